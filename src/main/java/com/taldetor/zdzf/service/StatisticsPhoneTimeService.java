/*
 * Records how long a phone call placed from the app lasted and reports it to a server. Each start
 * command carries the call's metadata as intent extras. Depending on the phone type and a
 * start/end status extra, the service uploads at once, records a start time, closes a call started
 * by an earlier command, or listens to telephony call-state changes to time the call itself.
 * startTime and endTime are shared by the commands and the listener, so an end only leads to an
 * upload if a start was recorded earlier in the same service instance. After an upload completes
 * or fails, the service stops itself and zeroes both times.
 */
package com.taldetor.zdzf.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CallPhoneRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CallPhoneInfoBody;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * desc: 作为不同方式拨打电话的记录
 */

public class StatisticsPhoneTimeService extends Service {
    private TelephonyManager mTelephonyMgr;
    private final TeleListener teleListener = new TeleListener();
    /**
     * Set on off-hook so that only an idle state that follows a real call counts as the call's
     * end, and not the idle state reported before the call starts.
     */
    private boolean isRing;//是否拨号
    /**
     * Epoch milliseconds; zero means no start is recorded, which blocks an upload on the end path.
     */
    private long startTime;//开始通话的时间
    private long endTime;//结束通话
    private String calledYxId;
    private String callImid;
    private String cityId;
    private String callSource;
    /**
     * Built by getOurInfo when a user is known, otherwise created empty in uploadInfo, in which
     * case the caller id is not set.
     */
    private CallPhoneInfoBody body;
    private  String caseType;
    private  String caseId;
    private  String resource;
    private  String phoneType;

    /**
     * Intent extra keys read by onStartCommand; callers must put their values under these keys.
     */
    public static final String CALL_SOURCE = "callSource";
    public static final String CITYID ="cityId";
    public static final String CALL_IMID ="call_imid";
    public static final String CALL_YX_ID ="call_yx_id";
    public static final String PHONE_STYPE =  "phone_stype";
    public static final String PHONE_STATUS =  "phone_status";
    public static final String CASEID = "caseId";
    public static final String CASETYPE = "caseType";
    public static final String RESOURCE = "resource";


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Both binder methods are empty, so binding gives a client no control over the timing.
        return new CallBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // mTelephonyMgr is only set by monitorPhoneStatus, so the listener is unregistered only
        // when it was actually registered.
        if (mTelephonyMgr != null) mTelephonyMgr.listen(teleListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can pass when it restarts the service, is ignored
        // entirely.
        if (intent != null) {
            phoneType = intent.getStringExtra(PHONE_STYPE);
            calledYxId = intent.getStringExtra(CALL_YX_ID);
            callImid = intent.getStringExtra(CALL_IMID);
            cityId = intent.getStringExtra(CITYID);
            callSource = intent.getStringExtra(CALL_SOURCE);
            resource = intent.getStringExtra(RESOURCE);
            caseId = intent.getStringExtra(CASEID);
            caseType = intent.getStringExtra(CASETYPE);
            // Runs on every command and replaces body, so values set by an earlier command are
            // dropped.
            getOurInfo();
            String phoneStatus = intent.getStringExtra(PHONE_STATUS);
            // Type "5" is uploaded at once with only a start time; no call length is set, because
            // endTime is never after this new startTime.
            if ("5".equals(phoneType)){
                startTime = System.currentTimeMillis();
                uploadInfo();
            } else if("START_PHONE".equals(phoneStatus)){
                // For types "2" and "4" the start time comes from the off-hook event and the
                // listener uploads on its own; other types record the start now and need a later
                // END_PHONE command.
                if ("2".equals(phoneType) || "4".equals(phoneType)){
                    monitorPhoneStatus();
                } else {
                    startTime = System.currentTimeMillis();
                }
            } else if("END_PHONE".equals(phoneStatus)){
                endTime = System.currentTimeMillis();
                // Example: a start at 10 000 ms and an end at 10 800 ms gives 800, which is not
                // over 1000, so nothing is sent and startTime stays set.
                if(startTime>0&&(endTime - startTime)>1000){
                    //通话时间超过1秒
                    uploadInfo();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void monitorPhoneStatus() {
        // Must run before onDestroy can unregister the listener, since mTelephonyMgr is null until
        // this point.
        mTelephonyMgr = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        mTelephonyMgr.listen(teleListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Returns nothing; it resets body with device type "1" and the current user's id as the
     * caller.
     */
    public void getOurInfo() {
        UserModel userInfos = PersonalRepository.getInstance().getUserInfos();
        if (userInfos != null) {
            body = new CallPhoneInfoBody();
            body.setDeviceType("1");
            body.setCallImid(userInfos.getWxId());
        }
    }

    class TeleListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isRing = true;
                    startTime =  System.currentTimeMillis();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if(isRing){
                        isRing = false;
                        // Stops listening after the first finished call, so later calls are not
                        // reported with this command's metadata.
                        mTelephonyMgr.listen(this, PhoneStateListener.LISTEN_NONE);
                        endTime =  System.currentTimeMillis();
                        // The threshold here is 5000 ms, stricter than the 1000 ms used on the
                        // END_PHONE path.
                        if(startTime>0&&(endTime - startTime)>5000){
                            //通话时间超过5秒
                            uploadInfo();
                        }
                    }
                    break;
            }
        }
    }


    private void uploadInfo() {
        if ( body == null) {
            body = new CallPhoneInfoBody();
        }
        body.setResource(resource);
        body.setCallType(phoneType);
        body.setCalledImid(calledYxId);
        body.setCityId(cityId);
        body.setCallSource(callSource);
        body.setCaseId(caseId);
        body.setCaseType(caseType);
        body.setStartTime(getDate(startTime));
        // Length is in whole seconds, truncated, so 6 500 ms gives 6.
        if(endTime>startTime){
            body.setCallLength((endTime - startTime)/1000);
        }
        // When the throttle reports a fast repeat, nothing is sent and the service is not stopped,
        // so the times stay set.
        if (!PreventButtonContinueClickUtil.isFastDoubleClick()){
            //防止重复点击
            CallPhoneRepository.getInstance().callPhoneInfo(body).subscribe(new DefaultSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    // Both outcomes stop the service and zero the times, so a stale start cannot
                    // pair with a later end.
                    stopSelf();
                    endTime =0;
                    startTime = 0;
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    stopSelf();
                    endTime =0;
                    startTime = 0;
                }
            });
        }
    }


    /**
     * SimpleDateFormat uses the device's default time zone, so the same millisecond value can give
     * a different text on another device.
     */
    public String getDate(long l){
        Date date = new Date(l);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String lastDate = formatter.format(date);
        return lastDate;
    }

    public class CallBinder extends Binder {
        public void startRecord(Long currentMills) {
        }

        public void stopRecord() {
        }
    }

}
