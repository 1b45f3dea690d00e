/*
 * Drives one mobile number through its whole account life against a fresh stub server: the log-in
 * chooser's link, registration by SMS code, log-out through a confirm dialog, a refused wrong
 * password, a reset by a second SMS code, log-in with the new password, and a password change.
 * Each screen is built directly rather than followed from the previous one's intent. What carries
 * over between screens is only the server's store and the PersonalRepository singleton. The users
 * row fetched right after registration is the one every later password and id assertion reads.
 * waitUntil bridges each reply that arrives from the server asynchronously.
 */
package com.taldetor.zdzf.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static com.taldetor.zdzf.ui.account.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: register, log in with the password, log out; reset and change the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    /**
     * Started before and stopped after each test, so no users or SMS codes carry over between
     * tests.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackEnd.startServerInChengdu(AccountTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerLogInLogOutResetAndChangePassword() throws Exception {
        String mobile = "13911112222";
        // The log-in choice opens the mobile log-in, which opens register.
        LoginActivityForWechatOrAli choice = Robolectric.buildActivity(LoginActivityForWechatOrAli.class).setup().get();
        choice.btnMobileLogin.performClick();
        Intent next = shadowOf(choice).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        reg.phoneEditReg.setText(mobile);
        reg.authCodeBtn.performClick();
        // The code exists only once the server has handled the request, so the test polls for it
        // before typing it in.
        waitUntil(() -> server.smsCode(mobile) != null);
        reg.editCodeReg.setText(server.smsCode(mobile));
        reg.passwdEditReg.setText("first1");
        reg.editName.setText("Lily");
        reg.choiceSexCb.setChecked(true);
        reg.registerButton.performClick();
        waitUntil(reg::isFinishing);
        JsonObject row = server.store().find("users", "mobile", mobile);
        assertEquals("Lily", Json.s(row, "nickName"));
        // A checked sex box is stored as "0".
        assertEquals("0", Json.s(row, "sex"));

        // Log out from the personal information screen: its 退出登录, confirmed.
        ModifyPersonalnfoActivity info = Robolectric.buildActivity(ModifyPersonalnfoActivity.class).setup().get();
        AccountTestSupport.idle();
        View logOut = info.findViewById(R.id.rela_system_login_out);
        assertDrawn(logOut);
        logOut.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Log-out counts as done only when the repository no longer holds a user.
        waitUntil(() -> PersonalRepository.getInstance().getUserInfos() == null);

        // A wrong password is refused; the right one logs in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(mobile);
        login.passwordEdit.setText("wrong1");
        login.loginButton.performClick();
        // The refusal shows only as a toast; the empty repository and the still-open screen below
        // confirm that no log-in happened.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(PersonalRepository.getInstance().getUserInfos());
        assertFalse(login.isFinishing());

        // Reset the forgotten password by SMS code.
        ResetPasswdActivity reset = Robolectric.buildActivity(ResetPasswdActivity.class).setup().get();
        reset.phoneEdit.setText(mobile);
        // Registration already sent this number a code, so waiting for any code would pass at
        // once; the wait below needs a code different from this one.
        String before = server.smsCode(mobile);
        reset.getAuthCodeBtn.performClick();
        waitUntil(() -> !server.smsCode(mobile).equals(before));
        reset.authCodeEdit.setText(server.smsCode(mobile));
        reset.passwdEdit.setText("second2");
        reset.submitButton.performClick();
        waitUntil(reset::isFinishing);
        assertEquals("second2", Json.s(row, "password"));

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEdit.setText(mobile);
        login.passwordEdit.setText("second2");
        login.loginButton.performClick();
        LoginActivity l = login;
        waitUntil(l::isFinishing);
        // The logged-in user must carry the userId the server gave the registered row.
        assertEquals(Json.s(row, "userId"), PersonalRepository.getInstance().getUserInfos().getUserId());

        // Change it: a mismatched repeat is refused before sending; then the change reaches the server.
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        change.edtOldPwd.setText("second2");
        change.edtNewPwd.setText("third33");
        change.edtRelaPwd.setText("third34");
        // The new password and its repeat differ (third33 against third34), so the screen must
        // refuse without any updatePassWord request reaching the server.
        change.submitButton.performClick();
        assertNull(server.lastReceived("updatePassWord"));
        // Lets the main thread finish what the refused tap left before the screen is tapped again.
        AccountTestSupport.idle();
        change.edtRelaPwd.setText("third33");
        change.submitButton.performClick();
        waitUntil(change::isFinishing);
        // The row now holds the new password, and an updatePassWord request was recorded.
        assertEquals("third33", Json.s(row, "password"));
        assertTrue(server.lastReceived("updatePassWord") != null);
    }
}
