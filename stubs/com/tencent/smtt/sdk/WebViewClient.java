package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 WebViewClient: the client the X5 WebView stand-in is given; the program sets
 * the plain one and overrides none of its callbacks.
 */
public class WebViewClient {
}
