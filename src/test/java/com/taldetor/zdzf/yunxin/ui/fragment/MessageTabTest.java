/*
 * Checks IMFragment's recent-contacts list for a user who has just logged in. Agents 501, 502 and
 * 503 message the user through the IM cloud before the tab opens. The fragment is hosted in a
 * plain activity, and the test waits until the list has three rows and 502's name from the server.
 * It then checks names, unread counts, the entrust notice's preview, the total unread count and
 * that tapping a row opens the chat. Rows are found by their last message.
 */
package com.taldetor.zdzf.yunxin.ui.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nimlib.cloud.ImCloud;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.yunxin.ImTestSupport;
import com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity;
import com.taldetor.zdzf.yunxin.ui.extension.CustomAttachmentType;
import com.taldetor.zdzf.yunxin.ui.extension.HouseEntrustMessageAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.taldetor.zdzf.yunxin.ImTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message tab of a user who logged in on the log-in screen, with no other step: the chats with
 * their agents' names, last messages and unread counts, and entrust notices.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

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
    public void showsTheChatsWithUnreadCountsAndEntrustNotices() throws Exception {
        UserModel user = ImTestSupport.logIn(server, "13900000001");
        String me = "uu_" + user.getUserId();
        // The messages exist before the tab does, so the tab must pick them up as recent sessions
        // when it loads.
        ImCloud.get().sendText("501", me, "您好，房子还在的", null);
        ImCloud.get().sendText("502", me, "我是您的经纪人", null);
        // Two messages from 502 give that row an unread count of 2.
        ImCloud.get().sendText("502", me, "明天有空看房吗", null);
        HouseEntrustMessageAttachment notice = new HouseEntrustMessageAttachment(CustomAttachmentType.HouseEntrust);
        // The notice from 503 is previewed with fixed text, not its title.
        notice.setSeeStatus("0");
        notice.setTitle("春熙路精装两居");
        ImCloud.get().sendCustom("503", me, notice.toJson(true), null);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the list exist for the lookup on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, IMFragment.newInstance()).commitNow();
        ListView list = activity.findViewById(R.id.recent_contacts_list);
        JsonObject broker = server.store().find("agents", "brokerArchiveId", "502");
        // the three agents, named once the back end's answer about the agents came
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3 && rowOf(list, "明天有空看房吗") != null
                && broker.get("brokerName").getAsString().equals(text(rowOf(list, "明天有空看房吗"), R.id.tv_nickname)));

        View agent502 = rowOf(list, "明天有空看房吗");
        assertEquals(broker.get("brokerName").getAsString(), text(agent502, R.id.tv_nickname));
        assertEquals("2", text(agent502, R.id.unread_number_tip));
        assertEquals("为您推荐了一套房源", text(rowOf(list, "为您推荐了一套房源"), R.id.tv_message));
        // The sum over all sessions: 1 from 501, 2 from 502 and 1 from 503 makes 4.
        assertEquals(4, ReminderManager.getInstance().getUnreadNum());

        // Tapping the row starts P2PMessageActivity with that row's account.
        rowOf(list, "您好，房子还在的").performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("501", chat.getStringExtra("account"));
    }

    /**
     * Searches only the list's laid-out children, so a row off screen is not found. Returns null
     * when no row's last message equals the text.
     */
    private static View rowOf(ListView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (message.equals(text(row, R.id.tv_message))) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
