/*
 * Drives the chat screen with an agent end to end against a stub server and the IM cloud. Each
 * test logs a user in and creates a buy demand taken by agent 501, then opens P2PMessageActivity
 * the way the app does and checks what the list, dialogs and outgoing messages show. The server is
 * started fresh in setUp and stopped in tearDown, so every test begins with only that demand and
 * agent. The two helpers at the end search a list's rows and a view tree for an exact text.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.session.adapter.IMHelloWordAdapter;
import com.netease.nim.uikit.session.model.ImChatModel;
import com.netease.nimlib.cloud.ImCloud;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.EntrustRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.stubserver.Req;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.yunxin.ImTestSupport;
import com.taldetor.zdzf.yunxin.ui.extension.CustomAttachmentType;
import com.taldetor.zdzf.yunxin.ui.extension.HouseMessageAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.LocationAttchment;
import com.taldetor.zdzf.yunxin.ui.extension.TipsAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static com.taldetor.zdzf.yunxin.ImTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat with an agent: his cards, the user's text, the call and the block. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithAgentTest {

    /**
     * The stub server for the current test, which also holds the store the assertions read agents
     * and houses from.
     */
    private StubServer server;
    /**
     * The user's IM account, "uu_" followed by the user id; agent messages are sent to it and the
     * user's own messages are looked up by it.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        // The server must run before logIn, which takes it, and before the entrust is written into
        // its store.
        server = ImTestSupport.startServer();
        UserModel user = ImTestSupport.logIn(server, "13900000002");
        me = "uu_" + user.getUserId();
        // The user's buy demand, taken by agent 501, who recommends his houses for sale.
        EntrustRoutes.createEntrust(server.store(), Json.obj("caseType", "3", "youyouUserId", user.getUserId(),
                "cityId", "1", "infoSubject", "求购 锦江区 两居"), "501");
    }

    @After
    public void tearDown() throws Exception {
        // Stopped after every test, so the next setUp starts its own server.
        server.stop();
    }

    /** Opens the chat as the message tab and the entrust screens do, through SessionHelper. */
    private P2PMessageActivity openChat() {
        // A bare host activity, needed only as the context SessionHelper starts the chat from.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SessionHelper.startP2PSession(host, "501", "3", null);
        // The intent SessionHelper started is taken as is, so the chat is built with exactly the
        // extras the app would pass.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAgentsCardsAndSendsTheUsersText() throws Exception {
        HouseMessageAttachment house = new HouseMessageAttachment(CustomAttachmentType.House);
        house.setTitle("[出售]春熙路精装两居 近地铁");
        house.setBuildname("春熙公寓");
        // These three cards are sent before the chat opens, so the list has to load them as
        // history rather than receive them while open.
        ImCloud.get().sendCustom("501", me, house.toJson(true), null);
        TipsAttachment tip = new TipsAttachment(CustomAttachmentType.Tips);
        tip.setContent("经纪人已接单");
        ImCloud.get().sendCustom("501", me, tip.toJson(true), null);
        LocationAttchment place = new LocationAttchment();
        place.setAddTitle("春熙路店");
        place.setSubTilte("锦江区春熙路1号");
        ImCloud.get().sendCustom("501", me, place.toJson(true), null);

        // the house agent 501 recommended to the demand, shown as an entrust card
        JsonObject recommended = server.store().query("houses").eq("archiveId", "501").eq("caseType", "1").all().get(0);

        P2PMessageActivity chat = openChat();
        ListView list = chat.findViewById(R.id.messageListView);
        // The list fills asynchronously, so this polls until all four expected texts are found in
        // some row.
        waitUntil(() -> inRows(list, "春熙公寓") && inRows(list, "经纪人已接单") && inRows(list, "锦江区春熙路1号")
                && inRows(list, recommended.get("houseSubject").getAsString()));
        // The title shows the broker's name from the agents record, not the account id 501.
        assertEquals(server.store().find("agents", "brokerArchiveId", "501").get("brokerName").getAsString(),
                ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());

        EditText input = chat.findViewById(R.id.editTextMessage);
        input.setText("下午三点可以看房");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // Sending is asynchronous; the envelope only exists once the cloud has recorded it.
        waitUntil(() -> !ImCloud.get().sentBy(me).isEmpty());
        List<ImCloud.Envelope> sent = ImCloud.get().sentBy(me);
        // The last envelope is taken, as sentBy(me) lists everything the user has sent.
        assertEquals("下午三点可以看房", sent.get(sent.size() - 1).content);
        assertEquals("501", sent.get(sent.size() - 1).to);
        assertTrue(inRows(list, "下午三点可以看房"));
        // A successful send also empties the input box.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void callsAndBlocksTheAgent() throws Exception {
        P2PMessageActivity chat = openChat();
        chat.findViewById(R.id.img_im_title_call).performClick();
        // the call's dialog, once the ways of calling came (a progress dialog may show meanwhile)
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_call) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the ways of calling are worded, not named by their view ids
        assertEquals("呼叫", ((TextView) dialog.findViewById(R.id.btn_call)).getText().toString());
        assertEquals("隐号通话", ((TextView) dialog.findViewById(R.id.btn_hide_call)).getText().toString());
        // only the ways the agent offers (hidden number and direct call) show: no IP call without a consultant
        assertTrue(dialog.findViewById(R.id.btn_call).isShown() && dialog.findViewById(R.id.btn_hide_call).isShown());
        // The IP call button may exist in the layout but must not be visible.
        assertFalse(dialog.findViewById(R.id.btn_ip_call).isShown());
        dialog.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(chat).getNextStartedActivity();
        // A direct call opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + server.store().find("agents", "brokerArchiveId", "501").get("brokerMobilePhone").getAsString(),
                dial.getDataString());

        // Opens the panel of extra actions, where the block entry is found by its label.
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        View sheild = viewWithText(chat.findViewById(R.id.actionsLayout), "屏蔽");
        assertNotNull(sheild);
        ((View) sheild.getParent()).performClick();
        // The block request reaches the server asynchronously, so the test waits for it before
        // reading its parameters.
        waitUntil(() -> server.lastReceived("shield/saveShield") != null);
        Req block = server.lastReceived("shield/saveShield");
        // status "1" and shieldUserId 501 are the parameters the block sends.
        assertEquals("1", block.param("status"));
        assertEquals("501", block.param("shieldUserId"));
        assertEquals("屏蔽成功，对方无法主动联系您！", ShadowToast.getTextOfLatestToast());
        // Besides the server call, the block is also recorded in the IM cloud for this pair.
        assertTrue(ImCloud.get().isBlack(me, "501"));
        // the agent's messages no longer reach the user
        assertNull(ImCloud.get().sendText("501", me, "在吗？", Collections.emptyMap()));
    }

    @Test
    public void sendsThePlaceChosenOnTheMapWithItsTick() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The location and storage permissions are granted up front, so the location action is not
        // held up by a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        P2PMessageActivity chat = openChat();
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        ((View) viewWithText(chat.findViewById(R.id.actionsLayout), "位置").getParent()).performClick();
        // The map screen is started for a result; the same intent is handed back with
        // receiveResult below.
        Intent toMap = shadowOf(chat).getNextStartedActivityForResult().intent;
        LocationOriginActivity map = Robolectric.buildActivity(LocationOriginActivity.class, toMap).setup().get();
        ListView places = map.findViewById(R.id.lvPoiList);
        // The stub location yields exactly one place row.
        waitUntil(() -> places.getChildCount() == 1);

        // the located place is chosen, and its row shows the tick
        View row = places.getChildAt(0);
        View tick = row.findViewById(R.id.ivMLISelected);
        assertEquals("在人民南路四段附近", ((TextView) row.findViewById(R.id.tvMLIPoiName)).getText().toString());
        assertTrue(tick.isShown() && tick.isSelected());
        // The tick's current drawable must be a GradientDrawable.
        assertTrue(((android.widget.ImageView) tick).getDrawable().getCurrent() instanceof android.graphics.drawable.GradientDrawable);

        // "send" passes the double-click guard
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        map.findViewById(R.id.tv_send).performClick();
        // Runs the main looper's delayed tasks, so the work queued by the send click can finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitUntil(map::isFinishing);
        // Robolectric does not deliver the map's result by itself, so the chat is given the map's
        // result intent here.
        shadowOf(chat).receiveResult(toMap, android.app.Activity.RESULT_OK, shadowOf(map).getResultIntent());
        waitUntil(() -> !ImCloud.get().sentBy(me).isEmpty());
        // get(0) is the location message, as the user sent nothing else in this test.
        ImCloud.Envelope sent = ImCloud.get().sentBy(me).get(0);
        assertEquals("501", sent.to);
        // The attachment carries both the place name and its full address.
        assertTrue(sent.attach.contains("在人民南路四段附近") && sent.attach.contains("中国四川省成都市武侯区人民南路四段"));
        ListView list = chat.findViewById(R.id.messageListView);
        waitUntil(() -> inRows(list, "中国四川省成都市武侯区人民南路四段"));
    }

    @Test
    public void aPhraseListSetAgainWithAnotherNameShowsAndSendsThatName() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The phrase adapter is tested alone in a plain RecyclerView, without the chat screen.
        android.support.v7.widget.RecyclerView rows = new android.support.v7.widget.RecyclerView(host);
        rows.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        IMHelloWordAdapter phrases = new IMHelloWordAdapter();
        rows.setAdapter(phrases);
        host.setContentView(rows);
        // A single phrase whose template has a %s for the user's nickname.
        List<ImChatModel> words = new com.google.gson.Gson().fromJson("[{\"wordsTemplate\":\"您好，我是%s\"}]",
                new com.google.gson.reflect.TypeToken<List<ImChatModel>>() { }.getType());
        List<ImChatModel> clicked = new java.util.ArrayList<>();
        // Collects every model the adapter emits when a row is clicked.
        phrases.getOnClickSubject().subscribe(clicked::add);
        phrases.setWordList(words, "Tom");
        waitUntil(() -> rows.getChildCount() == 1);
        // the same phrases again, as a next page brings them, after the user took another nickname
        phrases.setWordList(words, "Ann");
        // The row must show the new nickname, Ann, not keep the first one, Tom.
        waitUntil(() -> "您好，我是Ann".equals(((TextView) rows.getChildAt(0)).getText().toString()));
        rows.getChildAt(0).performClick();
        // The clicked model's template comes back already filled with the nickname.
        assertEquals("您好，我是Ann", clicked.get(0).getWordsTemplate());
    }

    /** Whether a row of the list (drawn as the list draws it, visible on screen or not) shows the text. */
    private static boolean inRows(ListView list, String text) {
        // A null adapter makes the list count as empty; getView with a null convertView draws a
        // fresh row for each position, off-screen ones included.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (viewWithText(list.getAdapter().getView(i, null, list), text) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * checking the root before its children, or null if none matches.
     */
    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Views that are neither a matching TextView nor a ViewGroup end the search on that branch
        // with null.
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = viewWithText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
