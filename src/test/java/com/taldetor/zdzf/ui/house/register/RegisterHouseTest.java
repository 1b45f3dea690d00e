/*
 * Robolectric tests of registering a house for sale or lease through the step fragments of
 * RegisterSaleOrLeaseActivity and its relatives, against a RegisterBackEnd that holds a stub
 * server and a signed-in user. The static helpers drive the steps in order: pickCommunity, next
 * past the room type, toLastStep through the range steps, fillUnit, and a final next that submits.
 * Tests then read the entrust rows the server stored, or follow started activities through
 * StartFlow. Two tests hold the server store's lock, one while seeding a rival entrust and one so
 * that the graduations arrive only after step 1 is laid out. tearDown idles the main looper before
 * stopping the back end.
 */
package com.taldetor.zdzf.ui.house.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.stubserver.EntrustRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.ui.entrust.widget.EntrustPublishSuccessDialog;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseModifyActivity;
import com.taldetor.zdzf.ui.house.fragment.BuildFloorFragment;
import com.taldetor.zdzf.ui.house.fragment.BuildingUnitFragment;
import com.taldetor.zdzf.ui.house.fragment.BuiltAreaFragment;
import com.taldetor.zdzf.ui.house.fragment.HouseRoomTypeFragment;
import com.taldetor.zdzf.ui.house.fragment.HouseSaleFirstFragment;
import com.taldetor.zdzf.ui.house.fragment.PurchaseBudgetFragment;
import com.taldetor.zdzf.ui.house.fragment.RegisterUploadPhotoFragment;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.await;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.count;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.fragment;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.tapChoice;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: register a house step by step from the mine tab, see it among my registered houses, modify it from its details. */
@RunWith(RobolectricTestRunner.class)
public class RegisterHouseTest {

