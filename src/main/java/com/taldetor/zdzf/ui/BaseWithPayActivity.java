/*
 * Starts WeChat and Alipay payments and Alipay authorization login, then confirms results with the
 * server through the repositories. Each payment first stores the trade number and the push type
 * and id in static fields, which getPayResult later sends together with the current city and user
 * id. Because these fields are static, they hold only the most recent order across all instances.
 * Alipay payment and authorization run blocking SDK calls on new threads and post the result map
 * to an AilpayHandler, which calls back into the activity on the thread that created it. A
 * confirmed server result ends in onPaySuccess, called directly or routed through the
 * WX_PAY_SUCCESS_ACTION broadcast that the receiver registered in onCreate turns back into
 * onPaySuccess.
 */
package com.taldetor.zdzf.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.alipay.AuthResult;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.PayResult;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.util.PrefUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BaseWithPayActivity extends BaseActivity {

    /**
     * message.what codes that let AilpayHandler tell a payment result from an authorization
     * result; both carry the SDK result map in obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Action that wxPaySuccessReceiver listens for; processPayResult sends it for pay method "1".
     */
    public static final String WX_PAY_SUCCESS_ACTION = "wx_pay_success_action";

    /**
     * Shared by all instances and read by getPayResult, so a payment must be started before its
     * result is queried.
     */
    private static String sTradeNo;
    private static String sPayCaseType = "0";
    private static String sPayCaseId = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole activity lifetime; it is paired with the unregisterReceiver
        // call in onDestroy.
        registerWXPaySuccessReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxPaySuccessReceiver);
    }

    public String getTradeNo() {
        return sTradeNo;
    }

    /**
     * An empty or null type or id falls back to "0"; for example, weixinPay(order) passes nulls
     * and stores "0" and "0".
     */
    private void setPayData(@NonNull String tradeNo, String payPushType, String payPushId) {
        sTradeNo = tradeNo;
        sPayCaseType = TextUtils.isEmpty(payPushType) ? "0" : payPushType;
        sPayCaseId = TextUtils.isEmpty(payPushId) ? "0" : payPushId;
    }

    /**
     * 微信支付
     *
     * @param payorderresult 支付订单信息
     */
    public void weixinPay(PayOrderResult payorderresult) {
        weixinPay(payorderresult, null, null);
    }

    public void weixinPay(PayOrderResult payorderresult, String payPushType, String payPushId) {
        // WeChat orders are keyed by getOutTradeNo, while aliPay uses getTradeNo; getPayResult
        // later queries with whichever key was stored.
        setPayData(payorderresult.getOutTradeNo(), payPushType, payPushId);

        final String WX_APP_ID = "YOUR_WX_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // The app id is registered before the support check and sendReq, which both go through
        // this api instance.
        api.registerApp(WX_APP_ID);

        // minimum WeChat SDK version that supports payment
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;

        // When payment is unsupported, only a toast is shown and no request is sent, though the
        // trade data has already been stored.
        if (!isPaySupported) {
            Toast.makeText(BaseWithPayActivity.this, "微信未安装，请安装后再试试", Toast.LENGTH_SHORT).show();
        } else {
            try {
                PayReq req = new PayReq();
                req.appId = WX_APP_ID;
                req.partnerId = payorderresult.getPartnerId();
                req.prepayId = payorderresult.getPrepayId();
                req.packageValue = payorderresult.getPaypackage();
                req.nonceStr = payorderresult.getNonceStr();
                req.timeStamp = payorderresult.getTimeStamp();
                req.sign = payorderresult.getSign();
                req.extData = "app data"; // optional
                // sendReq only hands the request to the WeChat app and no payment result is read
                // here.
                api.sendReq(req);
                // Stores false after the request is handed off; the catch below stores true
                // instead.
                PrefUtils.saveword(this, false);
            } catch (Exception e) {
                PrefUtils.saveword(this, true);
                Log.e("PayRewardActivity", "支付错误：" + e.getMessage());
                Toast.makeText(this, "服务器异常错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Any broadcast with WX_PAY_SUCCESS_ACTION calls onPaySuccess, including the one
     * processPayResult sends for method "1".
     */
    private BroadcastReceiver wxPaySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPaySuccess();
        }
    };

    private void registerWXPaySuccessReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WX_PAY_SUCCESS_ACTION);
        // Maximum priority places this receiver first when the action arrives as an ordered
        // broadcast.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(wxPaySuccessReceiver, intentFilter);
    }

    /**
     * 支付宝支付
     *
     * @param payorderresult 支付订单信息
     */
    public void aliPay(PayOrderResult payorderresult) {
        aliPay(payorderresult, null, null);
    }

    public void aliPay(PayOrderResult payorderresult, String payPushType, String payPushId) {
        setPayData(payorderresult.getTradeNo(), payPushType, payPushId);

        // The no-argument Handler constructor binds to the calling thread's Looper, so
        // handleMessage runs there and not on payThread.
        AilpayHandler ailpayHandler = new AilpayHandler(BaseWithPayActivity.this);

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            // payV2 blocks until the Alipay flow returns, which is why it runs on payThread rather
            // than the main thread.
            Map<String, String> result = alipay.payV2(payorderresult.getParamSign(), true);

            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The raw result map travels in msg.obj and is cast back to Map in the SDK_PAY_FLAG
            // branch.
            ailpayHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Sends the stored trade number, type and id plus the current city and user id; the progress
     * bar stays up until onCompleted or onError.
     */
    protected void getPayResult(final String payMethod) {
        showProgressBar();
        PublishdoneRepository.getInstance().getPayResult(sTradeNo,
                CommonRepository.getInstance().getCurrentLocate().getCityID(),
                sPayCaseType,
                sPayCaseId,
                PersonalRepository.getInstance().getUserInfos().getUserId(),
                payMethod)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<PayResult>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<PayResult> payResult) {
                        super.onNext(payResult);
                        // Only the data part is passed on; null data makes processPayResult do
                        // nothing.
                        processPayResult(payResult.getData(), payMethod);
                    }
                });
    }

    protected void processPayResult(PayResult payResult, String payMethod) {
        // The server's info text is toasted whatever the status; only a true getPayStatus leads to
        // success handling.
        if (payResult != null) {
            Toast.makeText(BaseWithPayActivity.this, payResult.getPayInfo(), Toast.LENGTH_SHORT).show();
            if (payResult.getPayStatus()) {
                // Method "1" reaches onPaySuccess through the broadcast and wxPaySuccessReceiver;
                // every other method, such as the "2" used for Alipay, calls it directly.
                if ("1".equals(payMethod)) {
                    sendBroadcast(new Intent(WX_PAY_SUCCESS_ACTION));
                } else {
                    onPaySuccess();
                }
            }

        }
    }

    /**
     * Empty hook; subclasses override it to act on a confirmed payment.
     */
    protected void onPaySuccess() {
    }

    /**
     * Receives the auth code from the SDK_AUTH_FLAG branch and sends it with the stored IM key,
     * the city, and "1" on the first Alipay login or "0" otherwise.
     */
    protected void getAuthorizationLoginResult(String authCode) {
        showProgressBar(true);

        PersonalRepository.getInstance().aliLogin(
                authCode,
                PrefUtils.getHftImKeyInfo(BaseWithPayActivity.this),
                CommonRepository.getInstance().getCurrentLocate().getCityID(),
                PrefUtils.isFirstAliLogin(BaseWithPayActivity.this) ? "1" : "0")
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> result) {
                        super.onNext(result);

                        // Hidden before onAuthorizationSuccess runs; onCompleted dismisses it
                        // again afterwards.
                        dismissProgressBar();

                        // Clearing the first-login flag makes later logins send "0".
                        PrefUtils.setFirstAliLogin(BaseWithPayActivity.this, false);
                        PrefUtils.setPrefHaveLogged(MyApplication.getContext(), true);

                        onAuthorizationSuccess(result.getData());
                    }
                });
    }

    /**
     * Empty hook receiving the logged-in user's data.
     */
    protected void onAuthorizationSuccess(UserModel data) {

    }

    /**
     * Static and holding only a weak reference, so a pending message does not keep a finished
     * activity from being collected.
     */
    static class AilpayHandler extends Handler {
        private final WeakReference<BaseWithPayActivity> weakActivity;

        AilpayHandler(BaseWithPayActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseWithPayActivity activity = weakActivity.get();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The "2" passed to getPayResult below marks an Alipay payment, so a confirmed
                    // result calls onPaySuccess directly.
                    @SuppressWarnings("unchecked")
                    AuthResult payResult = new AuthResult((Map<String, String>) msg.obj, true);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        activity.getPayResult("2");
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                            Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Both the status and the result code must match before the auth code is exchanged
                // for a login; any other outcome shows only a toast.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        activity.getAuthorizationLoginResult(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    }


    /**
     * 支付宝授权登录
     */
    public void authorization() {
        // The cancelable progress bar covers only the server call that signs the auth info;
        // onCompleted hides it while the SDK flow continues on authThread.
        showProgressBar(true);
        PersonalRepository.getInstance().aliLoginSign()
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(String authInfo) {
                        super.onNext(authInfo);

                        // Each authorization gets its own handler, which receives the
                        // SDK_AUTH_FLAG message posted below.
                        AilpayHandler ailauthHandler = new AilpayHandler(BaseWithPayActivity.this);

                        Runnable authRunnable = () -> {
                            AuthTask authTask = new AuthTask(BaseWithPayActivity.this);
                            // authV2 blocks until the user finishes the Alipay authorization,
                            // which is why it runs on authThread.
                            Map<String, String> result = authTask.authV2(authInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_AUTH_FLAG;
                            msg.obj = result;
                            ailauthHandler.sendMessage(msg);

                        };

                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
                    }
                });
    }
}
