/*
 * Robolectric tests of finding houses on the map, a community's house list and a house's more
 * menu, each run against a stub server started fresh in setUp and stopped in tearDown. Each test
 * builds the next activity from the intent the previous screen started. It then polls with
 * HouseTestSupport.waitUntil until the asynchronous loads arrive, and checks the widgets or the
 * requests the server recorded through lastReceived. The last test swaps the app's Java server URL
 * for a path under the stub that does not answer, so that a later request of the page fails.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.stubserver.StubServer;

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

/** Job 3: finding houses on the map; job 4: a community's houses and its experts; a house opened from either. */
@RunWith(RobolectricTestRunner.class)
public class CommunityAndMapTest {

    /**
     * Shared by setUp, the tests and tearDown; it is replaced for every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is set up for Chengdu, and waitUntil is handed over so that its startup can
        // poll the same way the tests do.
        server = TestBackEnd.startServerInChengdu(HouseTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        // Stopping it here keeps one test's server from serving the next.
        server.stop();
    }

    @Test
    public void homeMenuOpensTheMapWhichMarksTheCommunitiesWithHousesForSaleAndListsOneOnTap() throws Exception {
        // The home tab's menu entry 18 (地图找房) opens the map.
        com.taldetor.zdzf.ui.business.HomeFragment home = com.taldetor.zdzf.ui.business.HomeFragment.newInstance();
        com.taldetor.zdzf.ui.EmptyPageActivity host = Robolectric.buildActivity(com.taldetor.zdzf.ui.EmptyPageActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        android.widget.GridView menus = home.getView().findViewById(com.taldetor.zdzf.R.id.girdview_service);
        // Stays -1 unless an entry has id "18"; when several match, the loop keeps the last one.
        int mapEntry = -1;
        for (int i = 0; i < menus.getAdapter().getCount(); i++) {
            if ("18".equals(((com.taldetor.zdzf.model.IndexBean) menus.getAdapter().getItem(i)).getId())) {
                mapEntry = i;
            }
        }
        // A null view is passed, and the found index serves as both position and id.
        menus.performItemClick(null, mapEntry, mapEntry);
        // Under Robolectric the click only records the intent, so the test builds the MapActivity
        // from it itself.
        Intent intent = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // Markers come from an asynchronous map search, so the test waits until builds holds at
        // least one community.
        HouseTestSupport.waitUntil(() -> !activity.builds.isEmpty());
        com.taldetor.zdzf.model.BuildModel chunxi = null;
        for (com.taldetor.zdzf.model.BuildModel b : activity.builds) {
            if ("春熙公寓".equals(b.getBuildName())) {
                chunxi = b;
            }
        }
        assertTrue("春熙公寓 is marked", chunxi != null);
        assertTrue(activity.textFindHouses.getText().toString().contains("套房源"));
        // Sale houses are asked for with caseType "1".
        assertEquals("1", server.lastReceived("mapFindHouseAction").param("caseType"));

        // With the map centred on it, a tap just above the centre falls on its marker's label.
        activity.mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(
                new LatLng(Double.parseDouble(chunxi.getPositionY()), Double.parseDouble(chunxi.getPositionX()))));
        float x = activity.mMapView.getWidth() / 2f, y = activity.mMapView.getHeight() / 2f - 2;
        // A DOWN followed by an UP 10 ms later at the same point makes up the tap the map reacts
        // to.
        activity.mMapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.mMapView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // The tap on the marker asks the server for that community's second-hand houses.
        HouseTestSupport.waitUntil(() -> server.lastReceived("getSecondHouseListAction") != null);
        // 601 is 春熙公寓's id in the stub data, which ties the request to the tapped marker.
        assertEquals("601", server.lastReceived("getSecondHouseListAction").param("buildId"));

        // a house of the pop-up's list opens its page
        android.widget.ListView houses = activity.mPopwindow.getContentView().findViewById(com.taldetor.zdzf.R.id.listView1);
        // Rows are counted without headers, so 2 means two houses in the pop-up's list.
        HouseTestSupport.waitUntil(() -> houses.getAdapter().getCount() - houses.getHeaderViewsCount() == 2);
        TestBackEnd.assertDrawn(activity.mPopwindow.getContentView().findViewById(com.taldetor.zdzf.R.id.house_count));
        TestBackEnd.tapRow(houses, 0);
        assertEquals(HouseDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void communityPageListsItsHousesUnderItsExpert() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityHouseActivity.class)
                .putExtra("case_type", "1").putExtra("build_id", "601").putExtra("build_name", "春熙公寓");
        CommunityHouseActivity activity = Robolectric.buildActivity(CommunityHouseActivity.class, intent).setup().get();
        HouseTestSupport.waitUntil(() -> activity.adapter.getCount() == 2 && activity.listView.getHeaderViewsCount() == 1);
        android.widget.TextView name = (android.widget.TextView) activity.mListViewHeaderView
                .findViewById(com.taldetor.zdzf.R.id.tv_community_expert_name);
        assertEquals("王晓", name.getText().toString());

        // a tap on a house opens its page
        TestBackEnd.tapRow(activity.listView, 1);
        assertEquals("1002", shadowOf(activity).getNextStartedActivity().getStringExtra(HouseDetailsActivity.INTENT_PARAM_CASE_ID));
    }

    @Test
    public void aHousesMoreMenuOpensItsCommunitysHousesForSaleAndForRent() throws Exception {
        // The helper starts the activity from the application context, so the intent is taken from
        // the application's shadow rather than from an activity.
        HouseDetailsActivity.houseListJumpToHouseDetail(RuntimeEnvironment.getApplication(), "1", "1001", "1", true, true, true);
        HouseDetailsActivity house = Robolectric.buildActivity(HouseDetailsActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // mHouseDetails is set once the details response arrives, and the more menu is used only
        // after that.
        HouseTestSupport.waitUntil(() -> house.mHouseDetails != null);
        house.mBtnMore.performClick();
        // The third entry of the menu is picked through the activity's handler instead of a tap on
        // the pop-up.
        house.onMoreMenuSelected(2);
        Intent intent = org.robolectric.Shadows.shadowOf(house).getNextStartedActivity();
        CommunityHouseForSaleAndRentActivity community = Robolectric.buildActivity(CommunityHouseForSaleAndRentActivity.class, intent).setup().get();
        assertEquals("春熙公寓", ((android.widget.TextView) community.findViewById(com.taldetor.zdzf.R.id.tv_title)).getText().toString());
        // Two sale rows for the community; rows answers -1 until the sale tab's list has an
        // adapter.
        HouseTestSupport.waitUntil(() -> rows(community, 0) == 2);
        assertEquals("601", server.lastReceived("getSecondHouseListAction").param("buildId"));

        // Moving to page 1 brings up the rent tab's fragment, which loads its own list.
        community.mViewPager.setCurrentItem(1);
        HouseTestSupport.waitUntil(() -> rows(community, 1) == 1);
    }

    @Test
    public void aHouseOpenedFromTheMapWhoseOwnerRequestFailsOffersToTryAgain() throws Exception {
        // The longer overload stands for opening the page from the map.
        HouseDetailsActivity.houseListJumpToHouseDetail(RuntimeEnvironment.getApplication(), "1", "1001", "1", true, true, true, null, null, true);
        // Only create() runs here, so the URL swap below lands before the rest of the lifecycle
        // starts.
        org.robolectric.android.controller.ActivityController<HouseDetailsActivity> opening = Robolectric.buildActivity(
                HouseDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        // the details are asked for; the community owner's request after them finds no server
        com.taldetor.zdzf.data.repository.CommonRepository.getInstance().getCurrentApi().setJava_server_url(server.baseUrl() + "gone/");
        // The remaining lifecycle steps run against the swapped URL.
        opening.start().postCreate(null).resume().visible();
        // The stub still records the request under its "gone/" prefix, which shows that the
        // owner's request was sent.
        HouseTestSupport.waitUntil(() -> server.lastReceived("gone/bulletPlat/zdPlatHouseManager/biddBuilderInfo") != null);
        // The retry offer counts as shown only when the latest pop-up is a SystemErrorPopupWindow
        // and is showing.
        HouseTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                instanceof com.taldetor.zdzf.ui.widget.SystemErrorPopupWindow
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The rows of the tab's house list (sale 0, rent 1), headers aside. */
    private static int rows(CommunityHouseForSaleAndRentActivity activity, int tab) {
        // Every fragment is cast to CommunityHouseFragment, so this expects the activity to hold
        // only those fragments.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            CommunityHouseFragment houses = (CommunityHouseFragment) f;
            // Tab 0 matches case type "1" and tab 1 matches "2"; a fragment without a view or
            // arguments is passed over.
            if (houses.getView() != null && houses.getArguments() != null
                    && (tab == 0 ? "1" : "2").equals(houses.getArguments().getString(CommunityHouseFragment.ARGUS_CASE_TYPE))) {
                android.widget.ListView list = houses.listView;
                // Returns -1 while there is no adapter, so waiters keep polling; for example 4
                // adapter items with 1 header and 1 footer give 2 rows.
                return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
            }
        }
        // -1 also when no fragment of that tab exists yet.
        return -1;
    }
}
