/*
 * Shared set-up for the IM tests. startServer empties the IM cloud and brings up the stub server
 * in 成都. logIn registers a user, logs him in through the real log-in screen and drives the IM
 * log-in service to completion. waitUntil and settle run the main looper while io threads and the
 * server work. Tests call startServer first, pass its server to logIn and stop the server
 * themselves. waitUntil fails the test after roughly five seconds.
 */
package com.taldetor.zdzf.yunxin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.account.LoginActivity;
import com.taldetor.zdzf.yunxin.ui.service.LoginIMService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM tests' common ground: the server stand-in (with a fresh IM cloud), the city of 成都, a
 * user logged in on the log-in screen and so, through the LoginIMService the app starts, to the IM
 * service; waiting.
 */
public final class ImTestSupport {

    private ImTestSupport() {
    }

    /** Starts the server stand-in, points the app at it, makes 成都 the current city; the IM cloud starts empty. */
    public static StubServer startServer() throws InterruptedException {
        // ImCloud.get() is shared across tests, so clearing it first keeps messages and blacklists
        // from an earlier test out of this one.
        ImCloud.get().clear();
        // waitUntil is passed in so the server start can run the main looper the same way the
        // tests do.
        StubServer server = TestBackEnd.startServerInChengdu(ImTestSupport::waitUntil);
        // The IM SDK's status-bar notifications lead to the app's launcher: until the manifest has
        // one (the start part's splash screen), the device gets one.
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is only added when the package manager resolves no launch intent, so a
        // launcher declared in the manifest wins.
        if (app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) == null) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app.getPackageName();
            info.activityInfo.name = "com.taldetor.zdzf.ui.SplashActivity";
            // The resolve info is registered for exactly this MAIN/LAUNCHER intent for the
            // package, which is what the launch-intent lookup resolves.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        // What the app's Application does at start (not yet in MyApplication): the IM SDK's
        // custom attachment parser and the custom messages' view holders.
        SessionHelper.init();
        return server;
    }

    /**
     * Registers the user through PersonalRepository and logs him in on the log-in screen; the IM
     * log-in the app then starts (PersonalRepository.saveUserInfo starts LoginIMService) runs, as
     * Android would run the started service, until it is done.
     */
    public static UserModel logIn(StubServer server, String mobile) throws InterruptedException {
        PersonalRepository repo = PersonalRepository.getInstance();
        // The verification request comes first: registering needs the SMS code the server issues
        // for this mobile.
        TestBackEnd.await(repo.getRegisterVerifty(mobile, "1"), ImTestSupport::waitUntil);
        // server.smsCode(mobile) reads back the code the previous call issued; the password must
        // match the one typed on the log-in screen below.
        TestBackEnd.await(repo.userRegister(mobile, "pass123", "Tom", "1", server.smsCode(mobile), ""), ImTestSupport::waitUntil);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPhone)).setText(mobile);
        ((EditText) login.findViewById(R.id.editPassword)).setText("pass123");
        // The real button runs the app's log-in path, which finishes the activity; if log-in
        // fails, the activity stays open and waitUntil times out.
        login.findViewById(R.id.button_login).performClick();
        waitUntil(login::isFinishing);
        Intent started;
        // Robolectric records started services without running them. Each recorded intent is
        // drained, and only the LoginIMService one is created and started by hand.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (LoginIMService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(LoginIMService.class, started).create().startCommand(0, 1);
            }
        }
        // Returns only once the IM SDK reports LOGINED, so callers can send and receive right
        // away.
        waitUntil(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        // The saved user, whose id the tests use to build the IM account.
        return repo.getUserInfos();
    }

    /** Runs the main looper until the condition holds (the io threads and the server answer meanwhile). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of idle plus a 10 ms sleep bound the wait at roughly five seconds, plus the
        // work done in between.
        for (int i = 0; i < 500; i++) {
            // Idling runs posted main-thread work, such as callbacks handed back from io threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // The condition is checked once more after the last round, so a result that lands during
        // the final sleep still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets the main looper and the io threads run for a while. */
    public static void settle() throws InterruptedException {
        // A fixed 30 rounds, about 0.3 s, for work that has no condition to wait on.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
