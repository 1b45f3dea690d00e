package com.netease.nim.uikit.session.module.input;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.adapter.IMHelloWordAdapter;
import com.netease.nim.uikit.session.model.ImChatModel;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI kit's input panel (not served), on the views of the root view: the text box
 * and its send button, the "+" button that opens the action bar (the actions' icons and titles), the
 * "press to talk" button of voice messages (recorded with the served SDK's AudioRecorder), and this
 * app's common-phrase list (its button, its list with the empty and error states; the phrases are
 * loaded by the screen through the CallBack and a tapped phrase is sent).
 */
public class InputPanel implements IAudioRecordCallback {

    /** The screen loads the common phrases. */
    public interface CallBack {
        void loadMoreList();

        void refreshList();
    }

    private Container container;
    private final View root;
    private final EditText editText;
    private final View sendButton;
    private final View moreButton;
    private final View audioButton;
    private final View textButton;
    private final LinearLayout actionsLayout;
    private final View commonLanguageButton;
    private final View commonLanguageLayout;
    private final RecyclerView commonLanguageList;
    private final View commonLanguageEmpty;
    private final View commonLanguageError;
    private final IMHelloWordAdapter helloWordAdapter = new IMHelloWordAdapter();
    private final List<BaseAction> actions = new ArrayList<>();
    private SessionCustomization customization;
    private CallBack callBack;
    private boolean loading;
    private AudioRecorder audioRecorder;
    private boolean recording;

    public InputPanel(Container container, View root, List<BaseAction> actions) {
        this.container = container;
        this.root = root;
        editText = root.findViewById(R.id.editTextMessage);
        sendButton = root.findViewById(R.id.buttonSendMessage);
        moreButton = root.findViewById(R.id.buttonMoreFuntionInText);
        audioButton = root.findViewById(R.id.audioRecord);
        textButton = root.findViewById(R.id.buttonTextMessage);
        actionsLayout = root.findViewById(R.id.actionsLayout);
        commonLanguageButton = root.findViewById(R.id.buttonCommonLanguage);
        commonLanguageLayout = root.findViewById(R.id.commonLanguageLayout);
        commonLanguageList = root.findViewById(R.id.commonLanguageList);
        commonLanguageEmpty = root.findViewById(R.id.commonLanguageEmpty);
        commonLanguageError = root.findViewById(R.id.commonLanguageError);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = !TextUtils.isEmpty(s.toString().trim());
                sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
                moreButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
            }
        });
        sendButton.setOnClickListener(v -> sendText());
        moreButton.setOnClickListener(v -> toggleActions());
        textButton.setOnClickListener(v -> showTextLayout());
        audioButton.setOnTouchListener(this::onAudioTouch);
        commonLanguageButton.setOnClickListener(v -> toggleCommonLanguage());
        commonLanguageError.setOnClickListener(v -> refreshCommonLanguage());

        commonLanguageList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        commonLanguageList.setAdapter(helloWordAdapter);
        commonLanguageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0 && !loading && callBack != null
                        && lm.findLastVisibleItemPosition() >= helloWordAdapter.getItemCount() - 1) {
                    loading = true;
                    callBack.loadMoreList();
                }
            }
        });
        helloWordAdapter.getOnClickSubject().subscribe(this::sendPhrase);
        setaction(actions);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        setaction(new ArrayList<>(actions));
        collapse(true);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Puts these actions in the action bar. */
    public void setaction(List<BaseAction> list) {
        actions.clear();
        actions.addAll(list);
        // All actions go into one flat row here, where the UI kit lays them out in pages of a
        // grid.
        actionsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            View item = inflater.inflate(R.layout.nim_actions_item_layout, actionsLayout, false);
            ((ImageView) item.findViewById(R.id.imageView)).setImageResource(action.getIconResId());
            ((TextView) item.findViewById(R.id.textView)).setText(action.getTitleId());
            item.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(item);
        }
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text))) {
            editText.setText("");
        }
    }

    private void sendPhrase(ImChatModel model) {
        if (!TextUtils.isEmpty(model.getWordsTemplate())) {
            container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, model.getWordsTemplate()));
            commonLanguageLayout.setVisibility(View.GONE);
        }
    }

    private void toggleActions() {
        boolean show = actionsLayout.getVisibility() != View.VISIBLE;
        commonLanguageLayout.setVisibility(View.GONE);
        actionsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            container.proxy.onInputPanelExpand();
        }
    }

    private void toggleCommonLanguage() {
        boolean show = commonLanguageLayout.getVisibility() != View.VISIBLE;
        actionsLayout.setVisibility(View.GONE);
        commonLanguageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            container.proxy.onInputPanelExpand();
            if (helloWordAdapter.getItemCount() == 0) {
                refreshCommonLanguage();
            }
        }
    }

    private void refreshCommonLanguage() {
        if (callBack != null) {
            loading = true;
            callBack.refreshList();
        }
    }

    /** The common-phrase button is shown (a chat with an agent). */
    public void showSendCommonLanguage() {
        commonLanguageButton.setVisibility(View.VISIBLE);
    }

    /** No common phrases in this chat. */
    public void hideSendHelloView() {
        commonLanguageButton.setVisibility(View.GONE);
        commonLanguageLayout.setVisibility(View.GONE);
    }

    public void showData(List<ImChatModel> list, String userName) {
        helloWordAdapter.setWordList(new ArrayList<>(list), userName);
    }

    public void showEmptyView() {
        commonLanguageList.setVisibility(View.GONE);
        commonLanguageError.setVisibility(View.GONE);
        commonLanguageEmpty.setVisibility(View.VISIBLE);
    }

    public void showErrorView() {
        commonLanguageList.setVisibility(View.GONE);
        commonLanguageEmpty.setVisibility(View.GONE);
        commonLanguageError.setVisibility(View.VISIBLE);
    }

    public void showContentView() {
        commonLanguageEmpty.setVisibility(View.GONE);
        commonLanguageError.setVisibility(View.GONE);
        commonLanguageList.setVisibility(View.VISIBLE);
    }

    public void stopRefreshOrLoadMore() {
        loading = false;
    }

    /** Switches the text box for the press-to-talk button. */
    public void showVoiceLayout() {
        collapse(true);
        editText.setVisibility(View.GONE);
        audioButton.setVisibility(View.VISIBLE);
        textButton.setVisibility(View.VISIBLE);
    }

    private void showTextLayout() {
        audioButton.setVisibility(View.GONE);
        textButton.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
    }

    /** Closes the action bar and the phrase list; true when one was open. */
    public boolean collapse(boolean immediately) {
        // The immediately flag is ignored here, and both panels hide at once. The UI kit can delay
        // the hiding when it is false.
        boolean open = actionsLayout.getVisibility() == View.VISIBLE || commonLanguageLayout.getVisibility() == View.VISIBLE;
        actionsLayout.setVisibility(View.GONE);
        commonLanguageLayout.setVisibility(View.GONE);
        return open;
    }

    public boolean isRecording() {
        return recording;
    }

    public void onPause() {
        if (audioRecorder != null && recording) {
            audioRecorder.completeRecord(true);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseAction a : actions) {
            if (a.ownsRequestCode(requestCode)) {
                a.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
    }

    // --------------------------------------------------------------- voice messages

    private boolean onAudioTouch(View v, MotionEvent event) {
        // Moving the finger off the button does nothing here, and only ACTION_CANCEL discards the
        // recording. The UI kit's panel tracks ACTION_MOVE, so releasing outside the button
        // cancels the send.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (audioRecorder == null) {
                audioRecorder = new AudioRecorder(root.getContext(), RecordType.AAC, AudioRecorder.DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND, this);
            }
            recording = audioRecorder.startRecord();
            ((TextView) audioButton).setText(R.string.record_audio_end);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ((TextView) audioButton).setText(R.string.record_audio);
            if (recording) {
                audioRecorder.completeRecord(event.getAction() == MotionEvent.ACTION_CANCEL);
            }
            recording = false;
        }
        return true;
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        container.proxy.sendMessage(MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, audioLength));
    }

    @Override
    public void onRecordFail() {
        recording = false;
        Toast.makeText(root.getContext(), R.string.recording_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRecordCancel() {
        recording = false;
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // The clip is sent as soon as the limit is reached. The UI kit first asks in a dialog
        // whether to send it.
        audioRecorder.handleEndRecord(true, maxTime);
    }
}
