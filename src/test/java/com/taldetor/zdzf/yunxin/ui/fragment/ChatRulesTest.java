/*
 * Tests the block rules of MessageFragment, hosted directly in a plain activity, with the user
 * logged in and the IM cloud behind it. In one test the cloud records the agent blocking the user;
 * a sent message must then be answered with a tip and never delivered. In the other, the user
 * blocks the agent from the chat's actions, then taps the tip the next sent message produces to
 * undo the block. It checks the server request, the cloud blacklist, the toast and the action's
 * label.
 */
package com.taldetor.zdzf.yunxin.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.yunxin.ImTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.taldetor.zdzf.yunxin.ImTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The chat's rules on blocks: the agent's block of the user, and the user's block of the agent undone from the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    private StubServer server;
    private String me;
    /**
     * Set by openChat and used by send and the view lookups, so openChat must run first.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
        UserModel user = ImTestSupport.logIn(server, "13900000004");
        me = "uu_" + user.getUserId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The chat's fragment with the agent, with the arguments the chat screen gives it. */
    private void openChat(String account) {
        // The fragment goes straight into a plain activity, without P2PMessageActivity, so only
        // the fragment's own rules take part.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment chat = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("account", account);
        // P2P makes it a one-to-one session with the given account.
        args.putSerializable("type", SessionTypeEnum.P2P);
        chat.setArguments(args);
        // commitNow attaches the fragment synchronously, so its views exist for the lookups that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
    }

    private void send(String text) {
        ((EditText) host.findViewById(R.id.editTextMessage)).setText(text);
        host.findViewById(R.id.buttonSendMessage).performClick();
    }

    @Test
    public void aMessageToAnAgentWhoBlockedTheUserIsAnsweredWithATip() throws Exception {
        // The first account is the one who blocks: here 501 blocks the user, the opposite of
        // isBlack(me, "502") below.
        ImCloud.get().setBlack("501", me, true);
        openChat("501");
        send("还在吗");
        View list = host.findViewById(R.id.messageListView);
        waitUntil(() -> viewWithText(list, "对方已屏蔽服务需求，暂不能联系") != null);
        // The message must not reach the cloud at all.
        assertTrue(ImCloud.get().sentBy(me).isEmpty());
    }

    @Test
    public void theBlockedAgentsCardUndoesTheBlock() throws Exception {
        openChat("502");
        host.findViewById(R.id.buttonMoreFuntionInText).performClick();
        ((View) viewWithText(host.findViewById(R.id.actionsLayout), "屏蔽").getParent()).performClick();
        // The wait is on the cloud blacklist, which the block updates as well as the server.
        waitUntil(() -> ImCloud.get().isBlack(me, "502"));
        // With 502 blocked, the cloud returns null for its messages instead of delivering them.
        assertNull(ImCloud.get().sendText("502", me, "在吗", null));

        send("先不用联系我了");
        View list = host.findViewById(R.id.messageListView);
        // A message to an agent the user has blocked is answered by this tip, which undoes the
        // block when tapped.
        waitUntil(() -> viewWithText(list, "对方已被屏蔽，点击解除屏蔽") != null);
        viewWithText(list, "对方已被屏蔽，点击解除屏蔽").performClick();
        // lastReceived is already non-null from the block request; the condition passes only once
        // the unblock request with status "0" arrives.
        waitUntil(() -> "0".equals(server.lastReceived("shield/saveShield").param("status")));
        assertFalse(ImCloud.get().isBlack(me, "502"));
        assertEquals("已解除屏蔽，去联系吧~", ShadowToast.getTextOfLatestToast());
        // After the undo, the second action item's label reads 屏蔽 again.
        assertEquals("屏蔽", ((TextView) ((ViewGroup) host.findViewById(R.id.actionsLayout)).getChildAt(1)
                .findViewById(R.id.textView)).getText().toString());
    }

    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
