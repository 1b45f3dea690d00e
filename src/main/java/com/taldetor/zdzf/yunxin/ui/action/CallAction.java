/*
 * Input-panel action with an icon and label that passes its click on to an optional callback set
 * through setCallBack; if no callback is set, a click does nothing.
 */
package com.taldetor.zdzf.yunxin.ui.action;

import com.taldetor.zdzf.R;
import com.netease.nim.uikit.session.actions.BaseAction;

public class CallAction extends BaseAction {

    private CallBack callBack;
    public CallAction() {
        super(R.drawable.img_im_callaction, R.string.input_panel_call_action);
    }

    @Override
    public void onClick() {
        if (callBack != null) {
            callBack.callBack();
        }
    }

    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }
    public interface CallBack{
        void callBack();
    }
}
