/*
 * Logs the current user into the IM SDK in the background and stops itself once the attempt
 * settles. onStartCommand compares the user's IM id and token with the pair saved after the last
 * successful login. It then either stops, logs in, or logs out first and then logs in. With no
 * stored user it falls back to saved IM credentials. yunxinLogin runs the asynchronous login; on
 * failure it fetches a fresh token and calls itself again, and currentGetImNumbers, shared across
 * those calls, caps the attempts.
 */
package com.taldetor.zdzf.yunxin.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.TokenModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.util.PrefUtils;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginIMService extends Service {

    /**
     * Intent extra key; when true, a successful login also sends a message through
     * PersonalRepository.
     */
    public static final String FIRST_IM_LOGIN="firstImLogin";

    /**
     * Read from each start intent, and forced to true after a token refresh so the retried login
     * also sends that message.
     */
    public boolean isFirstLoginIm;
    private final int GET_IM_MAX_NUMBERS=2;//获取 yunxin的最大次数
    /**
     * Counts login attempts in the current chain. yunxinLogin increments it once per attempt, and
     * it is reset to 0 on success, on exception and when GET_IM_MAX_NUMBERS is reached.
     */
    private int currentGetImNumbers=0;//当前获取yunxin次数

    public LoginIMService() {
    }

    /**
     * Builds the start intent for a first login from the application context; the caller still has
     * to pass it to startService.
     */
    public static Intent firstLoginIm(){
        return new Intent(MyApplication.getContext(), LoginIMService.class).putExtra(FIRST_IM_LOGIN,true);
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: binding returns null, so clients cannot bind to it.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent!=null){
            // A null intent, as delivered when a sticky service is restarted, keeps the previous
            // flag value.
            isFirstLoginIm=intent.getBooleanExtra(FIRST_IM_LOGIN,false);
        }
        //如果网易云信已经在其他人登录手动登录
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user != null) {
            String yunXinToken=user.getYunxin_token();
            if (!TextUtils.isEmpty(yunXinToken)) {
                // The saved current id and token are written only after a successful login. A
                // match means this same account and token were used last, so only the live SDK
                // status decides whether to log in again.
                if (user.getWxId().equals(PrefUtils.getNowImIdInfo(this)) &&
                        user.getYunxin_token().equals(PrefUtils.getNowImNetokenInfo(this))){
                    StatusCode status = NIMClient.getStatus();
                    if (status == StatusCode.LOGINED) {
                        stopSelf();
                    }else {
                        //云信登录
                        yunxinLogin(user.getWxId(),yunXinToken);
                    }
                }else {
                    // A different account or token was used last, so the old session is logged out
                    // through both the helper and the SDK before logging in with the new pair.
                    LogoutHelper.logout();
                    NIMClient.getService(AuthService.class).logout();
                    //云信登录
                    yunxinLogin(user.getWxId(),yunXinToken);
                }
            }else {
                stopSelf();
            }
        } else {
            // With no user model, the saved IM id and token are used only when both are non-empty
            // and the have-logged preference is false; any other case stops the service.
            if (!TextUtils.isEmpty(PrefUtils.getImIdInfo(this)) &&
                    !TextUtils.isEmpty(PrefUtils.getImNetokenInfo(this)) && !PrefUtils.getPrefHaveLogged(this)) {
                //云信登录
                yunxinLogin(PrefUtils.getImIdInfo(this),PrefUtils.getImNetokenInfo(this));
            }else {
                stopSelf();
            }
        }
        // Returns the Service default start mode; the login itself completes later in the
        // callbacks.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void yunxinLogin(String account,String token){
        // Trace: the first call moves the counter from 0 to 1 and logs in. A failure refreshes the
        // token and calls again, 1 to 2. A second failure leads to a third call, which finds 2 >=
        // 2, resets to 0 and stops, so one chain makes at most two login attempts.
        if (currentGetImNumbers>=GET_IM_MAX_NUMBERS){
            currentGetImNumbers=0;
            stopSelf();
        }else {
            currentGetImNumbers++;
            try {
                AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(new LoginInfo(account,token));
                loginRequest.setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // 初始化消息提醒
                        DemoCache.setAccount(account);
                        // Notifications are switched on unless sound is turned off in PrefUtils. A
                        // missing status-bar config is seeded from DemoCache before it is applied.
                        NIMClient.toggleNotification(!PrefUtils.voiceIsClosed(getApplicationContext()));
                        if (UserPreferences.getStatusConfig() == null) {
                            UserPreferences.setStatusConfig(DemoCache.getNotificationConfig());
                        }
                        NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
                        // 保存登录信息
                        PrefUtils.setNowImIdInfo(getApplicationContext(),account);
                        PrefUtils.setNowImNetokenInfo(getApplicationContext(),token);
                        DataCacheManager.buildDataCacheAsync();
                        if (isFirstLoginIm){
                            //发送云信消息
                            PersonalRepository.getInstance().sendYunxinMessage(account.substring(3)).subscribe(new DefaultSubscriber<Object>(){
                            });
                        }

                        currentGetImNumbers=0;
                        stopSelf();
                    }

                    @Override
                    public void onFailed(int code) {
                        // A retry is attempted only when a user model exists. The counter is not
                        // reset on this path, so it keeps bounding the chain.
                        UserModel userInfos = PersonalRepository.getInstance().getUserInfos();
                        if (userInfos!=null){
                            //重新获取tonken，
                            PersonalRepository.getInstance().getImToken().subscribe(new DefaultSubscriber<TokenModel>(){
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // If the token fetch fails before the cap is reached, the
                                    // service is not stopped on this path.
                                    if (currentGetImNumbers>=GET_IM_MAX_NUMBERS){
                                        currentGetImNumbers=0;
                                        stopSelf();
                                    }
                                }

                                @Override
                                public void onNext(TokenModel tokenModel) {
                                    super.onNext(tokenModel);
                                    // The refreshed token and wxId are copied into the stored
                                    // TokenModel and persisted before the retry. The retry uses
                                    // the user's wxId with the new token. A user without a
                                    // TokenModel gets no retry.
                                    TokenModel token = userInfos.getToken();
                                    if (token!=null){
                                        token.setToken(tokenModel.getToken());
                                        token.setWxId(tokenModel.getWxId());
                                        userInfos.setToken(token);
                                        PersonalRepository.getInstance().saveUserInfo(userInfos);
                                        isFirstLoginIm=true;
                                        //获取tonken后重新登录
                                        yunxinLogin(userInfos.getWxId(),token.getToken());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception ends the chain at once, with no token refresh.
                        currentGetImNumbers=0;
                        stopSelf();
                    }
                });
            }catch (Exception e){
                // Only a synchronous throw while starting the login lands here. By then the
                // counter has already been incremented, and stopSelf is not called.
                e.printStackTrace();
            }
        }
    }
    // 保存登录信息
    private static void saveLoginInfo(final String account,final String token) {
        // Writes the account and token to the Preferences store, which is separate from the
        // PrefUtils values used above.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

}
