package com.netease.nim.uikit.session.module.list;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the UI kit's message list panel (not served): the chat's messages from the SDK's local
 * store, oldest first, in the list view R.id.messageListView of the root view; each row is made by
 * the view holder MsgViewHolderFactory names for the message. It adds what is sent and what arrives
 * for its session, follows the messages' status and the other side's read receipts.
 */
public class MessageListPanel {

    /** Told of every message the chat sends. */
    public interface MsgSendCallBack {
        void callBack(IMMessage message);
    }

    private static final int LOAD_COUNT = 100;
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final Container container;
    private final ListView listView;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter = new MsgAdapter();
    private MsgSendCallBack sendCallBack;
    private long readUpTo;

    private final Observer<IMMessage> statusObserver = message -> {
        int i = indexOf(message.getUuid());
        if (i >= 0) {
            items.set(i, message);
            adapter.notifyDataSetChanged();
        }
    };

    private final Observer<List<MessageReceipt>> receiptObserver = receipts -> {
        for (MessageReceipt r : receipts) {
            if (r.getSessionId().equals(MessageListPanel.this.container.account)) {
                readUpTo = Math.max(readUpTo, r.getTime());
            }
        }
    };

    /**
     * recordOnly and remote are ignored in this stub. The list always comes from the local store,
     * newest LOAD_COUNT first, and unlike the UI kit's panel it never loads older pages as the
     * user scrolls up.
     */
    public MessageListPanel(Container container, View rootView, boolean recordOnly, boolean remote) {
        this.container = container;
        listView = rootView.findViewById(R.id.messageListView);
        listView.setAdapter(adapter);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeMsgStatus(statusObserver, true);
        observe.observeMessageReceipt(receiptObserver, true);
        refreshMessageList();
    }

    public void setMesSendCallBack(MsgSendCallBack callBack) {
        this.sendCallBack = callBack;
    }

    /** Reads the chat's messages again from the local store (keeping those added since). */
    public void refreshMessageList() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) {
                            // what was added meanwhile (sent or arrived after the query) stays
                            List<IMMessage> merged = new ArrayList<>(result);
                            for (IMMessage m : items) {
                                if (indexOf(merged, m.getUuid()) < 0) {
                                    merged.add(m);
                                }
                            }
                            Collections.sort(merged, (a, b) -> Long.compare(a.getTime(), b.getTime()));
                            items.clear();
                            items.addAll(merged);
                            adapter.notifyDataSetChanged();
                            scrollToBottom();
                        }
                    }
                });
    }

    /** Messages that arrived: those of this chat are added. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage m : messages) {
            if (isMine(m) && indexOf(m.getUuid()) < 0) {
                items.add(m);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /** A message this chat sent (or one sent for it elsewhere). */
    public void onMsgSend(IMMessage message) {
        if (message == null) {
            return;
        }
        if (indexOf(message.getUuid()) < 0 && isMine(message)) {
            items.add(message);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
        if (sendCallBack != null) {
            sendCallBack.callBack(message);
        }
    }

    /** Takes the message out of the list (null: reads the list again). */
    public void onMsgDelect(IMMessage message) {
        if (message == null) {
            refreshMessageList();
            return;
        }
        int i = indexOf(message.getUuid());
        if (i >= 0) {
            items.remove(i);
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.setSelection(items.size() - 1);
        }
    }

    public void setChattingBackground(String uriString, int color) {
        if (!TextUtils.isEmpty(uriString)) {
            try (InputStream in = container.activity.getContentResolver().openInputStream(
                    uriString.startsWith("/") ? Uri.fromFile(new java.io.File(uriString)) : Uri.parse(uriString))) {
                listView.setBackground(Drawable.createFromStream(in, uriString));
            } catch (Exception e) {
                listView.setBackgroundColor(color);
            }
        } else if (color != 0) {
            listView.setBackgroundColor(color);
        }
    }

    /** Tells the other side that its last message here has been read. */
    public void sendReceipt() {
        if (container.account == null || container.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage m = items.get(i);
            if (m.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, m);
                return;
            }
        }
    }

    /** The other side has read messages: their read marks are shown. */
    public void receiveReceipt() {
        adapter.notifyDataSetChanged();
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    public void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeMsgStatus(statusObserver, false);
        observe.observeMessageReceipt(receiptObserver, false);
    }

    private boolean isMine(IMMessage m) {
        return container.account.equals(m.getSessionId()) && container.sessionType == m.getSessionType();
    }

    private int indexOf(String uuid) {
        return indexOf(items, uuid);
    }

    private static int indexOf(List<IMMessage> list, String uuid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /** The rows: one view type per view holder class. */
    private final class MsgAdapter extends BaseAdapter {
        private final Map<Class<?>, Integer> types = new HashMap<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 64;
        }

        @Override
        public int getItemViewType(int position) {
            Class<?> c = MsgViewHolderFactory.getViewHolderByType(items.get(position));
            Integer t = types.get(c);
            if (t == null) {
                t = types.size();
                types.put(c, t);
            }
            return t;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IMMessage m = items.get(position);
            Class<? extends MsgViewHolderBase> c = MsgViewHolderFactory.getViewHolderByType(m);
            MsgViewHolderBase holder = convertView == null ? null : (MsgViewHolderBase) convertView.getTag();
            if (holder == null || holder.getClass() != c) {
                try {
                    holder = c.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot make " + c, e);
                }
                convertView = holder.inflate(parent.getContext(), parent);
            }
            boolean showTime = position == 0 || m.getTime() - items.get(position - 1).getTime() > SHOW_TIME_INTERVAL;
            boolean read = m.getDirect() == MsgDirectionEnum.Out && m.getTime() <= readUpTo;
            holder.refresh(m, showTime, read);
            return convertView;
        }
    }
}
