/*
 * End-to-end start-up scenarios under Robolectric, each on a fresh StartFlow and its StubServer:
 * first and later runs, tab switching and recreation, the update prompt and download, the location
 * upload, every menu entry resolving to a declared screen, and the mine tab following the city's
 * menus. CommonRepository's located city survives between tests, so several tests keep the
 * previous value and wait until it changes before asserting. tearDown clears the logged-in user
 * and stops the server so the next test starts signed out.
 */
package com.taldetor.zdzf.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.MenuBean;
import com.taldetor.zdzf.service.UpLoadLoctionInfoService;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.account.MyCenterFragment;
import com.taldetor.zdzf.ui.business.BusinessTestSupport;
import com.taldetor.zdzf.ui.business.CityListActivity;
import com.taldetor.zdzf.ui.business.HomeFragment;
import com.taldetor.zdzf.ui.entrust.HouseManagerLoginActivity;
import com.taldetor.zdzf.ui.entrust.VerificationPhoneActivity;
import com.taldetor.zdzf.ui.house.CollectHouseActivity;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.yunxin.ui.fragment.IMFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * JUnit builds a new test instance for each test, so this field gives each test its own
     * server.
     */
    private final StartFlow flow = new StartFlow();

    @After
    public void tearDown() {
        PersonalRepository.getInstance().delUserInfo();
        flow.stop();
    }

    /**
     * True when some fragment of the given type is both added and visible, which tells the
     * selected tab apart from the hidden ones.
     */
    private static boolean shows(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheHomeTab() throws Exception {
        SplashActivity splash = flow.splash();
        GuideActivity guide = StartFlow.follow(GuideActivity.class);
        // The splash finishes itself once it has opened the guide.
        assertTrue(splash.isFinishing());
        guide.findViewById(R.id.btn_start).performClick();
        // The start button clears the first-run flag before MainActivity opens.
        assertFalse(PrefUtils.getIsFirstIn(guide));
        MainActivity main = StartFlow.follow(MainActivity.class);
        StartFlow.waitFor(() -> shows(main, HomeFragment.class));
        assertTrue(shows(main, HomeFragment.class));
        assertTrue(main.mRbHome.isChecked());
        // the located city comes from the server: the home tab's menus are the server's (its pages on its host)
        GridView menus = main.findViewById(R.id.girdview_service);
        // Waits until the last home menu's URL is on this server, that is, until the server's
        // menus have arrived.
        StartFlow.waitFor(() -> ((IndexBean) menus.getAdapter().getItem(menus.getCount() - 1)).getUrl().startsWith(flow.server.baseUrl()));
        assertEquals(flow.server.baseUrl() + "pages/news.html", ((IndexBean) menus.getAdapter().getItem(menus.getCount() - 1)).getUrl());
        // The city label shows the city the server located.
        assertEquals("成都", ((TextView) main.findViewById(R.id.tv_city_name)).getText().toString());
    }

    @Test
    public void laterRunGoesStraightToMainAndTabsSwitch() throws Exception {
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        flow.splash();
        MainActivity main = StartFlow.follow(MainActivity.class);
        main.findViewById(R.id.ll_tab_message).performClick();
        StartFlow.waitFor(() -> shows(main, IMFragment.class));
        assertTrue(shows(main, IMFragment.class));
        main.findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> shows(main, MyCenterFragment.class));
        assertTrue(shows(main, MyCenterFragment.class));
        // Switching tabs hides the previous tab's fragment rather than leaving two visible.
        assertFalse(shows(main, HomeFragment.class));
    }

    @Test
    public void aRecreatedMainShowsOneTab() throws Exception {
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        // MainActivity is built directly, without the splash; the controller is kept so it can be
        // recreated.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> shows(c.get(), MyCenterFragment.class));
        c.recreate(); // as after a rotation: the tabs come back from the saved state
        MainActivity main = c.get();
        StartFlow.waitFor(() -> shows(main, HomeFragment.class));
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            visible += f.isVisible() ? 1 : 0;
        }
        // Exactly one fragment may be visible after recreation, even though the mine tab was
        // selected before it.
        assertEquals(1, visible);
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedAtTheStart() throws Exception {
        // A few bytes are enough here; byte-exact download of a larger file is covered in
        // OutsideServicesTest.
        byte[] apk = "zdzf 2.0".getBytes("UTF-8");
        JsonObject version = flow.server.store().setting("version");
        version.addProperty("versionCode", "2");
        version.addProperty("versionName", "2.0");
        version.addProperty("downloadUrl", flow.server.putFile("zdzf-2.0.apk", apk));
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        flow.splash();
        StartFlow.follow(MainActivity.class);
        // on mobile data (the host's network here) the user is asked first, and chooses to download anyway
        StartFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您当前连接的是数据流量，是否需要设置WIFI？", ((TextView) ask.findViewById(R.id.dialog_contens)).getText().toString());
        // The negative button is the one that downloads without switching networks.
        ask.findViewById(R.id.dialog_negative).performClick();
        File saved = new File(Environment.getExternalStorageDirectory() + "/子弹找房/apk/", "zdzf-2.0.apk");
        StartFlow.waitFor(saved::exists);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void theLocationUploadCarriesTheLocatedDistrict() throws Exception {
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        // Keeping the previous value lets the wait below tell this run's location from it.
        CityModel earlier = CommonRepository.getInstance().getRealLocate(); // an earlier test's, kept by the singleton
        flow.splash();
        StartFlow.follow(MainActivity.class);
        StartFlow.waitFor(() -> CommonRepository.getInstance().getRealLocate() != null && CommonRepository.getInstance().getRealLocate() != earlier);
        // the upload that MainActivity started on the located city
        Intent upload = null;
        // The last matching started service is kept, so a repeated upload start uses the latest
        // intent.
        for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (UpLoadLoctionInfoService.class.getName().equals(started.getComponent().getClassName())) {
                upload = started;
            }
        }
        // Robolectric only records startService, so the service is run by hand with that intent.
        ServiceController<UpLoadLoctionInfoService> service = Robolectric.buildService(UpLoadLoctionInfoService.class, upload).create().startCommand(0, 1);
        StartFlow.waitFor(() -> flow.server.lastReceived("dataAnalysis/createUserBehaviorData") != null);
        service.destroy();
        JsonObject row = flow.server.store().rows("userBehaviors").get(0);
        assertEquals("成都市", row.get("cityName").getAsString());
        // positionX and positionY are the located coordinates as the server stored them.
        assertEquals("30.648", row.get("positionX").getAsString());
        assertEquals("104.049", row.get("positionY").getAsString());
        CityModel city = CommonRepository.getInstance().getRealLocate();
        // The region id is looked up by name in the located city's region list, so the test holds
        // whatever ids the server assigns.
        assertEquals(city.getRegList().stream().filter(r -> "武侯区".equals(r.getRegName())).findFirst().get().getRegId(),
                row.get("regId").getAsString());
    }

    /** The screen an intent opens, which the manifest must declare (by class, or by action with category DEFAULT). */
    private static String opened(String menu) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(menu + " opens nothing", intent);
        // MATCH_DEFAULT_ONLY requires action-based intents to declare category DEFAULT, matching
        // how startActivity resolves them.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull(menu + ": no declared screen for " + intent, info);
        return info.activityInfo.name;
    }

    @Test
    public void everyHomeMenuAndToolAndMineMenuOpensADeclaredScreen() throws Exception {
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        // Logging in first keeps the menus from detouring to the login screen, which each click
        // then asserts did not happen.
        TestBackEnd.logIn(flow.server, "13800000061", BusinessTestSupport::waitUntil);
        CityModel earlier = CommonRepository.getInstance().getRealLocate(); // an earlier test's, kept by the singleton
        flow.splash();
        MainActivity main = StartFlow.follow(MainActivity.class);
        StartFlow.waitFor(() -> CommonRepository.getInstance().getRealLocate() != null && CommonRepository.getInstance().getRealLocate() != earlier);
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        GridView menus = main.findViewById(R.id.girdview_service);
        GridView tools = main.findViewById(R.id.gridview_tools);
        // Both grids fill asynchronously from the located city's menus.
        StartFlow.waitFor(() -> menus.getCount() > 0 && tools.getCount() > 0);
        // The grids must show exactly the current city's index and tools menus.
        assertEquals(city.getIndexMenu().size(), menus.getCount());
        assertEquals(city.getToolsMenu().size(), tools.getCount());
        for (GridView grid : new GridView[]{menus, tools}) {
            for (int i = 0; i < grid.getCount(); i++) {
                // Each click starts one activity, which opened() takes off the queue, so the queue
                // is empty again before the next item.
                grid.performItemClick(null, i, i);
                assertNotEquals(LoginActivityForWechatOrAli.class.getName(), opened("home menu " + i));
            }
        }

        main.findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> main.findViewById(R.id.recycle_list) != null
                && ((RecyclerView) main.findViewById(R.id.recycle_list)).getAdapter().getItemCount() == city.getUcenterMenu().size());
        RecyclerView mine = main.findViewById(R.id.recycle_list);
        assertEquals(city.getUcenterMenu().size(), mine.getAdapter().getItemCount());
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < city.getUcenterMenu().size(); i++) {
            int position = i;
            mine.scrollToPosition(position);
            // Rows are bound only when scrolled into view, so each is scrolled to and waited for
            // before its click.
            StartFlow.waitFor(() -> mine.findViewHolderForAdapterPosition(position) != null);
            mine.findViewHolderForAdapterPosition(position).itemView.performClick();
            screens.add(opened("mine menu " + city.getUcenterMenu().get(i).getIndexName()));
            assertNotEquals(LoginActivityForWechatOrAli.class.getName(), screens.get(i));
        }
        // the screens that only these menus open
        assertTrue(screens.containsAll(Arrays.asList(CollectHouseActivity.class.getName(),
                HouseManagerLoginActivity.class.getName(), VerificationPhoneActivity.class.getName())));
    }

    /** The name on the mine tab's menu row at that position, drawn where the user scrolls to it. */
    private static String mineRow(RecyclerView mine, int position) throws InterruptedException {
        mine.scrollToPosition(position);
        StartFlow.waitFor(() -> mine.findViewHolderForAdapterPosition(position) != null);
        TextView name = mine.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_net);
        TestBackEnd.assertDrawn(name);
        return name.getText().toString();
    }

    @Test
    public void theMineTabOpenedBeforeTheLocatedCityShowsItsMenusThenThoseOfTheCityChosen() throws Exception {
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        CommonRepository.getInstance().setCurrentLocate(CommonRepository.getInstance().getDefaultLocate()); // as before any location
        CityModel earlier = CommonRepository.getInstance().getRealLocate(); // an earlier test's, kept by the singleton
        MainActivity main;
        // Everything in this block happens while this thread owns the store's lock, so any server
        // code that synchronizes on the store waits until the block ends.
        synchronized (flow.server.store()) { // the server's answers held: the mine tab opens on default_locate.json's menus
            flow.splash();
            main = StartFlow.follow(MainActivity.class);
            main.findViewById(R.id.ll_tab_mine).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the lock is released the located city arrives and replaces the earlier one.
        StartFlow.waitFor(() -> CommonRepository.getInstance().getRealLocate() != earlier);
        List<MenuBean> menus = CommonRepository.getInstance().getCurrentLocate().getUcenterMenu();
        RecyclerView mine = main.findViewById(R.id.recycle_list);
        StartFlow.waitFor(() -> mine.getAdapter().getItemCount() == menus.size());
        // The located city's mine menu has ten rows; row 5 is checked by its drawn text.
        assertEquals(10, mine.getAdapter().getItemCount());
        assertEquals("房源管理登录", mineRow(mine, 5));

        // 重庆 chosen from the home tab, for which the server gives the menus without 我的预约
        synchronized (flow.server.store()) {
            // Removing index 9, the last of the ten entries, leaves nine for the next city
            // fetched.
            flow.server.store().setting("menus").getAsJsonArray("ucenterMenu").remove(9);
        }
        main.findViewById(R.id.ll_tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the taps' debounce
        main.findViewById(R.id.tv_city_name).performClick();
        CityListActivity cities = StartFlow.follow(CityListActivity.class);
        StartFlow.waitFor(() -> cities.findViewById(R.id.layout_hot_city) != null);
        ViewGroup hot = cities.findViewById(R.id.layout_hot_city);
        for (int i = 0; i < hot.getChildCount(); i++) {
            // The hot-city buttons are matched by label and the matching one is clicked.
            if ("重庆".equals(((Button) hot.getChildAt(i)).getText().toString())) {
                hot.getChildAt(i).performClick();
            }
        }
        // Choosing a city finishes the list; only then is the mine tab reopened.
        StartFlow.waitFor(cities::isFinishing);
        main.findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> mine.getAdapter().getItemCount() == 9);
        assertEquals(9, mine.getAdapter().getItemCount());
        // With nine rows, index 8 is now the last row.
        assertEquals("消息设置", mineRow(mine, 8));
    }
}
