/*
 * Logs a user in through ImTestSupport against a StubServer, has the server side raise an online
 * check for that user, then polls until the app has called the cancel endpoint with that same user
 * id and the stored SMS record reads cancelled.
 */
package com.taldetor.zdzf.receiver;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.OutsideRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.yunxin.ImTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.taldetor.zdzf.yunxin.ImTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

/** The back end's online check reaches the logged-in app as an IM custom notification; the receiver's answer cancels the SMS. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCheckTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theAppAnswersTheOnlineCheckAndTheSmsIsCancelled() throws Exception {
        UserModel user = ImTestSupport.logIn(server, "13900000005");
        // checkOnline returns the SMS record held in the server's store; polling its status works
        // only because the store changes this same object when the cancel arrives.
        JsonObject sms = OutsideRoutes.checkOnline(server.store(), user.getUserId(), "经纪人已为您推荐房源");
        waitUntil(() -> server.lastReceived("entrustInfo/cancelWati4SendMsg") != null);
        assertEquals(user.getUserId(), server.lastReceived("entrustInfo/cancelWati4SendMsg").param("youyouUserId"));
        waitUntil(() -> "cancelled".equals(sms.get("status").getAsString()));
    }
}
