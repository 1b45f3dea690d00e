/*
 * Robolectric tests for the deduction offer screens, run against a StubServer started fresh for
 * each test and a user logged in to it. The first test goes from the houses list through the gate
 * to the getting-tips page. Each next activity is built from the intent its caller started, and
 * results are handed back by hand with receiveResult. It ends with an unpaid order in the server's
 * store and a rebate button that has no voucher to show. The second test marks an order paid
 * directly in the store before the houses screen loads, so the screen finds that order's voucher.
 */
package com.taldetor.zdzf.ui.newhouse;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static com.taldetor.zdzf.TestBackEnd.await;
import static com.taldetor.zdzf.TestBackEnd.logIn;
import static com.taldetor.zdzf.TestBackEnd.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 3: the deduction offer's houses, its gate with the getting tips and the payment (which stays
 * unpaid here), and the voucher a paid order gives.
 */
@RunWith(RobolectricTestRunner.class)
public class DeductionOfferTest {

    private StubServer server;
    private UserModel user;

    @Before
    public void setUp() throws Exception {
        // Clears any login the repository singleton kept from an earlier test, so logIn below
        // starts with no user.
        PersonalRepository.getInstance().delUserInfo();
        // setCurrentApi points the repository at this server, so every request the screens make in
        // this test reaches its store.
        server = StubServer.start();
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        JsonObject city;
        // The store is locked while it is read, because the server's threads may use it at the
        // same time to answer requests.
        synchronized (server.store()) {
            city = CommonRoutes.city(server.store(), "成都");
        }
        // The located city becomes the store's 成都 record, turned from JSON into a CityModel, so
        // requests that depend on the city ask for this one.
        CommonRepository.getInstance().setCurrentLocate(new Gson().fromJson(city, CityModel.class));
        // Kept so the test can check the user id sent with the pay order and find that order in
        // the store.
        user = logIn(server, "13800000029");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theOfferIsPaidFromItsGettingTipsAndStaysUnpaid() throws Exception {
        DeductionHousesActivity houses = Robolectric.buildActivity(DeductionHousesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeductionHousesActivity.class)).setup().get();
        // The list loads asynchronously, so waitUntil polls until the adapter is set before the
        // count is read.
        waitUntil(() -> houses.listView.getAdapter() != null);
        assertEquals(1, houses.listView.getAdapter().getCount());
        assertEquals("天府新城", ((NewHouseListModel.NewHouseListBean) houses.listView.getAdapter().getItem(0)).getBuildName());

        houses.ivBanner.performClick();
        // Taking the intent the banner started, and building the gate from it, passes the gate the
        // same extras the real start would.
        Intent toGate = shadowOf(houses).getNextStartedActivityForResult().intent;
        DeductionGateActivity gate = Robolectric.buildActivity(DeductionGateActivity.class, toGate).setup().get();
        assertEquals("1元", gate.mTvRealPrice.getText().toString());
        // Runs the work the gate posted while starting, before the tips link is tapped.
        idle();
        gate.mTvTips.performClick();
        Intent toTips = shadowOf(gate).getNextStartedActivityForResult().intent;
        GettingTipsActivity tips = Robolectric.buildActivity(GettingTipsActivity.class, toTips).setup().get();
        assertTrue(shadowOf(tips.webTips).getLastLoadedUrl().endsWith("/pages/deduction_tips.html"));
        tips.btnPay.performClick();
        assertTrue(tips.isFinishing());

        // Delivering the tips page's OK result to the gate is what sends the pay-order request, so
        // the test waits for that request on the server.
        shadowOf(gate).receiveResult(toTips, Activity.RESULT_OK, shadowOf(tips).getResultIntent());
        waitUntil(() -> server.lastReceived("zdzfPay/createIntentionMoneyPayOrder") != null);
        assertEquals(user.getUserId(), server.lastReceived("zdzfPay/createIntentionMoneyPayOrder").param("youyouUserId"));
        JsonObject order;
        synchronized (server.store()) {
            // The order is found by user id. totalFee "1" matches the 1元 the gate showed, and paid
            // "0" because nothing here pays it.
            order = server.store().find("payOrders", "youyouUserId", user.getUserId());
        }
        assertEquals("1", Json.s(order, "totalFee"));
        assertEquals("0", Json.s(order, "paid"));
        assertFalse(gate.isFinishing());

        idle();
        // With no paid order there is no voucher, so the rebate button only shows a toast.
        houses.btnRebateType.performClick();
        assertEquals("暂无抵扣券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidOrderGivesTheVoucherShownByTheRebateButton() throws Exception {
        // await blocks until the repository returns the created order. Its trade number is what
        // the voucher number is expected to equal.
        PayOrderResult order = (PayOrderResult) await(NewHouseRepository.getInstance().createIntentionMoneyPayOrder("2"));
        synchronized (server.store()) {
            // Marked paid in the store, under its lock, before the houses screen asks for its
            // voucher.
            server.store().find("payOrders", "tradeNo", order.getTradeNo()).addProperty("paid", "1");
        }
        DeductionHousesActivity houses = Robolectric.buildActivity(DeductionHousesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeductionHousesActivity.class)).setup().get();
        waitUntil(() -> houses.mVoucher != null);
        assertEquals(order.getTradeNo(), houses.mVoucher.getVoucherNo());

        houses.btnRebateType.performClick();
        // The latest dialog is the voucher that the rebate button's tap opened.
        Dialog voucher = ShadowDialog.getLatestDialog();
        assertTrue(voucher.isShowing());
        assertEquals("有效期至2027-06-30", ((TextView) voucher.findViewById(R.id.text_can_use_data)).getText().toString());
        // its close button is drawn, with a size and its cross, and a tap on it closes the voucher
        idle();
        ImageButton close = voucher.findViewById(R.id.btn_close);
        assertDrawn(close);
        assertTrue(close.getDrawable() != null);
        close.performClick();
        assertFalse(voucher.isShowing());
    }

    private static void idle() {
        // Runs every task now queued on the main looper, so UI work posted by the previous steps
        // is done before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
