package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 WebChromeClient: the page callback the X5 WebView stand-in passes on from
 * Android's WebChromeClient.
 */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
