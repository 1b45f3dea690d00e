package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Stand-in for umeng share's ShareAction. share() hands the content to the chosen platform's app
 * as an ACTION_SEND text (title, description, link) and reports onStart then onResult to the
 * listener on the main thread; when that app is not installed it reports onError with umeng's
 * code 2008 ("app not installed") instead.
 */
public class ShareAction {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        if (target == null) {
            return;
        }
        if (callback != null) {
            handler.post(() -> callback.onStart(target));
        }
        if (!installed(target.getPackageName())) {
            if (callback != null) {
                handler.post(() -> callback.onError(target, new Throwable("错误码：2008 错误信息：没有安装应用")));
            }
            return;
        }
        // This stub sends plain text through ACTION_SEND, not umeng's platform SDKs, so an image
        // or mini program page arrives only as its link text.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setPackage(target.getPackageName());
        StringBuilder body = new StringBuilder();
        if (media != null) {
            if (media.getTitle() != null) body.append(media.getTitle()).append('\n');
            if (media.getDescription() != null) body.append(media.getDescription()).append('\n');
            if (media.toUrl() != null) body.append(media.toUrl());
            if (media.getTitle() != null) send.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        }
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, body.toString().trim());
        activity.startActivity(send);
        if (callback != null) {
            // This stub reports the result as soon as the send intent starts, unlike umeng, which
            // waits for the platform app's answer; onCancel is never called here.
            handler.post(() -> callback.onResult(target));
        }
    }

    private boolean installed(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
