/*
 * Starts phone calls through the system dialer and reports call events to
 * StatisticsPhoneTimeService. Every method sends the service an intent keyed by call_yx_id,
 * phone_stype and cityId, where phone_stype names the channel. It comes from the caller for dialer
 * calls and is 1 for network calls, 3 for IP calls and 5 for IM callback calls. Only callNromal
 * waits on a permission request; the other methods start the service at once.
 */
package com.taldetor.zdzf.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.taldetor.zdzf.service.StatisticsPhoneTimeService;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Description：电话工具类
 */
public class CallUtils {
    /**
     * 常规电话
     *
     * @param phone
     * @param yunXinId
     */
    public void callNromal(Activity activity, String phone, String yunXinId, String phoneType, String cityId, String callSource, String caseId, String caseType, String resource) {
        // RxPermissions emits true only if both permissions are granted. A single denial therefore
        // shows the toast, and neither the dialer nor the service starts.
        new RxPermissions(activity).request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                        Intent callService = new Intent(activity, StatisticsPhoneTimeService.class);
                        callService.putExtra("call_yx_id", yunXinId);
                        callService.putExtra("phone_stype", phoneType);
                        // phone_status is fixed to START_PHONE here, while the other reporting
                        // methods take it from the caller or leave it out.
                        callService.putExtra("phone_status", "START_PHONE");
                        callService.putExtra("cityId", cityId);
                        callService.putExtra("callSource", callSource);
                        callService.putExtra("resource", resource);
                        callService.putExtra("caseId", caseId);
                        callService.putExtra("caseType", caseType);
                        activity.startService(callService);
                    } else {
                        PromptUtil.showToast("请开启权限");
                    }
                });

    }

    /**
     * 网络电话统计
     *
     * @param activity
     * @param yunXinId
     */
    public void callNetPhone(Activity activity, String yunXinId, String status, String cityId, String callSource, String caseId, String caseType, String resource, String im_id) {
        // Reports a network call event. Unlike the other methods, it also sends the IM id under
        // call_imid.
        Intent callService = new Intent(activity, StatisticsPhoneTimeService.class);
        callService.putExtra("call_yx_id", yunXinId);
        callService.putExtra("phone_stype", "1");
        callService.putExtra("phone_status", status);
        callService.putExtra("cityId", cityId);
        callService.putExtra("callSource", callSource);
        callService.putExtra("caseId", caseId);
        callService.putExtra("caseType", caseType);
        callService.putExtra("resource", resource);
        callService.putExtra("call_imid", im_id);
        activity.startService(callService);
    }

    /**
     * ip电话统计
     *
     * @param activity
     * @param yunXinId
     */
    public void callIPPhone(Activity activity, String yunXinId, String status, String cityId) {
        // Sends only the id, type, status and city, so the service receives no source, case or
        // resource extras for IP calls.
        Intent callService = new Intent(activity, StatisticsPhoneTimeService.class);
        callService.putExtra("call_yx_id", yunXinId);
        callService.putExtra("phone_stype", "3");
        callService.putExtra("phone_status", status);
        callService.putExtra("cityId", cityId);
        activity.startService(callService);
    }

    /**
     * im拨打回电服务
     *
     * @param activity
     * @param service_id
     * @param cityId
     * @param callSource
     */
    public void callIMPhone(Activity activity, String service_id, String cityId, String callSource, String caseId, String caseType, String resource) {
        //统计通话记录
        Intent callService = new Intent(activity, StatisticsPhoneTimeService.class);
        // No phone_status extra is sent, so the service receives none for this call type.
        callService.putExtra("call_yx_id", service_id);
        callService.putExtra("phone_stype", "5");
        callService.putExtra("cityId", cityId);
        callService.putExtra("callSource", callSource);
        callService.putExtra("caseId", caseId);
        callService.putExtra("caseType", caseType);
        callService.putExtra("resource", resource);
        activity.startService(callService);
    }
}
