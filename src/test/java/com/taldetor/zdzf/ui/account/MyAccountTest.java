/*
 * Checks my account end to end for one logged-in user whose balance logs, coupons and won prize
 * are planted in the stub server's store before any screen opens. The mine tab's wallet figures
 * are read first. The balance page and its paging come next, then the coupons page with the won
 * coupon. The withdrawal screen is tried both without and with a bound WeChat id, and last the QR
 * page of a coupon an agent shared. Every expected figure follows from the planted rows, and
 * waitUntil bridges each server reply.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.LuckDrawResultModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.stubserver.EntrustRoutes;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.WithdrawalBindActivity;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static com.taldetor.zdzf.ui.account.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: my account's balance, coupons and withdrawal, and a coupon's QR code. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Started before and stopped after each test, so the planted rows never leak between tests.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackEnd.startServerInChengdu(AccountTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void balanceWithdrawalAndCouponQr() throws Exception {
        // Every planted row below is keyed by this user's id.
        UserModel user = TestBackEnd.logIn(server, "13944445555", AccountTestSupport::waitUntil);
        // The 50.00 here and the ten 0.50 logs below are on account "0", and the 8.00 on account
        // "1". The balance 55.00 is 50.00 + 10 × 0.50, so it counts account "0" alone.
        server.store().insert("walletLogs", Json.obj("userId", user.getUserId(), "title", "佣金奖励", "totalFee", "50.00",
                "createTime", "2026-12-01 10:00:00", "kind", "reward", "account", "0"), null);

        // Eleven account "0" logs in all: one more than the balance list's first page shows, so
        // reaching the last needs a load-more.
        for (int i = 0; i < 10; i++) {
            server.store().insert("walletLogs", Json.obj("userId", user.getUserId(), "title", "佣金奖励", "totalFee", "0.50",
                    "createTime", "2026-12-02 10:00:0" + i, "kind", "reward", "account", "0"), null);
        }
        server.store().insert("walletLogs", Json.obj("userId", user.getUserId(), "title", "打车金", "totalFee", "8.00",
                "createTime", "2026-12-03 10:00:00", "kind", "reward", "account", "1"), null);
        // A usable coupon shared by an agent, one no longer valid, and one the user wins at the egg game.
        server.store().insert("coupons", Json.obj("couponId", "c1", "userId", user.getUserId(), "quanTitle", "看房券",
                "quanMoney", "200", "status", "1", "expireTime", "2027-01-31", "shareArchiveId", "501"), null);
        server.store().insert("coupons", Json.obj("couponId", "c2", "userId", user.getUserId(), "quanTitle", "看房券",
                "quanMoney", "100", "status", "0", "expireTime", "2026-01-31", "shareArchiveId", "501"), null);
        JsonObject demand;
        // The entrust row is created and given its remainTimes while holding the store's lock, so
        // server threads handling requests never see it half set up.
        synchronized (server.store()) {
            demand = EntrustRoutes.createEntrust(server.store(), Json.obj("caseType", "3", "youyouUserId", user.getUserId(),
                    "cityId", "1", "infoSubject", "求购 锦江区"), "");
            demand.addProperty("remainTimes", 60); // enough smashes to win one, as each wins one time in three
        }
        LuckDrawResultModel draw;
        // The loop has no count of its own; it ends only when a draw reports isWin "1", and that
        // draw's prize is checked on the coupons page.
        do {
            draw = (LuckDrawResultModel) TestBackEnd.await(PublishdoneRepository.getInstance()
                    .getLuckDrawResult(Json.s(demand, "vipCaseId"), "3", "1", user.getUserId()), AccountTestSupport::waitUntil);
        } while (!"1".equals(draw.getIsWin()));

        // The mine tab's wallet shows the balance; each figure opens its own page of my account.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyCenterFragment mine = new MyCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The four wallet figures are filled from the server's reply, so the test waits until all
        // four are laid out before reading any.
        waitUntil(() -> mine.wallLayout.getChildCount() == 4);
        assertEquals("55.00元", walletFigure(mine, 0));
        // Two usable coupons, c1 and the won one. The coupons page below lists three, so c2, with
        // status "0", is left out of this count.
        assertEquals("2张", walletFigure(mine, 2));
        View figure = mine.wallLayout.getChildAt(2).findViewById(R.id.layout);
        assertDrawn(figure);
        figure.performClick();
        // The coupons figure opens my account at page 2, passed in EXTRA_POSITION.
        assertEquals(2, shadowOf(host).getNextStartedActivity().getIntExtra(MyAccountActivity.EXTRA_POSITION, 0));
        mine.wallLayout.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent toAccount = shadowOf(host).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), toAccount.getComponent().getClassName());

        // The balance page's head shows the balance; its list pages through the balance's logs only.
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, toAccount).setup().get();
        assertEquals("余额", account.mToolbarTitle.getText().toString());
        BalanceFragment balance = (BalanceFragment) account.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BalanceFragment).findFirst().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the page refreshes 100 ms after it shows
        // The first page holds 10 of the 11 account "0" logs.
        waitUntil(() -> balance.mListView.getAdapter() != null && balance.mListView.getAdapter().getCount() == 10);
        MyCountHeadFragment head = (MyCountHeadFragment) balance.getChildFragmentManager().findFragmentById(R.id.fragment_account_head);
        assertEquals("55.00", head.mTvNumber.getText().toString());
        assertTrue(balance.mListView.getHeight() > 0); // the pages have the room under the title
        // RefreshLayout keeps its pull listener in a private field. Reading it by reflection lets
        // the test fire onLoadMore as a pull-up would.
        java.lang.reflect.Field pull = RefreshLayout.class.getDeclaredField("pullListener");
        pull.setAccessible(true);
        ((OnPullListener) pull.get(balance.refreshLayout)).onLoadMore(balance.refreshLayout);
        // The second page adds the one log left, 10 + 1 = 11.
        waitUntil(() -> balance.mListView.getAdapter().getCount() == 11);

        // The coupons' page lists the three, the won one among them, usable.
        account.mVpAccount.setCurrentItem(2);
        DiscountCouponFragment coupons = (DiscountCouponFragment) account.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscountCouponFragment).findFirst().get();
        waitUntil(() -> coupons.mListView.getAdapter() != null && coupons.mListView.getAdapter().getCount() == 3);
        // Position 2, the last of the three rows, is the coupon won at the egg game.
        View won = coupons.mListView.getAdapter().getView(2, null, coupons.mListView);
        assertEquals("现金券", ((TextView) won.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(draw.getPrizeMoney(), ((TextView) won.findViewById(R.id.tv_money)).getText().toString());
        // The won coupon is still valid, so its past-due mark is hidden.
        assertEquals(View.GONE, won.findViewById(R.id.pastdue).getVisibility());

        // Without a bound WeChat the withdrawal goes to the binding page; bound, it is paid.
        WithdrawDepositActivity w = Robolectric.buildActivity(WithdrawDepositActivity.class).setup().get();
        // The amount is checked only once the screen holds the 55.0 balance from the server.
        waitUntil(() -> w.balance == 55.0);
        w.mEditCashWithdrawalAmount.setText("60");
        // 60 exceeds the 55.0 balance, so the button stays disabled.
        assertTrue(!w.mButtonWithdrawDeposit.isEnabled());
        w.mEditCashWithdrawalAmount.setText("20");
        w.mButtonWithdrawDeposit.performClick();
        // The binding page starts only after the server replies, so the test peeks until an intent
        // is queued.
        waitUntil(() -> shadowOf(w).peekNextStartedActivity() != null);
        Intent bind = shadowOf(w).getNextStartedActivity();
        assertEquals(WithdrawalBindActivity.class.getName(), bind.getComponent().getClassName());
        WithdrawalBindActivity page = Robolectric.buildActivity(WithdrawalBindActivity.class, bind).setup().get();
        assertEquals(server.baseUrl() + "pages/withdrawal_bind.html",
                shadowOf((WebView) page.findViewById(R.id.webview_show_content)).getLastLoadedUrl());

        JsonObject row = server.store().find("users", "userId", user.getUserId());
        // Giving the stored user a wxId is what turns the same tap into a paid withdrawal.
        row.addProperty("wxId", "wx-bound");
        w.mButtonWithdrawDeposit.performClick();
        waitUntil(w::isFinishing);
        // 55.00 − 20 = 35.00 left in the balance.
        assertEquals("35.00", AccountRoutesView.balance(server, user.getUserId()));

        // The coupon shared by an agent: its QR page shows the coupon and the agent.
        DiscountQRActivity qr = Robolectric.buildActivity(DiscountQRActivity.class,
                DiscountQRActivity.call2DiscountQRActivity(RuntimeEnvironment.getApplication(), "c1", "501")).setup().get();
        waitUntil(() -> "200".contentEquals(qr.mTvMoney.getText()));
        assertEquals("王晓", qr.mTvUserName.getText().toString());
        assertEquals(View.VISIBLE, qr.mImgScanQr.getVisibility());
    }

    /**
     * Joins a wallet figure's number and unit, for example "55.00" and "元" into "55.00元". The
     * empty string makes + join the two texts as strings.
     */
    private static String walletFigure(MyCenterFragment mine, int position) {
        View item = mine.wallLayout.getChildAt(position);
        return ((TextView) item.findViewById(R.id.textMoney)).getText() + "" + ((TextView) item.findViewById(R.id.tv_unit)).getText();
    }
}
