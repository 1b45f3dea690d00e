/*
 * Checks that a system message the server pushes reaches the logged-in user's message tab and the
 * status bar. The test opens IMFragment first, then has ImRoutes push an entrust message for the
 * user. It waits for the system-message row's preview to show the content, checks the row's date,
 * its unread mark and the notification's title, and finally taps the row.
 */
package com.taldetor.zdzf.yunxin.ui.fragment;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.ImRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.widget.SystemMessageActivity;
import com.taldetor.zdzf.yunxin.ImTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.taldetor.zdzf.yunxin.ImTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The back end's pushes, which reach the app as IM custom notifications, on the message tab. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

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
    public void anEntrustPushShowsOnTheSystemMessageRowAndAsANotification() throws Exception {
        UserModel user = ImTestSupport.logIn(server, "13900000003");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The tab is open before the push, so the row must update live.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, IMFragment.newInstance()).commitNow();
        TextView preview = activity.findViewById(R.id.thread_preview);
        View unread = activity.findViewById(R.id.rc_unread_message_icon);

        // The returned message carries the createTime the row must show unchanged.
        JsonObject message = ImRoutes.pushSystemMessage(server.store(), user.getUserId(), 1, "ENTRUST_B_PAY_ITENT_MONEY",
                "经纪人邀您支付意向金", "王晓邀请您支付意向金，支付后即可约看房源", "7001");

        // The preview shows the message's content; the title goes to the notification.
        waitUntil(() -> "王晓邀请您支付意向金，支付后即可约看房源".equals(preview.getText().toString()));
        assertEquals(message.get("createTime").getAsString(), ((TextView) activity.findViewById(R.id.date)).getText().toString());
        // An unopened message makes the unread mark visible.
        assertEquals(View.VISIBLE, unread.getVisibility());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification carries the push's title in its extras.
        assertEquals("经纪人邀您支付意向金", String.valueOf(shadowOf(nm).getAllNotifications().get(0).extras.get(Notification.EXTRA_TITLE)));

        activity.findViewById(R.id.relyt_system_message).performClick();
        // the tap's debounce lets taps through again once the main looper runs (its state is static)
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping the row starts SystemMessageActivity, which Robolectric records.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
    }
}
