/*
 * Drives HouseListActivity under Robolectric against a StubServer set up for 成都. Each test opens
 * the list from an intent or by following the app's own screens. It then waits with
 * HouseTestSupport.waitUntil until the adapter holds an exact row count, because the server
 * answers on other threads. Assertions check what the screen shows and also the last
 * getSecondHouseListAction request the server received. Together these prove that a filter, sort
 * or search reaches the server and that its answer reaches the list.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.newhouse.NewHouseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the house list the home menu opens, filtered, sorted, a house opened from it (and from 合租's); job 5: searching it by community. */
@RunWith(RobolectricTestRunner.class)
public class HouseListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is started for every test and stopped in tearDown, so no test sees requests
        // or changes left by another.
        server = TestBackEnd.startServerInChengdu(HouseTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The case_type extra picks the list. The tests use "1" for sales and "2" for rent, and expect
     * "3" from the 合租 menu; the same value comes back as the caseType request parameter.
     */
    private static Intent menuIntent(String caseType) {
        return new Intent(HouseListActivity.ACTION).putExtra("case_type", caseType);
    }

    /**
     * setClass turns the action-only menu intent into an explicit one, so Robolectric builds
     * HouseListActivity. The wait demands exactly expectedRows rows, so a list that settles at
     * another count fails with the timeout assertion.
     */
    private HouseListActivity open(String caseType, int expectedRows) throws Exception {
        Intent intent = menuIntent(caseType).setClass(RuntimeEnvironment.getApplication(), HouseListActivity.class);
        HouseListActivity activity = Robolectric.buildActivity(HouseListActivity.class, intent).setup().get();
        HouseTestSupport.waitUntil(() -> activity.adapter.getCount() == expectedRows);
        return activity;
    }

    @Test
    public void menuActionOpensTheSaleListThenPriceFilterAndSortReachTheServer() throws Exception {
        // Resolving the bare action proves the manifest routes the menu's implicit intent to
        // HouseListActivity, which is how the real menu reaches this screen.
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(menuIntent("1"), 0);
        assertNotNull("the menu's action opens a screen", resolved);
        assertEquals(HouseListActivity.class.getName(), resolved.activityInfo.name);

        // 成都's sale list has four houses, and the first request must carry caseType "1".
        HouseListActivity activity = open("1", 4);
        assertEquals("1", server.lastReceived("getSecondHouseListAction").param("caseType"));

        // 成都 is a level-1 city: its second price choice is "200万以下".
        activity.check_price.performClick();
        // Choice 1 is the second price option. It reaches the server as the range "0:200",
        // matching the label "200万以下", and leaves two of the four houses.
        activity.choosePrice(1);
        HouseTestSupport.waitUntil(() -> activity.adapter.getCount() == 2);
        assertEquals("0:200", server.lastReceived("getSecondHouseListAction").param("price"));
        assertEquals("200万以下", activity.check_price.getText().toString());

        // Runs work still posted from the price choice before the sort control is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.sort.performClick();
        // Sort position 2 is delivered straight to the handler. The wait needs sort "2" at the
        // server and still two rows, so the price filter must survive the new sort.
        activity.onSortChosen(null, null, 2, 0);
        HouseTestSupport.waitUntil(() -> "2".equals(server.lastReceived("getSecondHouseListAction").param("sort"))
                && activity.adapter.getCount() == 2);
        // This is waited for rather than asserted, since the sorted answer may replace the
        // adapter's rows after the count already matches; the first row must then cost 135.
        HouseTestSupport.waitUntil(() -> "135".equals(((HouseListBean) activity.adapter.getItem(0)).getHouseTotalPrice()));

        // a tap on a house opens its page
        TestBackEnd.tapRow(activity.listView, 0);
        // Row 0 of the sorted list is case 1001, and tapping it must start the details screen with
        // that id.
        assertEquals("1001", shadowOf(activity).getNextStartedActivity().getStringExtra(HouseDetailsActivity.INTENT_PARAM_CASE_ID));
    }

    @Test
    public void sharedRentMenuListsTheSharedRentHousesAndOneOpens() throws Exception {
        // the home tab's 合租 menu
        com.taldetor.zdzf.ui.business.HomeFragment home = com.taldetor.zdzf.ui.business.HomeFragment.newInstance();
        // An EmptyPageActivity hosts HomeFragment so its service grid can be tapped as in the app.
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        com.taldetor.zdzf.ui.EmptyPageActivity host = Robolectric.buildActivity(com.taldetor.zdzf.ui.EmptyPageActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        android.widget.GridView menus = home.getView().findViewById(R.id.girdview_service);
        // Scans every menu item for the 合租 label and clicks it with its index as both position and
        // id. If none matches, nothing starts and the next line yields null.
        for (int i = 0; i < menus.getAdapter().getCount(); i++) {
            if ("合租".equals(((com.taldetor.zdzf.model.IndexBean) menus.getAdapter().getItem(i)).getIndexName())) {
                menus.performItemClick(null, i, i);
            }
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The started intent is made explicit with setClass before Robolectric builds the list
        // from it.
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), HouseListActivity.class)).setup().get();
        HouseTestSupport.waitUntil(() -> list.adapter.getCount() == 2);
        // The 合租 menu must ask for caseType "3" and get two shared-rent houses.
        assertEquals("3", server.lastReceived("getSecondHouseListAction").param("caseType"));

        TestBackEnd.tapRow(list.listView, 0);
        HouseDetailsActivity house = Robolectric.buildActivity(HouseDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The details load asynchronously, so the title is read only once mHouseDetails is set.
        HouseTestSupport.waitUntil(() -> house.mHouseDetails != null);
        assertEquals("金融城合租 主卧独卫", house.mTvBuildName.getText().toString());
    }

    @Test
    public void moreFiltersFitmentListsTheHousesOfThatFitment() throws Exception {
        // Reaches the list through the main screen's 二手房 menu, so the intent is the one the app
        // itself builds.
        StartFlow.tapMenu(StartFlow.toMain(), R.id.girdview_service, "二手房");
        HouseListActivity list = StartFlow.follow(HouseListActivity.class);
        HouseTestSupport.waitUntil(() -> list.adapter.getCount() == 4);
        list.check_more.performClick();
        // The popup's ListView is never laid out, so each group row and each option in its grid
        // are built with getView. The option labelled 精装修 is clicked through the listener bound
        // there.
        android.view.View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.ListView groups = more.findViewById(R.id.select_more_listview);
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            android.view.View group = groups.getAdapter().getView(i, null, groups);
            android.widget.GridView options = group.findViewById(R.id.gridView);
            for (int j = 0; j < options.getAdapter().getCount(); j++) {
                android.widget.TextView option = (android.widget.TextView) options.getAdapter().getView(j, null, options);
                if ("精装修".equals(option.getText().toString())) {
                    option.performClick();
                }
            }
        }
        // Confirming applies the fitment. The server must get houseFitment "3", and only the three
        // 精装 houses remain.
        more.findViewById(R.id.filter_confirm_btn).performClick();
        // 成都's sales: three 精装, one 简装
        HouseTestSupport.waitUntil(() -> list.adapter.getCount() == 3);
        assertEquals("3", server.lastReceived("getSecondHouseListAction").param("houseFitment"));
        for (int i = 0; i < 3; i++) {
            assertEquals("精装", ((HouseListBean) list.adapter.getItem(i)).getHouseFitmentCn());
        }
    }

    @Test
    public void theCitysBannerOpensTheNewHouses() throws Exception {
        StartFlow.tapMenu(StartFlow.toMain(), R.id.girdview_service, "二手房");
        HouseListActivity list = StartFlow.follow(HouseListActivity.class);
        HouseTestSupport.waitUntil(() -> list.adapter.getCount() == 4);
        // Takes the image of the banner pager's first page; assertDrawn checks it was drawn before
        // the tap.
        View banner = list.mBannerPager.getChildAt(0).findViewById(R.id.image); // 专车看房, the city's ad 31
        TestBackEnd.assertDrawn(banner);
        banner.performClick();
        ListView houses = StartFlow.follow(
                NewHouseListActivity.class).findViewById(R.id.house_listView);
        // Header rows count in getCount, so the new-house list has answered only once its count
        // passes the header count.
        HouseTestSupport.waitUntil(() -> houses.getCount() > houses.getHeaderViewsCount()); // its houses answered
    }

    @Test
    public void aBannerWithTheUsersIdSendsALoggedOutUserToLogIn() throws Exception {
        // Logs the user out, then edits the city's first ad in memory. It becomes a page whose URL
        // wants the user id and needs a login. The edits come before open(...), so the banner the
        // list shows carries them.
        com.taldetor.zdzf.data.repository.PersonalRepository.getInstance().delUserInfo();
        com.taldetor.zdzf.model.IndexBean ad = com.taldetor.zdzf.data.repository.CommonRepository.getInstance()
                .getCurrentLocate().getAdvertisementDataBean().get(0); // the city's ad 31, made a page for the user
        ad.setActionType("2");
        ad.setUrl("/pages/activity.html?userId=");
        ad.setNeedLogin("1");
        ad.setNeedYouYouUserId("1");
        HouseListActivity list = open("1", 4);
        list.mBannerPager.getChildAt(0).findViewById(R.id.image).performClick();
        // With no saved user, the banner sends the tap to the login screen instead of the page.
        assertEquals(com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rentListShowsTheCitysHousesForRent() throws Exception {
        // 成都's rent list has three houses, and its price button reads 租金.
        HouseListActivity activity = open("2", 3);
        assertEquals("租金", activity.check_price.getText().toString());
    }

    @Test
    public void searchingACommunityNarrowsTheList() throws Exception {
        HouseListActivity list = open("1", 4);
        // The search box starts NativeSearchActivity for a result. Its intent is kept so the
        // result can be handed back through receiveResult.
        list.findViewById(R.id.rela_search).performClick();
        Intent searchIntent = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(NativeSearchActivity.class.getName(), searchIntent.getComponent().getClassName());

        NativeSearchActivity search = Robolectric.buildActivity(NativeSearchActivity.class, searchIntent).setup().get();
        search.mEtSearchContext.setText("玉林");
        // Typing 玉林 leaves one match, and picking it sets house id 602 in the result.
        HouseTestSupport.waitUntil(() -> search.mListSearch.getAdapter().getCount() == 1);
        search.mListSearch.performItemClick(null, 0, 0);
        Intent result = org.robolectric.Shadows.shadowOf(search).getResultIntent();
        assertEquals("602", result.getStringExtra(NativeSearchActivity.INTENT_PARAM_HOUSE_ID));

        // Delivers RESULT_OK with house 602 back to the list. The list must reload with buildId
        // "602", show one house, and put the community name 玉林小区 in its search box.
        org.robolectric.Shadows.shadowOf(list).receiveResult(searchIntent, android.app.Activity.RESULT_OK, result);
        HouseTestSupport.waitUntil(() -> list.adapter.getCount() == 1);
        assertEquals("602", server.lastReceived("getSecondHouseListAction").param("buildId"));
        assertEquals("玉林小区", list.search_text.getText().toString());
    }

    @Test
    public void aWordTypedInTheHomeSearchNarrowsTheList() throws Exception {
        // The home search is built directly. Typing 春熙 and pressing search starts the list with
        // that word, which reaches the server as buildName and shows in the list's search box.
        com.taldetor.zdzf.ui.business.SearchActivity search = Robolectric.buildActivity(
                com.taldetor.zdzf.ui.business.SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.taldetor.zdzf.ui.business.SearchActivity.class)).setup().get();
        ((android.widget.EditText) search.findViewById(R.id.et_search_context)).setText("春熙");
        search.findViewById(R.id.btn_search).performClick();
        Intent listIntent = shadowOf(search).getNextStartedActivity();

        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class, listIntent).setup().get();
        HouseTestSupport.waitUntil(() -> list.adapter.getCount() == 2);
        assertEquals("春熙", server.lastReceived("getSecondHouseListAction").param("buildName"));
        assertEquals("春熙", list.search_text.getText().toString());
    }
}
