/*
 * Hosts a web page and bridges its calls to the app. Each onJs method gathers data from
 * repositories, preferences or the location cache, serialises it with Gson and sends it back to
 * the page through invokeJS. Log-in has two steps: onJsLogin remembers the callback name, and
 * onResume answers it once a user exists. Paying runs Alipay's PayTask on a worker thread, returns
 * to the main thread in onAlipayDone, then reports to the server and answers through
 * PaySubscriber. PageClient keeps same-host links in the view and sends other links to the
 * browser.
 */
package com.taldetor.zdzf.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.alipay.AuthResult;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.AgentRepository;
import com.taldetor.zdzf.data.repository.AlipayRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.jsdata.AgentInfoCallBack;
import com.taldetor.zdzf.jsdata.CallBack;
import com.taldetor.zdzf.jsdata.GetInfoCallBack;
import com.taldetor.zdzf.jsdata.GetInfoResult;
import com.taldetor.zdzf.jsdata.PayCallBack;
import com.taldetor.zdzf.jsdata.PayResult;
import com.taldetor.zdzf.jsdata.SaveCallBack;
import com.taldetor.zdzf.jsdata.SaveResult;
import com.taldetor.zdzf.jsdata.ShareCallBack;
import com.taldetor.zdzf.jsdata.ShareResult;
import com.taldetor.zdzf.jsdata.WebCallBack;
import com.taldetor.zdzf.model.AlipayResult;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.widget.CustomWebView;
import com.taldetor.zdzf.ui.widget.SharePopuwindow;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.utils.Reqsecurer;

