/*
 * Shows a centred tip line, with no bubble and no avatar, made of a shield icon, a fixed
 * privacy-protection label and the attachment's content text.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.extension.IpCallTipsAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class IpCallTipsViewHolder extends MsgViewHolderBase {

    private TextView msgTips;

    @Override
    protected int getContentResId() {
        return R.layout.ip_tips_viewholder;
    }

    @Override
    protected void inflateContentView() {
        msgTips = (TextView) findViewById(R.id.msg_tips);
    }

    @Override
    protected void bindContentView() {
        IpCallTipsAttachment ipCallTipsAttachment = (IpCallTipsAttachment) message.getAttachment();
        // A null attachment leaves the text view unchanged.
        if (ipCallTipsAttachment != null) {
            ImageSpan imgSpan = new ImageSpan(context, R.drawable.ic_shield);
            // The string starts with three spaces: the first is replaced by the shield image, and
            // the other two leave a gap before the label.
            SpannableString spannableString = new SpannableString("   隐私保护：" + ipCallTipsAttachment.getContent());
            // The span covers only index 0, so one character is drawn as the icon.
            spannableString.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgTips.setText(spannableString);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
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

    @Override
    protected boolean onItemLongClick() {
        // Returning `true` reports the long press as handled to the base class.
        return true;
    }


}
