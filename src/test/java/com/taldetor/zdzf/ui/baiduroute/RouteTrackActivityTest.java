/*
 * Exercises the free car flow of RouteTrackActivity and CarReservationActivity against a
 * StubServer whose store holds car orders, pay orders, 400 call records and push payloads. setUp
 * starts the server in 成都, logs in and waits for a first location fix, so the origin is already
 * known when a test opens the route screen. The tests advance the trip by calling pollRunStatus
 * themselves and check the outcome both on screen and in the server's store, which the app's
 * requests write to. The long test follows one order from the home search through the scan push to
 * the footprint list, and the last test reaches the trip's end through the repository alone.
 */
package com.taldetor.zdzf.ui.baiduroute;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CallCarModel;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.business.BusinessTestSupport;
import com.taldetor.zdzf.ui.business.SearchActivity;
import com.taldetor.zdzf.ui.newhouse.CarReservationActivity;
import com.taldetor.zdzf.ui.newhouse.LookHousesFootprintActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.util.LocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the free car's route track — the trip priced and the car called, the driver coming on the map, the order cancelled;
 * the trip's end, the order's code to scan at the house, its consultant after the scan and the car money paid by the user.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTrackActivityTest {

    private StubServer server;
    /**
     * Kept for its user id, which is how the user's order, push payload and call records are found
     * in the store.
     */
    private UserModel user;

    @Before
    public void setUp() throws Exception {
        server = BusinessTestSupport.startServer(true);
        user = TestBackEnd.logIn(server, "13700000401", BusinessTestSupport::waitUntil);
        // An AtomicReference holds the fix because the callback may run on another thread;
        // onFailed leaves it null, and the wait below then times out.
        AtomicReference<BDLocation> located = new AtomicReference<>();
        new LocationUtil().initLocation(new LocationUtil.LocationListener() {
            @Override
            public void onLocation(BDLocation bdLocation) {
                located.set(bdLocation);
            }

            @Override
            public void onFailed() {
            }
        });
        // The location callback has fired before any test starts.
        BusinessTestSupport.waitUntil(() -> located.get() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The status is fetched the way the house list fetches it, then passed in with a hand-built
     * house 701; the test then prices, calls, polls and cancels, in that order.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void callsTheCarFollowsTheDriverAndCancels() throws Exception {
        // opened as the house list opens it: no car under way, going to 天府新城
        CallCarStatusModel status = ((ResultDataWithInfoModel<CallCarStatusModel>)
                TestBackEnd.await(NewHouseRepository.getInstance().getCallCarStatus(null), BusinessTestSupport::waitUntil)).getData();
        // Only id, name and position are set on the house.
        NewHouseDetailModel house = new NewHouseDetailModel();
        house.setBuildId("701");
        house.setBuildName("天府新城");
        house.setPositionX("30.560");
        house.setPositionY("104.070");
        RouteTrackActivity activity = Robolectric.buildActivity(RouteTrackActivity.class,
                RouteTrackActivity.getCallToRouteTrack(RuntimeEnvironment.getApplication(), status, house)).setup().get();
        assertEquals("在人民南路四段附近", activity.textSelecterOrigin.getText().toString()); // the place's description, as the location gives one
        assertEquals("天府新城", activity.textSelecterTerminal.getText().toString());
        // The price text starts with 约 once the estimate has come back, and only then is the car
        // called.
        BusinessTestSupport.waitUntil(() -> activity.textPriceCar.getText().toString().startsWith("约"));

        // layoutWaitCallCar becoming visible means the call request was answered.
        activity.btnCallCar.performClick();
        BusinessTestSupport.waitUntil(() -> activity.layoutWaitCallCar.getVisibility() == View.VISIBLE);
        // The order is looked up in carOrders by the id the screen received, which proves it was
        // stored, and its mobilePhone must be the logged-in number.
        JsonObject order = server.store().find("carOrders", "orderId", activity.mCallCarDetail.getOrderId());
        assertNotNull("the order reached the server", order);
        assertEquals("13700000401", order.get("mobilePhone").getAsString());
        // the first poll: a driver is looked for
        BusinessTestSupport.waitUntil(() -> "正在为您寻找附近的司机".equals(activity.mTvCallTips.getText().toString()));

        // the next poll: a driver comes, shown with his car on the map
        activity.pollRunStatus();
        // The poll is triggered by hand, and mDriverInfo is filled once its answer names a driver.
        BusinessTestSupport.waitUntil(() -> activity.mDriverInfo != null);
        String driver = ((TextView) activity.mDriverInfo.findViewById(R.id.tv_driver_name)).getText().toString();
        // The test accepts either of two drivers; the name read is used as the failure message.
        assertTrue(driver, driver.equals("张师傅") || driver.equals("李师傅"));
        assertEquals("司机正在赶来", activity.mTvCallTips.getText().toString());
        // The car marker exists once the driver is placed on the map.
        assertNotNull(activity.mCarMarker);

        // cancelled after the server's note
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled just before, so the cancel tap meets a settled screen; the confirm
        // dialog is awaited because it appears only after the server's answer.
        activity.btnCallCarDetail.performClick();
        BusinessTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming sends the cancel and closes the screen, which the isFinishing wait observes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BusinessTestSupport.waitUntil(activity::isFinishing);
        // callStatus 0 is what the stored order holds once the cancel has been handled.
        assertEquals(0, order.get("callStatus").getAsInt());
    }

    /**
     * Runs with native graphics because the QR code must really be drawn for ZXing to decode it
     * back into its URL.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code's picture is drawn for real, to be read back
    public void theTripsEndShowsTheCodeToScanWhoseScanOpensTheConsultant() throws Exception {
        // from the start: the home tab's search for a new house, 天府新城 (701), its free car called
        MainActivity main = StartFlow.toMain();
        main.findViewById(R.id.btn_search).performClick();
        SearchActivity search = StartFlow.follow(SearchActivity.class);
        // The kind chooser is a popup window, so it is reached through the application's latest
        // popup; item 2 is picked before the search text is typed.
        ListView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        kinds.performItemClick(kinds.getChildAt(2), 2, 2); // 新房
        ((EditText) search.findViewById(R.id.et_search_context)).setText("天府");
        ListView found = search.findViewById(R.id.list_search);
        // Waiting for a SearchBuildModel2.ListBean as the first item makes sure the new-house
        // results have arrived, not just any results.
        BusinessTestSupport.waitUntil(() -> found.getCount() > 0 && found.getAdapter().getItem(0) instanceof SearchBuildModel2.ListBean);
        found.performItemClick(null, 0, 0);
        NewHouseDetailActivity detail = StartFlow.follow(NewHouseDetailActivity.class);
        // imag_freecar is polled for until the detail page has laid it out.
        BusinessTestSupport.waitUntil(() -> detail.findViewById(R.id.imag_freecar) != null);
        detail.findViewById(R.id.imag_freecar).performClick();
        CarReservationActivity car = StartFlow.follow(CarReservationActivity.class);
        BusinessTestSupport.waitUntil(() -> car.findViewById(R.id.btn_take_car) != null);
        car.findViewById(R.id.btn_take_car).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog states the fee rule before the car is called; its OK button goes on to the
        // route screen.
        assertEquals("超出5公里的部分需自付车费", // the fee rules: the house pays the first 5 km
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_pay_more_tips_with_distance)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        RouteTrackActivity track = StartFlow.follow(RouteTrackActivity.class);
        String ended = track.getString(R.string.route_track_finished);
        // At most 12 polls, stopping early once the tips show the finished text; each round waits
        // for mProFresh to hide, the end of that poll, before starting the next.
        for (int i = 0; i < 12 && !ended.equals(track.mTvCallTips.getText().toString()); i++) {
            track.pollRunStatus(); // the next of the screen's polls
            BusinessTestSupport.waitUntil(() -> track.mProFresh.getVisibility() == View.GONE);
        }
        // Fails if 12 polls were not enough to reach the trip's end.
        assertEquals(ended, track.mTvCallTips.getText().toString());

        // back at the house's page, its free car shows the order's code to scan at the house
        track.findViewById(R.id.ibtn_back_location).performClick();
        // The same detail page's free car button now leads to the page with the order's code
        // instead of the call button.
        detail.findViewById(R.id.imag_freecar).performClick();
        CarReservationActivity atHouse = StartFlow.follow(CarReservationActivity.class);
        BusinessTestSupport.waitUntil(() -> atHouse.findViewById(R.id.img_scan_qr) != null
                && ((ImageView) atHouse.findViewById(R.id.img_scan_qr)).getDrawable() != null);
        // The drawable's bitmap is copied into an int array of ARGB pixels, row by row, which is
        // the input RGBLuminanceSource takes.
        Bitmap code = ((BitmapDrawable) ((ImageView) atHouse.findViewById(R.id.img_scan_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText(); // the code alone, as shown
        // The order is found by youyouUserId because this flow never exposed its orderId to the
        // test.
        JsonObject order = server.store().find("carOrders", "youyouUserId", user.getUserId());
        // The decoded URL is the server's base URL, the scanArrivalCode path and the orderId taken
        // from the stored order.
        assertEquals(server.baseUrl() + "uuhfWeb/didi/didiCarBiz/scanArrivalCode?orderId=" + Json.s(order, "orderId"), url);
        assertEquals("Tom，您好！", ((TextView) atHouse.findViewById(R.id.txt_welcome_with_username)).getText().toString());
        assertEquals("天府新城欢迎您！", ((TextView) atHouse.findViewById(R.id.txt_welcome_with_company)).getText().toString());
        View consultant = atHouse.findViewById(R.id.btn_rec_consultant);
        ((ViewGroup) consultant.getParent()).requestChildFocus(consultant, consultant); // scrolled to, as a finger would
        // Checked after the scroll request, so the button asserted is one a finger could reach.
        assertDrawn(consultant);
        consultant.performClick();
        // The sheet's list has no id of its own; it is the second child of the first view inside
        // the dialog's content.
        ListView consultants = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Two consultants, with 陈佳 first; the row checks below use that first row.
        assertEquals(2, consultants.getAdapter().getCount());
        assertEquals("陈佳", ((AgentModel) consultants.getAdapter().getItem(0)).getUserName());
        shadowOf(Looper.getMainLooper()).idle(); // the sheet laid out: his chat, voice call and 400 call drawn with a size
        // All three contact controls of the first row must be laid out with a size.
        for (int control : new int[] {R.id.imag_im, R.id.imag_phone, R.id.img_company_call}) {
            View drawn = consultants.getChildAt(0).findViewById(control);
            assertDrawn(drawn);
        }
        consultants.getChildAt(0).findViewById(R.id.img_company_call).performClick(); // his 400 call is logged
        shadowOf(Looper.getMainLooper()).idle(); // the taps' debounce
        // The confirm dialog shows 4000000701转801, while the stored record below writes the same
        // number as 4000000701,801.
        assertEquals("4000000701转801", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contens)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        // The record appears only after the positive button, filed under the house id 701 as its
        // caseId.
        BusinessTestSupport.waitUntil(() -> server.store().find("phone400Records", "caseId", "701") != null);
        assertEquals("4000000701,801", Json.s(server.store().find("phone400Records", "caseId", "701"), "phone400"));

        // paying the car money himself: an order of the fare, which the server says is unpaid
        shadowOf(Looper.getMainLooper()).idle(); // the taps' debounce
        // Scrolled to in the same way as the consultant button before being tapped.
        TextView selfPay = atHouse.findViewById(R.id.btn_self_pay);
        ((ViewGroup) selfPay.getParent()).requestChildFocus(selfPay, selfPay);
        assertDrawn(selfPay);
        selfPay.performClick();
        // The pay order is filed under the car order's id as its caseId.
        BusinessTestSupport.waitUntil(() -> server.store().find("payOrders", "caseId", Json.s(order, "orderId")) != null);
        JsonObject pay = server.store().find("payOrders", "caseId", Json.s(order, "orderId"));
        // The label repeats the stored fee, e.g. a totalFee of 12 reads 自付用车费用(12元).
        assertEquals("自付用车费用(" + Json.s(pay, "totalFee") + "元)", selfPay.getText().toString());
        // The screen's trade number must match the stored pay order before the payment result is
        // asked for.
        BusinessTestSupport.waitUntil(() -> Json.s(pay, "tradeNo").equals(atHouse.getTradeNo()));
        // getPayResult is private in BaseWithPayActivity, so it is reached by reflection and
        // called with "2"; the server's answer surfaces as the toast 未支付.
        Method askWhetherPaid = BaseWithPayActivity.class.getDeclaredMethod("getPayResult", String.class); // as a 9000 of Alipay would
        askWhetherPaid.setAccessible(true);
        askWhetherPaid.invoke(atHouse, "2");
        BusinessTestSupport.waitUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));

        // the consultant's scan: the server's push of group 2 (as the push service hands it on) opens the consultant
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        String push = Json.s(server.store().find("getuiPushes", "youyouUserId", user.getUserId()), "payload");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The payload is delivered as a broadcast whose action is built from the package name,
        // carrying the stored payload as UTF-8 bytes along with the action, task id and message id
        // extras.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.igexin.sdk.action." + pkg).setPackage(pkg)
                .putExtra("action", 10001).putExtra("taskid", "task-1").putExtra("messageid", "msg-1")
                .putExtra("payload", push.getBytes(StandardCharsets.UTF_8)));
        // The consultant's name appears on the page once the push has been handled.
        BusinessTestSupport.waitUntil(() -> atHouse.findViewById(R.id.txt_consultant_name) != null);
        assertEquals("陈佳", ((TextView) atHouse.findViewById(R.id.txt_consultant_name)).getText().toString());
        atHouse.findViewById(R.id.ibtn_call).performClick(); // the consultant's 400 call is logged
        // A second record for 701 means this call was logged in addition to the one from the
        // sheet, so index 1 is this call.
        BusinessTestSupport.waitUntil(() -> server.store().query("phone400Records").eq("caseId", "701").all().size() == 2);
        JsonObject call = server.store().query("phone400Records").eq("caseId", "701").all().get(1);
        // Number and user id are joined with a slash so that a single assertion checks both.
        assertEquals("4000000701,801/" + user.getUserId(), Json.s(call, "phone400") + "/" + Json.s(call, "youyouUserId"));

        // my footprint marks the consultant who received me as having scanned my code
        ListView footprint = Robolectric.buildActivity(LookHousesFootprintActivity.class, new Intent(LookHousesFootprintActivity.ACTION))
                .setup().get().findViewById(R.id.parent_listview);
        // One group in the footprint, for the one house visited.
        BusinessTestSupport.waitUntil(() -> footprint.getChildCount() == 1);
        // The first row of that group's inner list is the consultant who was met.
        View met = ((ListView) footprint.getChildAt(0).findViewById(R.id.children_listView)).getChildAt(0);
        assertEquals("陈佳", ((TextView) met.findViewById(R.id.agent_name)).getText().toString());
        View scanned = met.findViewById(R.id.is_scan_code);
        // The scanned mark must actually be drawn, not just be present in the row.
        assertDrawn(scanned);

        // the visit over, the free car can be called again
        atHouse.finish();
        detail.findViewById(R.id.imag_freecar).performClick();
        CarReservationActivity next = StartFlow.follow(CarReservationActivity.class);
        // btn_take_car showing again means a new car can be called for the house.
        BusinessTestSupport.waitUntil(() -> next.findViewById(R.id.btn_take_car) != null);
    }

    @Test
    public void theArrivalAtAHouseWithoutConsultantsSaysSo() throws Exception {
        // House 711 has no consultants; the whole trip is run through the repository, with no
        // route screen opened.
        NewHouseDetailModel house = (NewHouseDetailModel) TestBackEnd.await(NewHouseRepository.getInstance().getNewHouseDetail("711", null, null),
                BusinessTestSupport::waitUntil);
        CallCarModel called = (CallCarModel) TestBackEnd.await(NewHouseRepository.getInstance().freeCallCar(true, "13700000401",
                "29.56", "106.55", "解放碑", null, "711", ""), BusinessTestSupport::waitUntil);
        // Ten status requests for the order carry the trip to its end before the reservation page
        // opens.
        for (int i = 0; i < 10; i++) { // the trip to its end
            TestBackEnd.await(NewHouseRepository.getInstance().getRunCarStatus(called.getOrderId(), "201", null, null), BusinessTestSupport::waitUntil);
        }
        // The page is opened directly, with the fetched house in EXTRA_NEW_HOUSE_DETAIL.
        CarReservationActivity car = Robolectric.buildActivity(CarReservationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CarReservationActivity.class).putExtra(CarReservationActivity.EXTRA_NEW_HOUSE_DETAIL, house)).setup().get();
        BusinessTestSupport.waitUntil(() -> car.findViewById(R.id.btn_rec_consultant) != null);
        car.findViewById(R.id.btn_rec_consultant).performClick();
        // With no consultants, the tap only shows this toast.
        assertEquals("该楼盘暂无置业顾问", ShadowToast.getTextOfLatestToast());
    }
}
