/*
 * Sorts the phone options from a CallTypeModel into four slots by id, so callers can ask which
 * call types are offered. It also opens the system dialer for a number. initCallType must run
 * before the getters return anything. Until then, and for any id never supplied, they return null.
 */
package com.taldetor.zdzf.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.taldetor.zdzf.model.CallTypeModel;

import java.util.List;

/**
 * Description：电话类型
 */
public class CallTypeUtil {
    private CallTypeModel.PhoneInfosBean yunXinInfo;
    private CallTypeModel.PhoneInfosBean ipCallInfo;
    private CallTypeModel.PhoneInfosBean callPhoneInfo;
    private CallTypeModel.PhoneInfosBean callPhone400Info;
    private Context context;

    public CallTypeUtil(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 初始化电话类型
     * 网络电话 1
     * ip拨号 2
     * android系统拨号 3
     * 400电话 4
     */
    public void initCallType(CallTypeModel callType) {
        // A null model leaves the slots as they were. Slots are never cleared, so a second call
        // only overwrites the ids it contains.
        if (callType != null) {
            List<CallTypeModel.PhoneInfosBean> phoneInfos = callType.getPhoneInfos();
            for (int i = 0; i < phoneInfos.size(); i++) {
                // Ids other than 1 to 4 are ignored, and a later entry with the same id replaces
                // an earlier one.
                switch (phoneInfos.get(i).getPhoneId()) {
                    case "1":
                        yunXinInfo = phoneInfos.get(i);
                        break;
                    case "2":
                        ipCallInfo = phoneInfos.get(i);
                        break;
                    case "3":
                        callPhoneInfo = phoneInfos.get(i);
                        break;
                    case "4":
                        callPhone400Info = phoneInfos.get(i);
                        break;
                }
            }
        }
    }


    /**
     * 网络电话
     *
     * @return
     */
    public CallTypeModel.PhoneInfosBean getYunXinInfo() {
        return yunXinInfo;
    }

    /**
     * 需要ip号码才能拨号的拨号
     *
     * @return
     */
    public CallTypeModel.PhoneInfosBean getIpCallInfo() {
        return ipCallInfo;
    }

    /**
     * android系统拨号
     *
     * @return
     */
    public CallTypeModel.PhoneInfosBean getCallPhoneInfo() {
        return callPhoneInfo;
    }

    /**
     * 400拨号
     *
     * @return
     */
    public CallTypeModel.PhoneInfosBean getCallPhone400Info() {
        return callPhone400Info;
    }

    /**
     * 跳转到android系统拨号界面
     *
     * @param phoneNum
     */
    public void jumpToCallPae(@NonNull String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent();
        //给这个Intent添加一个动作为拨号
        intent.setAction(Intent.ACTION_DIAL);
        //设置号码，这样跳转界面的时候就已经填了号码
        intent.setData(Uri.parse("tel:" + phoneNum));
        //开启activity
        context.startActivity(intent);
    }
}
