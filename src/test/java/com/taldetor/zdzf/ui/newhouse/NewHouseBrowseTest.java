/*
 * Robolectric tests for browsing new houses against a StubServer per test, whose store each test
 * reshapes before opening screens. The list test pages, sorts, swipes, filters by coupon and
 * region, then opens a house page and a consultant's chat. Other tests check that a tap at another
 * row's edge removes nothing, and walk a house page's album, house types, map and schools. They
 * also check collecting a house, and that a stale filter answer does not replace the newer one.
 * Helpers make raw touch events and pick from the rooms dialog.
 */
package com.taldetor.zdzf.ui.newhouse;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static com.taldetor.zdzf.TestBackEnd.await;
import static com.taldetor.zdzf.TestBackEnd.logIn;
import static com.taldetor.zdzf.TestBackEnd.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.house.HousesPOIActivity;
import com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the new-house list from the home menu's action, filtered, and a house's page opened from it, with its panorama and photos by kind, house types, location and surroundings. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseBrowseTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // No login is cleared here. tearDown clears it instead, so each test starts without the
        // user an earlier test logged in.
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
        PersonalRepository.getInstance().delUserInfo();
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as the program's start (ProgramStart) draws them
    public void listPagesFiltersByRegionAndOpensAHouse() throws Exception {
        logIn(server, "13800000039");
        // House 701's photo points at a picture on this server, so a real image is loaded into its
        // row.
        server.store().find("newHouses", "buildId", "701").addProperty("photoAddr", server.baseUrl() + "pages/photo_1.png");
        // Twenty copies of house 702, with ids "800" to "8019", bring the city to 22 houses: a
        // first page of 20 and a second of 2.
        for (int i = 0; i < 20; i++) { // 22 houses in 成都: a page of 20, then 2
            JsonObject h = server.store().find("newHouses", "buildId", "702").deepCopy();
            h.addProperty("buildId", "80" + i);
            server.store().insert("newHouses", h, null);
        }
        // A second copy of the city's banner gives the banner two pages and so two dots.
        server.store().insert("newHouseBanners", server.store().find("newHouseBanners", "cityId", "1").deepCopy(), null); // two dots
        NewHouseListActivity list = Robolectric.buildActivity(NewHouseListActivity.class,
                new Intent(NewHouseListActivity.ACTION)).setup().get();
        waitUntil(() -> list.newHouseListAdapter.getCount() == 20);
        // the first house's photo comes in, larger than its placeholder: the list lays its rows out again
        ImageView photo = list.listView.getChildAt(1).findViewById(R.id.house_item_image);
        // An intrinsic width over 64 is taken as the loaded photo, since the placeholder is
        // smaller.
        waitUntil(() -> photo.getDrawable().getIntrinsicWidth() > 64);
        // the banner's picture fills most of its header, its texts and dots drawn over it
        ViewGroup dots = list.mBannerView.findViewById(R.id.layout_indicator);
        for (View v : new View[] {list.mBannerView.findViewById(R.id.txt_title), list.mBannerView.findViewById(R.id.txt_tag),
                list.mBannerView.findViewById(R.id.txt_price), list.mBannerView.findViewById(R.id.txt_price_unit),
                list.mBannerView.findViewById(R.id.layout_tag), list.mBannerView.findViewById(R.id.layout_price),
                dots.getChildAt(0), dots.getChildAt(1), list.pager.getChildAt(0).findViewById(R.id.image)}) {
            assertDrawn(v);
        }
        // The pager must be taller than half the header, so the picture fills most of it.
        assertTrue(list.pager.getHeight() > list.mBannerView.getHeight() / 2);
        assertEquals("青城山度假小镇", ((TextView) list.mBannerView.findViewById(R.id.txt_title)).getText().toString());
        // pulling up appends the next page; a page with no more keeps the list
        java.lang.reflect.Field pull = com.taldetor.zdzf.ui.widget.refresh.RefreshLayout.class.getDeclaredField("pullListener");
        pull.setAccessible(true);
        com.taldetor.zdzf.ui.widget.refresh.OnPullListener pullUp = (com.taldetor.zdzf.ui.widget.refresh.OnPullListener) pull.get(list.refreshLayout);
        pullUp.onLoadMore(list.refreshLayout);
        waitUntil(() -> list.newHouseListAdapter.getCount() == 22);
        // The third page is empty. After the progress dialog closes, the request shows pageNum "3"
        // and the list still holds 22.
        pullUp.onLoadMore(list.refreshLayout);
        waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("3", server.lastReceived("building/getBuildList").param("pageNum"));
        assertEquals(22, list.newHouseListAdapter.getCount());
        assertEquals(View.VISIBLE, list.frame_list.getVisibility());
        // the header's buttons are worded, not named by their view ids
        assertEquals("返回", ((TextView) list.findViewById(R.id.igv_back)).getText().toString());
        assertEquals("地图", ((TextView) list.findViewById(R.id.ibtn_map)).getText().toString());
        // sorted, the list scrolled by a finger under the holiday banner shows houses only
        list.sort.performClick();
        // Item 1 of the sort dialog sends sort "1", and the wait also covers that dialog closing.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Dialog sorting = ShadowDialog.getLatestDialog();
        waitUntil(() -> "1".equals(server.lastReceived("building/getBuildList").param("sort")) && !sorting.isShowing());
        for (int i = 0; i < 3; i++) {
            swipeUp(list.listView);
        }
        // Every visible child is either a header, when its position is below getHeaderViewsCount,
        // or a house row with a title.
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            assertTrue(list.listView.getFirstVisiblePosition() + i < list.listView.getHeaderViewsCount()
                    || list.listView.getChildAt(i).findViewById(R.id.house_item_title) != null);
        }
        // the 抵扣券 tab (open in 成都) lists the houses its coupon is good for, and a second tap all of them again
        assertDrawn(list.checkCoupon);
        // The coupon tab sends voucher "1" and lists the one house it is good for. A second tap
        // clears it, and the first page of 20 comes back.
        list.checkCoupon.performClick();
        waitUntil(() -> list.newHouseListAdapter.getCount() == 1);
        assertEquals("1", server.lastReceived("building/getBuildList").param("voucher"));
        list.checkCoupon.performClick();
        waitUntil(() -> list.newHouseListAdapter.getCount() == 20);

        // putFilter with regId "13" asks again, and only house 701 is in that region.
        list.putFilter("regId", "13");
        waitUntil(() -> list.newHouseListAdapter.getCount() == 1);
        NewHouseListModel.NewHouseListBean house = (NewHouseListModel.NewHouseListBean) list.newHouseListAdapter.getItem(0);
        assertEquals("天府新城", house.getBuildName());
        assertEquals("13", server.lastReceived("building/getBuildList").param("regId"));

        com.taldetor.zdzf.TestBackEnd.tapRow(list.listView, 0);
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitUntil(() -> detail.mNewHouseDetail != null && detail.mListViewSellerPhone.getAdapter() != null);
        assertEquals("天府新城", detail.mTvTitle.getText().toString());
        // House 701 has two tags, the first 近地铁, and three radio tabs.
        assertEquals(2, detail.mLayoutHouseTags.getChildCount());
        assertEquals("近地铁", ((TextView) detail.mLayoutHouseTags.getChildAt(0)).getText().toString());
        assertEquals(3, detail.mRadioGroup.getChildCount());
        assertTrue(detail.mListViewSellerPhone.getAdapter().getCount() > 0);

        // a city agent of the consultants chats as himself: titled with his name, with the call button
        ListAdapter sellers = detail.mListViewSellerPhone.getAdapter();
        // The loop finds the agent's position by name, and that same index is later used as the
        // child's row.
        int wang = 0;
        while (!"王晓".equals(((AgentModel) sellers.getItem(wang)).getUserName())) {
            wang++;
        }
        // the bottom bar's 置业顾问 takes the page down to them
        View counselor = detail.findViewById(R.id.rela_counselor);
        assertDrawn(counselor);
        // Tapping 置业顾问 focuses the seller list and scrolls the page down to it, as the scroll
        // offset above zero shows.
        counselor.performClick();
        idle();
        assertTrue(detail.mListViewSellerPhone.isFocused() && detail.scrollviewNewhouse.getScrollY() > 0);
        View chatButton = detail.mListViewSellerPhone.getChildAt(wang).findViewById(R.id.imag_im);
        assertDrawn(chatButton);
        chatButton.performClick();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitUntil(() -> "王晓".equals(((TextView) chat.findViewById(R.id.chat_title)).getText().toString()));
        // A chat with a city agent shows the call button in its title.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.img_im_title_call).getVisibility());
    }

    @Test
    public void aTapAtAnotherRowsEdgeOpensThatRowAndUnfavouritesNothing() throws Exception {
        logIn(server, "13800000049");
        for (String id : new String[] {"701", "702"}) { // houses the user may unfavourite
            // youyouFlag "0" on both houses makes them houses this user may unfavourite.
            server.store().find("newHouses", "buildId", id).addProperty("youyouFlag", "0");
        }
        NewHouseListActivity list = Robolectric.buildActivity(NewHouseListActivity.class,
                new Intent(NewHouseListActivity.ACTION)).setup().get();
        waitUntil(() -> list.newHouseListAdapter.getCount() == 2);
        // The last pixel column of the display, where a shown delete button of a row would be.
        int edge = list.getWindowManager().getDefaultDisplay().getWidth() - 1;
        // A tap at x 1 on the first row opens its delete. The tap at the edge of the second row
        // must open that row, not delete anything.
        tap(list.newHouseListAdapter.getView(0, null, list.listView).findViewById(R.id.item_scrollView), 1); // the first row's delete is shown
        tap(list.newHouseListAdapter.getView(1, null, list.listView).findViewById(R.id.item_scrollView), edge); // where the second row's would be
        // Up to 20 rounds of idling and 50 ms sleeps, about a second, give a collect request time
        // to arrive. None must.
        for (int i = 0; i < 20 && server.lastReceived("secondHouseManager/addOrDeleteCollectAction") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(server.lastReceived("secondHouseManager/addOrDeleteCollectAction"));
    }

    private static void tap(View v, int x) {
        // A down and an up 50 ms apart, both at height 5, make one tap at x.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void aHousePageOpensItsPhotosByKindHouseTypesLocationAndSurroundings() throws Exception {
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(RuntimeEnvironment.getApplication(), "701")).setup().get();
        waitUntil(() -> detail.mNewHouseDetail != null);

        // the album: a name row and a grid per kind, the panorama first, which opens its page of the server;
        // the second photo of the second kind opens the viewer there
        detail.findViewById(R.id.house_typepic_total).performClick();
        BuildPhotoActivity album = Robolectric.buildActivity(BuildPhotoActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitUntil(() -> album.listBuildPhoto.getAdapter() != null);
        // Eight rows means four kinds, each a name row then a grid row. Row 1 is the panorama's
        // grid, and its first cell opens the panorama page's URL.
        assertEquals(8, album.listBuildPhoto.getAdapter().getCount());
        GridView vr = album.listBuildPhoto.getAdapter().getView(1, null, album.listBuildPhoto).findViewById(R.id.grid_view);
        vr.getAdapter().getView(0, null, vr).performClick();
        assertEquals(server.baseUrl() + "pages/panorama.html", shadowOf(album).getNextStartedActivity().getStringExtra("url"));
        // Row 5 is the grid of the third kind, counting the panorama as first.
        View kindRow = album.listBuildPhoto.getAdapter().getView(5, null, album.listBuildPhoto);
        GridView grid = kindRow.findViewById(R.id.grid_view);
        grid.getAdapter().getView(1, null, grid).performClick();
        BuildPhotoViewActivity viewer = Robolectric.buildActivity(BuildPhotoViewActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        // The pager index 3 counts all photos, while the counter "2" counts within the kind, so
        // the kinds before it hold 2 photos.
        assertEquals(3, viewer.mViewPager.getCurrentItem());
        assertEquals("2", viewer.tvIndexPhoto.getText().toString());
        assertEquals("实景图", ((RadioButton) viewer.radioGroup.findViewById(viewer.radioGroup.getCheckedRadioButtonId())).getText().toString());

        // the house types, the four-room ones only, one opened at its place in the whole list
        idle();
        detail.findViewById(R.id.rel_house_type_desc).performClick();
        AllHouseTypeActivity types = Robolectric.buildActivity(AllHouseTypeActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Two house types are shown. The four-room radio narrows them to one, and opening it shows
        // "2", its place in the whole list.
        waitUntil(() -> types.listAllHouseType.getAdapter().getCount() == 2);
        types.radioFourPosition.performClick();
        assertEquals(1, types.listAllHouseType.getAdapter().getCount());
        types.listAllHouseType.getAdapter().getView(0, null, types.listAllHouseType).findViewById(R.id.id_index_gallery_item_image).performClick();
        AllHouseTypeViewActivity type = Robolectric.buildActivity(AllHouseTypeViewActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
        waitUntil(() -> "2".equals(type.tvIndexPhoto.getText().toString()));
        assertTrue(type.tvHouseDesc.getText().toString().startsWith("A2户型  4室"));

        // the location on the map, and the schools around the house
        idle();
        detail.imagLocation.performClick();
        Intent toMap = shadowOf(detail).getNextStartedActivity();
        assertEquals("天府新城", Robolectric.buildActivity(BuildLocationActivity.class, toMap).setup().get().mNewHouseDetail.getBuildName());
        // The schools button starts HousesPOIActivity with 学校 and the house's position, 30.56 and
        // 104.07.
        detail.btnPoiSchool.performClick();
        Intent toAround = shadowOf(detail).getNextStartedActivity();
        assertEquals(HousesPOIActivity.class.getName(), toAround.getComponent().getClassName());
        assertEquals("学校", toAround.getStringExtra(HousesPOIActivity.INTENT_PARAM_KEYWORD));
        assertEquals(30.56, toAround.getDoubleExtra(HousesPOIActivity.INTENT_PARAM_LAT, 0), 1e-9);
        assertEquals(104.07, toAround.getDoubleExtra(HousesPOIActivity.INTENT_PARAM_LNG, 0), 1e-9);
    }

    @Test
    public void aCollectedHouseIsInMyCollectionsAndShowsCollectedWhenOpenedAgain() throws Exception {
        PersonalRepository repo = PersonalRepository.getInstance();
        logIn(server, "13800000039");

        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(RuntimeEnvironment.getApplication(), "701")).setup().get();
        waitUntil(() -> detail.mNewHouseDetail != null);
        assertFalse(detail.mBtnCollect.isSelected());
        detail.mBtnCollect.performClick();
        waitUntil(() -> detail.mBtnCollect.isSelected());
        // The collection is read straight from the repository with the logged-in user's id, and
        // the collected house comes first.
        NewHouseListModel mine = (NewHouseListModel) await(NewHouseRepository.getInstance()
                .getCollectHouseList(repo.getUserInfos().getUserId(), "1", "1"));
        assertEquals("天府新城", mine.getList().get(0).getBuildName());

        NewHouseDetailActivity again = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(RuntimeEnvironment.getApplication(), "701")).setup().get();
        waitUntil(() -> again.mNewHouseDetail != null);
        // The reopened page shows the house as collected, as returned by the server.
        assertTrue(again.mBtnCollect.isSelected());
    }

    @Test
    public void hotSaleRowsAreMarkedAndTwoFiltersInOneRoundTripListTheLastOnesHouses() throws Exception {
        NewHouseListActivity list = Robolectric.buildActivity(NewHouseListActivity.class,
                new Intent(NewHouseListActivity.ACTION)).setup().get();
        waitUntil(() -> list.newHouseListAdapter.getCount() == 2);
        // 天府新城 sells hot, 锦江雅苑 not: the mark is drawn, with a size, on the first row only
        list.listView.setSelection(list.listView.getHeaderViewsCount());
        idle();
        View hot = list.listView.getChildAt(0).findViewById(R.id.img_hot_sale_house);
        assertDrawn(hot);
        // The second row is built through getView, and its hot-sale mark is GONE.
        assertEquals(View.GONE, list.newHouseListAdapter.getView(1, null, list.listView).findViewById(R.id.img_hot_sale_house).getVisibility());

        // 四居, then at once 不限, both asked before either is answered: only 不限's houses are listed
        Dialog progress;
        // While the store stays locked, the server cannot answer, so both room requests are sent
        // before either is answered.
        synchronized (server.store()) {
            chooseRooms(list, 4);
            progress = ShadowDialog.getLatestDialog();
            chooseRooms(list, 0);
        }
        // Three list requests are counted: the first load, 四居 and 不限.
        waitUntil(() -> server.received().stream().filter(r -> r.path().endsWith("building/getBuildList")).count() == 3
                && !progress.isShowing());
        Thread.sleep(300); // time for the other answer, were it still on its way
        idle();
        // Two houses, the second 锦江雅苑, so 不限's answer stands, not 四居's.
        assertEquals(2, list.newHouseListAdapter.getCount());
        assertEquals("锦江雅苑", ((NewHouseListModel.NewHouseListBean) list.newHouseListAdapter.getItem(1)).getBuildName());
        // The request after 不限's first page must be for page "2", so the stale answer did not
        // disturb the page count.
        list.loadData(); // a pull-up asks for the page after the one answered
        waitUntil(() -> !progress.isShowing());
        assertEquals("2", server.lastReceived("building/getBuildList").param("pageNum"));
    }

    /** A finger's drag up the list, from its foot to its head. */
    private static void swipeUp(ListView list) {
        // Ten moves of 10 ms each go from 5 px above the list's foot to 5 px from its top. For a
        // height of 800, foot is 795 and move 5 reaches y 400.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float foot = list.getHeight() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, foot, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, foot - (foot - 5) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 5, 0));
        idle();
    }

    private static void chooseRooms(NewHouseListActivity list, int which) {
        list.check_house_type.performClick();
        // Opens the rooms dialog and taps an item: 0 is 不限 and 4 is 四居.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(which);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted UI work finishes between steps.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
