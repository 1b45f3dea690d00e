/*
 * Feeds the app's push receivers the broadcasts the Getui SDK and the IM SDK would send, then
 * inspects what Robolectric's shadows recorded: the posted notification, the app's own broadcasts
 * and the intents stored in the notification's PendingIntent. Each test starts a fresh StubServer
 * and points CommonRepository at it, since the client id report goes over HTTP. The private
 * waitFor keeps spinning the main looper because the receivers finish their work there.
 * broadcast() searches the whole broadcast history of the application.
 */
package com.taldetor.zdzf.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.stubserver.Req;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.util.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages (Getui) and IM custom notifications turned into the notification, and the screens
 * behind it, that the receivers choose.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private StubServer server;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        server = StubServer.start();
        // CommonRepository is reached through getInstance, so this repoints the shared instance at
        // this test's server.
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives background work up to about 3 s (300 rounds of idling the main looper and sleeping 10
     * ms), then fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Searches every broadcast the application has sent since the test began; nothing is consumed,
     * so one match is enough and repeated calls see the same history.
     */
    private boolean broadcast(String action) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void getuiPushBecomesTheNotificationThatOpensTheEntrustDetail() throws Exception {
        // The push service hands the client id to the receiver, which keeps it and reports it.
        PushManager.getInstance().initialize(app);
        // The client id is read straight after initialize; the assertions below require the
        // receiver to have stored and reported exactly this value.
        String cid = PushManager.getInstance().getClientid(app);
        waitFor(() -> server.lastReceived("othenBiz/otherBizController/deviceRegister") != null);
        assertEquals(cid, MyApplication.token);
        assertEquals(cid, PrefUtils.getPrefGetuiDeviceToken(app));
        Req report = server.lastReceived("othenBiz/otherBizController/deviceRegister");
        assertEquals(cid, report.param("deviceToken"));

        // msg_type and pushLogId decide the target: the stack checked below ends in the entrust
        // detail for log id 88.
        String payload = "{\"groupId\":1,\"msg_type\":\"ENTRUST_B_PAY_ITENT_MONEY\",\"pushLogId\":\"88\","
                + "\"detail_title\":\"委托进展\",\"detail_content\":\"经纪人已接单\",\"date\":\"2026-12-01\"}";
        // The push service hands a message to the receiver as the Getui SDK does: action 10001.
        app.sendBroadcast(new Intent("com.igexin.sdk.action." + app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("action", 10001).putExtra("taskid", "task-1").putExtra("messageid", "msg-1")
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
        waitFor(() -> shadowOf(notifications).getNotification(1) != null);

        Notification n = shadowOf(notifications).getNotification(1);
        assertEquals("委托进展", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("经纪人已接单", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(broadcast("com.taldetor.zdzf.entrust_refresh_action"));
        // The content intent holds a whole back stack, with MainActivity first and the detail
        // screen on top of it.
        List<Intent> stack = Arrays.asList(shadowOf(n.contentIntent).getSavedIntents());
        assertEquals(MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
        assertEquals(EntrustDetailActivity.class.getName(), stack.get(1).getComponent().getClassName());
        // filterEquals ignores extras, so it checks only the action, data, type, class and
        // categories that getCallDetail builds; the push log id extra is asserted separately.
        assertTrue(stack.get(1).filterEquals(EntrustDetailActivity.getCallDetail(app, "88", "")));
        assertEquals("88", stack.get(1).getStringExtra("intent_params_push_log_id"));
    }

    @Test
    public void customNotificationOfTheImPushIsSavedAndShownAndOthersAreIgnored() throws Exception {
        CustomNotification message = new CustomNotification();
        // Only this sender account is acted upon, as the second half of the test shows with
        // another account.
        message.setFromAccount("sys_yunxin_push");
        message.setContent("{\"groupId\":2,\"detail_title\":\"车位预约\",\"detail_content\":\"您的车位已预约\",\"date\":\"2026-12-02\"}");
        String action = app.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION";
        // The IM notification travels as a parcelable extra of an app-scoped action; setPackage
        // keeps the broadcast inside the app.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", message));
        waitFor(() -> shadowOf(notifications).getNotification(1) != null);

        // The receiver saves date and detail_content to the preferences as well as showing the
        // notification.
        assertEquals("2026-12-02", PrefUtils.getPrefSystemData(app));
        assertEquals("您的车位已预约", PrefUtils.getPrefSystemDetailContent(app));
        assertTrue(broadcast("com.taldetor.zdzf.car_reservation_action"));
        Notification n = shadowOf(notifications).getNotification(1);
        assertEquals("车位预约", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();
        // Here the MainActivity to open is the second intent of the stack, flagged as coming from
        // a push.
        assertEquals(MainActivity.class.getName(), stack[1].getComponent().getClassName());
        assertTrue(stack[1].getBooleanExtra("intent_params_get_gettui_push", false));

        // A message from any other account changes nothing.
        notifications.cancelAll();
        message.setFromAccount("agent-42");
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", message));
        // One idle runs whatever the broadcast queued; no wait is used because nothing should
        // appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(1));
    }
}
