/*
 * Runs an agent's page, following, and 我的收藏 against a server that setUp starts for Chengdu and
 * tearDown stops. The first test logs in and opens an agent and two houses so the server records
 * browse history. It then follows the agent and opens the mine tab from the program's start to
 * check the followed card and the browsed list. Following a second agent switches the card to a
 * horizontal list. The second test, without logging in, checks the agent's new-houses tab.
 */
package com.taldetor.zdzf.ui.account;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.HouseHistoryItemModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.account.adapter.BrowseHouseAdapter;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.ui.widget.AdvertisementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static com.taldetor.zdzf.ui.account.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: an agent's page and its houses, following the agent, and the agent and the houses I browsed in what I follow. */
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
        // Logged in first, since following and browse history are recorded for a user.
        TestBackEnd.logIn(server, "13933334444", AccountTestSupport::waitUntil);
        AgentDetailActivity agent = Robolectric.buildActivity(AgentDetailActivity.class,
                AgentDetailActivity.getStartIntent("501")).setup().get();
        // The agent's details arrive asynchronously; mAgentInfo set means they have been bound.
        waitUntil(() -> agent.mAgentInfo != null);
        assertEquals("王晓", agent.name.getText().toString());
        assertEquals("春熙路店", agent.shopName.getText().toString());
        assertTrue(agent.mLlServiceZone.getChildCount() > 0);

        // The agent's houses fill the page under the agent; a finger's tap on one opens its page, which I then browse.
        waitUntil(() -> agent.list.getCount() == 2);
        AccountTestSupport.idle();
        assertDrawn(agent.list);
        assertEquals(2, agent.list.getChildCount());
        TestBackEnd.tapRow(agent.list, 0);
        Intent open = shadowOf(agent).getNextStartedActivity();
        assertEquals("1001", open.getStringExtra(HouseDetailsActivity.INTENT_PARAM_CASE_ID));
        Robolectric.buildActivity(HouseDetailsActivity.class, open).setup();
        // Opening the detail page records a browse; the count in the server's store confirms it.
        waitUntil(() -> server.store().rows("browseHistories").size() == 1);
        // and a new house with its free car
        Robolectric.buildActivity(NewHouseDetailActivity.class, NewHouseDetailActivity.callToDetail(RuntimeEnvironment.getApplication(), "701")).setup();
        waitUntil(() -> server.store().rows("browseHistories").size() == 2);

        agent.follow.performClick();
        waitUntil(() -> agent.follow.isSelected());
        assertEquals("已关注", agent.mTvFollow.getText().toString());
        // Following stores exactly one follows row.
        assertEquals(1, server.store().rows("follows").size());

        // From the program's start, the mine tab's 我的收藏 shows the one agent's card alone, its views drawn; a finger's tap on the name opens the agent.
        Object earlier = CommonRepository.getInstance().getRealLocate(); // an earlier test's, kept by the singleton
        MainActivity main = StartFlow.toMain();
        StartFlow.waitFor(() -> CommonRepository.getInstance().getRealLocate() != earlier); // the mine tab's menus are the located city's
        AttentionCollectActivity c = StartFlow.mineMenu(main, "我的收藏", AttentionCollectActivity.class);
        AttentionBrokerFragment followed = (AttentionBrokerFragment) c.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_attention_broker);
        waitUntil(() -> "王晓".equals(followed.mTvName.getText().toString()));
        assertEquals(View.VISIBLE, c.mScrollView.getVisibility());
        for (View v : new View[]{followed.mImgThumb, followed.mTvName, followed.mTvShopName, followed.mTvServiceZoneTop, followed.mTvRangeNum}) {
            assertDrawn(v);
        }
        // With a single followed agent, the card shows and the recycler list stays hidden.
        assertFalse(followed.mRecyclerView.isShown());
        int[] at = new int[2];
        followed.mTvName.getLocationInWindow(at);
        // A real down and up 5 px inside the name go through the decor view, so hit-testing and
        // the click handler both run.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            c.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
        }
        AccountTestSupport.idle();
        assertEquals("501", shadowOf(c).getNextStartedActivity().getStringExtra(AgentDetailActivity.EXTRA_ARCHIVE_ID));
        // 浏览: the two houses on the list, the newest (a new house, no source) with its time and 专车看房
        RecyclerView browsed = ((BrowseHouseFragment) c.getSupportFragmentManager().findFragmentById(R.id.fragment_browse_house)).mRecyclerView;
        // The newest browse, the new house, is at position 0 and the second-hand house below it.
        waitUntil(() -> browsed.getAdapter() != null && browsed.getAdapter().getItemCount() == 2);
        AccountTestSupport.idle();
        assertEquals(2, browsed.getChildCount());
        View newest = browsed.getChildAt(0);
        assertEquals(View.GONE, newest.findViewById(R.id.tv_source).getVisibility()); // only an apartment shows its source
        assertDrawn(newest.findViewById(R.id.tv_time));
        assertTrue(((TextView) newest.findViewById(R.id.tv_time)).getText().length() > 0);
        List<HouseHistoryItemModel> car = new ArrayList<>();
        ((BrowseHouseAdapter) browsed.getAdapter()).getOnFreeCarClick().subscribe(car::add);
        View freeCar = newest.findViewById(R.id.iv_car);
        assertDrawn(freeCar);
        freeCar.performClick();
        assertEquals("701", car.get(0).getXfBuildId());
        // which opens the free car's advertisement, its picture leading to the new houses
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof AdvertisementDialog && ad.isShowing());
        AccountTestSupport.idle();
        assertDrawn(ad.findViewById(R.id.image_photo));
        ad.findViewById(R.id.image_photo).performClick();
        assertEquals("com.taldetor.zdzf.NEW_HOUSE_LIST", shadowOf(c).getNextStartedActivity().getAction());
        // the second-hand house with its title, its price and no 专车看房, opening its page
        View older = browsed.getChildAt(1);
        assertEquals("春熙路精装两居 近地铁", ((TextView) older.findViewById(R.id.house_item_title)).getText().toString());
        assertEquals(View.GONE, older.findViewById(R.id.iv_car).getVisibility());
        assertEquals("135", ((TextView) older.findViewById(R.id.house_item_price)).getText().toString());
        // Clicking the row itself opens the house by its case id.
        older.performClick();
        assertEquals("1001", shadowOf(c).getNextStartedActivity().getStringExtra(HouseDetailsActivity.INTENT_PARAM_CASE_ID));

        // With a second agent followed, my collections list the two.
        AgentDetailActivity second = Robolectric.buildActivity(AgentDetailActivity.class,
                AgentDetailActivity.getStartIntent("502")).setup().get();
        waitUntil(() -> second.mAgentInfo != null);
        second.follow.performClick();
        waitUntil(() -> second.follow.isSelected());
        AttentionBrokerFragment both = (AttentionBrokerFragment) StartFlow.mineMenu(main, "我的收藏", AttentionCollectActivity.class)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_attention_broker);
        // With two followed agents the card is replaced by the recycler list.
        waitUntil(() -> both.mRecyclerView.getChildCount() == 2);
        assertDrawn(both.mRecyclerView); // the list only, no card
        assertFalse(both.mTvName.isShown());
        assertEquals(2, both.mRecyclerView.getAdapter().getItemCount());
        assertEquals("王晓", ((android.widget.TextView) both.mRecyclerView.getChildAt(0).findViewById(R.id.tv_broker_name)).getText().toString());
        // side by side in the horizontal list, both on screen
        View first = both.mRecyclerView.getChildAt(0), next = both.mRecyclerView.getChildAt(1);
        // Horizontal layout: the second item starts at or after the first's right edge and ends
        // within the list's width.
        assertTrue(next.getLeft() >= first.getRight() && next.getRight() <= both.mRecyclerView.getWidth());
    }

    @Test
    public void agentNewHousesTab() throws Exception {
        AgentDetailActivity agent = Robolectric.buildActivity(AgentDetailActivity.class,
                AgentDetailActivity.getStartIntent("501")).setup().get();
        waitUntil(() -> agent.mAgentInfo != null && agent.list.getCount() == 2);
        assertDrawn(agent.newly);
        agent.newly.performClick();
        // 新房: the new houses of the agent's city, a tap on one opening its page
        waitUntil(() -> agent.list.getCount() == 3);
        AccountTestSupport.idle();
        View row = agent.list.getChildAt(0);
        assertDrawn(row);
        assertDrawn(row.findViewById(R.id.house_item_title));
        assertEquals("天府新城", ((TextView) row.findViewById(R.id.house_item_title)).getText().toString());
        assertEquals("89-143㎡", ((TextView) row.findViewById(R.id.house_item_info3)).getText().toString());
        row.performClick();
        Intent open = shadowOf(agent).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("701", open.getStringExtra("buildId"));
        // The detail intent carries the agent's archive id along with the build id.
        assertEquals("501", open.getStringExtra("archiveId"));
    }
}
