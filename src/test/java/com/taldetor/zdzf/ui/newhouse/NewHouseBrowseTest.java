package com.taldetor.zdzf.ui.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.stubserver.CommonRoutes;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Job 1: the new-house list from the home menu's action, filtered, and a house's page opened from it. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseBrowseTest {

    private StubServer server;

    @Before
    public void setUp() {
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
        server.stop();
    }

    @Test
    public void listFiltersByRegionAndOpensAHouse() throws Exception {
        NewHouseListActivity list = Robolectric.buildActivity(NewHouseListActivity.class,
                new Intent(NewHouseListActivity.ACTION)).setup().get();
        waitFor(() -> list.newHouseListAdapter.getCount() == 2);

        list.putFilter("regId", "13");
        waitFor(() -> list.newHouseListAdapter.getCount() == 1);
        NewHouseListModel.NewHouseListBean house = (NewHouseListModel.NewHouseListBean) list.newHouseListAdapter.getItem(0);
        assertEquals("天府新城", house.getBuildName());
        assertEquals("13", server.lastReceived("building/getBuildList").param("regId"));

        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class,
                NewHouseDetailActivity.callToDetail(list, house.getBuildId())).setup().get();
        waitFor(() -> detail.mNewHouseDetail != null && detail.mListViewSellerPhone.getAdapter() != null);
        assertEquals("天府新城", detail.mTvTitle.getText().toString());
        assertEquals(2, detail.mLayoutHouseTags.getChildCount());
        assertEquals("近地铁", ((TextView) detail.mLayoutHouseTags.getChildAt(0)).getText().toString());
        assertEquals(3, detail.mRadioGroup.getChildCount());
        assertTrue(detail.mListViewSellerPhone.getAdapter().getCount() > 0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
