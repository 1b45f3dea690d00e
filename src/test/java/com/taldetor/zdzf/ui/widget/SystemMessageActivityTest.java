/*
 * Drives the system message screen against a stub server that each test starts fresh and stops
 * afterwards. A test logs a user in, seeds that user's messages into the server's store, then
 * opens SystemMessageActivity and waits on its asynchronous loading with waitUntil. The objects
 * returned by pushSystemMessage and find are the store's own entries. A property set on them after
 * seeding, such as url or isTimeout, is what the screen later receives, and their readFlag shows
 * what the screen reported back.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.ImRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.business.BusinessTestSupport;
import com.taldetor.zdzf.ui.house.OverdueActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the system messages — newest first a page at a time, more on pulling up, read and opened
 * on a tap; an expired one, reached from the message tab, opens the expired page.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    /**
     * Assigned in setUp and stopped in tearDown, so seeded messages and read flags never carry
     * over to the next test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = BusinessTestSupport.startServer(true);
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is always stopped.
        server.stop();
    }

    @Test
    public void pagesMoreAndOpensAMessage() throws Exception {
        // Logging in comes first because the messages are pushed for this user's id.
        UserModel user = TestBackEnd.logIn(server, "13700000501", BusinessTestSupport::waitUntil);
        JsonObject first = null;
        // Pushed oldest first, so the twelfth message is the newest. A first page of ten holds 12
        // down to 3, and one load-more adds 2 and 1. first keeps message 1, which is never tapped.
        for (int i = 1; i <= 12; i++) {
            JsonObject m = ImRoutes.pushSystemMessage(server.store(), user.getUserId(), 1, "1", "消息" + i, "内容" + i, null);
            if (first == null) {
                first = m;
            }
        }
        // Only the newest message gets a url, and only after seeding; the tap below must open
        // exactly this address.
        JsonObject newest = server.store().find("systemMessages", "title", "消息12");
        newest.addProperty("url", server.baseUrl() + "pages/news.html");

        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        // Ten is one page, and waiting is needed because the list fills from a background request.
        BusinessTestSupport.waitUntil(() -> activity.messages.size() == 10);
        assertEquals("消息12", activity.messages.get(0).getTitle());
        assertEquals(View.GONE, activity.noContent.getVisibility());

        // Calls the listener directly instead of dragging, which tests the paging without the
        // touch handling.
        new SystemMessagePullListener(activity).onLoadMore(activity.refreshLayout);
        BusinessTestSupport.waitUntil(() -> activity.messages.size() == 12);
        assertEquals("消息1", activity.messages.get(11).getTitle());
        new SystemMessagePullListener(activity).onRefresh(activity.refreshLayout);
        // A refresh replaces the list with page one again, so the size drops back to 10 rather
        // than growing to 22.
        BusinessTestSupport.waitUntil(() -> activity.messages.size() == 10 && activity.page == 1);

        // a tap on the newest: read on the server, its page opened
        activity.listSystemMessage.performItemClick(activity.listSystemMessage.getChildAt(0), 0, 0);
        // Waits for the server's store to record the tap, since marking read is a request that
        // ends later than the click.
        BusinessTestSupport.waitUntil(() -> "1".equals(newest.get("readFlag").getAsString()));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "pages/news.html", page.getStringExtra("url"));
        // Message 1 still reads "0", so the tap marked only the message at position 0.
        assertEquals("0", first.get("readFlag").getAsString());
    }

    @Test
    public void anExpiredMessageOpensTheExpiredPageFromTheMessageTab() throws Exception {
        UserModel user = TestBackEnd.logIn(server, "13700000503", BusinessTestSupport::waitUntil);
        JsonObject message = ImRoutes.pushSystemMessage(server.store(), user.getUserId(), 1, "1", "邀您支付意向金", "王晓邀请您支付意向金", "7001");
        message.addProperty("isTimeout", "1"); // the back end's word: what it asked for is no longer valid

        // Goes through the real main screen because this case is about reaching the list from the
        // message tab.
        MainActivity main = StartFlow.toMain();
        main.findViewById(R.id.ll_tab_message).performClick();
        // The system message row appears only after the tab click is handled, so the test waits
        // for it before clicking.
        StartFlow.waitFor(() -> main.findViewById(R.id.relyt_system_message) != null);
        main.findViewById(R.id.relyt_system_message).performClick();
        SystemMessageActivity activity = StartFlow.follow(SystemMessageActivity.class);
        BusinessTestSupport.waitUntil(() -> activity.messages.size() == 1);
        activity.listSystemMessage.performItemClick(activity.listSystemMessage.getChildAt(0), 0, 0);
        // With isTimeout set, the tap opens OverdueActivity instead of a web page, showing the
        // message title and a fixed expiry text.
        OverdueActivity overdue = StartFlow.follow(OverdueActivity.class);
        assertEquals("邀您支付意向金", ((TextView) overdue.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("该页面已过期", ((TextView) overdue.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void noMessagesShowsTheEmptyNotice() throws Exception {
        TestBackEnd.logIn(server, "13700000502", BusinessTestSupport::waitUntil);
        // This account has had nothing pushed, so the first load returns an empty page.
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        // The notice becomes visible only after the empty result arrives, so the test waits for it
        // before checking the list size.
        BusinessTestSupport.waitUntil(() -> activity.noContent.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.messages.size());
    }
}
