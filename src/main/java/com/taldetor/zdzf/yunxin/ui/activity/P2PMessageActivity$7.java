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
class P2PMessageActivity$7 implements CallPhoneDialog.onCallPhoneChoiceListener {
    final P2PMessageActivity this$0;
    final CallTypeUtil val$callTypeUtil;
    final CallTypeModel.PhoneInfosBean val$callPhone400Info;
    final CallTypeModel.PhoneInfosBean val$callPhoneInfo;
    final CallTypeModel.PhoneInfosBean val$ipCallInfo;
    final SaleUserModel val$saleUser;
    final CallTypeModel.PhoneInfosBean val$yunXinInfo;

    P2PMessageActivity$7(P2PMessageActivity this$0, CallTypeModel.PhoneInfosBean val$yunXinInfo, CallTypeModel.PhoneInfosBean val$ipCallInfo, SaleUserModel val$saleUser, CallTypeModel.PhoneInfosBean val$callPhoneInfo, CallTypeModel.PhoneInfosBean val$callPhone400Info, CallTypeUtil val$callTypeUtil) {
        this.this$0 = this$0;
        this.val$yunXinInfo = val$yunXinInfo;
        this.val$ipCallInfo = val$ipCallInfo;
        this.val$saleUser = val$saleUser;
        this.val$callPhoneInfo = val$callPhoneInfo;
        this.val$callPhone400Info = val$callPhone400Info;
        this.val$callTypeUtil = val$callTypeUtil;
    }

    @Override
    public void onHideCallChoose() {
        // A null info counts as usable, so the call proceeds.
        if (this.val$yunXinInfo != null && !this.val$yunXinInfo.isUsable()) {
            PromptUtil.showToast(this.val$yunXinInfo.getTipMsg());
        } else if (this.this$0.agent != null) {
            this.this$0.callYunXinPhone(this.this$0.sessionId, this.this$0.agent.getCityId(), "2", this.this$0.agent.getVipCaseId(), this.this$0.agent.getCaseType(), null);
            this.this$0.mCallPhoneDialog.dismiss();
        } else {
            this.this$0.callYunXinPhone(this.this$0.sessionId);
            this.this$0.mCallPhoneDialog.dismiss();
        }
    }

    @Override
    public void onIpCallChoose() {
        // A null info counts as usable. This path assumes the sale-user list is non-null and has
        // at least one entry; an empty list throws.
        if (this.val$ipCallInfo == null || this.val$ipCallInfo.isUsable()) {
            this.this$0.newHouseCallIpPhone(((SaleUserModel.ListBean) this.val$saleUser.getList().get(0)).getSaleUid(), ((SaleUserModel.ListBean) this.val$saleUser.getList().get(0)).getUserPhoto());
            this.this$0.mCallPhoneDialog.dismiss();
            return;
        }
        PromptUtil.showToast(this.val$ipCallInfo.getTipMsg());
    }

    @Override
    public void onCallChoose() {
        // If both infos are null, an empty number is passed to the call page.
        String callPhone = "";
        // The direct number takes priority; the 400 number is tried only when the direct info is
        // absent, not when it is unusable.
        if (this.val$callPhoneInfo != null) {
            if (this.val$callPhoneInfo.isUsable()) {
                callPhone = Reqsecurer.decrypt(this.val$callPhoneInfo.getMobilePhoneNo());
            } else {
                PromptUtil.showToast(this.val$callPhoneInfo.getTipMsg());
                return;
            }
        } else if (this.val$callPhone400Info != null) {
            if (this.val$callPhone400Info.isUsable()) {
                callPhone = Reqsecurer.decrypt(this.val$callPhone400Info.getMobilePhoneNo());
            } else {
                PromptUtil.showToast(this.val$callPhone400Info.getTipMsg());
                return;
            }
        }
        this.val$callTypeUtil.jumpToCallPae(callPhone);
        this.this$0.mCallPhoneDialog.dismiss();
    }
}
