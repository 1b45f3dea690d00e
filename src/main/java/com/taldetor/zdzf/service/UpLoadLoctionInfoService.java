/*
 * Periodically sends the device's latest location, together with a region id, to a server while
 * the app is in the foreground. onCreate reads the interval in minutes from the current locate
 * data, resolves the region id, and starts a Timer that fires at once and then repeats. Each tick
 * reads the location fresh from CommonRepository instead of caching it. onStartCommand resolves
 * the region id again, so a changed preferred region is used without restarting the timer, and
 * onDestroy cancels the timer.
 */
package com.taldetor.zdzf.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.util.PrefUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * desc: 上传定位服务
 */

public class UpLoadLoctionInfoService extends Service {
    private Timer timer ;
    /**
     * Upload interval in minutes; it stays 3 unless the value from the server is non-empty.
     */
    private  int time  = 3;

    private  String locationRegion; //偏好区域
    private     CityModel realLocate;//真实定位区域；
    private   String regionId;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!TextUtils.isEmpty(CommonRepository.getInstance().getCurrentLocate().getRunUserBehaviorTime())) {
            // The text must be a decimal integer, or Integer.valueOf throws and onCreate fails.
            time = Integer.valueOf(CommonRepository.getInstance().getCurrentLocate().getRunUserBehaviorTime());//获取接口上传时间
        }
        // Resolved before scheduling, because the first tick runs with no delay.
        getRegionId();
        timer = new Timer();
         // Period in milliseconds: with the default 3 minutes, 3 * 60 * 1000 = 180 000 ms.
         timer.schedule(new TimerTask() {
            public void run() {
                // Runs on the Timer's own thread. A tick sends nothing unless the app process is
                // in the foreground and a location with a non-empty city exists; it then waits for
                // the next tick.
                if (isAppOnForeground()&& CommonRepository.getInstance().getLocation()!=null
                        && !TextUtils.isEmpty(String.valueOf(CommonRepository.getInstance().getLocation().getLatitude()))
                        && !TextUtils.isEmpty(String.valueOf(CommonRepository.getInstance().getLocation().getLongitude()))
                        && !TextUtils.isEmpty(CommonRepository.getInstance().getLocation().getCity())) {//判断APP是否在前台运行
                    CommonRepository
                            .getInstance().upLoadUserLoctionInfo(CommonRepository.getInstance()
                            .getLocation().getCity()
                            , regionId
                            , String.valueOf(CommonRepository.getInstance().getLocation().getLatitude())
                            , String.valueOf(CommonRepository.getInstance().getLocation().getLongitude())).
                            subscribe(new DefaultSubscriber<Object>() {
                                // Errors are dropped, so one failed upload affects only that tick
                                // and the timer keeps running.
                                @Override
                                public void onError(Throwable e) {


                                }
                            });
                }
            }
        }, 0, time * 60 * 1000);

    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getRegionId();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * regionId keeps its previous value when no match is found, so a failed match never clears it.
     */
    private   void getRegionId(){
        locationRegion =   PrefUtils.getLocitonRegion(this);//偏好区域
        realLocate=  CommonRepository.getInstance().getRealLocate();
        Pair<String, String> regionInfo = CommonRepository.getInstance().matchRegionInfo(realLocate, locationRegion);
        if(regionInfo!=null ){
            regionId = regionInfo.first;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }




    /**
     * Scans the running processes for one named after this app's package with importance 100. It
     * returns false when the list is null or no such process is found.
     */
    public boolean isAppOnForeground() {
        boolean isForeground = false;
        ActivityManager activityManager = (ActivityManager)this.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = this.getApplicationContext().getPackageName();
        List appProcesses = activityManager.getRunningAppProcesses();
        if(appProcesses == null) {
            return false;
        } else {
            Iterator iterator = appProcesses.iterator();

            while(iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo)iterator.next();
                if(appProcess.processName.equals(packageName) && appProcess.importance == 100) {
                    isForeground = true;
                    break;
                }
            }

            return isForeground;
        }
    }
}
