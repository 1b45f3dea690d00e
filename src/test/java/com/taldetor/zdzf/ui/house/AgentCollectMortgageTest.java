/*
 * Robolectric tests that run the agent, collection and mortgage screens against a stub backend
 * started for Chengdu before each test and stopped after it. Activities are built from the intents
 * that real launch paths record, so the extras reach them as the app would send them. Results that
 * depend on server replies are polled with HouseTestSupport.waitUntil rather than asserted at
 * once. The mineMenu helper hosts MyCenterFragment, finds a menu row by its name, clicks it and
 * returns the intent it started. Stored side effects are checked in the server's store.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.widget.ListView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.apartment.model.InquiryFormModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: an agent's page and appointing an agent; job 7: my collected houses (both from the mine menus); job 8: the mortgage. */
@RunWith(RobolectricTestRunner.class)
public class AgentCollectMortgageTest {

    /**
     * A fresh server for each test; tests read its store to see what the screens sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackEnd.startServerInChengdu(HouseTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agentPageShowsTheAgentAndTheirHousesAndTheMineMenusAppointFindsThemByMobile() throws Exception {
        // A bare Activity acts as the launcher, so its shadow records the intent that
        // jumpToAgentInfoActivity starts.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AgentInfoActivity.jumpToAgentInfoActivity(from, "1", "501");
        Intent intent = shadowOf(from).getNextStartedActivity();
        AgentInfoActivity page = Robolectric.buildActivity(AgentInfoActivity.class, intent).setup().get();
        // The name and both rows come from the server, so the test waits for them instead of
        // asserting right after setup.
        HouseTestSupport.waitUntil(() -> "王晓".equals(page.mTvName.getText().toString()) && page.adapter.getCount() == 2);

        // The mine tab's menu entry 预约经纪人 opens the appointment.
        Intent appointIntent = mineMenu("预约经纪人");
        // Resolving through the package manager checks that the menu's intent is declared for
        // AppointAgentActivity; setClass afterwards only lets Robolectric build it explicitly.
        assertEquals(AppointAgentActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(appointIntent, 0).activityInfo.name);
        AppointAgentActivity appoint = Robolectric.buildActivity(AppointAgentActivity.class,
                appointIntent.setClass(RuntimeEnvironment.getApplication(), AppointAgentActivity.class)).setup().get();
        // Typing the agent's mobile is what enables the search button, which the next line checks.
        appoint.mEditAgentPhone.setText("13800000501");
        assertTrue(appoint.mBtnSearch.isEnabled());
        appoint.mBtnSearch.performClick();
        // mAgent is set only once the search reply has arrived, so the holder's name is read after
        // this wait.
        HouseTestSupport.waitUntil(() -> appoint.mAgent != null);
        assertEquals("王晓", appoint.mAgentHolder.mTvAgentName.getText().toString());
        assertTrue(appoint.mBtnRecommend.isEnabled());
    }

    @Test
    public void collectedHouseShowsInMyCollection() throws Exception {
        // The login supplies the user id that the collect call below needs.
        UserModel user = TestBackEnd.logIn(server, "13933334444", HouseTestSupport::waitUntil);
        // The house is collected through the repository directly, so the collection page starts
        // with exactly one entry.
        TestBackEnd.await(PublishdoneRepository.getInstance().collectOwnerHouse("1", user.getUserId(), "1002", "1", "1", "501"), HouseTestSupport::waitUntil);
        // the mine tab's 收藏的房源
        CollectHouseActivity activity = Robolectric.buildActivity(CollectHouseActivity.class,
                mineMenu("收藏的房源").setClass(RuntimeEnvironment.getApplication(), CollectHouseActivity.class)).setup().get();
        HouseTestSupport.waitUntil(() -> {
            // The first pager fragment holds the list; its adapter stays null until the data
            // arrives, hence the null check.
            ListView list = (ListView) activity.list_fragment.get(0).getView().findViewById(R.id.house_listView);
            return list.getAdapter() != null && list.getAdapter().getCount() == 1;
        });
        // The pager has four pages, of which only the first is checked for rows.
        assertEquals(4, activity.vp_FindFragment_pager.getAdapter().getCount());
    }

    /** The screen the mine tab's menu entry of that name asks for. */
    private static Intent mineMenu(String entry) throws InterruptedException {
        // The fragment needs a host activity, and commitNow attaches it synchronously so that
        // getView is not null on the next lines.
        com.taldetor.zdzf.ui.account.MyCenterFragment mine = new com.taldetor.zdzf.ui.account.MyCenterFragment();
        com.taldetor.zdzf.ui.EmptyPageActivity host = Robolectric.buildActivity(com.taldetor.zdzf.ui.EmptyPageActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        android.support.v7.widget.RecyclerView menus = mine.getView().findViewById(R.id.recycle_list);
        // The adapter is filled from this same menu list, so an entry's index here is its adapter
        // position.
        java.util.List<com.taldetor.zdzf.model.MenuBean> entries = com.taldetor.zdzf.data.repository.CommonRepository.getInstance().getCurrentLocate().getUcenterMenu();
        int at = 0;
        // A name absent from the menu ends this loop with an IndexOutOfBoundsException from get.
        while (!entry.equals(entries.get(at).getIndexName())) {
            at++;
        }
        // The value is copied into an effectively final local so the lambdas below can capture it.
        int position = at;
        HouseTestSupport.waitUntil(() -> menus.getAdapter().getItemCount() == entries.size());
        // Scrolling lays out the row; findViewHolderForAdapterPosition returns null for rows that
        // are not laid out.
        menus.scrollToPosition(position);
        HouseTestSupport.waitUntil(() -> menus.findViewHolderForAdapterPosition(position) != null);
        menus.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click starts the screen from the host activity, so the host's shadow holds the
        // intent.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void mortgageShowsTheLoanAndItsRepaymentAndSendsTheApplication() throws Exception {
        // Being logged in is what fills the phone field with 13933334444, which is asserted below.
        TestBackEnd.logIn(server, "13933334444", HouseTestSupport::waitUntil);
        InquiryFormModel evaluation = new InquiryFormModel();
        evaluation.setHftDyTotalPrice("100");
        AssessmentModel house = new AssessmentModel();
        house.setBuildId("601");
        house.setBuildName("春熙公寓");
        house.setHouseArea("78.5");
        // The intent carries both models; only the total price, building and area are set.
        Intent intent = MortgageActivity.getStartIntent(RuntimeEnvironment.getApplication(), evaluation, house);
        MortgageActivity activity = Robolectric.buildActivity(MortgageActivity.class, intent).setup().get();
        // 1,000,000 over 10 years at 4.9% a year: 10557.74 a month.
        assertEquals("100.0\n月供约10558元", activity.mortgagePrice.getText().toString());
        assertEquals("13933334444", activity.editPhone.getText().toString());

        activity.editName.setText("张三");
        activity.editPhone.setText("1391234");
        // A seven-digit phone is refused: the store is checked at once and holds no application.
        activity.mBtnApply.performClick();
        assertEquals(0, server.store().rows("mortgageApplications").size());

        // Pending main-thread tasks from the first tap are drained before the form is tapped
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.editPhone.setText("13912345678");
        activity.mBtnApply.performClick();
        // With an eleven-digit phone the application reaches the server, and the typed name is
        // stored as userName.
        HouseTestSupport.waitUntil(() -> server.store().rows("mortgageApplications").size() == 1);
        assertEquals("张三", server.store().rows("mortgageApplications").get(0).get("userName").getAsString());
    }
}
