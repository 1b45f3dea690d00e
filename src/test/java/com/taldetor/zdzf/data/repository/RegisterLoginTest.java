/*
 * Runs the whole account flow through PersonalRepository against a freshly started local server:
 * request a code, register with it, log in, then log in with a wrong password. A private await
 * subscribes with one AtomicReference for value or error and pumps the main looper until it is
 * set. The successful login is also checked for the encrypted mobile number and for the IM token
 * that saving the user fills in.
 */
package com.taldetor.zdzf.data.repository;

import android.os.Looper;

import com.taldetor.zdzf.data.exception.ResultFailException;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, then log in with the right and with a wrong password, through PersonalRepository. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Subscribes and runs the main looper until the observable ends; gives its value or its error. */
    private static <T> Object await(Observable<T> o) throws InterruptedException {
        AtomicReference<Object> out = new AtomicReference<>();
        o.subscribe(out::set, out::set);
        for (int i = 0; i < 500 && out.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Unlike TestBackEnd.waitUntil, this returns null after about 5 s instead of failing, so a
        // timeout shows up as a failed cast or assertion below.
        return out.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registerThenLoginChecksThePassword() throws Exception {
        PersonalRepository repo = PersonalRepository.getInstance();
        await(repo.getRegisterVerifty("13912345678", "1"));
        // The code exists only after the verification request, so it is read from the server
        // between that request and the registration.
        String code = server.smsCode("13912345678");
        assertNotNull(code);

        Object registered = await(repo.userRegister("13912345678", "pass123", "Tom", "1", code, ""));
        UserModel user = ((ResultDataWithInfoModel<UserModel>) registered).getData();
        assertEquals("Tom", user.getNickName());

        Object ok = await(repo.login("0", "13912345678", "pass123"));
        UserModel loggedIn = ((ResultDataWithInfoModel<UserModel>) ok).getData();
        assertEquals(user.getUserId(), loggedIn.getUserId());
        // The mobile number comes back encrypted; decrypting it with Reqsecurer must give the
        // number that was registered.
        assertEquals("13912345678", com.taldetor.utils.Reqsecurer.decrypt(loggedIn.getMobile()));
        // the answer carries the user's IM account, which saving the user keeps for the IM log-in
        repo.saveUserInfo(loggedIn);
        assertNotNull(loggedIn.getYunxin_token());
        // The expected token is the one ImCloud gives for the user's wx id.
        assertEquals(com.netease.nimlib.cloud.ImCloud.get().token(loggedIn.getWxId()), loggedIn.getYunxin_token());

        Object wrong = await(repo.login("0", "13912345678", "wrong99"));
        // A wrong password arrives as a ResultFailException through the error callback rather than
        // as a value.
        assertTrue(String.valueOf(wrong), wrong instanceof ResultFailException);
        assertEquals("密码错误", ((ResultFailException) wrong).getMessage());
    }
}
