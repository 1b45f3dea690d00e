/*
 * Each test gets a registered, logged-in user in 成都 from RegisterBackEnd. It drives a pay screen
 * to its pay-way popup, picks a way, and checks the order row the server store gains. No payment
 * app answers, so the test calls BaseWithPayActivity's private getPayResult by reflection, which
 * makes the app query zdzfPay/orderquery. The server's 未支付 answer must show as a toast while the
 * screen stays open and the order keeps paid "0". tearDown idles the looper before stopping the
 * server, so posted work finishes first.
 */
package com.taldetor.zdzf.ui.house.register;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.ReleaseRepository;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.business.SearchActivity;
import com.taldetor.zdzf.ui.StartFlow;
import com.taldetor.zdzf.ui.house.PayDidiCashPledgeActivity;
import com.taldetor.zdzf.ui.house.PayEntrustWillingMoneyAndChangeConditionActivity;
import com.taldetor.zdzf.ui.newhouse.CarReservationActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.ui.widget.RedBagDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.await;
import static com.taldetor.zdzf.ui.house.register.RegisterBackEnd.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: pay the intention money or the free car's cash pledge (asked by its reservation, reached
 * from the home tab's search for a new house). No payment service answers here, so an order stays unpaid, and
 * the screens' own check of the server's word keeps them from going on.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWillingMoneyTest {

    private RegisterBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = new RegisterBackEnd("成都");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backEnd.stop();
    }

    /**
     * Idles after the click so the work the click posts runs before the test's next step.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the pay-way popup the screen opened. */
    private static ListView payWays() throws Exception {
        // The popup is not reachable from the activity, so this reads WindowManagerGlobal's hidden
        // mViews list of window roots by reflection. It returns the first pop_listView that is
        // shown, or null when none is.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object root : (List<?>) views.get(instance)) {
            View list = ((View) root).findViewById(R.id.pop_listView);
            if (list != null && list.isShown()) {
                return (ListView) list;
            }
        }
        return null;
    }

    private static void choose(int position) throws Exception {
        // BooleanSupplier cannot throw checked exceptions, so a reflection failure is rethrown
        // unchecked and fails the wait.
        waitFor("the pay ways", () -> {
            try {
                return payWays() != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        ListView list = payWays();
        // The row view is built from the adapter and passed as the clicked view, so a listener
        // that reads the view gets a real one.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a 9000 from the payment app leads to: the code asks the server whether it was paid. */
    private static void askWhetherPaid(BaseWithPayActivity activity, String payMethod) throws Exception {
        Method m = BaseWithPayActivity.class.getDeclaredMethod("getPayResult", String.class);
        m.setAccessible(true);
        m.invoke(activity, payMethod);
    }

    @Test
    public void theIntentionMoneyStaysUnpaid() throws Exception {
        // The server's repeat check must say intention money is due. That same result object is
        // handed to the pay screen's intent.
        ReleaseResult repeat = (ReleaseResult) await(ReleaseRepository.getInstance().isRequestRepeat(false, "0"));
        assertTrue(repeat.getPayIntentionMoney());
        ReleaseBean bean = new ReleaseBean();
        bean.setType("3");
        bean.setUserid(backEnd.user.getUserId());
        bean.setCityid("1");
        bean.setReg_id("11");
        bean.setReg_name("锦江区");
        bean.setPrice("100");
        bean.setPrice_h("150");
        PayEntrustWillingMoneyAndChangeConditionActivity activity = Robolectric.buildActivity(
                PayEntrustWillingMoneyAndChangeConditionActivity.class,
                PayEntrustWillingMoneyAndChangeConditionActivity.getCallingIntent(RuntimeEnvironment.getApplication(), bean, repeat))
                .setup().get();

        click(activity, R.id.rela_go_pay);
        // Picking the first way must create an unpaid order, and the entrust is created before it.
        choose(0); // WeChat
        waitFor("the pay order", () -> !backEnd.rows("payOrders", "paid", "0").isEmpty());
        JsonObject order = backEnd.rows("payOrders", "paid", "0").get(0);
        // Exactly one entrust exists for this user, tied to the order by its vipCaseId equalling
        // the order's caseId. It was created with mustpay "1".
        List<JsonObject> entrusts = backEnd.rows("entrusts", "youyouUserId", backEnd.user.getUserId());
        assertEquals(1, entrusts.size());
        assertEquals(Json.s(entrusts.get(0), "vipCaseId"), Json.s(order, "caseId"));
        assertEquals("100", Json.s(order, "totalFee"));
        assertEquals("1", backEnd.server.lastReceived("entrustInfo/createCustEntrust").param("mustpay"));
        // No payment app is present, so the app reports that one is missing. The order row
        // nevertheless already exists.
        waitFor("the pay's failure", () -> "微信未安装，请安装后再试试".equals(ShadowToast.getTextOfLatestToast()));

        // "1" is the pay method of the first way; the second test pairs "2" with an order of
        // payType "2".
        askWhetherPaid(activity, "1");
        waitFor("the server's word", () -> backEnd.server.lastReceived("zdzfPay/orderquery") != null
                && "未支付".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid answer must neither close the screen nor show a RedBagDialog.
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof RedBagDialog);
        assertEquals("0", Json.s(order, "paid"));
    }

    @Test
    public void theFreeCarsCashPledgeStaysUnpaid() throws Exception {
        // Takes the same store lock as rows(), and changes the city before the main screen is
        // reached, so the flow sees a paid free car with a 200 pledge.
        synchronized (backEnd.server.store()) { // the city charges for the free car, with a pledge of 200 元
            CommonRoutes.city(backEnd.server.store(), "成都").addProperty("cityFeeCallCar", "1");
            CommonRoutes.city(backEnd.server.store(), "成都").addProperty("maxPayCarMoney", "200");
        }
        // the home tab's search for a new house: 天府新城 (701) has the free car
        MainActivity main = StartFlow.toMain();
        click(main, R.id.btn_search);
        SearchActivity search = StartFlow.follow(SearchActivity.class);
        // The search opens a popup of kinds. Item 2 is 新房, and its child view is passed as the
        // clicked view.
        ListView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        kinds.performItemClick(kinds.getChildAt(2), 2, 2); // 新房
        ((EditText) search.findViewById(R.id.et_search_context)).setText("天府");
        ListView found = search.findViewById(R.id.list_search);
        // The first item must be a SearchBuildModel2.ListBean, so results of another kind cannot
        // end the wait early.
        waitFor("the house found", () -> found.getCount() > 0 && found.getAdapter().getItem(0) instanceof SearchBuildModel2.ListBean);
        found.performItemClick(null, 0, 0);
        NewHouseDetailActivity detail = StartFlow.follow(NewHouseDetailActivity.class);
        // The free-car icon exists only once the details have loaded.
        waitFor("the free car", () -> detail.findViewById(R.id.imag_freecar) != null);
        click(detail, R.id.imag_freecar);
        // The reservation screen is followed only to reach the pledge screen it starts.
        StartFlow.follow(CarReservationActivity.class);
        PayDidiCashPledgeActivity activity = StartFlow.follow(PayDidiCashPledgeActivity.class);

        click(activity, R.id.rela_go_pay);
        choose(1); // Alipay
        waitFor("the pay order", () -> !backEnd.rows("payOrders", "caseId", "701").isEmpty());
        JsonObject order = backEnd.rows("payOrders", "caseId", "701").get(0);
        // The order total equals the maxPayCarMoney of 200 set above, and the second way gives
        // payType "2".
        assertEquals("200", Json.s(order, "totalFee"));
        assertEquals("2", Json.s(order, "payType"));
        // Waits until the screen holds the order's tradeNo, so the pay query below is asked about
        // this order.
        waitFor("the order's answer", () -> Json.s(order, "tradeNo").equals(activity.getTradeNo()));

        askWhetherPaid(activity, "2");
        waitFor("the server's word", () -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("0", Json.s(order, "paid"));
    }
}
