/*
 * Downloads an update APK and then starts its installer, in one of two modes picked by the force
 * flag. startDownLoad stores the URL, file name and flag, checks the network type, and may show a
 * dialog before it calls initDownLoad. A forced update runs a foreground RxDownload stream that
 * drives a progress dialog the user cannot dismiss. Any other update is handed to RxDownload's
 * service, and its events are mirrored into a custom notification whose button pauses or resumes
 * through a broadcast. One shared instance holds the current subscription, the state flags and the
 * latest Context, and both paths end in checkIsAndroidO.
 */
package com.taldetor.zdzf.util;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.service.UpdateService;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.ui.widget.ShowProgressDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadEvent;
import zlc.season.rxdownload.entity.DownloadStatus;

public class UpdateUtil {
    /**
     * Passed to the channel builder in getChannelNotification, so notifications built on Android O
     * and later attach to the channel that createNotificationChannel registers under this id.
     */
    public static final String id = "channel_1";//设置渠道的id和名字
    public static final String name ="channel_name_1";

    /**
     * The same string is used by the receiver's IntentFilter and by the notification button's
     * broadcast, so one edit must change both.
     */
    private final String NOTIFICATION_CLICK_ACTION = "com.taldetor.zdzf.startCommonDownload";

    /**
     * Both download paths save here, and installApk rebuilds the file path as this folder plus
     * apkName, so the name given to startDownLoad must be the saved file's name.
     */
    private final File download_dir = new File(Environment.getExternalStorageDirectory() + "/子弹找房/apk/");

    private String apkUrl, apkName; //下载路径,apk名字
    /**
     * Holds only the latest stream: startServiceDownLoad assigns it, and receiveDownloadStatus
     * then overwrites it, so cancelSubscription ends only the newest one.
     */
    private Subscription subscription;
    private final RxDownload rxDownload;
    /**
     * Created once and reused; changes made by the receiver show only when the next notify posts
     * it.
     */
    private RemoteViews mContentView;          //通知界面的自定义布局
    private NotificationManager notificationMrg;  //通知栏管理
    private ProgressBar mProgressBar;
    private TextView mDownloadTxt;
    private boolean mForce;
    private ShowProgressDialog showProgressDialog;
    private static UpdateUtil updateUtil;
    private Context mContext;

    /**
     * Set when a download finishes; from then on the dialog button and isDownloading start
     * installation instead of their normal action.
     */
    private boolean isCompleted;
    /**
     * Tracks whether the service download is running; it picks the notification button icon and
     * the direction of the receiver's toggle.
     */
    private boolean downloading;
    /**
     * Guards updateProgressNew so the click receiver is registered once, not once per progress
     * event.
     */
    private boolean receiverRegistered;

    /**
     * Builds the instance lazily and afterwards only swaps in the new Context, so RxDownload and
     * the NotificationManager keep the first Context while dialogs, toasts and activity starts use
     * the newest one.
     */
    public static UpdateUtil getInstance(Context context) {
        if (updateUtil == null) {
            updateUtil = new UpdateUtil(context);
        } else {
            updateUtil.mContext = context;
        }
        return updateUtil;
    }


