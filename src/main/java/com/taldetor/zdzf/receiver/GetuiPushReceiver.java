/*
 * Handles broadcasts from the push SDK, branching on the integer "action" extra: 10001 carries a
 * byte payload and 10002 a client id. For a payload, it first reports receipt through PushManager,
 * then decodes the bytes as JSON into a GetuiPushModel and dispatches by group id. Group 1
 * broadcasts a refresh and always posts a notification; group 2 saves reminder preferences first.
 * For a client id, it stores the id in MyApplication.token, reports it through CommonRepository
 * (with the old id when it changed) and saves it in preferences. Notification taps open a
 * two-intent back stack built from the same model.
 */
package com.taldetor.zdzf.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.GetuiPushModel;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.util.PrefUtils;
import com.igexin.sdk.PushManager;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class GetuiPushReceiver extends BroadcastReceiver {
    private static final String TAG = GetuiPushReceiver.class.getSimpleName();
    private static GetuiPushReceiver instance = null;

    /**
     * Being synchronized makes the null check and the creation one step, so concurrent callers
     * share a single instance.
     */
    public static synchronized GetuiPushReceiver getInstance() {
        if (instance == null) {
            instance = new GetuiPushReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // Bundle.getInt returns 0 when "action" is absent, which falls to the default branch and
        // does nothing.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                if (payload != null) {
                    // 解析数据
                    String data = new String(payload);
                    GetuiPushModel getuiPushModel;
                    try {
                        Gson gson = new Gson();
                        getuiPushModel = gson.fromJson(data, GetuiPushModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    choosePushGroup(context, getuiPushModel);

                }

                break;
            case 10002:
                Log.d(TAG, bundle.getString("clientid"));
                // The client id is kept in the static MyApplication.token before it is reported.
                MyApplication.token = bundle.getString("clientid");
                sendDeviceToken(context, MyApplication.token);
                break;
            default:
                break;
        }
    }

    /**
     * Ids other than 1 and 2 are dropped with no broadcast or notification.
     */
    private void choosePushGroup(Context context, GetuiPushModel getuiPushModel) {
        switch (getuiPushModel.getGroupId()) {
            case 1:
                doEntrust(context, getuiPushModel);
                break;
            case 2:
                doNewHouse(context, getuiPushModel);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the reminder, broadcasts the reservation action without extras, then posts the
     * notification.
     */
    private void doNewHouse(Context context, GetuiPushModel getuiPushModel) {
        //保存信息提醒的时间和详情
        saveSystemMessageTips(context, getuiPushModel);

        MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.car_reservation_action"));

        //加入通知
        showNotification(context, getuiPushModel);
    }

    /**
     * 保存信息提醒的时间和详情
     *
     * @param context
     * @param getuiPushModel
     */
    private void saveSystemMessageTips(Context context, GetuiPushModel getuiPushModel) {
        // Both values are saved only when each is non-empty; otherwise the earlier reminder stays.
        if (!TextUtils.isEmpty(getuiPushModel.getDate()) && !TextUtils.isEmpty(getuiPushModel.getDetailContent())) {
            PrefUtils.setPrefSystemData(context, getuiPushModel.getDate());
            PrefUtils.setPrefSystemDetailContent(context, getuiPushModel.getDetailContent());
        }
    }

    /**
     * This version sends no headerUrl extra, stores nothing in the message repository, and posts a
     * notification whatever screen is in front.
     */
    private void doEntrust(Context context, GetuiPushModel getuiPushModel) {
        //更新居间列表和详情界面
        MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action").putExtra("date", getuiPushModel.getDate())
                .putExtra("detail_content", getuiPushModel.getDetailContent()).putExtra("pushLogId", getuiPushModel.getPushLogId())
                .putExtra("fromArchiveId", getuiPushModel.getFromArchiveId()).putExtra("recomInfoId", getuiPushModel.getRecomInfoId())
                .putExtra("msgType", getuiPushModel.getMsgType())
                .putExtra("vipCaseId", getuiPushModel.getVipCaseId()).putExtra("haveTips", true).putExtra("isFromB", true));
        //加入通知
        showNotification(context, getuiPushModel);

    }

    //把设备号反馈给后台
    private void sendDeviceToken(Context context, String deviecToken) {
        // An empty id is neither sent nor saved.
        if (TextUtils.isEmpty(deviecToken)) {
            return;
        }

        // Example: with "A" stored and "B" received, the server gets ("A", "B"). With nothing
        // stored, or "B" already stored, it gets ("B", ""). In both branches "B" is then saved
        // without waiting for the request's outcome, so the next call compares against it.
        if (!deviecToken.equals(PrefUtils.getPrefGetuiDeviceToken(context))
                && !TextUtils.isEmpty(PrefUtils.getPrefGetuiDeviceToken(context))) {
            //已保存的设备号不为空且与新设备号不同
            CommonRepository.getInstance().sendDeviceToken(PrefUtils.getPrefGetuiDeviceToken(context),
                    deviecToken).subscribe(new DefaultSubscriber<Object>() {
                // Request errors are swallowed here and in the branch below.
                @Override
                public void onError(Throwable e) {
                }
            });
            //更新设备号
            PrefUtils.setPrefGetuiDeviceToken(context, deviecToken);
        } else {
            //把deviceId传递给服务器
            CommonRepository.getInstance().sendDeviceToken(deviecToken, "").subscribe(new DefaultSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                }
            });
            //更新设备号
            PrefUtils.setPrefGetuiDeviceToken(context, deviecToken);
        }

    }

    /*===========================================点击通知类型==========================================================*/
    Intent makeIntent(Context c) {
        // MainActivity intent carrying the boolean push extra, used as a single tap target or as
        // the top of the stack.
        Intent result = new Intent(c, MainActivity.class);
        result.putExtra("intent_params_get_gettui_push", true);
        return result;
    }


    /**
     * @return 返回多个返回栈
     */
    Intent[] makeIntentStack(Context context, GetuiPushModel getuiPushModel) {
        // Slot 0 restarts the task at MainActivity; slot 1 is the screen opened above it. Only
        // groups 1 and 2 reach showNotification, and both helpers fill slot 1.
        Intent[] intents = new Intent[2];
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
        intents[0].putExtra("intent_params_get_gettui_push", true);
        switch (getuiPushModel.getGroupId()) {
            case 1:
                setEntrustIntent(context, getuiPushModel, intents);
                break;
            case 2:
                setNewHouseIntent(context, getuiPushModel, intents);
                break;
            default:
                break;
        }
        return intents;

    }


    private void setNewHouseIntent(Context context, GetuiPushModel getuiPushModel, Intent[] intents) {
        intents[1] = new Intent(context, MainActivity.class).putExtra("intent_params_get_gettui_push", true);
    }

    private void setEntrustIntent(Context context, GetuiPushModel getuiPushModel, Intent[] intents) {
        // Same choice as in the other receiver, except that BROKER_APPLY_FANGKAN is handled like
        // BROKER_RECEIVE. Example: BROKER_APPLY_FANGKAN with pushLogId "12" and no user info opens
        // the login screen.
        if (!TextUtils.isEmpty(getuiPushModel.getPushLogId())) {
            //经纪人接收的，需要判断用户是否登录
            if ("BROKER_APPLY_FANGKAN".equals(getuiPushModel.getMsgType())

                    || "BROKER_RECEIVE".equals(getuiPushModel.getMsgType())) {
                if (PersonalRepository.getInstance().getUserInfos() != null) {
                    intents[1] = new Intent(context, EntrustActivity.class);
                } else {
                    intents[1] = new Intent(context, LoginActivityForWechatOrAli.class);
                }
            } else if ("0".equals(getuiPushModel.getPushLogId()) || "0".equals(getuiPushModel.getShowDetail())) {
                //这个主要针对，消息提醒，推送消息时，不需要跳转详情
                intents[1] = makeIntent(context);
            } else {
                //不需要登录的情况，跳转委托详情
                intents[1] = EntrustDetailActivity.getCallDetail(context, getuiPushModel.getPushLogId(), "");
            }
        } else {
            //如果跳转到委托详情的PushLogId为空时,跳转到委托列表界面
            if (PersonalRepository.getInstance().getUserInfos() != null) {
                // An empty log id opens the list when user info is loaded, otherwise login.
                intents[1] = new Intent(context, EntrustActivity.class);
            } else {
                intents[1] = new Intent(context, LoginActivityForWechatOrAli.class);
            }

        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification(Context context, GetuiPushModel getuiPushModel) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notify = null;

        int icon = R.drawable.notifacaton_small;
        Bitmap iconLarge = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
        // Uses the framework Notification.Builder with no channel and passes the title through
        // unchanged, even when it is empty or null.
        Notification.Builder builder = new Notification.Builder(context)
                .setLargeIcon(iconLarge)
                .setSmallIcon(icon)// required
                .setContentTitle(getuiPushModel.getDetailTitle())
                .setContentText(getuiPushModel.getDetailContent())
                .setTicker(getuiPushModel.getDetailContent())
                ;
        PendingIntent pendingIntent;
        // A non-empty URL makes the tap open MainActivity directly instead of the back stack;
        // request code 0 with FLAG_CANCEL_CURRENT replaces the previous PendingIntent.
        if (!TextUtils.isEmpty(getuiPushModel.getUrl())) {
            pendingIntent = PendingIntent.getActivity(context, 0, makeIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivities(context, 0, makeIntentStack(context,getuiPushModel), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        builder.setContentIntent(pendingIntent);
        notify = builder.build();

        // Defaults are overwritten with sound only, and auto-cancel is OR-ed into the flags so a
        // tap removes the notification.
        notify.defaults = Notification.DEFAULT_SOUND;
        int flag = Notification.FLAG_AUTO_CANCEL;
        notify.flags |= flag;

        // The fixed id 1 replaces any notification previously posted with that id.
        notificationManager.notify(1, notify);

    }
    /*=============================================================================================================*/
}
