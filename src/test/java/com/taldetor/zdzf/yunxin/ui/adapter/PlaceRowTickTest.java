/*
 * Opens LocationOriginActivity with the device position set through system properties and checks
 * the tick in its place rows. setUp grants location, starts the server and saves the repository's
 * cached fix. tearDown clears the properties and restores that fix, so the position set here does
 * not reach later tests. The test waits for at least two rows, then compares the first row's tick
 * with the second's.
 */
package com.taldetor.zdzf.yunxin.ui.adapter;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.location.BDLocation;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.newhouse.LocationOriginActivity;
import com.taldetor.zdzf.yunxin.ImTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.taldetor.zdzf.yunxin.ImTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The place row (mapview_location_poi_lv_item) marks the chosen place: in the car's start list,
 * whose adapter only sets the tick selected, the place at the map's centre starts ticked and the
 * others show no tick.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceRowTickTest {

    private StubServer server;
    private BDLocation cached;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server = ImTestSupport.startServer();
        // Saved before the map runs, because the map replaces the repository's location.
        cached = CommonRepository.getInstance().getLocation();
        // the device stands at 玉林北路, where the map finds places around
        System.setProperty("baidu.location.latitude", "30.6360");
        System.setProperty("baidu.location.longitude", "104.0600");
    }

    @After
    public void tearDown() {
        // Clearing both properties ends the set position for other tests in the same process.
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
        // later tests find the fix they would have found without this one
        CommonRepository.getInstance().setLocation(cached);
        server.stop();
    }

    @Test
    public void theChosenPlaceShowsTheTickAndTheOthersNone() throws Exception {
        LocationOriginActivity origin = Robolectric.buildActivity(LocationOriginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationOriginActivity.class)).setup().get();
        ListView places = origin.findViewById(R.id.lvPoiList);
        // More than one row is needed so that a chosen row and an unchosen row both exist.
        waitUntil(() -> places.getChildCount() > 1);

        ImageView chosen = places.getChildAt(0).findViewById(R.id.ivMLISelected);
        // The first row is the map's centre place, which starts chosen.
        assertTrue(chosen.isShown() && chosen.isSelected());
        // Being selected makes the tick's state pick the GradientDrawable.
        assertTrue(chosen.getDrawable().getCurrent() instanceof GradientDrawable);
        ImageView other = places.getChildAt(1).findViewById(R.id.ivMLISelected);
        assertFalse(other.isSelected());
        // An unchosen row passes either by hiding its tick view or by keeping it visible without
        // the tick's drawable.
        assertFalse(other.getVisibility() == View.VISIBLE && other.getDrawable().getCurrent() instanceof GradientDrawable);
    }
}
