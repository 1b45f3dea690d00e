/*
 * Drives the send button of LocationOriginActivity. A tap that is not a fast repeat asks the map
 * for a snapshot; when it arrives, the live map is swapped for that image, and a second later
 * storage permission is requested. With permission granted, the whole map frame is drawn into a
 * bitmap and saved, the views are restored, and the place is sent back before the activity
 * finishes. All work after the snapshot request runs in callbacks, so onClick itself returns at
 * once.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

@NBSInstrumented
class LocationOriginSendClickListener implements View.OnClickListener {
    /**
     * The activity whose views, flags and helper methods every step here reads and writes.
     */
    final LocationOriginActivity activity;

    LocationOriginSendClickListener(LocationOriginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each of the three ways out of onClick calls onClickEventExit once to pair with this
        // call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Taps that come too quickly after the previous one are ignored.
        if (!PreventButtonContinueClickUtil.isFastDoubleClick()) {
            // Returns early while a bitmap is being built. Every path must call onClickEventExit
            // to balance onClickEventEnter.
            if (this.activity.isCreateBitmap) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The snapshot arrives later through the callback; the exit call below runs right
            // after the request is made, before the snapshot is ready.
            this.activity.mMapView.getMap().snapshotScope(null, new BaiduMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    // The numeric visibilities used here are the View constants: 8 is GONE and 0
                    // is VISIBLE.
                    LocationOriginSendClickListener.this.activity.mImgView.setImageBitmap(bitmap);
                    // The map is swapped for its static snapshot, and the location button is
                    // hidden, so the frame captured below shows a fixed image.
                    LocationOriginSendClickListener.this.activity.mMapView.setVisibility(8);
                    LocationOriginSendClickListener.this.activity.mImgView.setVisibility(0);
                    LocationOriginSendClickListener.this.activity.imgCurrentLocation.setVisibility(8);
                    // The 1 s delay gives the image view time to lay out before the frame is drawn
                    // into a bitmap.
                    LocationOriginSendClickListener.this.activity.mMapView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // RxPermissions emits one Boolean for the two permissions together,
                            // true only when both are granted; the method reference passes it on
                            // to onStoragePermissionResult.
                            new RxPermissions(LocationOriginSendClickListener.this.activity).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(this::onStoragePermissionResult);
                        }

                        void onStoragePermissionResult(Boolean granted) {
                            File fileFilePath = null;
                            if (granted.booleanValue()) {
                                // Uses the measured size of the frame, so the frame must have been
                                // laid out already or the bitmap size is zero.
                                Bitmap b1 = LocationOriginSendClickListener.this.activity.loadBitmapFromView(LocationOriginSendClickListener.this.activity.mFrameMapView, LocationOriginSendClickListener.this.activity.mFrameMapView.getMeasuredWidth(), LocationOriginSendClickListener.this.activity.mFrameMapView.getMeasuredHeight());
                                try {
                                    // The current time in milliseconds is used as the file name,
                                    // so separate clicks get distinct files.
                                    fileFilePath = LocationOriginSendClickListener.this.activity.saveBitmap(LocationOriginSendClickListener.this.activity, b1, "" + System.currentTimeMillis());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The views are restored and sendLocation is called even when
                                // saving failed, in which case it receives a null file.
                                LocationOriginSendClickListener.this.activity.isCreateBitmap = false;
                                LocationOriginSendClickListener.this.activity.mMapView.setVisibility(0);
                                LocationOriginSendClickListener.this.activity.mImgView.setVisibility(8);
                                LocationOriginSendClickListener.this.activity.imgCurrentLocation.setVisibility(0);
                                // sendLocation sets the result before finish, so the caller
                                // receives the place together with the saved file, or with no
                                // picture path when saving failed.
                                LocationOriginSendClickListener.this.activity.sendLocation(fileFilePath);
                                LocationOriginSendClickListener.this.activity.finish();
                                return;
                            }
                            // When permission is refused, the map stays hidden behind the snapshot
                            // and the activity stays open.
                            PromptUtil.showToast("请开启手机读写权限");
                        }
                    }, 1000);
                }
            });
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
