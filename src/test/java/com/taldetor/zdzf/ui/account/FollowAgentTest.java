package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.taldetor.zdzf.ui.account.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: an agent's page, following the agent, and the agent in what I follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowAgentTest {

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
    public void agentPageFollowAndAttentionList() throws Exception {
        TestBackEnd.logIn(server, "13933334444", AccountTestSupport::waitUntil);
        AgentDetailActivity agent = Robolectric.buildActivity(AgentDetailActivity.class,
                AgentDetailActivity.getStartIntent("501")).setup().get();
        waitUntil(() -> agent.mAgentInfo != null);
        assertEquals("王晓", agent.name.getText().toString());
        assertEquals("春熙路店", agent.shopName.getText().toString());
        assertTrue(agent.mLlServiceZone.getChildCount() > 0);

        agent.follow.performClick();
        waitUntil(() -> agent.follow.isSelected());
        assertEquals("已关注", agent.mTvFollow.getText().toString());
        assertEquals(1, server.store().rows("follows").size());

        ActivityController<AttentionCollectActivity> c = Robolectric.buildActivity(AttentionCollectActivity.class).setup();
        AttentionBrokerFragment followed = (AttentionBrokerFragment) c.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_attention_broker);
        waitUntil(() -> "王晓".equals(followed.mTvName.getText().toString()));
        assertEquals(View.VISIBLE, c.get().mScrollView.getVisibility());

        // With a second agent followed, my collections list the two.
        AgentDetailActivity second = Robolectric.buildActivity(AgentDetailActivity.class,
                AgentDetailActivity.getStartIntent("502")).setup().get();
        waitUntil(() -> second.mAgentInfo != null);
        second.follow.performClick();
        waitUntil(() -> second.follow.isSelected());
        AttentionBrokerFragment both = (AttentionBrokerFragment) Robolectric.buildActivity(AttentionCollectActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_attention_broker);
        waitUntil(() -> both.mRecyclerView.getChildCount() == 2);
        assertEquals(2, both.mRecyclerView.getAdapter().getItemCount());
        assertEquals("王晓", ((android.widget.TextView) both.mRecyclerView.getChildAt(0).findViewById(R.id.tv_broker_name)).getText().toString());
        // side by side in the horizontal list, both on screen
        View first = both.mRecyclerView.getChildAt(0), next = both.mRecyclerView.getChildAt(1);
        assertTrue(next.getLeft() >= first.getRight() && next.getRight() <= both.mRecyclerView.getWidth());
    }
}
