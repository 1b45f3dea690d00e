/*
 * Shows a success message and a notice in a dialog, and reports OK taps through an Rx
 * PublishSubject instead of closing itself. onCreate inflates the layout and binds the views, so
 * setContent and setNotice only work once the dialog has been created, for example after show. The
 * caller subscribes to getOnClickSubject and decides what OK does.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.DialogCompat;

import rx.subjects.PublishSubject;

public class EntrustPublishSuccessDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    /**
     * Emits the dialog itself on each OK tap; only subscribers present at that moment receive it.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    private EntrustPublishSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EntrustPublishSuccessDialog(@NonNull Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject<Object> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_entrust_publish_success);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindow(this);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setNotice(String notice) {
        mTvNotice.setText(notice);
        setNoticeTextStyle();
    }

    private void setNoticeTextStyle() {
        // Reads back the trimmed text, so the offsets below count from its first non-blank
        // character.
        String text = mTvNotice.getText().toString().trim();
        SpannableString textSpan = new SpannableString(text);
        // Colors characters 11 to 12 and 16 to 19 (end exclusive). The trimmed notice must be at
        // least 20 characters long, or setSpan throws.
        textSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.ff5400)),
                11, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.ff5400)),
                16, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvNotice.setText(textSpan);
    }

    @OnClick(R.id.btn_ok)
    void close() {
        // Does not dismiss; that is left to the subscriber.
        mOnClickSubject.onNext(this);
    }

}
