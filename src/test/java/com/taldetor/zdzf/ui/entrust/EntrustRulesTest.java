/*
 * Checks two effects that entrust screens have on the back end: cancelling an entrust from its
 * row's manage menu, and confirming a commission that the user's coupons fully cover. Both tests
 * seed the back end and drive the real screens through Robolectric. They then poll the back end's
 * rows until the asynchronous request the screen sends has changed them, so the assertions read
 * stored state rather than what the UI shows.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.stubserver.EntrustRoutes;
import com.taldetor.zdzf.stubserver.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the entrust jobs rest on: cancelling with a reason, and a commission the coupons cover. */
@RunWith(RobolectricTestRunner.class)
public class EntrustRulesTest {

    /**
     * Recreated for every test so no entrust, push or coupon from another test is visible;
     * tearDown stops the same instance.
     */
    private EntrustBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = new EntrustBackEnd();
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    @Test
    public void cancellingAnEntrustSendsTheChosenReason() throws Exception {
        JsonObject sale = backEnd.entrust("1", "春熙公寓 出售");
        EntrustActivity activity = Robolectric.buildActivity(EntrustActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntrustActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        EntrustBackEnd.waitFor("the entrust list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // 管理 → the last entry, 取消委托.
        EntrustBackEnd.waitFor("the row", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.entrust_manager).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.list);
        // The cancel entry is taken as the menu's last item instead of a fixed index, and the
        // label check right after guards that assumption.
        int cancel = items.getAdapter().getCount() - 1;
        assertEquals("取消委托", items.getAdapter().getItem(cancel));
        // Clicking through the ListView runs the menu's item listener as a real tap would, with
        // the index given as both the position and the id.
        items.performItemClick(items.getAdapter().getView(cancel, null, items), cancel, cancel);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // let the dialog's window attach first: a tap on a view not yet attached leaves ButterKnife's
        // (static) tap debounce off for every later test
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((CheckBox) dialog.findViewById(R.id.cb_two)).setChecked(true);
        dialog.findViewById(R.id.btn_cancel).performClick();
        // wfStatus "0" on the stored entrust marks the cancellation; the poll reads the row again
        // on each pass because the request runs asynchronously.
        EntrustBackEnd.waitFor("the cancellation", () -> "0".equals(Json.s(backEnd.rows("entrusts", "vipCaseId", Json.s(sale, "vipCaseId")).get(0), "wfStatus")));
        // The stored reason is the text of the ticked cb_two option, trailing space included, so
        // any change to that label must change this expectation too.
        assertEquals("暂时不想卖/租了 ", Json.s(backEnd.rows("entrusts", "vipCaseId", Json.s(sale, "vipCaseId")).get(0), "cancelReason"));
    }

    @Test
    public void aCommissionTheCouponsCoverIsConfirmedWithoutPaying() throws Exception {
        JsonObject demand = backEnd.entrust("4", "求租 锦江区");
        JsonObject push = backEnd.firstPush(demand);
        JsonObject recom = backEnd.rows("entrustRecoms", "pushLogId", Json.s(push, "pushLogId")).get(0);
        // Seeded rows are changed while holding the store's monitor, as the tests do wherever they
        // write to the store.
        synchronized (backEnd.store()) {
            // With status "1", this coupon's 100000 is what the test relies on to cover the
            // commission, turning the pay button into 确认完成 instead of asking for payment.
            backEnd.store().insert("coupons", Json.obj("userId", backEnd.user.getUserId(), "quanMoney", "100000",
                    "fromSource", EntrustRoutes.PRIZE, "status", "1"), "couponId");
        }
        // The agent bean is built by hand with only the ids the pay screen's intent carries: the
        // push log, the recommendation, case type 4 and the entrust.
        EntrustListModel.ListBean.EntrustUsersBean agent = new EntrustListModel.ListBean.EntrustUsersBean();
        agent.setPushLogId(Json.s(push, "pushLogId"));
        agent.setRecomInfoId(Json.s(recom, "recomInfoId"));
        agent.setCaseType("4");
        agent.setVipCaseId(Json.s(demand, "vipCaseId"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntrustPayActivity.class);
        intent.putExtra("intent_params_agent", agent);
        EntrustPayActivity activity = Robolectric.buildActivity(EntrustPayActivity.class, intent).setup().get();
        // payModel is set once the fee request returns, and the button's text depends on it, so
        // the text is read only after that.
        EntrustBackEnd.waitFor("the fees", () -> activity.payModel != null);
        Button pay = activity.findViewById(R.id.button_pay);
        assertEquals("确认完成", pay.getText().toString());

        pay.performClick();
        // paid turning "1" on the push shows that the confirmation was recorded without any
        // payment step.
        EntrustBackEnd.waitFor("the payment", () -> "1".equals(Json.s(backEnd.firstPush(demand), "paid")));
        EntrustBackEnd.waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntrustDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the same agent, matched here by its push log id.
        assertEquals(agent.getPushLogId(), ((EntrustListModel.ListBean.EntrustUsersBean) next.getSerializableExtra("intent_params_agent")).getPushLogId());
    }
}
