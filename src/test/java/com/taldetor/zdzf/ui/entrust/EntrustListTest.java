/*
 * Drives the entrust list screen and the message tab's entrust list against an EntrustBackEnd that
 * is created fresh before each test and stopped after it, so the entrusts seeded with entrust()
 * are what the screens load. Each test seeds entrusts and builds the screen through Robolectric.
 * It then polls with waitFor until the asynchronous load has filled the adapter, checks the row
 * text, and checks that tapping a broker's row starts EntrustDetailActivity with the push log id
 * of that entrust's first push. New data reaches a list either through the pull-to-refresh layout
 * or through the entrust refresh broadcast.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.stubserver.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: my entrusts — the list, a refresh, and opening one entrust with one broker. */
@RunWith(RobolectricTestRunner.class)
public class EntrustListTest {

    /**
     * Recreated for every test so seeded entrusts never carry over; keeping it in a field lets
     * tearDown stop the same instance setUp made.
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
    public void listsRefreshesAndOpensAnEntrust() throws Exception {
        JsonObject sale = backEnd.entrust("1", "春熙公寓 2室1厅 出售");
        EntrustActivity activity = Robolectric.buildActivity(EntrustActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntrustActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // Loading is asynchronous, so the list is polled; getChildCount counts rows that are laid
        // out, which the getChildAt and findViewById calls below depend on.
        EntrustBackEnd.waitFor("the entrust list", () -> list.getAdapter() != null && list.getChildCount() == 1);

        View row = list.getChildAt(0);
        assertEquals("春熙公寓 2室1厅 出售", ((TextView) row.findViewById(R.id.entrust_houseInfo)).getText().toString());
        ListView brokers = row.findViewById(R.id.children_listView);
        TestBackEnd.assertDrawn(row.findViewById(R.id.house_item_title));
        TestBackEnd.assertDrawn(brokers.getChildAt(0).findViewById(R.id.agent_name));
        // The broker list under a row must hold exactly as many entries as the back end recorded
        // pushes for that entrust's vipCaseId.
        int pushes = backEnd.rows("entrustPushes", "vipCaseId", Json.s(sale, "vipCaseId")).size();
        assertEquals(pushes, brokers.getAdapter().getCount());

        backEnd.entrust("4", "求租 锦江区");
        // The second entrust was seeded after the first load, so it can only appear through the
        // request that autoRefresh runs again.
        activity.refreshLayout.autoRefresh();
        EntrustBackEnd.waitFor("the refreshed list", () -> list.getAdapter().getCount() == 2);

        // The sale is the older one, now second; its first broker opens that entrust with him.
        View saleRow = list.getAdapter().getView(1, null, list);
        ListView saleBrokers = saleRow.findViewById(R.id.children_listView);
        // getView is called directly, so the broker row exists without being laid out; a bare
        // FrameLayout is enough as the parent for inflation, and performClick fires the row's own
        // listener.
        saleBrokers.getAdapter().getView(0, null, new FrameLayout(activity)).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntrustDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The push log id in the extra tells the detail screen which broker's push of this entrust
        // to show.
        assertEquals(Json.s(backEnd.firstPush(sale), "pushLogId"), opened.getStringExtra("intent_params_push_log_id"));
    }

    @Test
    public void theMessageTabsEntrustsOpenOne() throws Exception {
        JsonObject sale = backEnd.entrust("1", "春熙公寓 2室1厅 出售");
        // The message tab as MainActivity makes it, on its entrusts.
        android.support.v4.app.FragmentActivity main = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the im_depute
        // click right after.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                com.taldetor.zdzf.yunxin.ui.fragment.IMFragment.newInstance(true)).commitNow();
        main.findViewById(R.id.im_depute).performClick();
        // the list refreshes 100 ms after its layout
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        ListView list = main.findViewById(R.id.parent_listview);
        // The null checks keep the poll from throwing while the tab has not yet set its adapter.
        EntrustBackEnd.waitFor("the entrusts", () -> list != null && list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("春熙公寓 2室1厅 出售", ((TextView) row.findViewById(R.id.entrust_houseInfo)).getText().toString());
        ListView brokers = row.findViewById(R.id.children_listView);
        brokers.getAdapter().getView(0, null, new FrameLayout(main)).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EntrustDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Json.s(backEnd.firstPush(sale), "pushLogId"), opened.getStringExtra("intent_params_push_log_id"));
    }

    @Test
    public void theMessageTabShowsAnEntrustMadeWhileItsListWasEmpty() throws Exception {
        android.support.v4.app.FragmentActivity main = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                com.taldetor.zdzf.yunxin.ui.fragment.IMFragment.newInstance(true)).commitNow();
        main.findViewById(R.id.im_depute).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        View empty = main.findViewById(R.id.no_entrust);
        // With nothing seeded, the tab's first load must end by showing the no_entrust view.
        EntrustBackEnd.waitFor("the empty view", () -> empty.getVisibility() == View.VISIBLE);

        // Seeded only after the empty state is shown, so the entrust can reach the list only
        // through the broadcast below.
        backEnd.entrust("1", "春熙公寓 2室1厅 出售");
        // as an edited entrust announces itself
        main.sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action").putExtra("haveTips", true));
        // After the broadcast the list must fill and the empty view must give way to
        // load_dataView.
        ListView list = main.findViewById(R.id.parent_listview);
        EntrustBackEnd.waitFor("the entrust", () -> list.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.load_dataView).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
