/*
 * Bridges calls from page JavaScript to WebActivity. Each bridge method parses its JSON argument
 * with the shared Gson instance on the thread that called it. It then posts the matching
 * WebActivity handler to the main thread with runOnUiThread. Four methods forward only the
 * callback name, wrapped in a CallBack; the rest forward the whole parsed object, whose extra
 * fields the handler reads. The bridge keeps no state besides the activity and the Gson instance,
 * so calls in any order are handled independently.
 */
package com.taldetor.zdzf.ui;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.taldetor.zdzf.jsdata.AgentInfoCallBack;
import com.taldetor.zdzf.jsdata.CallBack;
import com.taldetor.zdzf.jsdata.GetInfoCallBack;
import com.taldetor.zdzf.jsdata.GetUserCallBack;
import com.taldetor.zdzf.jsdata.LocationCallBack;
import com.taldetor.zdzf.jsdata.LoginCallBack;
import com.taldetor.zdzf.jsdata.PayCallBack;
import com.taldetor.zdzf.jsdata.SaveCallBack;
import com.taldetor.zdzf.jsdata.ShareCallBack;

/**
 * The calls a web page makes to the app (window.android.NAME(json)). Each takes the JSON of its
 * jsdata/ parameters and hands them to the screen on the main thread; the screen answers through
 * the page function the parameters' callBack names.
 */
public class WebJsInterface {

    /**
     * The screen every handler is posted to; one bridge belongs to one activity.
     */
    private final WebActivity activity;
    /**
     * One Gson instance serves every call; Gson instances are thread-safe, so bridge calls
     * arriving together can share it.
     */
    private final Gson gson = new Gson();

    public WebJsInterface(WebActivity activity) {
        this.activity = activity;
    }

    /** {"callBack":...}: the logged-in user, after the log-in screen when nobody is logged in. */
    @JavascriptInterface
    public void login(String json) {
        // Bridge methods run on a WebView background thread, not the main thread, so parsing
        // happens here and only the screen work is posted.
        LoginCallBack p = gson.fromJson(json, LoginCallBack.class);
        activity.runOnUiThread(() -> activity.onJsLogin(new CallBack(p.callBack)));
    }

    /** {"callBack":...}: the logged-in user, or {}. */
    @JavascriptInterface
    public void getUser(String json) {
        GetUserCallBack p = gson.fromJson(json, GetUserCallBack.class);
        activity.runOnUiThread(() -> activity.onJsGetUser(new CallBack(p.callBack)));
    }

    /** {"callBack","title","img","content","url","defaultimg","redPacket"}: the share sheet. */
    @JavascriptInterface
    public void share(String json) {
        ShareCallBack p = gson.fromJson(json, ShareCallBack.class);
        activity.runOnUiThread(() -> activity.onJsShare(p));
    }

    /** PayCallBack's fields: an Alipay payment reported to the page's pay url. */
    @JavascriptInterface
    public void pay(String json) {
        PayCallBack p = gson.fromJson(json, PayCallBack.class);
        activity.runOnUiThread(() -> activity.onJsPay(p));
    }

    /** {"callBack":...}: latitude, longitude and address of the last fix. */
    @JavascriptInterface
    public void getLocation(String json) {
        LocationCallBack p = gson.fromJson(json, LocationCallBack.class);
        activity.runOnUiThread(() -> activity.onJsLocation(new CallBack(p.callBack)));
    }

    /** {"callBack","key","value"}: keeps a card value. */
    @JavascriptInterface
    public void save(String json) {
        SaveCallBack p = gson.fromJson(json, SaveCallBack.class);
        activity.runOnUiThread(() -> activity.onJsSave(p));
    }

    /** {"callBack","key"}: the card value kept under the key. */
    @JavascriptInterface
    public void getInfo(String json) {
        GetInfoCallBack p = gson.fromJson(json, GetInfoCallBack.class);
        activity.runOnUiThread(() -> activity.onJsGetInfo(p));
    }

    /** {"callBack","agent_id","agent_name","headimgurl"}: keeps the agent. */
    @JavascriptInterface
    public void saveAgentInfo(String json) {
        AgentInfoCallBack agent = gson.fromJson(json, AgentInfoCallBack.class);
        // The same JSON is read a second time as a CallBack, so the reply target travels apart
        // from the agent fields.
        CallBack callBack = gson.fromJson(json, CallBack.class);
        activity.runOnUiThread(() -> activity.onJsSaveAgent(agent, callBack));
    }

    /** {"callBack","key"}: the agent kept under the id key (USER_ID, USER_NAME, USER_PHOTO). */
    @JavascriptInterface
    public void getAgentInfo(String json) {
        // Reuses the getInfo parameter type, since both calls carry a callBack and a key.
        GetInfoCallBack p = gson.fromJson(json, GetInfoCallBack.class);
        activity.runOnUiThread(() -> activity.onJsGetAgent(p));
    }
}
