/*
 * Relays the Tencent WebView SDK's page-load progress to PanoramicWebActivity. Below 100 it shows
 * the progress bar; at 100 it dismisses the bar and hides the cover image 500 ms later.
 */
package com.taldetor.zdzf.ui;

import android.os.Handler;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class PanoramicWebChromeClient extends WebChromeClient {
    final PanoramicWebActivity activity;

    PanoramicWebChromeClient(PanoramicWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);

        // showProgressBar(true) runs on every progress update below 100, so it can be called many
        // times during one load.
        if(i<100){
            activity.showProgressBar(true);
        }else{
            activity.dismissProgressBar();
            // 加载完成后延时隐藏封面图
            new Handler().postDelayed(() -> activity.coverImage.setVisibility(View.GONE),500);
        }
    }
}