    private UpdateUtil(Context context) {
        this.mContext = context;
        rxDownload = RxDownload.getInstance().context(context);
        notificationMrg = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Stores the arguments before the network check, because the dialog callback and initDownLoad
     * read them later. A getAPNType result of -1 only shows a toast and downloads nothing.
     */
    public void startDownLoad(String downUrl, String name, boolean force) {
        apkUrl = downUrl;
        apkName = name;
        mForce = force;
        if (SystemInfo.getAPNType(mContext) == -1) {
            Toast.makeText(mContext, "请连接网络", Toast.LENGTH_SHORT).show();
        } else if (SystemInfo.getAPNType(mContext) == 2) {
            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
            centerTipsDialog.show();
            centerTipsDialog.setContents("您当前连接的是数据流量，是否需要设置WIFI？");
            centerTipsDialog.setNegative("流量下载");
            centerTipsDialog.setPositive("去设置");
            centerTipsDialog.setContentCenter();
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                    // The negative button, labelled for downloading over mobile data, goes ahead
                    // with the download.
                    initDownLoad();
                }

                @Override
                public void onSelectedOk() {
                    // This path only opens the system Wi-Fi picker and starts no download;
                    // startDownLoad must be called again afterwards.
                    centerTipsDialog.dismiss();
                    Intent mIntent = new Intent();
                    mIntent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                    mContext.startActivity(mIntent);
                }
            });
        } else {
            initDownLoad();
        }
    }

    /**
     * In forced mode the dialog is built once and shown again on later calls. Otherwise the
     * download goes straight to the service.
     */
    private void initDownLoad() {
        if (mForce) {
            if (showProgressDialog == null) {
                showProgressDialog = new ShowProgressDialog(mContext);
                showProgressDialog.show();
                // This branch runs only when mForce is true, so back and outside touches cannot
                // close the dialog.
                showProgressDialog.setCancelable(!mForce);
                showProgressDialog.setCanceledOnTouchOutside(mForce ? false : true);

                mProgressBar = showProgressDialog.getProgressBar();
                mDownloadTxt = showProgressDialog.getContent();
                if (mForce) {
                    showProgressDialog.setNegativeButtonText("取消下载");
                } else {
                    showProgressDialog.setNegativeButtonText("后台下载");
                }
                showProgressDialog.setNegativeButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same button has three meanings: after completion it installs, before
                        // completion in forced mode it ends the whole process, and otherwise it
                        // dismisses the dialog.
                        if (isCompleted) {
                            checkIsAndroidO();
                        } else if (mForce) {
                            System.exit(0);
                        } else {
                            showProgressDialog.dismiss();
                        }
                    }
                });
                showProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!mForce) {
                            startServiceDownLoad();
                        }
                    }
                });
            } else {
                showProgressDialog.show();
            }
            // Runs both on first creation and on re-show, so each call starts a new foreground
            // stream.
            startCommonDownload();
        } else {
            startServiceDownLoad();
        }
    }

    /**
     * Creates the folder before subscribing so the save path exists. Work runs on the io scheduler
     * and results are delivered on the main thread, which lets the observer touch views directly.
     */
    private void startCommonDownload() {
        if (!download_dir.exists()) download_dir.mkdirs();
        subscription = rxDownload
                .defaultSavePath(download_dir.toString())
                .maxDownloadNumber(3)        //最大下载数量
                .download(apkUrl, apkName, download_dir.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownloadStatus>() {
                    @Override
                    public void onNext(DownloadStatus downloadStatus) {
                        // Chunked downloads get an indeterminate bar. The long sizes are cast to
                        // int, so a file past Integer.MAX_VALUE bytes (about 2 GB) would overflow
                        // the bar's range.
                        mProgressBar.setIndeterminate(downloadStatus.isChunked);
                        mProgressBar.setMax((int) downloadStatus.getTotalSize());
                        mProgressBar.setProgress((int) downloadStatus.getDownloadSize());
                        mDownloadTxt.setText("已下载" + downloadStatus.getPercent());
                    }

                    @Override
                    public void onCompleted() {
                        // The button is relabelled for install and installation is tried at once;
                        // if the user backs out, the button's isCompleted branch tries again.
                        showProgressDialog.setTitle("下载完成");
                        showProgressDialog.setNegativeButtonText("安装");
                        isCompleted = true;
                        checkIsAndroidO();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog and a toast are shown; nothing is retried, and
                        // isCompleted stays false.
                        if (showProgressDialog != null) {
                            showProgressDialog.dismiss();
                        }
                        Toast.makeText(mContext, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Cancels any earlier stream first, so a resume from the notification leaves one live
     * subscription. The first emission is taken as the start: it sets downloading and switches to
     * listening for status events.
     */
    private void startServiceDownLoad() {
        cancelSubscription();
        if (!download_dir.exists()) download_dir.mkdirs();
        subscription = rxDownload
                .maxDownloadNumber(3)
                .serviceDownload(apkUrl, apkName, download_dir.toString())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Toast.makeText(mContext, "后台开始下载，可在通知栏查看进度", Toast.LENGTH_SHORT).show();
                        downloading = true;
                        receiveDownloadStatus();
                    }
                });
    }

    /**
     * Events are matched by apkUrl. Every event without the failure flag repaints the
     * notification.
     */
    private void receiveDownloadStatus() {
        subscription = rxDownload.receiveDownloadStatus(apkUrl)
                .subscribe(new Action1<DownloadEvent>() {
                    @Override
                    public void call(DownloadEvent event) {
                        // 9996: 下载失败
                        if (event.getFlag() == 9996) {
                            Throwable throwable = event.getError();
                            // Clears the flag, stops listening and removes notification id 0, the
                            // id every progress update posts under.
                            downloading = false;
                            cancelSubscription();
                            notificationMrg.cancel(0);
                            Toast.makeText(mContext, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                            Log.w("Error", throwable);
                        } else {
                            updateProgressNew(event);
                        }
                    }
                });
    }

    /**
     * Builds a new Notification and RemoteViews on every event and registers onClickReceiver on
     * mContext each time it runs.
     */
    private void updateProgress(DownloadEvent event) {
        DownloadStatus downloadStatus = event.getDownloadStatus();
        // Tapping the notification reopens mContext's own class; SINGLE_TOP reuses that activity
        // when it is already on top.
        Intent notificationIntent = new Intent(mContext, mContext.getClass());
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, 0);
        Notification notification = new Notification(R.drawable.ic_launcher, mContext.getString(R.string.app_name) + "正在下载...", System.currentTimeMillis());
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        mContentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_download);
        mContentView.setTextViewText(R.id.n_title, "更新提示:");
        mContentView.setTextViewText(R.id.n_text, "当前进度:" + downloadStatus.getPercent());
        mContentView.setProgressBar(R.id.n_progress, (int) downloadStatus.getTotalSize(), (int) downloadStatus.getDownloadSize(), false);
        //自定义通知上按钮
        if (downloading) {
            // Uses the same mapping as onClickReceiver: the start image while downloading and the
            // pause image while paused.
            mContentView.setImageViewResource(R.id.icon_start_btn, R.drawable.start);
        } else {
            mContentView.setImageViewResource(R.id.icon_start_btn, R.drawable.pause);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFICATION_CLICK_ACTION);
        mContext.registerReceiver(onClickReceiver, filter);
        Intent buttonIntent = new Intent(NOTIFICATION_CLICK_ACTION);
        PendingIntent pendButtonIntent = PendingIntent.getBroadcast(mContext, 0, buttonIntent, 0);
        mContentView.setOnClickPendingIntent(R.id.icon_start_btn, pendButtonIntent);
        //给Notification设置内容视图

        notification.contentView = mContentView;
        notification.contentIntent = contentIntent;
        notificationMrg.notify(0, notification);
        // Completion is found by an exact match on "100.00%", so it depends on DownloadStatus
        // formatting the percent with two decimals.
        if ("100.00%".equals(downloadStatus.getPercent())) {
            isCompleted = true;
            checkIsAndroidO();
            notificationMrg.cancel(0);
        }
    }
    /**
     * Toggles the service download from the notification button. Pause discards the result of
     * pauseServiceDownload, and resume goes through startServiceDownLoad, which subscribes again.
     * The icon set here appears only when the next progress event reposts the notification.
     */
    BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //此方法是在主线程中,可做更新UI操作
            if (intent.getAction().equals(NOTIFICATION_CLICK_ACTION)) {
                if (downloading) {
                    downloading = false;
                    rxDownload.pauseServiceDownload(apkUrl).subscribe();
                    mContentView.setImageViewResource(R.id.icon_start_btn, R.drawable.pause);

                } else {
                    downloading = true;
                    startServiceDownLoad();
                    mContentView.setImageViewResource(R.id.icon_start_btn, R.drawable.start);
                }
            }
        }
    };


    /**
     * Starts from getNotification so Android O and later get a channel, then sets the older public
     * fields directly. It reuses one RemoteViews and posts under id 0 so each event replaces the
     * previous notification.
     */
    private void updateProgressNew(DownloadEvent event){
        Notification notification = getNotification();
        notification.icon = R.drawable.ic_launcher;
        notification.tickerText =  mContext.getString(R.string.app_name) + "正在下载...";
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.when = System.currentTimeMillis();
        DownloadStatus downloadStatus = event.getDownloadStatus();
        Intent notificationIntent = new Intent(mContext, mContext.getClass());
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, 0);
        if(mContentView == null){
            // 自定义notification的view样式进行更新
            mContentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_download);
        }
        notification.contentView = mContentView;
        notification.contentView.setTextViewText(R.id.n_title, "更新提示:");
        notification.contentView.setTextViewText(R.id.n_text, "当前进度:" + downloadStatus.getPercent());
        notification.contentView.setProgressBar(R.id.n_progress, (int) downloadStatus.getTotalSize(), (int) downloadStatus.getDownloadSize(), false);
        //自定义通知上按钮
        if (downloading) {
            notification.contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.start);
        } else {
            notification.contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.pause);
        }

        // Registered on the application context, so the receiver is not tied to the Activity that
        // mContext may be.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(NOTIFICATION_CLICK_ACTION);
            mContext.getApplicationContext().registerReceiver(onClickReceiver, filter);
            receiverRegistered = true;
        }
        Intent buttonIntent = new Intent(NOTIFICATION_CLICK_ACTION);
        PendingIntent pendButtonIntent = PendingIntent.getBroadcast(mContext, 0, buttonIntent, 0);
        notification.contentView.setOnClickPendingIntent(R.id.icon_start_btn, pendButtonIntent);
        notification.contentIntent = contentIntent;
        notificationMrg.notify(0, notification);
        // On reaching the full percent it starts installation and removes the ongoing
        // notification.
        if ("100.00%".equals(downloadStatus.getPercent())) {
            isCompleted = true;
            checkIsAndroidO();
            notificationMrg.cancel(0);
        }
    }

    /**
     * Does nothing below Android O. The sound is cleared so frequent progress updates stay silent,
     * and registering an id that already exists is accepted, so calling it on every build works.
     */
    public void createNotificationChannel(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = id;
            String channelName = name;
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null,null);
            notificationMrg.createNotificationChannel(channel);
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder getChannelNotification() {
        return new Notification.Builder(mContext.getApplicationContext(),id)
                .setAutoCancel(true);

    }
    /**
     * Builder for versions before O, with no channel id.
     */
    private NotificationCompat.Builder getNotification_25() {
        return new NotificationCompat.Builder(mContext.getApplicationContext())
                .setAutoCancel(true);
    }
    /**
     * Makes sure the channel exists before building on O and later, so updateProgressNew can call
     * this for every event.
     */
    public Notification getNotification() {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            notification = getChannelNotification().build();
        } else {
            notification = getNotification_25().build();
        }
        return notification;
    }

    /**
     * Starts UpdateService with the URL and name as extras; the keys "apkName" and "downLoadUrl"
     * are what the service must read.
     */
    private void serviceDownLoad() {
        cancelSubscription();
        Intent service = new Intent(mContext, UpdateService.class);
        service.putExtra("apkName", apkName);
        service.putExtra("downLoadUrl", apkUrl);
        mContext.startService(service);
    }


    /**
     * The null and unsubscribed checks let this run before any download or more than once.
     */
    private void cancelSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void pause() {
        rxDownload.pauseServiceDownload(apkUrl).subscribe();
    }

    /**
     * Rebuilds the same path the downloads wrote to. On Android N and later a file URI passed to
     * another app is rejected, so a FileProvider content URI with a read grant is used; the
     * authority string must match the declared provider.
     */
    private void installApk() {
        File apkFile = new File(download_dir.toString() + "/" + apkName);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
            Uri apkUri = FileProvider.getUriForFile(mContext, "com.taldetor.zdzf.fileProvider", apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(install);
    }

    /**
     * Does nothing when mContext is null. On O and later, if installs from this app are not yet
     * allowed, it asks through RxPermissions, which needs mContext to be an Activity. Even when
     * the request is refused, the installer is still started with the same content URI that
     * installApk would build.
     */
    private void checkIsAndroidO() {
        if (mContext != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                if (b) {
                    installApk();
                } else {
                    new RxPermissions((Activity) mContext)
                            .request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        installApk();
                                    } else {
                                        File apkFile = new File(download_dir.toString() + "/" + apkName);
                                        Intent install = new Intent(Intent.ACTION_VIEW);
                                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
                                        Uri apkUri = FileProvider.getUriForFile(mContext, "com.taldetor.zdzf.fileProvider", apkFile);
                                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                        mContext.startActivity(install);
                                    }
                                }
                            });
                }
            } else {
                installApk();
            }
        }
    }

    /**
     * Has a side effect: once a download has completed, each call starts installation again before
     * it returns the flag.
     */
    public boolean isDownloading() {
        if (isCompleted) {
            checkIsAndroidO();
        }
        return downloading;
    }

    /**
     * Only overwrites the flag; it neither pauses nor starts a download.
     */
    public void setIsDownloading(boolean isDownloading) {
        downloading = isDownloading;
    }
}
