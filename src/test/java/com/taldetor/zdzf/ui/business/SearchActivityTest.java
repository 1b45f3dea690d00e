/*
 * Robolectric tests that drive SearchActivity as a user would: choose a search kind from its popup
 * list, type a word, wait for the server's completion answers, then tap a found row or search the
 * typed word. Each test gets its own server from setUp and starts with the stored history of kinds
 * "2", "3" and "9" emptied, so history counts begin at zero; tearDown stops the server. The checks
 * read the parameters of the last request the server received for a path, the intents the activity
 * starts or returns as its result, and the history SearchRepository keeps per kind. The open and
 * chooseKind helpers build the activity with its kind list showing and click one of that list's
 * rows.
 */
package com.taldetor.zdzf.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.SearchHistoryModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.house.HouseListActivity;
import com.taldetor.zdzf.ui.newhouse.HolidayRoomListActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: searching from the home page and the house tab — by kind, with history, opening what is found. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * One per test; lastReceived gives the parameters of the latest request to a path, which is
     * how the tests check what the screens sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so each screen's first requests reach this test's
        // server.
        server = BusinessTestSupport.startServer(true);
        // History is kept per kind code, and these are the codes the tests touch; emptying them
        // first keeps earlier tests' entries out of counts such as size() == 1 below.
        SearchRepository.getInstance().clearSearchHistory("2");
        SearchRepository.getInstance().clearSearchHistory("3");
        SearchRepository.getInstance().clearSearchHistory("9");
    }

    @After
    public void tearDown() {
        // Stopped so that the next test's setUp can start a server of its own.
        server.stop();
    }

    /** Opened as the home page and the house tab open it, with the kind list shown. */
    private static SearchActivity open() {
        // The is_show_popup extra makes the activity show its kind list on start, which chooseKind
        // then reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("is_show_popup", true);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void chooseKind(int position) {
        // Runs the main looper's pending work first, so the kind list is showing before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The application's latest popup is taken to be the kind list, so any popup shown after it
        // would be picked instead.
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(kinds.isShowing());
        ListView list = kinds.getContentView().findViewById(R.id.list);
        // The row view is taken from the list's laid-out children, so position must be a row
        // already on screen; it is passed as the id too.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void findsACommunityForRentKeepsItAndOpensItsHouses() throws Exception {
        SearchActivity search = open();
        // Position 1 is the kind shown as 租房 and sent as caseType "2"; the history checked later
        // is the one for "2".
        chooseKind(1);
        assertEquals("租房", search.mTvSearchType.getText().toString());
        search.mEtSearchContext.setText("春熙");
        // Typing alone triggers the completion request, without search(); the found rows arrive
        // asynchronously, so they are polled for.
        BusinessTestSupport.waitUntil(search::isShowingFound);
        assertEquals("2", server.lastReceived("getBuildCompletionAction").param("caseType"));
        assertEquals("春熙公寓", ((com.taldetor.zdzf.model.SearchBuildModel2.ListBean) search.mListSearch.getAdapter().getItem(0)).getBuildName());

        // The view argument is null; the handler picks the row by position.
        search.mListSearch.performItemClick(null, 0, 0);
        Intent houses = shadowOf(search).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), houses.getComponent().getClassName());
        assertEquals("2", houses.getStringExtra("case_type"));
        assertEquals("601", houses.getStringExtra("buildId"));
        // The entry is written to history asynchronously, so its count is polled instead of being
        // asserted at once.
        BusinessTestSupport.waitUntil(() -> SearchRepository.getInstance().getSearchHistory("2").size() == 1);

        // next time, the kind's history offers it again
        SearchActivity again = open();
        chooseKind(1);
        List<SearchHistoryModel> shown = SearchRepository.getInstance().getSearchHistory("2");
        assertEquals("春熙公寓", shown.get(0).getName());
        assertEquals(1 + 1, again.mListSearch.getCount()); // the entry and the clear-history footer
        again.mListSearch.performItemClick(null, 0, 0);
        // Tapping the history entry opens the same building id without a new search.
        assertEquals("601", shadowOf(again).getNextStartedActivity().getStringExtra("buildId"));
    }

    @Test
    public void newHouseKindOpensTheNewHouseAndATypedWordOpensTheList() throws Exception {
        SearchActivity search = open();
        // Position 2 is the new-house kind, whose found rows open NewHouseDetailActivity instead
        // of HouseListActivity.
        chooseKind(2);
        search.mEtSearchContext.setText("天府");
        BusinessTestSupport.waitUntil(search::isShowingFound);
        search.mListSearch.performItemClick(null, 0, 0);
        Intent house = shadowOf(search).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("701", house.getStringExtra("buildId"));

        // the typed word searched opens the new houses' list narrowed to it
        SearchActivity newWords = open();
        chooseKind(2);
        newWords.mEtSearchContext.setText("天府");
        // search() with the typed word starts the new houses' list; that screen is built here so
        // its own request to building/getBuildList can be checked for buildName.
        newWords.search();
        Robolectric.buildActivity(NewHouseListActivity.class, shadowOf(newWords).getNextStartedActivity()).setup();
        BusinessTestSupport.waitUntil(() -> server.lastReceived("building/getBuildList") != null);
        assertEquals("天府", server.lastReceived("building/getBuildList").param("buildName"));

        SearchActivity words = open();
        // Position 0 is the plain kind, whose searched word starts HouseListActivity with
        // buildName set and no buildId.
        chooseKind(0);
        words.mEtSearchContext.setText("玉林");
        words.search();
        Intent list = shadowOf(words).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("玉林", list.getStringExtra("buildName"));
        assertEquals(null, list.getStringExtra("buildId"));
    }

    /** The holiday houses' list opens the holiday search, whose pick narrows the list to that house. */
    @Test
    public void holidaySearchFindsAHolidayHouseAndNarrowsTheList() throws Exception {
        HolidayRoomListActivity list = Robolectric.buildActivity(HolidayRoomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HolidayRoomListActivity.class)).setup().get();
        // The holiday list starts the search for a result, so the search's pick comes back through
        // receiveResult instead of opening another screen.
        list.findViewById(R.id.rela_search).performClick();
        Intent toSearch = shadowOf(list).getNextStartedActivityForResult().intent;
        // Built from the exact intent the list started, so whatever extras the list put there
        // reach the search.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
        search.mEtSearchContext.setText("青城");
        // Checking the adapter's class as well as the count keeps a one-row list under another
        // adapter from ending the wait.
        BusinessTestSupport.waitUntil(() -> search.mListSearch.getAdapter() instanceof com.taldetor.zdzf.ui.business.adapter.SearchAdapter
                && search.mListSearch.getCount() == 1);
        assertEquals("青城", server.lastReceived("tourismBuilding/getTourismBuildCompletionAction").param("queryKey"));

        search.mListSearch.performItemClick(null, 0, 0);
        ShadowActivity answer = shadowOf(search);
        // In this mode a pick finishes with RESULT_OK and the building id under SEARCH_BUILD_ID
        // instead of starting a screen.
        assertEquals(Activity.RESULT_OK, answer.getResultCode());
        assertEquals("751", answer.getResultIntent().getStringExtra(SearchStrategy.SEARCH_BUILD_ID));
        // The pick is also saved in kind "9"'s history, written asynchronously and so polled for.
        BusinessTestSupport.waitUntil(() -> SearchRepository.getInstance().getSearchHistory("9").size() == 1);
        assertEquals("青城山度假小镇", SearchRepository.getInstance().getSearchHistory("9").get(0).getName());

        // Hands the result back to the list as the framework would; the list then asks for buildId
        // 751 and shows the picked name in its search box.
        shadowOf(list).receiveResult(toSearch, answer.getResultCode(), answer.getResultIntent());
        BusinessTestSupport.waitUntil(() -> server.lastReceived("tourismBuilding/getTourismBuildList") != null
                && "751".equals(server.lastReceived("tourismBuilding/getTourismBuildList").param("buildId")));
        assertEquals("青城山度假小镇", ((TextView) list.findViewById(R.id.search_text)).getText().toString());
    }

    /** The holiday search's history: a tap on its clear-history row, beside the button, picks nothing. */
    @Test
    public void holidayHistorysFooterRowPicksNothing() throws Exception {
        // History for kind "9" is seeded before the activity is built, so the activity starts by
        // showing it.
        SearchRepository.getInstance().addSearchHistory(new SearchHistoryModel("751", "青城山度假小镇", "9"));
        BusinessTestSupport.waitUntil(() -> SearchRepository.getInstance().getSearchHistory("9").size() == 1);
        // The search_type extra of "9" opens the holiday kind directly, without the kind list.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search_type", "9")).setup().get();
        assertEquals(1 + 1, search.mListSearch.getCount()); // the entry and the clear-history footer
        // Position 1 is the footer after the single entry; a pick would finish the activity, so
        // staying open shows the footer picked nothing.
        search.mListSearch.performItemClick(null, 1, 1);
        assertFalse(search.isFinishing());
    }
}
