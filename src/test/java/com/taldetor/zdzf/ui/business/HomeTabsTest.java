/*
 * Drives the home and house tabs against a stub server: each test hosts one tab fragment in an
 * empty screen, checks what it draws from the repository's current city and recommended houses,
 * and reads the intents its taps start. setUp must load the recommended list before any tab is
 * built, because the home tab's list is checked straight after hosting. The city change at the end
 * goes through a separate city list screen, so the home tab's labels are polled until they follow
 * it.
 */
package com.taldetor.zdzf.ui.business;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.RecomHouseListModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.EmptyPageActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.util.PrefUtils;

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

/**
 * The home tab follows the city chosen in the city list (job 1), opens a recommended house and its web menu (job 3);
 * the house tab opens the search with its kinds (job 2).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Stub server, started fresh for each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = BusinessTestSupport.startServer(true);
        PrefUtils.setIsSelectLocate(RuntimeEnvironment.getApplication(), true);
        // Fetches the 成都 recommendations synchronously, with waitUntil as the wait used while the
        // answer arrives, and stores them as the current list so the home tab finds them when it
        // is created; the cast expects the answer to be the model itself.
        CommonRepository.getInstance().setCurrentRecommendHouse(
                (RecomHouseListModel) TestBackEnd.await(CommonRepository.getInstance().getRecomHouseList("成都", null, null), BusinessTestSupport::waitUntil));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A screen of the app to hold the tab. */
    private static EmptyPageActivity host(android.support.v4.app.Fragment tab) {
        // setup() takes the screen through create, start and resume, so the fragment added next is
        // attached to a live host.
        EmptyPageActivity host = Robolectric.buildActivity(EmptyPageActivity.class).setup().get();
        // commitNow adds the tab at once, so its view already exists when callers ask getView()
        // right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void homeTabFollowsTheChosenCityAndOpensItsWebMenu() throws Exception {
        HomeFragment home = HomeFragment.newInstance();
        EmptyPageActivity host = host(home);
        TextView city = home.getView().findViewById(R.id.tv_city_name);
        assertEquals("成都", city.getText().toString());
        GridView menus = home.getView().findViewById(R.id.girdview_service);
        // The menu grid shows one cell per menu entry of the current city, so both counts must
        // match.
        assertEquals(CommonRepository.getInstance().getCurrentLocate().getIndexMenu().size(), menus.getAdapter().getCount());
        GridView counts = home.getView().findViewById(R.id.gridview_count_info); // the city's figures
        assertEquals(CommonRepository.getInstance().getCurrentLocate().getHftCountInfo().size(), counts.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.linear_home_recom_house).getVisibility());
        // a recommended house (the newest for sale) opens its page
        TestBackEnd.tapRow(home.getView().findViewById(R.id.listview_recommend_house), 0);
        // Row 0 is expected to carry case id 1003, and the tap starts the detail screen with it as
        // an extra.
        assertEquals("1003", shadowOf(host).getNextStartedActivity().getStringExtra(HouseDetailsActivity.INTENT_PARAM_CASE_ID));

        // the web menu opens its page of the server
        int web = -1;
        // Keeps the last menu position whose action type is "2"; the click below uses that
        // position as both position and id.
        for (int i = 0; i < menus.getAdapter().getCount(); i++) {
            if ("2".equals(((IndexBean) menus.getAdapter().getItem(i)).getActionType())) {
                web = i;
            }
        }
        menus.performItemClick(null, web, web);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "pages/news.html", page.getStringExtra("url"));

        // the city chosen in the city list: the home tab follows it
        CityListActivity list = Robolectric.buildActivity(CityListActivity.class).setup().get();
        // A city chosen on another screen reaches the tab asynchronously, so the label is polled
        // instead of read at once.
        list.selectCity("重庆");
        BusinessTestSupport.waitUntil(() -> "重庆".equals(city.getText().toString()));
        // Once the header label has changed, the bar label must show the same city.
        assertEquals("重庆", ((TextView) home.getView().findViewById(R.id.tv_bar_city_name)).getText().toString());
    }

    @Test
    public void houseTabOpensTheSearchWithItsKinds() {
        HouseFragment tab = HouseFragment.newInstance();
        EmptyPageActivity host = host(tab);
        // The house tab reads the same current city that setUp prepared for the home tab.
        assertEquals("成都", ((TextView) tab.getView().findViewById(R.id.txt_city_name)).getText().toString());
        tab.getView().findViewById(R.id.ll_search).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search is started with is_show_popup set, the same extra SearchActivityTest uses to
        // show the kind list.
        assertTrue(search.getBooleanExtra("is_show_popup", false));
    }
}
