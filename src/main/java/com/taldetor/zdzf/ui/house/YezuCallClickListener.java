/*
 * Click listener for the call action. A user who does not need to log in and has a non-empty
 * mobile number triggers callYeZU at once. Otherwise a binding dialog is shown, and callYeZU runs
 * from its success callback. When needLogin returns true, this listener does nothing more.
 */
package com.taldetor.zdzf.ui.house;

import android.text.TextUtils;
import android.view.View;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.ui.account.widget.BindingDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class YezuCallClickListener implements View.OnClickListener {
    final HouseDetailsActivity activity;

    YezuCallClickListener(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (!activity.needLogin()) {
            //已绑定手机
            if (!TextUtils.isEmpty(PersonalRepository.getInstance().getUserInfos().getMobile())){
                activity.callYeZU();
            }else {
                // The dialog is created lazily and stored on the activity, so later clicks reuse
                // the same instance.
                if (activity.bindingDialog==null){
                    activity.bindingDialog = new BindingDialog(activity);
                }
                activity.bindingDialog.show();
                activity.bindingDialog.setContent(activity.getString(R.string.binding_for_yezu));
                // The success listener is set again on each tap, so a completed binding leads
                // straight to the same callYeZU call.
                activity.bindingDialog.setOnSucceedListener(new BindingDialog.OnSucceedListener() {
                    @Override
                    public void onSucceed() {
                        activity.callYeZU();
                    }
                });

            }

        }
        // The exit trace call runs on every path through the method, including the early no-login
        // case.
        NBSEventTraceEngine.onClickEventExit();

    }
}
