package com.netease.nim.uikit.recent.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Stand-in for the UI kit's recent-contact row (not served), R.layout.nim_recent_contact_list_item:
 * the avatar, the name, the digest of the last message (the subclass's getContent), its time and
 * the unread count (99+ above 99), and a tag for an agent of integrity.
 */
public abstract class RecentViewHolder {

    protected Context context;
    protected View view;
    protected RecentContact recent;

    protected HeadImageView imgHead;
    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvDatetime;
    protected TextView tvUnread;
    protected TextView tvIntegrity;

    private RecentContactsCallback callback;

    /** The digest of the last message. */
    protected abstract String getContent();

    protected RecentContactsCallback getCallback() {
        return callback;
    }

    public View inflate(Context context, ViewGroup parent) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.nim_recent_contact_list_item, parent, false);
        imgHead = view.findViewById(R.id.img_head);
        tvNickname = view.findViewById(R.id.tv_nickname);
        tvMessage = view.findViewById(R.id.tv_message);
        tvDatetime = view.findViewById(R.id.tv_date_time);
        tvUnread = view.findViewById(R.id.unread_number_tip);
        tvIntegrity = view.findViewById(R.id.tv_integrity);
        view.setTag(this);
        return view;
    }

    /** Shows the contact under the name given (the account when null); sincere: tagged as an agent of integrity. */
    public void refresh(RecentContact recent, RecentContactsCallback callback, String name, boolean sincere) {
        this.recent = recent;
        this.callback = callback;
        imgHead.loadBuddyAvatar(recent.getContactId());
        tvNickname.setText(name != null ? name : recent.getContactId());
        tvIntegrity.setVisibility(sincere ? View.VISIBLE : View.GONE);
        // No icon marks the last message as sending or failed here, unlike the UI kit's
        // recent-contact row, which shows one.
        tvMessage.setText(getContent());
        tvDatetime.setText(TimeUtil.getTimeShowString(recent.getTime(), true));
        int unread = recent.getUnreadCount();
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        view.setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.onItemClick(this.recent);
            }
        });
    }
}