    /**
     * A new back end for each test, created in setUp and stopped in tearDown.
     */
    private RegisterBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = new RegisterBackEnd("成都");
    }

    @After
    public void tearDown() {
        // ButterKnife's tap debounce is static: let it re-arm before the next test
        shadowOf(android.os.Looper.getMainLooper()).idle();
        backEnd.stop();
    }

    /**
     * Case type "1" registers a sale and "2" a lease, as the stored rows in these tests show.
     */
    private static RegisterSaleOrLeaseActivity open(String caseType) {
        Intent intent = RegisterSaleOrLeaseActivity.navigateToRegist(RuntimeEnvironment.getApplication(), caseType);
        return Robolectric.buildActivity(RegisterSaleOrLeaseActivity.class, intent).setup().get();
    }

    /** Step 0: the community at that place of the list near the user; gives its name. */
    public static String pickCommunity(RegisterSaleOrLeaseActivity activity, int position) throws InterruptedException {
        HouseSaleFirstFragment first = fragment(activity, HouseSaleFirstFragment.class);
        RecyclerView builds = first.getView().findViewById(R.id.recycle_view);
        // The stub offers three communities near the user, and the step waits for all of them.
        waitFor("the communities near the user", () -> count(builds) == 3);
        tapChoice(builds, position);
        // The name is read from the step's field after the tap, so it is the one actually chosen.
        return ((TextView) first.getView().findViewById(R.id.tv_build_name)).getText().toString();
    }

    /** Step 2: building 5, unit 2, floor 8, number 802. */
    public static void fillUnit(RegisterSaleOrLeaseActivity activity) {
        // Only sets the four fields and does not wait; the next tap submits them.
        BuildingUnitFragment unit = fragment(activity, BuildingUnitFragment.class);
        ((EditText) unit.getView().findViewById(R.id.edit_house_building_block)).setText("5");
        ((EditText) unit.getView().findViewById(R.id.edit_house_unit)).setText("2");
        ((EditText) unit.getView().findViewById(R.id.edit_house_floor)).setText("8");
        ((EditText) unit.getView().findViewById(R.id.edit_house_number)).setText("802");
    }

    /** Step 1 goes on once the city's graduations gave its defaults. */
    public static void toLastStep(RegisterSaleOrLeaseActivity activity) throws InterruptedException {
        BuildingUnitFragment type = fragment(activity, BuildingUnitFragment.class);
        // Taps next up to 200 times, 10 ms apart, because step 1 goes on only after the
        // graduations have arrived; the loop stops as soon as the unit step shows.
        for (int i = 0; i < 200 && !type.isVisible(); i++) {
            next(activity);
            Thread.sleep(10);
        }
        // Fails if the unit step never shows within those tries.
        assertTrue("the last step", type.isVisible());
    }

    public static void next(Activity activity) {
        activity.findViewById(R.id.btn_next_step).performClick();
        // the button ignores a second tap until the main looper has run
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void registersASaleStepByStepThenModifiesIt() throws Exception {
        // the mine tab's 我要卖房
        MainActivity main = StartFlow.toMain();
        // The sale entry exists only after the mine tab has been shown, hence the wait.
        main.findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> main.findViewById(R.id.linear_sale_entrust) != null);
        main.findViewById(R.id.linear_sale_entrust).performClick();
        RegisterSaleOrLeaseActivity activity = StartFlow.follow(RegisterSaleOrLeaseActivity.class);
        String community = pickCommunity(activity, 1);
        next(activity);

        RecyclerView rooms = fragment(activity, HouseRoomTypeFragment.class).getView().findViewById(R.id.recycle_view);
        tapChoice(rooms, 4); // 3室2厅1卫; area, floors, price and fitment keep the city's defaults
        toLastStep(activity);

        fillUnit(activity);
        RegisterUploadPhotoFragment photos = fragment(activity, RegisterUploadPhotoFragment.class);
        // Feeds the photo step the picker's result directly, with request code 1 and the
        // "result_images" key.
        photos.onActivityResult(1, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result_images",
                pictures("room.png", "hall.png")));
        ((EditText) photos.getView().findViewById(R.id.edit_message)).setText("南北通透");
        // The last step's next submits the registration.
        next(activity);

        waitFor("the registered dialog", () -> ShadowDialog.getLatestDialog() instanceof EntrustPublishSuccessDialog);
        // Only the rows of this test's user are read.
        List<JsonObject> mine = backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId());
        assertEquals(1, mine.size());
        JsonObject house = mine.get(0);
        assertEquals("1", Json.s(house, "caseType"));
        assertEquals(community, Json.s(house, "buildName"));
        assertEquals("3", Json.s(house, "houseRoom"));
        assertEquals("2", Json.s(house, "houseHall"));
        // Area 90, price 150 and 18 floors are the city defaults kept from the untouched steps;
        // floor 8 and number 802 come from fillUnit.
        assertEquals("90", Json.s(house, "houseArea"));
        assertEquals("150", Json.s(house, "houseTotalPrice"));
        assertEquals("8", Json.s(house, "houseFloor"));
        assertEquals("18", Json.s(house, "houseFloors"));
        assertEquals("802", Json.s(house, "houseNum"));
        assertEquals("南北通透", Json.s(house, "descp"));
        // Two pictures were handed to the photo step.
        assertEquals("2", Json.s(house, "housePicCount"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK opens the entrust list and finishes the register activity.
        dialog.findViewById(R.id.btn_ok).performClick();
        EntrustActivity entrusts = StartFlow.follow(EntrustActivity.class);
        assertTrue(activity.isFinishing());

        // My registered houses: the sale among the user's entrusts; its first broker's details modify it.
        ListView rows = entrusts.findViewById(R.id.listview);
        waitFor("my registered house", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // The row is built straight from the adapter, without a layout pass, to reach its list of
        // brokers.
        ListView brokers = rows.getAdapter().getView(0, null, rows).findViewById(R.id.children_listView);
        // A throwaway FrameLayout serves as the parent for building the broker's view.
        brokers.getAdapter().getView(0, null, new FrameLayout(entrusts)).performClick();
        EntrustDetailActivity details = StartFlow.follow(EntrustDetailActivity.class);
        // The save action becomes visible once the details have loaded.
        waitFor("the details", () -> details.findViewById(R.id.action_save).getVisibility() == View.VISIBLE);
        next(details, R.id.action_save);
        // The more pop-up's list is searched for the 修改委托 entry by its text.
        ListView more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        for (int i = 0; i < more.getAdapter().getCount(); i++) {
            if ("修改委托".equals(more.getAdapter().getItem(i))) {
                more.performItemClick(more.getAdapter().getView(i, null, more), i, i);
            }
        }
        RegisterSaleOrLeaseModifyActivity modify = StartFlow.follow(RegisterSaleOrLeaseModifyActivity.class);
        RecyclerView modifyRooms = fragment(modify, HouseRoomTypeFragment.class).getView().findViewById(R.id.recycle_view);
        // The modify page fills the room types only after it has fetched the house.
        waitFor("the house to modify", () -> count(modifyRooms) > 0);
        tapChoice(modifyRooms, 6); // 4室2厅2卫
        // Moves on to the photo step.
        next(modify);
        // the registered photos show among the house's photos (before the add button)
        android.widget.GridView grid = fragment(modify, RegisterUploadPhotoFragment.class).getView().findViewById(R.id.grid_view);
        // Two registered photos plus the add button.
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            android.widget.ImageView shown = grid.getAdapter().getView(i, null, grid).findViewById(R.id.id_index_gallery_item_image);
            // the fetched picture, faded in from the placeholder unless Glide had it already
            waitFor("the photo", () -> (shown.getDrawable() instanceof android.graphics.drawable.TransitionDrawable
                    ? ((android.graphics.drawable.TransitionDrawable) shown.getDrawable()).getDrawable(1) : shown.getDrawable())
                    instanceof com.bumptech.glide.load.resource.drawable.GlideDrawable);
        }
        // Submits the modification.
        next(modify);
        waitFor("the house saved", () -> modify.isFinishing());
        // Re-reads the object fetched before the modification, so these checks pass only if the
        // store updated that row in place.
        assertEquals("4", Json.s(house, "houseRoom"));
        assertEquals("2", Json.s(house, "houseWei"));
        assertEquals("90", Json.s(house, "houseArea"));
        // Reads the list back through the app's own repository and blocks until it answers.
        EntrustListModel list = (EntrustListModel) await(PublishdoneRepository.getInstance()
                .getEntrustListInfo("1", "1", backEnd.user.getUserId(), "1"));
        assertTrue(list.getList().get(0).getInfoSubject(), list.getList().get(0).getInfoSubject().contains("4室2厅"));
    }

    @Test
    public void aHouseRegisteredAlreadyIsNotRegisteredAgain() throws Exception {
        JsonObject other;
        // The store's lock keeps the server's threads out while the rival entrust is written.
        synchronized (backEnd.server.store()) {
            // The rival is a lease of another user at 春熙公寓, with the same block 5, unit 2, floor 8
            // and number 802 that fillUnit types.
            other = EntrustRoutes.createEntrust(backEnd.server.store(), Json.obj("caseType", "2", "youyouUserId", "someone",
                    "cityId", "1", "buildId", "601", "buildName", "春熙公寓", "houseRoof", "5", "houseUnit", "2",
                    "houseFloor", "8", "houseNum", "802", "houseUseage", "1"), "");
        }
        RegisterSaleOrLeaseActivity activity = open("2");
        String community = "";
        // Tries positions 0 to 2 until 春熙公寓 is picked.
        for (int i = 0; i < 3 && !"春熙公寓".equals(community); i++) {
            community = pickCommunity(activity, i);
        }
        next(activity);
        toLastStep(activity);
        fillUnit(activity);
        next(activity);

        // The app refuses with a CenterTipsDialog instead of registering.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof CenterTipsDialog);
        // Only the rival's lease is stored, and it keeps its own vipCaseId.
        assertEquals(1, backEnd.rows("entrusts", "caseType", "2").size());
        assertEquals(Json.s(other, "vipCaseId"), Json.s(backEnd.rows("entrusts", "caseType", "2").get(0), "vipCaseId"));
        // No create request was ever sent.
        assertTrue(backEnd.server.lastReceived("entrustInfo/createHouseEntrust") == null);
    }

    @Test
    public void myEntrustsEmptyPageLeadsToRegisteringASale() throws Exception {
        // The user has no entrusts, so the list shows its empty page.
        com.taldetor.zdzf.ui.entrust.EntrustActivity entrusts = Robolectric.buildActivity(com.taldetor.zdzf.ui.entrust.EntrustActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.taldetor.zdzf.ui.entrust.EntrustActivity.class)).setup().get();
        waitFor("the empty page", () -> entrusts.findViewById(R.id.rela_no_entrust).getVisibility() == android.view.View.VISIBLE);
        next(entrusts, R.id.btn_sale_rent);
        com.taldetor.zdzf.ui.house.RegisterHouseActivity register = Robolectric.buildActivity(com.taldetor.zdzf.ui.house.RegisterHouseActivity.class,
                shadowOf(entrusts).getNextStartedActivity()).setup().get();
        android.widget.ListView ways = register.findViewById(R.id.listView);
        // Three ways to register are offered, and row 0 is the sale.
        waitFor("the ways to register", () -> ways.getAdapter().getCount() == 3);
        ways.getAdapter().getView(0, null, ways).performClick();
        Intent sale = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterSaleOrLeaseActivity.class.getName(), sale.getComponent().getClassName());
        // The sale opens with case type "1".
        assertEquals("1", sale.getStringExtra(RegisterSaleOrLeaseActivity.INTENT_PARAM_CASE_TYPE));
    }

    /** Small pictures in the cache folder, as the photo picker hands them on. */
    private static ArrayList<Uri> pictures(String... names) throws Exception {
        // Each name becomes a 40 by 30 PNG in the cache folder, overwriting any earlier file of
        // that name, and is handed on as a file Uri.
        ArrayList<Uri> picked = new ArrayList<>();
        for (String name : names) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(Uri.fromFile(picture));
        }
        return picked;
    }

    /**
     * Like next, it taps and then idles the looper so that the next tap is not swallowed.
     */
    private static void next(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aValuedHouseIsLetThroughTheLeaseForm() throws Exception {
        // The valuation result's "rent it" (txt_go_rent) opens the lease form with the valued house.
        com.taldetor.zdzf.model.AssessmentModel valued = new com.taldetor.zdzf.model.AssessmentModel();
        valued.setBuildName("春熙公寓");
        valued.setBuildId("601");
        valued.setHouseType("1");
        valued.setRoomNum("2");
        valued.setHallNum("1");
        valued.setToiletNum("1");
        valued.setFloor("6");
        valued.setTotalfloor("18");
        valued.setHouseArea("78");
        valued.setRentPrice("3200");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.taldetor.zdzf.ui.house.RegisterLeaseActivity.class);
        intent.putExtra("AssessmentModel", valued);
        intent.putExtra("isOnlyShowZZ", true);
        com.taldetor.zdzf.ui.house.RegisterLeaseActivity activity = Robolectric.buildActivity(
                com.taldetor.zdzf.ui.house.RegisterLeaseActivity.class, intent).setup().get();
        // nine pictures picked: the grid is full, so no add button is left at its end
        fragment(activity, com.taldetor.zdzf.ui.house.LeaseZZFragment.class).onActivityResult(1, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("result_images", pictures("lease0.png", "lease1.png",
                        "lease2.png", "lease3.png", "lease4.png", "lease5.png", "lease6.png", "lease7.png", "lease8.png")));

        // The payment field opens a pop-up list of payment ways.
        next(activity, R.id.edit_pay);
        android.widget.ListView ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_listView);
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1); // 押一付三
        // Submits the lease.
        next(activity, R.id.buttonReg);

        waitFor("the house registered", () -> !backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).isEmpty());
        JsonObject house = backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).get(0);
        assertEquals("2", Json.s(house, "caseType"));
        assertEquals("春熙公寓", Json.s(house, "buildName"));
        // The rent price is stored as houseTotalPrice.
        assertEquals("3200", Json.s(house, "houseTotalPrice"));
        // All nine pictures are counted.
        assertEquals("9", Json.s(house, "housePicCount"));
        waitFor("the brokers' page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // After registering, the page goes on to PushAgentActivity.
        assertEquals(com.taldetor.zdzf.ui.entrust.PushAgentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMinusTypedAfterTheFloorLeavesTheFormToFinish() throws Exception {
        RegisterSaleOrLeaseActivity activity = open("1");
        pickCommunity(activity, 0);
        toLastStep(activity);
        EditText floor = fragment(activity, BuildingUnitFragment.class).getView().findViewById(R.id.edit_house_floor);
        floor.setText("12");
        floor.setText("12-"); // a slip of the finger after the floor
        // fillUnit replaces the floor with "8" after the slip.
        fillUnit(activity);
        next(activity);
        waitFor("the house registered", () -> !backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).isEmpty());
        // A stored 8 shows that the form still submitted after the minus was typed.
        assertEquals("8", Json.s(backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).get(0), "houseFloor"));
    }

    @Test
    public void aSixDigitHouseNumberIsTakenWhole() throws Exception {
        RegisterSaleOrLeaseActivity activity = open("1");
        pickCommunity(activity, 0);
        toLastStep(activity);
        fillUnit(activity);
        // six digits and the unit fill the number field (its own limit is six characters)
        ((EditText) fragment(activity, BuildingUnitFragment.class).getView().findViewById(R.id.edit_house_number)).setText("120101");
        next(activity);
        waitFor("the house registered", () -> !backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).isEmpty());
        // The whole six-digit number is stored.
        assertEquals("120101", Json.s(backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).get(0), "houseNum"));
    }

    @Test
    public void aRangeLaidOutBeforeItsGraduationsTakesADrag() throws Exception {
        RegisterSaleOrLeaseActivity activity = open("2");
        pickCommunity(activity, 0);
        // Holding the lock during this tap delays the server's answer until the step is laid out.
        synchronized (backEnd.server.store()) { // the graduations come after step 1 is laid out
            next(activity);
        }
        // The three range steps each get the same drag.
        for (Class<? extends Fragment> step : Arrays.asList(BuiltAreaFragment.class, BuildFloorFragment.class, PurchaseBudgetFragment.class)) {
            View range = fragment(activity, step).getView().findViewById(R.id.range_select_view);
            // t is the down time shared by the down, move and up events of one gesture.
            long t = SystemClock.uptimeMillis();
            // a finger down on the indicator where it is drawn, moved to the middle and up
            waitFor("the indicator", () -> {
                // Drawing lets the view place its indicator; the scan then tries a DOWN every 4
                // pixels until one is consumed.
                range.draw(new Canvas());
                for (int x = 0; x < range.getWidth(); x += 4) {
                    for (int y = 0; y < range.getHeight(); y += 4) {
                        if (range.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))) {
                            return true;
                        }
                    }
                }
                return false;
            });
            // Moves to the view's horizontal middle, then lifts the finger there.
            int x = range.getWidth() / 2;
            range.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 0, 0));
            range.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 0, 0));
        }
        toLastStep(activity);
        fillUnit(activity);
        next(activity);
        waitFor("the house registered", () -> !backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).isEmpty());
        JsonObject house = backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId()).get(0);
        // the middle of each slider: 0.675 of the way from 70 to 90㎡, from 12 to 18 floors, from 2000 to 3000元
        assertEquals("84", Json.s(house, "houseArea"));
        assertEquals("16", Json.s(house, "houseFloors"));
        assertEquals("2670", Json.s(house, "houseTotalPrice"));
    }
}
