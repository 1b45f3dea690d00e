/*
 * Exercises DefaultSubscriber's shared result handling by sending real PersonalRepository requests
 * to a local server and recording what reaches the subscriber. setUp clears the repository's
 * static instance and current user by reflection and points CommonRepository at a freshly started
 * server. run subscribes a Recorder and pumps the main looper until onCompleted or onError marks
 * it done. Each test then checks the toast, the error type and any started activity that
 * DefaultSubscriber's base methods produce.
 */
package com.taldetor.zdzf.data.api;

import android.content.Intent;
import android.os.Looper;

import com.taldetor.zdzf.data.exception.AccessTokenException;
import com.taldetor.zdzf.data.exception.ResultFailException;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.dao.AppDataBaseOpenHelper;
import com.taldetor.zdzf.model.dao.DaoMaster;
import com.taldetor.zdzf.model.dao.UserModelDao;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result handling every request rests on, through PersonalRepository against the server
 * stand-in: a success reaches onNext, a failed result (status 0) shows the server's text, an
 * expired access token (status 2) drops the saved user and opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultSubscriberTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The repository is a process-wide singleton; each test gets its own app and database.
        resetStatic(PersonalRepository.class, "instance");
        resetStatic(PersonalRepository.class, "currentUser");
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void resetStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        // Passing null as the target works only for static fields; setting the field to null drops
        // whatever object an earlier test left there.
        f.set(null, null);
    }

    /** A DefaultSubscriber as the screens write them: it keeps what arrives and calls super. */
    static class Recorder<T> extends DefaultSubscriber<T> {
        T value;
        Throwable error;
        /**
         * done is read by the polling loop in run; volatile keeps a write made on another thread
         * visible to that loop.
         */
        volatile boolean done;

        @Override
        public void onCompleted() {
            // Each override calls super first, so DefaultSubscriber's own handling, such as the
            // toast, still runs before anything is recorded.
            super.onCompleted();
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            error = e;
            done = true;
        }

        @Override
        public void onNext(T t) {
            super.onNext(t);
            value = t;
        }
    }

    private static <T> Recorder<T> run(Observable<T> o) throws InterruptedException {
        Recorder<T> r = new Recorder<>();
        o.subscribe(r);
        // About 5 s of idle-and-sleep rounds. onNext alone does not end the wait; only onCompleted
        // or onError sets done.
        for (int i = 0; i < 500 && !r.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with a message rather than handing back a Recorder whose fields were never filled.
        assertTrue("request did not end", r.done);
        return r;
    }

    @Test
    public void successReachesOnNextAndShowsNothing() throws Exception {
        Recorder<ResultDataWithInfoModel<Object>> r = run(PersonalRepository.getInstance().getRegisterVerifty("13900000001", "1"));

        assertNull(r.error);
        assertEquals("验证码已发送", r.value.getInfo());
        // No toast at all shows that a success produces no message.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void failedResultShowsTheServersText() throws Exception {
        // This number was never registered in this test, so the login fails with the server's
        // text.
        Recorder<ResultDataWithInfoModel<UserModel>> r = run(PersonalRepository.getInstance().login("0", "13900000002", "secret1"));

        assertNull(r.value);
        assertTrue(String.valueOf(r.error), r.error instanceof ResultFailException);
        assertEquals("该手机号未注册", r.error.getMessage());
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // A plain failure opens no screen, unlike the expired-token case below.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void expiredTokenDropsTheUserAndOpensLogin() throws Exception {
        UserModel user = new UserModel();
        user.setUserId("42");
        user.setNickName("Tom");
        user.setAccessToken("a-token-the-server-no-longer-knows");
        PersonalRepository repo = PersonalRepository.getInstance();
        // Saving the user gives the request a token to send, and the server answers with the
        // expired-token status.
        repo.saveUserInfo(user);

        Recorder<ResultDataWithInfoModel<UserModel>> r = run(repo.editPassword("42", "old123", "new123"));

        assertTrue(String.valueOf(r.error), r.error instanceof AccessTokenException);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The token went in the U-AT header of the request.
        assertEquals("a-token-the-server-no-longer-knows", server.lastReceived("updatePassWord").header("U-AT"));
        // The row is deleted in the background; once it is gone nothing brings the user back.
        UserModelDao users = new DaoMaster(new AppDataBaseOpenHelper(RuntimeEnvironment.getApplication(), "uuhf.db", null)
                .getWritableDatabase()).newSession().getUserModelDao();
        // Up to 200 rounds of 10 ms, about 2 s, for the background delete to remove the row.
        for (int i = 0; i < 200 && users.count() > 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(0, users.count());
        assertNull(repo.getUserInfos());
        // getNextStartedActivity takes the recorded start off the application's list, giving the
        // login intent that was launched.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli", login.getComponent().getClassName());
        // The intent was recorded on the application, and an activity started from an application
        // context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
