/*
 * Shows a notification tip whose last six characters are colored blue, with no avatar or bubble.
 * Tapping it calls JumpPermissionManageUtil.GoToSetting instead of the base click handling.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.JumpPermissionManageUtil;
import com.taldetor.zdzf.yunxin.ui.extension.NotificationTipsAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class NotificationTipsViewHolder extends MsgViewHolderBase {
    private TextView mTvContent;

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_notification_tips;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // There is no null check here, so the attachment and its content must be present.
        NotificationTipsAttachment notificationTipsAttachment = (NotificationTipsAttachment) message.getAttachment();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(notificationTipsAttachment.getContent());
        // The span covers the last six characters. For example, 20-character content gives a span
        // from 14 to 20. Content must be at least six characters long, or the start index becomes
        // negative and setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3396fb")), notificationTipsAttachment.getContent().length() - 6, notificationTipsAttachment.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.setText(spannableStringBuilder);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Does not call super, so only the settings jump happens on tap.
     */
    @Override
    protected void onItemClick() {
        JumpPermissionManageUtil.GoToSetting(context);
    }
}
