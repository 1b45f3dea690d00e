/*
 * Downloads an APK through RxDownload's service download into a folder on external storage, with
 * automatic install on, and shows each download status event in an ongoing notification. onStart
 * reads the apkName and downLoadUrl extras and starts the download. Once that call emits, a status
 * subscription passes every event to updateProgress, which rebuilds the notification, registers
 * the click receiver on first use and cancels the notification at 100.00%. The notification button
 * broadcasts an action that the receiver uses to switch between pause and resume, sharing
 * isLoading, apkUrl and subscription with the rest of the service.
 */
package com.taldetor.zdzf.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.UpdateUtil;

import java.io.File;

import rx.Subscription;
import rx.functions.Action1;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadEvent;
import zlc.season.rxdownload.entity.DownloadStatus;

public class UpdateService extends Service{
    private RxDownload rxDownload;
    private String apkUrl = "";
    private  String apkName ;
    /**
     * Holds the latest status subscription, which the resume branch and onDestroy unsubscribe.
     */
    private Subscription subscription;
    private NotificationManager notificationMrg;
    /**
     * Set true once the download call emits, flipped by the click receiver, and used to pick the
     * button icon.
     */
    private  boolean isLoading;
    /**
     * Makes sure the receiver is registered at most once and unregistered only if it was
     * registered.
     */
    private boolean receiverRegistered;

    /**
     * Passed as a string to every serviceDownload call as the save directory.
     */
    private  final File download_dir = new File(Environment.getExternalStorageDirectory() + "/子弹找房" + "/apk/");//下载地址

    @Override
    public void onCreate() {
        super.onCreate();
        rxDownload = RxDownload.getInstance().context(this);
        notificationMrg = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (intent == null) return;//系统重启服务时没有intent
        apkName = intent.getStringExtra("apkName");
        apkUrl = intent.getStringExtra("downLoadUrl");
        startDownLoad();
    }

    private void startDownLoad(){
        // maxDownloadNumber(3) caps concurrent downloads at three, and autoInstall(true) installs
        // the file when it finishes.
        rxDownload.autoInstall(true)
                .maxDownloadNumber(3)
                .serviceDownload(apkUrl
                        ,apkName
                        ,download_dir.toString())
                .subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                isLoading = true;
                // Status events are keyed by apkUrl, the same key used to start, pause and resume.
                subscription = rxDownload.receiveDownloadStatus(apkUrl).subscribe(new Action1<DownloadEvent>() {
                    @Override
                    public void call(DownloadEvent event) {
                        // Events with flag 9996 have their error logged, but they still reach
                        // updateProgress.
                        if (event.getFlag() == 9996){
                            Throwable throwable = event.getError();
                            Log.w("Error",throwable);
                        }
                        updateProgress(event);
                    }
                });
            }
        });
    }

    private void updateProgress(DownloadEvent event){

       DownloadStatus value = event.getDownloadStatus();

        Intent notificationIntent = new Intent(this, getClass());
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,notificationIntent, 0);
        //创建状态通知
        Notification notification = new Notification(R.drawable.ic_launcher, getString(R.string.app_name)+"正在下载...",
                System.currentTimeMillis());

        // The ongoing flag keeps the notification from being swiped away, so it stays until the
        // cancel at completion.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_download);


        contentView.setTextViewText(R.id.n_title, "更新提示:");
        contentView.setTextViewText(R.id.n_text, "当前进度:"+value.getPercent());
        // The long sizes are cast to int, with the total as the maximum and the downloaded size as
        // the progress.
        contentView.setProgressBar(R.id.n_progress, (int) value.getTotalSize(),(int) value.getDownloadSize(), false);
        if(isLoading){
            contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.start);

        }else{
            contentView.setImageViewResource(R.id.icon_start_btn, R.drawable.pause);

        }
        // Registration waits until the first event, which always comes before the button can be
        // pressed.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(NOTIFICATION_CLICK_ACTION);
            registerReceiver(onClickReceiver, filter);
            receiverRegistered = true;
        }
       Intent buttonIntent = new Intent(NOTIFICATION_CLICK_ACTION);
        PendingIntent pendButtonIntent = PendingIntent.getBroadcast(this, 0, buttonIntent, 0);
        contentView.setOnClickPendingIntent(R.id.icon_start_btn, pendButtonIntent);


        notification.contentView = contentView;
        notification.contentIntent = contentIntent;


        // Using notification id 0 every time makes each update replace the previous one.
        notificationMrg.notify(0, notification);

        // Completion is found only by an exact string match, so a percent written in any other
        // form leaves the notification showing. On a match the shared downloading flag is cleared
        // and the notification is removed.
        if("100.00%".equals(value.getPercent())){
            UpdateUtil.getInstance(this).setIsDownloading(false);
            notificationMrg.cancel(0);
        }
    }


    /**
     * Shared by the receiver's filter and the button's broadcast intent, so clicks reach
     * onClickReceiver.
     */
    private final String NOTIFICATION_CLICK_ACTION = "com.hahaha";
    BroadcastReceiver onClickReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(NOTIFICATION_CLICK_ACTION)){
                if(isLoading){
                    rxDownload.pauseServiceDownload(apkUrl).subscribe();
                    isLoading =false;

                }else{
                    isLoading =true;
                    // The old subscription is dropped before a new one is opened, so a single
                    // stream drives the notification.
                    subscription.unsubscribe();
                    rxDownload.serviceDownload(apkUrl, apkName, download_dir.toString()).subscribe();
                    subscription = rxDownload.receiveDownloadStatus(apkUrl).subscribe(new Action1<DownloadEvent>() {
                        @Override
                        public void call(DownloadEvent event) {
                            if (event.getFlag() == 9996){
                                Throwable throwable = event.getError();
                                Log.w("Error",throwable);
                            }
                            updateProgress(event);
                        }
                    });
                }

            }

        }
    };




    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
       }
        // Unregistering a receiver that was never registered throws IllegalArgumentException, and
        // the flag prevents that.
        if (receiverRegistered) unregisterReceiver(onClickReceiver);
    }
}
