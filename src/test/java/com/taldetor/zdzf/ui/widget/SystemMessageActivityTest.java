package com.taldetor.zdzf.ui.widget;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.ImRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.business.BusinessTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the system messages — newest first a page at a time, more on pulling up, read and opened on a tap. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = BusinessTestSupport.startServer(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesMoreAndOpensAMessage() throws Exception {
        UserModel user = TestBackEnd.logIn(server, "13700000501", BusinessTestSupport::waitUntil);
        JsonObject first = null;
        for (int i = 1; i <= 12; i++) {
            JsonObject m = ImRoutes.pushSystemMessage(server.store(), user.getUserId(), 1, "1", "消息" + i, "内容" + i, null);
            if (first == null) {
                first = m;
            }
        }
        JsonObject newest = server.store().find("systemMessages", "title", "消息12");
        newest.addProperty("url", server.baseUrl() + "pages/news.html");

        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        BusinessTestSupport.waitUntil(() -> activity.messages.size() == 10);
        assertEquals("消息12", activity.messages.get(0).getTitle());
        assertEquals(View.GONE, activity.noContent.getVisibility());

        new SystemMessageActivity$1(activity).onLoadMore(activity.refreshLayout);
        BusinessTestSupport.waitUntil(() -> activity.messages.size() == 12);
        assertEquals("消息1", activity.messages.get(11).getTitle());
        new SystemMessageActivity$1(activity).onRefresh(activity.refreshLayout);
        BusinessTestSupport.waitUntil(() -> activity.messages.size() == 10 && activity.page == 1);

        // a tap on the newest: read on the server, its page opened
        activity.listSystemMessage.performItemClick(activity.listSystemMessage.getChildAt(0), 0, 0);
        BusinessTestSupport.waitUntil(() -> "1".equals(newest.get("readFlag").getAsString()));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "pages/news.html", page.getStringExtra("url"));
        assertEquals("0", first.get("readFlag").getAsString());
    }

    @Test
    public void noMessagesShowsTheEmptyNotice() throws Exception {
        TestBackEnd.logIn(server, "13700000502", BusinessTestSupport::waitUntil);
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        BusinessTestSupport.waitUntil(() -> activity.noContent.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.messages.size());
    }
}
