/*
 * Carries the call options CallTypeUtil worked out for P2PMessageActivity into the dialog's three
 * callbacks. Each callback checks its own option's usability, then starts that kind of call
 * through the activity or CallTypeUtil and dismisses the activity's mCallPhoneDialog, which
 * showCallDialog sets before this listener is attached.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.model.CallTypeModel;
import com.taldetor.zdzf.model.SaleUserModel;
import com.taldetor.zdzf.ui.newhouse.widget.CallPhoneDialog;
import com.taldetor.zdzf.util.CallTypeUtil;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * Handles the three choices in the call dialog. Each one dismisses the dialog only on success; an
 * unusable option shows its tip and leaves the dialog open.
 */
class P2PCallChoiceListener implements CallPhoneDialog.onCallPhoneChoiceListener {
    final P2PMessageActivity activity;
    final CallTypeUtil callTypeUtil;
    final CallTypeModel.PhoneInfosBean callPhone400Info;
    final CallTypeModel.PhoneInfosBean callPhoneInfo;
    final CallTypeModel.PhoneInfosBean ipCallInfo;
    final SaleUserModel saleUser;
    final CallTypeModel.PhoneInfosBean yunXinInfo;

    /**
     * Any of the option infos may be null, meaning that way of calling was not offered; saleUser
     * may also be null.
     */
    P2PCallChoiceListener(P2PMessageActivity activity, CallTypeModel.PhoneInfosBean yunXinInfo, CallTypeModel.PhoneInfosBean ipCallInfo, SaleUserModel saleUser, CallTypeModel.PhoneInfosBean callPhoneInfo, CallTypeModel.PhoneInfosBean callPhone400Info, CallTypeUtil callTypeUtil) {
        this.activity = activity;
        this.yunXinInfo = yunXinInfo;
        this.ipCallInfo = ipCallInfo;
        this.saleUser = saleUser;
        this.callPhoneInfo = callPhoneInfo;
        this.callPhone400Info = callPhone400Info;
        this.callTypeUtil = callTypeUtil;
    }

    @Override
    public void onHideCallChoose() {
        // A null info counts as usable, so the call proceeds.
        if (this.yunXinInfo != null && !this.yunXinInfo.isUsable()) {
            PromptUtil.showToast(this.yunXinInfo.getTipMsg());
        } else if (this.activity.agent != null) {
            // With a known agent the call passes the agent's city, VIP case and case type; without
            // one only the session id is used.
            this.activity.callYunXinPhone(this.activity.sessionId, this.activity.agent.getCityId(), "2", this.activity.agent.getVipCaseId(), this.activity.agent.getCaseType(), null);
            this.activity.mCallPhoneDialog.dismiss();
        } else {
            this.activity.callYunXinPhone(this.activity.sessionId);
            this.activity.mCallPhoneDialog.dismiss();
        }
    }

    @Override
    public void onIpCallChoose() {
        // A null info counts as usable. This path assumes the sale-user list is non-null and has
        // at least one entry; an empty list throws.
        if (this.ipCallInfo == null || this.ipCallInfo.isUsable()) {
            // The first sale user supplies both the id that is called and the photo shown on the
            // call screen.
            this.activity.newHouseCallIpPhone(this.saleUser.getList().get(0).getSaleUid(), this.saleUser.getList().get(0).getUserPhoto());
            this.activity.mCallPhoneDialog.dismiss();
            return;
        }
        PromptUtil.showToast(this.ipCallInfo.getTipMsg());
    }

    @Override
    public void onCallChoose() {
        // If both infos are null, an empty number is passed to the call page.
        String callPhone = "";
        // The direct number takes priority; the 400 number is tried only when the direct info is
        // absent, not when it is unusable.
        if (this.callPhoneInfo != null) {
            if (this.callPhoneInfo.isUsable()) {
                // The stored number goes through Reqsecurer.decrypt before use, and the result is
                // what reaches the call page.
                callPhone = Reqsecurer.decrypt(this.callPhoneInfo.getMobilePhoneNo());
            } else {
                PromptUtil.showToast(this.callPhoneInfo.getTipMsg());
                return;
            }
        } else if (this.callPhone400Info != null) {
            if (this.callPhone400Info.isUsable()) {
                callPhone = Reqsecurer.decrypt(this.callPhone400Info.getMobilePhoneNo());
            } else {
                PromptUtil.showToast(this.callPhone400Info.getTipMsg());
                return;
            }
        }
        // For example, with no direct info and a usable 400 info, the decrypted 400 number reaches
        // jumpToCallPae and the dialog closes.
        this.callTypeUtil.jumpToCallPae(callPhone);
        this.activity.mCallPhoneDialog.dismiss();
    }
}
