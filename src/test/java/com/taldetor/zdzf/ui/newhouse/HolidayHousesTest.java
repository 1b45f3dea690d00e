/*
 * Robolectric tests for the holiday houses. setUp logs no one in, and the first test logs in
 * itself because collecting a house needs a user. That test starts at the new-house list's banner
 * and goes to the holiday list, a house's page, its photo viewer and its phone call. It then
 * starts the program again through StartFlow and finds the house in the mine tab's collection. The
 * second test feeds a search result straight to the list and checks that the list narrows and then
 * widens again.
 */
package com.taldetor.zdzf.ui.newhouse;

import static com.taldetor.zdzf.TestBackEnd.logIn;
import static com.taldetor.zdzf.TestBackEnd.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.business.SearchStrategy;
import com.taldetor.zdzf.ui.house.CollectHouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 4: the holiday houses' list (from the new-house list's banner), a house's page from it, collected (then in 收藏的房源's 新房 tab) and called. */
@RunWith(RobolectricTestRunner.class)
public class HolidayHousesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PersonalRepository.getInstance().delUserInfo();
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        JsonObject city;
        synchronized (server.store()) {
            city = CommonRoutes.city(server.store(), "成都");
        }
        CommonRepository.getInstance().setCurrentLocate(new Gson().fromJson(city, CityModel.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listOpensAHolidayHouseWhichIsCollectedAndCalled() throws Exception {
        // A logged-in user is needed here because the test collects the house. The search test
        // runs without one.
        logIn(server, "13800000019");
        // the new-house list's banner (a picture of the server) opens the holiday houses
        NewHouseListActivity houses = Robolectric.buildActivity(NewHouseListActivity.class, new Intent(NewHouseListActivity.ACTION)).setup().get();
        // The banner pager gets its pages only once the server's banners arrive.
        waitUntil(() -> houses.pager != null && houses.pager.getChildCount() > 0);
        assertEquals("青城山度假小镇", ((android.widget.TextView) houses.mBannerView.findViewById(R.id.txt_title)).getText().toString());
        // The first banner page's picture opens the holiday list, built here from the intent it
        // started.
        houses.pager.getChildAt(0).findViewById(R.id.image).performClick();
        HolidayRoomListActivity list = Robolectric.buildActivity(HolidayRoomListActivity.class, shadowOf(houses).getNextStartedActivity()).setup().get();
        waitUntil(() -> list.mAdapter.getCount() == 1);
        assertEquals("青城山度假小镇", list.mAdapter.getItem(0).getBuildName());

        list.mList.performItemClick(null, 0, 0);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        HolidayHouseDetailActivity detail = Robolectric.buildActivity(HolidayHouseDetailActivity.class, toDetail).setup().get();
        // The detail model is set when the server's answer arrives, and the views checked below
        // are filled from it.
        waitUntil(() -> detail.mHolidayBuildDetailModel != null);
        assertEquals("青城山度假小镇", detail.mTvTitle.getText().toString());
        assertEquals("12000元/㎡", detail.mTvBuildSalePrice.getText().toString());
        // Only the start of the community info is checked. Whatever follows the parking total is
        // left out.
        assertTrue(((TextView) detail.findViewById(R.id.txt_community_info)).getText().toString().startsWith("车位总数：800"));
        assertEquals(View.VISIBLE, detail.mBtnShare.getVisibility());
        // its house types, one tab and page each, and its intro pictures, one dot each
        assertEquals(2, ((RadioGroup) detail.findViewById(R.id.rg_hot_door_tabs)).getChildCount());
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager_hot_door)).getAdapter().getCount());
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.layout_indicator)).getChildCount());
        assertTrue(!detail.mTvCollect.isSelected());

        // The collect button turns selected only after the server answers. The request carries
        // caseType "9" and the house's id, 751, as caseId.
        detail.mTvCollect.performClick();
        waitUntil(() -> detail.mTvCollect.isSelected());
        assertEquals("9", server.lastReceived("secondHouseManager/addOrDeleteCollectAction").param("caseType"));
        assertEquals("751", server.lastReceived("secondHouseManager/addOrDeleteCollectAction").param("caseId"));

        // an intro picture opens the photo viewer at it
        ((ViewPager) detail.findViewById(R.id.pager_build_intro_pic)).getChildAt(0).performClick();
        PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Opened from the first picture, the viewer shows "1" of "/3".
        assertEquals("1", photos.tvIndexPhoto.getText().toString());
        assertEquals("/3", photos.tvPhotoCount.getText().toString());

        detail.findViewById(R.id.ll_call).performClick();
        assertEquals("tel:4000000751", shadowOf(detail).getNextStartedActivity().getData().toString());

        // from the program's start, the mine tab's 收藏的房源 lists it on its 新房 tab as a holiday row, its texts drawn
        CityModel earlier = CommonRepository.getInstance().getRealLocate(); // an earlier test's, kept by the singleton
        // StartFlow starts the program from its start, and the menus of the mine tab depend on the
        // located city, hence the wait that follows.
        MainActivity main = StartFlow.toMain();
        StartFlow.waitFor(() -> CommonRepository.getInstance().getRealLocate() != earlier); // the mine tab's menus are the located city's
        CollectHouseActivity collection = StartFlow.mineMenu(main, "收藏的房源", CollectHouseActivity.class);
        TabLayout tabs = collection.findViewById(R.id.tab_FindFragment_title);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        ListView rows = ((ViewGroup) collection.findViewById(R.id.vp_FindFragment_pager)).getChildAt(3).findViewById(R.id.house_listView);
        // One collected house gives one row, and its title and tag texts are checked as drawn with
        // a size.
        waitUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("青城山度假小镇", ((TextView) row.findViewById(R.id.house_item_title)).getText().toString());
        for (int id : new int[]{R.id.house_item_title, R.id.house_address, R.id.house_item_price}) {
            TestBackEnd.assertDrawn(row.findViewById(id));
        }
        TestBackEnd.assertDrawn(((ViewGroup) row.findViewById(R.id.house_tag)).getChildAt(0));
    }

    @Test
    public void searchNarrowsTheListAndClearingShowsAllAgain() throws Exception {
        HolidayRoomListActivity list = Robolectric.buildActivity(HolidayRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HolidayRoomListActivity.class)).setup().get();
        // Without login the list still loads the one holiday house.
        waitUntil(() -> list.mAdapter.getCount() == 1);

        // a name typed without picking a house narrows by name; none matches
        list.findViewById(R.id.rela_search).performClick();
        Intent toSearch = shadowOf(list).getNextStartedActivityForResult().intent;
        // The result carries only SEARCH_TEXT, with no house picked, so the list asks again
        // filtering by buildName.
        shadowOf(list).receiveResult(toSearch, Activity.RESULT_OK, new Intent().putExtra(SearchStrategy.SEARCH_TEXT, "峨眉"));
        // Both the empty adapter and the request's buildName are awaited, so the empty view
        // follows this request's answer.
        waitUntil(() -> list.mAdapter.getCount() == 0 && "峨眉".equals(server.lastReceived("tourismBuilding/getTourismBuildList").param("buildName")));
        assertEquals(View.VISIBLE, list.mEmptyView.getVisibility());
        assertEquals(View.VISIBLE, list.mClean.getVisibility());

        // Clearing sends the request again with no buildName, brings the house back and hides the
        // clear button.
        list.mClean.performClick();
        waitUntil(() -> list.mAdapter.getCount() == 1);
        assertNull(server.lastReceived("tourismBuilding/getTourismBuildList").param("buildName"));
        assertEquals(View.GONE, list.mClean.getVisibility());
    }
}
