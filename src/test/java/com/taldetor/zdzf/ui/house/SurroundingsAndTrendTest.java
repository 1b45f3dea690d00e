/*
 * Checks HousesPOIActivity and HousePriceTrendActivity against a StubServer for 成都. The
 * surroundings screen starts on the 公交 kind, and each kind button reloads its rows. Each wait
 * expects exactly one row that begins with the nearest place of that kind. The trend screen must
 * show the community's average price and month-on-month change in its header, with two houses for
 * sale listed below.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2's surroundings (nearest of a kind) and the community's price trend. */
@RunWith(RobolectricTestRunner.class)
public class SurroundingsAndTrendTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackEnd.startServerInChengdu(HouseTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void surroundingsListTheKindChosenNearestFirst() throws Exception {
        Intent intent = HousesPOIActivity.getCall2PoiActivity(RuntimeEnvironment.getApplication(), 30.657, 104.081, "公交", false);
        HousesPOIActivity activity = Robolectric.buildActivity(HousesPOIActivity.class, intent).setup().get();
        // The first load is asynchronous, so the row is read only once the single row has arrived.
        HouseTestSupport.waitUntil(() -> activity.rows.size() == 1);
        assertTrue(activity.rows.get(0).startsWith("春熙路公交站"));

        activity.btnPoiFitness.performClick();
        // The bus row also makes the size 1, so this wait checks both the size and the name; a
        // size-only wait could pass before the fitness answer replaces it.
        HouseTestSupport.waitUntil(() -> activity.rows.size() == 1 && activity.rows.get(0).startsWith("春熙健身中心"));

        activity.btnPoiSchool.performClick();
        HouseTestSupport.waitUntil(() -> activity.rows.size() == 1);
        assertTrue(activity.rows.get(0).startsWith("春熙路小学"));
    }

    @Test
    public void priceTrendShowsTheCommunitysPriceAndItsHousesForSale() throws Exception {
        Intent intent = HousePriceTrendActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1", "601", "春熙公寓");
        HousePriceTrendActivity activity = Robolectric.buildActivity(HousePriceTrendActivity.class, intent).setup().get();
        HouseTestSupport.waitUntil(() -> activity.adapter.getCount() == 2);
        // The header texts are compared whole, with their units, as the screen formats them from
        // the server's answer.
        assertEquals("均价 17197元/㎡", ((TextView) activity.mHeader.findViewById(R.id.tv_month)).getText().toString());
        assertEquals("环比上月 0.57%", ((TextView) activity.mHeader.findViewById(R.id.tv_month_percent)).getText().toString());
    }
}
