package com.taldetor.zdzf.ui.baiduroute;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.business.BusinessTestSupport;
import com.taldetor.zdzf.util.LocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the free car's route track — the trip priced and the car called, the driver coming on the map, the order cancelled. */
@RunWith(RobolectricTestRunner.class)
public class RouteTrackActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = BusinessTestSupport.startServer(true);
        TestBackEnd.logIn(server, "13700000401", BusinessTestSupport::waitUntil);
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
        BusinessTestSupport.waitUntil(() -> located.get() != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void callsTheCarFollowsTheDriverAndCancels() throws Exception {
        // opened as the house list opens it: no car under way, going to 天府新城
        CallCarStatusModel status = ((ResultDataWithInfoModel<CallCarStatusModel>)
                TestBackEnd.await(NewHouseRepository.getInstance().getCallCarStatus(null), BusinessTestSupport::waitUntil)).getData();
        NewHouseDetailModel house = new NewHouseDetailModel();
        house.setBuildId("701");
        house.setBuildName("天府新城");
        house.setPositionX("30.560");
        house.setPositionY("104.070");
        RouteTrackActivity activity = Robolectric.buildActivity(RouteTrackActivity.class,
                RouteTrackActivity.getCallToRouteTrack(RuntimeEnvironment.getApplication(), status, house)).setup().get();
        assertEquals("在人民南路四段附近", activity.textSelecterOrigin.getText().toString()); // the place's description, as the location gives one
        assertEquals("天府新城", activity.textSelecterTerminal.getText().toString());
        BusinessTestSupport.waitUntil(() -> activity.textPriceCar.getText().toString().startsWith("约"));

        activity.btnCallCar.performClick();
        BusinessTestSupport.waitUntil(() -> activity.layoutWaitCallCar.getVisibility() == View.VISIBLE);
        JsonObject order = server.store().find("carOrders", "orderId", activity.mCallCarDetail.getOrderId());
        assertNotNull("the order reached the server", order);
        assertEquals("13700000401", order.get("mobilePhone").getAsString());
        // the first poll: a driver is looked for
        BusinessTestSupport.waitUntil(() -> "正在为您寻找附近的司机".equals(activity.mTvCallTips.getText().toString()));

        // the next poll: a driver comes, shown with his car on the map
        activity.pollRunStatus();
        BusinessTestSupport.waitUntil(() -> activity.mDriverInfo != null);
        String driver = ((TextView) activity.mDriverInfo.findViewById(R.id.tv_driver_name)).getText().toString();
        assertTrue(driver, driver.equals("张师傅") || driver.equals("李师傅"));
        assertEquals("司机正在赶来", activity.mTvCallTips.getText().toString());
        assertNotNull(activity.mCarMarker);

        // cancelled after the server's note
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnCallCarDetail.performClick();
        BusinessTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BusinessTestSupport.waitUntil(activity::isFinishing);
        assertEquals(0, order.get("callStatus").getAsInt());
    }
}
