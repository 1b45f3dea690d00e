/*
 * Turns app-defined notifications from the messaging SDK into in-app reactions. It matches an
 * action string built from the package name, reads the message from an extra and branches on the
 * sender account. The "sys_checkonline" sender triggers a request on PublishdoneRepository. For
 * the "sys_yunxin_push" sender, Gson parses the JSON content into a GetuiPushModel, which is then
 * dispatched by group id. Group 1 may persist the message, always broadcasts a refresh, and shows
 * a notification and a dialog only over certain screens. Group 2 saves reminder preferences,
 * broadcasts a reservation action and posts a notification whose tap opens a two-intent back
 * stack.
 */
package com.taldetor.zdzf.receiver;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.google.gson.Gson;
import com.taldetor.zdzf.AppLifecycleTracker;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.data.repository.PushMessageRepository;
import com.taldetor.zdzf.model.GetuiPushModel;
import com.taldetor.zdzf.model.PushMessageModel;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CustomNotificationReceiver extends BroadcastReceiver {
    /**
     * 自定义通知的广播接收者，接收方法为onReceive
     */

    @Override
    public void onReceive(Context context, Intent intent) {
        // The expected action is prefixed with this app's own package name, so the same suffix
        // sent for another package does not match; any other action is ignored with no work done.
        String action = context.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION";
        if (action.equals(intent.getAction())) {
            // The message arrives as a serialized CustomNotification under the SDK's broadcast
            // extra key.
            CustomNotification message = (CustomNotification) intent.getSerializableExtra("com.netease.nim.EXTRA.BROADCAST_MSG");
            try {
                // Sender names are compared ignoring case, so "SYS_CHECKONLINE" also matches. The
                // two sender checks are separate ifs, but one account value can match at most one
                // of them.
                if ("sys_checkonline".equalsIgnoreCase(message.getFromAccount())) {
                    //后台发消息，通知客户端能否监测是否在线
                    PublishdoneRepository.getInstance().cancleMessageSend().subscribe(new DefaultSubscriber<Object>() {
                                // Errors from the request are swallowed. Only onError is
                                // overridden, so the other callbacks keep DefaultSubscriber's
                                // behaviour.
                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }
                if ("sys_yunxin_push".equalsIgnoreCase(message.getFromAccount())) {
                    String detailContent = message.getContent();
                    GetuiPushModel getuiPushModel;
                    // Any parse failure prints the stack trace and returns from onReceive, so
                    // malformed content is neither dispatched nor shown.
                    try {
                        Gson gson = new Gson();
                        getuiPushModel = gson.fromJson(detailContent, GetuiPushModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    choosePushGroup(context, getuiPushModel);

                }
            } catch (JSONException e) {
                // Logs only the exception message under the "demo" tag; the broadcast is otherwise
                // dropped.
                LogUtil.e("demo", e.getMessage());
            }
        }
    }

    /**
     * Group 1 goes to the entrust flow and group 2 to the reservation flow; any other id is
     * ignored with no broadcast or notification.
     */
    private void choosePushGroup(Context context, GetuiPushModel getuiPushModel) {
        switch (getuiPushModel.getGroupId()) {
            case 1:
                doEntrust(context, getuiPushModel);
                break;
            case 2:// 云信推送过来的车位服务预约
                doNewHouse(context, getuiPushModel);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike doEntrust, this posts a notification without checking which screen is in front.
     */
    private void doNewHouse(Context context, GetuiPushModel getuiPushModel) {
        //保存信息提醒的时间和详情
        saveSystemMessageTips(context, getuiPushModel);

        // The broadcast carries no extras, so its listeners learn only that such a push arrived.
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
        // Both values are stored only when each is non-empty, so a push lacking either one leaves
        // the previously saved reminder untouched.
        if (!TextUtils.isEmpty(getuiPushModel.getDate()) && !TextUtils.isEmpty(getuiPushModel.getDetailContent())) {
            PrefUtils.setPrefSystemData(context, getuiPushModel.getDate());
            PrefUtils.setPrefSystemDetailContent(context, getuiPushModel.getDetailContent());
        }
    }

    private void doEntrust(Context context, GetuiPushModel getuiPushModel) {
        // Only these three message types are stored, with the fixed "0" as the third field. The
        // push log id is turned into a string by concatenation, so a null id is stored as "null".
        // The refresh broadcast below is sent for every group-1 message, whatever its type.
        if ("ENTRUST_B_PAY_ITENT_MONEY".equals(getuiPushModel.getMsgType())
                || "BROKER_COMPLAINT_CUSTER".equals(getuiPushModel.getMsgType())
                || "BROKER_COMPLAINT_DEAL_RESULT".equals(getuiPushModel.getMsgType())) {
            //委托状态变化类型的信息，保存到数据库
            PushMessageRepository.getInstance().addPushMessage(new PushMessageModel( getuiPushModel.getPushLogId() + "", getuiPushModel.getMsgType(), "0", getuiPushModel.getDetailContent(), getuiPushModel.getIntentionMoney(), getuiPushModel.getDetailTitle()));
        }
        //更新居间列表和详情界面
        MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action").putExtra("date", getuiPushModel.getDate())
                .putExtra("detail_content", getuiPushModel.getDetailContent()).putExtra("pushLogId", getuiPushModel.getPushLogId())
                .putExtra("fromArchiveId", getuiPushModel.getFromArchiveId()).putExtra("recomInfoId", getuiPushModel.getRecomInfoId())
                .putExtra("msgType", getuiPushModel.getMsgType())
                .putExtra("headerUrl", getuiPushModel.getHeaderUrl())
                .putExtra("vipCaseId", getuiPushModel.getVipCaseId()).putExtra("haveTips", true).putExtra("isFromB", true));
        // Both the notification and the dialog need a tracker that reports a current activity;
        // without one, only the broadcast happens. When the chat, entrust list, entrust detail or
        // sale/lease registration screen is current, the method also returns after the broadcast
        // alone.
        AppLifecycleTracker tracker = MyApplication.getContext().getAppLifecycleTracker();
        if (tracker != null) {
            final Activity activity = tracker.getCurrentActivity();
            if (activity != null) {
                if (activity instanceof P2PMessageActivity
                        || activity instanceof EntrustDetailActivity
                        || activity instanceof EntrustActivity
                        || activity instanceof RegisterSaleOrLeaseActivity) {
                    return;
                }
                //整个应用在前台，则弹出弹窗
                //1.加入通知
                showNotification(context, getuiPushModel);
                //2.弹出弹窗
                showEntrustDialog(getuiPushModel);

            }

        }
    }

    /**
     * One dialog is kept per receiver instance and reused across pushes; it is built on the
     * activity that is current when it is first needed.
     */
    private CenterTipsDialog centerTipsDialog;

    /**
     * Repeats the tracker and screen checks from doEntrust, so calling it while one of the four
     * excluded screens is current does nothing.
     */
    private void showEntrustDialog(final GetuiPushModel getuiPushModel) {
        AppLifecycleTracker tracker = MyApplication.getContext().getAppLifecycleTracker();
        if (tracker != null) {
            final Activity activity = tracker.getCurrentActivity();
            if (activity != null) {
                if (activity instanceof P2PMessageActivity
                        || activity instanceof EntrustDetailActivity
                        || activity instanceof EntrustActivity
                        || activity instanceof RegisterSaleOrLeaseActivity) {
                    return;
                }
                if (centerTipsDialog == null) {
                    centerTipsDialog = new CenterTipsDialog(activity);
                }
                // Back-press dismissal is disabled, so the dialog closes only through its two
                // buttons.
                centerTipsDialog.setCancelable(false);
                // show() runs before the texts and listener are set, so the setters below update a
                // dialog already on screen. If an earlier push's dialog is still visible, it is
                // not shown again, but its title, text and listener are replaced with this push's.
                if (!centerTipsDialog.isShowing()) {
                    centerTipsDialog.show();
                }
                centerTipsDialog.setDialogTitle(getuiPushModel.getDetailTitle());
                centerTipsDialog.setContents(getuiPushModel.getDetailContent());
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive("立即查看");
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        centerTipsDialog.dismiss();
                        // Opens the entrust detail for this push's log id from the activity
                        // captured when the dialog was set up, passing an empty string as the
                        // third argument.
                        activity.startActivity(EntrustDetailActivity.getCallDetail(activity, getuiPushModel.getPushLogId(), ""));
                    }
                });

            }
        }
    }

    /*===========================================点击通知类型==========================================================*/
    Intent makeIntent(Context c) {
        // Plain MainActivity intent carrying the boolean push extra. Taps use it for pushes with a
        // URL and for entrust messages that should not open a detail.
        Intent result = new Intent(c, MainActivity.class);
        result.putExtra("intent_params_get_gettui_push", true);
        return result;
    }


    /**
     * @return 返回多个返回栈
     */
    Intent[] makeIntentStack(Context context, GetuiPushModel getuiPushModel) {
        // Slot 0 restarts the task with MainActivity as its root, so Back from the target screen
        // lands there; slot 1 is the screen opened on top. In this class, notifications are posted
        // only for group ids 1 and 2, and both helpers fill slot 1.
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
        // Group 2 taps land on MainActivity again, above the restarted root.
        intents[1] = new Intent(context, MainActivity.class).putExtra("intent_params_get_gettui_push", true);
    }

    private void setEntrustIntent(Context context, GetuiPushModel getuiPushModel, Intent[] intents) {

        // With a non-empty log id: BROKER_RECEIVE opens the entrust list if user info is loaded,
        // otherwise login; a log id or showDetail of "0" opens MainActivity; anything else opens
        // the detail. Example: pushLogId "57", msgType "X", showDetail "1" opens
        // EntrustDetailActivity for "57".
        if (!TextUtils.isEmpty(getuiPushModel.getPushLogId())) {
            //经纪人接收的，需要判断用户是否登录
            if ("BROKER_RECEIVE".equals(getuiPushModel.getMsgType())) {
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
                // An empty log id gives no detail to open, so the list or login screen is chosen
                // by whether user info is loaded.
                intents[1] = new Intent(context, EntrustActivity.class);
            } else {
                intents[1] = new Intent(context, LoginActivityForWechatOrAli.class);
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification(Context context, GetuiPushModel getuiPushModel) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int icon = R.drawable.notifacaton_small;
        // The launcher drawable must be a BitmapDrawable, or this cast throws.
        Bitmap iconLarge = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
        PendingIntent pendingIntent;
        // A non-empty URL only changes the tap target to MainActivity directly; the URL itself is
        // not passed on.
        if (!TextUtils.isEmpty(getuiPushModel.getUrl())) {
            // Every notification uses request code 0 with FLAG_CANCEL_CURRENT, so each push
            // cancels the previous PendingIntent and creates a new one.
            pendingIntent = PendingIntent.getActivity(context, 0, makeIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivities(context, 0, makeIntentStack(context, getuiPushModel), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        Notification notification;
        // From Android O a channel is required for the builder; it is created on every push with
        // the same id, which the platform keeps as a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(iconLarge)
                    .setSmallIcon(icon)// required
                    .setContentTitle(TextUtils.isEmpty(getuiPushModel.getDetailTitle()) ? "" : getuiPushModel.getDetailTitle())
                    .setContentText(getuiPushModel.getDetailContent())
                    .setAutoCancel(true)
                    .setTicker(getuiPushModel.getDetailContent())
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            // The pre-O path also marks the notification ongoing.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setContentTitle(TextUtils.isEmpty(getuiPushModel.getDetailTitle()) ? "" : getuiPushModel.getDetailTitle())
                    .setContentText(getuiPushModel.getDetailContent())
                    .setSmallIcon(icon)// required
                    .setLargeIcon(iconLarge)
                    .setAutoCancel(true)
                    .setTicker(getuiPushModel.getDetailContent())
                    .setContentIntent(pendingIntent)
                    .setOngoing(true);
            notification = builder.build();
        }
        // Assigning defaults replaces whatever defaults the builder set with sound only.
        // FLAG_AUTO_CANCEL is then OR-ed into the existing flags, so a tap removes the
        // notification.
        notification.defaults = Notification.DEFAULT_SOUND;
        int flag = Notification.FLAG_AUTO_CANCEL;
        notification.flags |= flag;
        // The fixed id 1 means each new push replaces the notification already shown.
        notificationManager.notify(1, notification);
    }
    /*=============================================================================================================*/
    private String id = "00x3";
    /**
     * This name and the id above are used only for the channel created in showNotification on
     * Android O and later.
     */
    private String name = "uu_push_notification";
}
