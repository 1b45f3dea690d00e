package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the UI kit's message view holder (not served): one row of the chat's message list.
 * The row (R.layout.nim_message_item) has the time, the avatars on both sides, the sending and
 * failed marks, the read mark and a content frame, into which the subclass's content layout is
 * inflated; received messages sit on the left, sent ones on the right, middle items in the centre.
 */
public abstract class MsgViewHolderBase {

    protected Context context;
    protected View view;
    protected IMMessage message;

    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected FrameLayout contentContainer;
    protected TextView timeTextView;
    protected TextView readReceiptTextView;
    private LinearLayout body;
    private View progressBar;
    private View alertButton;

    /** The content layout of this kind of message. */
    protected abstract int getContentResId();

    /** Finds the content's views (after the content layout is inflated). */
    protected abstract void inflateContentView();

    /** Shows the message in the content's views. */
    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    /** Whether the content sits on the bubble's background (false: the content draws its own card). */
    protected boolean isShowBubbleWithContent() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected void onItemClick() {
    }

    /** True when the long click is used up. */
    protected boolean onItemLongClick() {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /** The avatar of the message's side, or none for middle items and holders without avatars. */
    protected void setHeadImageView() {
        HeadImageView show = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView hide = isReceivedMessage() ? avatarRight : avatarLeft;
        hide.setVisibility(View.GONE);
        if (isMiddleItem() || !isShowHeadImage()) {
            show.setVisibility(View.GONE);
        } else {
            show.setVisibility(View.VISIBLE);
            show.loadBuddyAvatar(message.getFromAccount());
        }
    }

    /** Makes the row's views (once per holder). */
    public final View inflate(Context context, ViewGroup parent) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        timeTextView = view.findViewById(R.id.message_item_time);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        body = view.findViewById(R.id.message_item_body);
        progressBar = view.findViewById(R.id.message_item_progress);
        alertButton = view.findViewById(R.id.message_item_alert);
        contentContainer = view.findViewById(R.id.message_item_content);
        readReceiptTextView = view.findViewById(R.id.message_item_read_receipt);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        view.setTag(this);
        inflateContentView();
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> onItemLongClick());
        return view;
    }

    /** Shows the message in the row; showTime: with its time above it; read: the other side has read it. */
    public final void refresh(IMMessage message, boolean showTime, boolean read) {
        this.message = message;
        if (showTime) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
        setHeadImageView();
        body.setGravity(isMiddleItem() ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END);
        if (isShowBubble() && isShowBubbleWithContent() && !isMiddleItem()) {
            contentContainer.setBackgroundResource(isReceivedMessage() ? R.drawable.nim_bubble_left : R.drawable.nim_bubble_right);
        } else {
            contentContainer.setBackgroundResource(0);
        }
        boolean mine = !isReceivedMessage() && !isMiddleItem();
        progressBar.setVisibility(mine && message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(mine && message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        readReceiptTextView.setVisibility(mine && read && shouldDisplayReceipt() ? View.VISIBLE : View.GONE);
        bindContentView();
    }
}