import java.util.LinkedHashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The app's web page: loads the "url" extra under the "title" extra and answers the page's calls
 * to the app (the jsdata/ calls made through {@link WebJsInterface}, named "android" in the page):
 * log-in, the user, share, pay, location, saving and reading a card's values, the agent. Each answer
 * calls the page's function named by the call's callBack with a JSON object ({@link #invokeJS}).
 */
public class WebActivity extends BaseActivity {

    /** The name the page reaches the app's calls by: window.android.login(json) ... */
    public static final String JS_INTERFACE_NAME = "android";
    /**
     * Private preference file that holds the page's saved key/value pairs.
     */
    private static final String PREF_WEB_CARD = "web_card_info";

    FrameLayout mToolbarContainer;
    CustomWebView mWebView;
    TextView mToolbarTitle;

    /**
     * One Gson instance serves every answer, PaySubscriber's included.
     */
    private final Gson gson = new Gson();
    /** The page's log-in call waiting for the log-in screen to come back. */
    private String pendingLoginCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses swap the layout here, which must contain webView, toolbar_title and igv_back.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mWebView = (CustomWebView) findViewById(R.id.webView);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        // The on-screen back button goes back through the page history first, like the system
        // back.
        findViewById(R.id.igv_back).setOnClickListener(v -> onBackPressed());
        // The bridge and clients are installed before any url loads, so the first page can already
        // reach "android".
        initWebView();
        String title = getIntent().getStringExtra("title");
        // An empty title keeps the layout's text until TitleChromeClient fills it from the page.
        if (!TextUtils.isEmpty(title)) {
            mToolbarTitle.setText(title);
        }
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView() {
        mWebView.addJavascriptInterface(new WebJsInterface(this), JS_INTERFACE_NAME);
        mWebView.setWebViewClient(new PageClient());
        mWebView.setWebChromeClient(new TitleChromeClient(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the log-in screen the page asked for
        if (pendingLoginCallBack != null) {
            UserModel user = PersonalRepository.getInstance().getUserInfos();
            if (user != null) {
                String callBack = pendingLoginCallBack;
                pendingLoginCallBack = null;
                invokeJS(userJson(user), new CallBack(callBack));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through page history before leaving the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The bridge is removed before the view is destroyed.
            mWebView.removeJavascriptInterface(JS_INTERFACE_NAME);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /** Calls the page's function callBack.callBack with the JSON result. */
    public void invokeJS(String result, CallBack callBack) {
        // With no callback name the page gets no answer.
        if (callBack == null || TextUtils.isEmpty(callBack.callBack) || mWebView == null) {
            return;
        }
        // Example: callBack "onLogin" with {"userId":"7"} loads
        // javascript:onLogin({"userId":"7"}); the result is inserted as a script literal.
        mWebView.loadUrl("javascript:" + callBack.callBack + "(" + result + ")");
    }

    /* ------------------------------ the page's calls ------------------------------ */

    /** The logged-in user for the page; the log-in screen first when nobody is logged in. */
    void onJsLogin(CallBack callBack) {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // Already logged in: the page is answered at once.
        if (user != null) {
            invokeJS(userJson(user), callBack);
            return;
        }
        // Answered later from onResume; the result of needLogin is not used here.
        pendingLoginCallBack = callBack.callBack;
        needLogin();
    }

    /** The logged-in user, or an empty object when nobody is logged in. */
    void onJsGetUser(CallBack callBack) {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // With nobody logged in the page still gets an answer, "{}".
        invokeJS(user == null ? "{}" : userJson(user), callBack);
    }

    private String userJson(UserModel user) {
        // LinkedHashMap keeps the keys in this order in the JSON.
        Map<String, String> m = new LinkedHashMap<>();
        m.put("userId", user.getUserId());
        // The stored mobile goes through Reqsecurer.decrypt before reaching the page; an empty one
        // is sent as "".
        m.put("mobile", TextUtils.isEmpty(user.getMobile()) ? "" : Reqsecurer.decrypt(user.getMobile()));
        m.put("nickName", user.getNickName());
        m.put("headimgUrl", user.getHeadimgUrl());
        m.put("wxId", user.getWxId());
        return gson.toJson(m);
    }

    /** Opens the share sheet with the page's title, text, picture and link. */
    void onJsShare(ShareCallBack share) {
        // defaultimg "1" shares with no picture (null); any other value uses the page's img.
        String img = "1".equals(share.defaultimg) ? null : share.img;
        SharePopuwindow popup = new SharePopuwindow(this);
        popup.initShareContext(new ShareItemBean(share.title, share.content, img, share.url));
        popup.showAtLocation(getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        // "1" is sent as soon as the sheet opens, not when the share finishes.
        invokeJS(gson.toJson(new ShareResult("1")), new CallBack(share.callBack));
    }

    /** The last located latitude and longitude; empty when the phone was never located. */
    void onJsLocation(CallBack callBack) {
        BDLocation location = LocationUtil.getCachedCoordinate();
        Map<String, String> m = new LinkedHashMap<>();
        // Without a cached location all three values are "".
        m.put("latitude", location == null ? "" : String.valueOf(location.getLatitude()));
        m.put("longitude", location == null ? "" : String.valueOf(location.getLongitude()));
        m.put("address", location == null || location.getAddrStr() == null ? "" : location.getAddrStr());
        invokeJS(gson.toJson(m), callBack);
    }

    /** Keeps a card value of the page under its key. */
    void onJsSave(SaveCallBack save) {
        // An empty key writes nothing and answers "0"; commit writes synchronously and reports
        // whether it succeeded.
        boolean ok = !TextUtils.isEmpty(save.key)
                && getSharedPreferences(PREF_WEB_CARD, Context.MODE_PRIVATE).edit().putString(save.key, save.value).commit();
        invokeJS(gson.toJson(new SaveResult(ok ? "1" : "0")), new CallBack(save.callBack));
    }

    /** The card value kept under the key, or "". */
    void onJsGetInfo(GetInfoCallBack get) {
        SharedPreferences pref = getSharedPreferences(PREF_WEB_CARD, Context.MODE_PRIVATE);
        // An empty key or a missing entry both answer "".
        String value = TextUtils.isEmpty(get.key) ? "" : pref.getString(get.key, "");
        invokeJS(gson.toJson(new GetInfoResult(value)), new CallBack(get.callBack));
    }

    /** Keeps the agent the page hands over. */
    void onJsSaveAgent(AgentInfoCallBack agent, CallBack callBack) {
        AgentRepository.getInstance().saveAgentInfo(agent);
        // The answer is always "1".
        invokeJS(gson.toJson(new SaveResult("1")), callBack);
    }

    /** The agent kept under the id, for the page's WeChat share; an empty object when unknown. */
    void onJsGetAgent(GetInfoCallBack get) {
        // An empty key or an unknown id leaves the WebCallBack fields unset.
        AgentInfoCallBack agent = TextUtils.isEmpty(get.key) ? null : AgentRepository.getInstance().getAngentInfoById(get.key);
        WebCallBack out = new WebCallBack();
        if (agent != null) {
            out.USER_ID = agent.getAgent_id();
            out.USER_NAME = agent.getAgent_name();
            out.USER_PHOTO = agent.getHeadimgurl();
        }
        invokeJS(gson.toJson(out), new CallBack(get.callBack));
    }

    /**
     * Pays the page's order with Alipay, then reports the result to the page's pay url, whose
     * answer goes back to the page.
     */
    void onJsPay(PayCallBack pay) {
        // When needLogin() reports true the pay stops, and the page gets no answer.
        if (needLogin()) {
            return;
        }
        // PayTask.payV2 blocks until Alipay returns, so it runs off the main thread.
        new Thread(new PayRunnable(this, pay)).start();
    }

    /** On the main thread, after Alipay answered. */
    void onAlipayDone(PayCallBack pay, Map<String, String> result) {
        AuthResult payResult = new AuthResult(result, true);
        // Status "9000" gives "1"; any other status gives "0".
        String success = TextUtils.equals(payResult.getResultStatus(), "9000") ? "1" : "0";
        // Without a pay url the local result goes straight back to the page.
        if (TextUtils.isEmpty(pay.url)) {
            invokeJS(gson.toJson(new PayResult(success)), new CallBack(pay.callBack));
            return;
        }
        AlipayRepository.getInstance().getAlipay(pay.url, success, pay.orderNo, pay.orderNo, null,
                pay.callUrl, pay.userId, pay.pay_application)
                .subscribe(new PaySubscriber(this, pay));
    }

    static class PayRunnable implements Runnable {
        private final WebActivity activity;
        private final PayCallBack pay;

        PayRunnable(WebActivity activity, PayCallBack pay) {
            this.activity = activity;
            this.pay = pay;
        }

        @Override
        public void run() {
            Map<String, String> result = new PayTask(activity).payV2(pay.sign, true);
            // invokeJS drives the WebView, so the result goes back to the UI thread.
            activity.runOnUiThread(() -> activity.onAlipayDone(pay, result));
        }
    }

    static class PaySubscriber extends DefaultSubscriber<AlipayResult> {
        private final WebActivity activity;
        private final PayCallBack pay;

        PaySubscriber(WebActivity activity, PayCallBack pay) {
            this.activity = activity;
            this.pay = pay;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed report tells the page "0".
            activity.invokeJS(activity.gson.toJson(new PayResult("0")), new CallBack(pay.callBack));
        }

        @Override
        public void onNext(AlipayResult result) {
            super.onNext(result);
            // Status 1 sends "1"; any other status sends the server's info text in its place.
            activity.invokeJS(activity.gson.toJson(new PayResult(result.getStatus() == 1 ? "1" : result.getInfo())),
                    new CallBack(pay.callBack));
        }
    }

    /** Keeps the page's links to its own site in this view; other links open in the browser. */
    static class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-http(s) urls return false and are left to the WebView.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                String current = view.getUrl();
                // A link counts as same-site when the view has no url yet. Example: on a.com, a
                // link to a.com/b loads here, while one to b.com opens the browser; with no app to
                // open it, nothing happens.
                boolean sameSite = current == null
                        || TextUtils.equals(Uri.parse(current).getHost(), Uri.parse(url).getHost());
                if (sameSite) {
                    view.loadUrl(url);
                } else {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // true because same-site urls were loaded explicitly and others were handed to the
                // browser.
                return true;
            }
            return false;
        }
    }

    /** Shows the page's title when the screen was given none. */
    static class TitleChromeClient extends WebChromeClient {
        private final WebActivity activity;

        TitleChromeClient(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title passed in the intent always wins over the page's own title.
            if (TextUtils.isEmpty(activity.getIntent().getStringExtra("title")) && title != null) {
                activity.mToolbarTitle.setText(title);
            }
        }
    }
}
