package com.taldetor.zdzf.yunxin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.TokenModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.yunxin.ui.service.LoginIMService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM tests' common ground: the server stand-in (with a fresh IM cloud), the city of 成都, a
 * user logged in to the app and, through LoginIMService, to the IM service; waiting.
 */
public final class ImTestSupport {

    private ImTestSupport() {
    }

    /** Starts the server stand-in, points the app at it, makes 成都 the current city; the IM cloud starts empty. */
    public static StubServer startServer() throws InterruptedException {
        ImCloud.get().clear();
        StubServer server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        CityModel city = (CityModel) await(CommonRepository.getInstance().getCityByName("成都", null, null));
        CommonRepository.getInstance().setCurrentLocate(city);
        CommonRepository.getInstance().setRealLocateLocate(city);
        // The IM SDK's status-bar notifications lead to the app's launcher: until the manifest has
        // one (the start part's splash screen), the device gets one.
        Context app = RuntimeEnvironment.getApplication();
        if (app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) == null) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app.getPackageName();
            info.activityInfo.name = "com.taldetor.zdzf.ui.SplashActivity";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        // What the app's Application does at start (not yet in MyApplication): the IM SDK's
        // custom attachment parser and the custom messages' view holders.
        SessionHelper.init();
        return server;
    }

    /**
     * Registers and logs the user in through PersonalRepository, as the log-in screen does, then
     * runs the IM log-in (LoginIMService, started as after a first log-in) until it is done.
     */
    @SuppressWarnings("unchecked")
    public static UserModel logIn(StubServer server, String mobile) throws InterruptedException {
        PersonalRepository repo = PersonalRepository.getInstance();
        await(repo.getRegisterVerifty(mobile, "1"));
        await(repo.userRegister(mobile, "pass123", "Tom", "1", server.smsCode(mobile), ""));
        UserModel user = ((ResultDataWithInfoModel<UserModel>) await(repo.login("0", mobile, "pass123"))).getData();
        repo.saveUserInfo(user);
        if (user.getToken() == null || TextUtils.isEmpty(user.getToken().getNe_token())) {
            // The IM token, as LoginIMService asks for it when the log-in's answer has none.
            user.setToken((TokenModel) await(repo.getImToken()));
            repo.saveUserInfo(user);
        }
        Robolectric.buildService(LoginIMService.class, LoginIMService.firstLoginIm()).create().startCommand(0, 1);
        waitUntil(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        return PersonalRepository.getInstance().getUserInfos();
    }

    /** Subscribes and runs the main looper until the observable ends; gives its value or its error. */
    public static <T> Object await(Observable<T> o) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        o.subscribe(out::set, out::set);
        waitUntil(() -> out.get() != null);
        return out.get();
    }

    /** Runs the main looper until the condition holds (the io threads and the server answer meanwhile). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets the main looper and the io threads run for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
