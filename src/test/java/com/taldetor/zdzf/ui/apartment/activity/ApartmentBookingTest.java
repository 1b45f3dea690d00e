/*
 * Drives the apartment screens end to end against a StubServer that setUp starts, points the app
 * at, sets to 成都 and logs into, and that tearDown stops. The one test builds each activity with
 * Robolectric from the Intent the previous screen started, then checks both the views and the
 * requests the server recorded. Each asynchronous step is followed by waitUntil, which runs the
 * main looper while repository calls answer on other threads, so assertions only run once the
 * awaited state is there.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Job 1 of the apartment part: from the apartment list, open a shared apartment with its rooms and
 * photos, book a visit to one of its rooms, and find the booking among my bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class ApartmentBookingTest {

    /**
     * Started fresh for every test, so lastReceived only ever sees requests from the current test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The API has to point at the server before getCityByName, because that lookup is itself a
        // request to it.
        CommonRepository.getInstance().setCurrentApi(server.apiModel());
        CityModel city = (CityModel) TestBackEnd.await(CommonRepository.getInstance().getCityByName("成都", null, null),
                ApartmentBookingTest::waitUntil);
        CommonRepository.getInstance().setCurrentLocate(city);
        // Logging in comes after the API and city are set, so the login request goes to this
        // server.
        TestBackEnd.logIn(server, "13800001010", ApartmentBookingTest::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openSharedApartmentBookARoomAndSeeMyBookings() throws Exception {
        ApartmentListActivity list = Robolectric.buildActivity(ApartmentListActivity.class,
                new Intent(ApartmentListActivity.ACTION)).setup().get();
        // The list fills asynchronously, so the index search below runs only after all three
        // entries the server returns are present.
        waitUntil(() -> list.adapter.getCount() == 3);
        // Stays -1 if no entry has uuid 802, in which case the click and the activity assertion
        // below fail.
        int shared = -1;
        for (int i = 0; i < list.adapter.getCount(); i++) {
            if ("802".equals(list.adapter.getItem(i).getUuid())) {
                shared = i;
            }
        }
        // A null view is enough here because performItemClick hands the position and id to the
        // listener; the started Intent is then read from the shadow rather than launching
        // anything.
        list.listView.performItemClick(null, shared, shared);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ApartmentDetailHZActivity.class.getName(), open.getComponent().getClassName());

        // The shared apartment: its photos and four rooms; room A's second photo opens the viewer on it.
        ApartmentDetailHZActivity detail = Robolectric.buildActivity(ApartmentDetailHZActivity.class, open).setup().get();
        // infoModel is set once the detail request answers; until then the pager and room list are
        // empty.
        waitUntil(() -> detail.infoModel != null);
        // The indicator reads position/total, so "1/2" is the first of two photos.
        assertEquals("1/2", detail.imgPagerIndicator.getText().toString());
        ListAdapter rooms = detail.mRoomListview.getAdapter();
        assertEquals(4, rooms.getCount());
        // The row is built straight from the adapter with no view to reuse, which gives a fresh
        // row holding room A's name and its photo grid.
        View roomA = rooms.getView(0, null, detail.mRoomListview);
        assertEquals("A房间", ((TextView) roomA.findViewById(R.id.text_room_name)).getText().toString());
        GridView roomPhotos = roomA.findViewById(R.id.gridView);
        assertEquals(2, roomPhotos.getAdapter().getCount());
        // Index 1 is the second photo, and the viewer's "2/2" below shows it opens on that photo,
        // counted from one.
        roomPhotos.getAdapter().getView(1, null, roomPhotos).findViewById(R.id.ItemImage).performClick();
        RoomPhotoViewActivity photos = Robolectric.buildActivity(RoomPhotoViewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("2/2", photos.tvIndex.getText().toString());

        // Book a visit to room C (room B is let).
        detail.normalBar.findViewById(R.id.text_solehouse).performClick();
        // The booking dialog is the latest one shown; its grid lists all four rooms, and index 2
        // is room C.
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView choices = dialog.findViewById(R.id.gv_houses);
        assertEquals(4, choices.getAdapter().getCount());
        // The tap goes to the cb_text view inside the grid cell, not to the grid item itself.
        choices.getAdapter().getView(2, null, choices).findViewById(R.id.cb_text).performClick();
        ((EditText) dialog.findViewById(R.id.ed_name)).setText("Tom");
        ((EditText) dialog.findViewById(R.id.ed_phone)).setText("13800001010");
        ((EditText) dialog.findViewById(R.id.ed_message)).setText("周末看房");
        // Committing sends apartment/bookApartment; the wait below ends only when the detail
        // screen has swapped its bottom bar.
        dialog.findViewById(R.id.tv_commit).performClick();
        // subscribeBar can still be null before the answer arrives, so it is checked before its
        // visibility.
        waitUntil(() -> detail.subscribeBar != null && detail.subscribeBar.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.normalBar.getVisibility());
        assertTrue(!dialog.isShowing());
        // The server's last booking request names 802-C, room C of apartment 802, the one picked
        // at index 2.
        assertEquals("802-C", server.lastReceived("apartment/bookApartment").param("apartmentRoomUuid"));
        // The message typed into the dialog comes back in the detail's subscribe info.
        assertEquals("周末看房", detail.infoModel.getSubscribeInfo().getOrderMsg());

        // My bookings list it, and open its page with the booking.
        ApartmentSubscribeListActivity mine = Robolectric.buildActivity(ApartmentSubscribeListActivity.class).setup().get();
        // A count of exactly one means this booking is the only one the logged-in user has.
        waitUntil(() -> mine.adapter.getCount() == 1);
        ApartmentListModel.ListBean bean = mine.adapter.getItem(0);
        assertEquals("802", bean.getUuid());
        assertEquals("802-C", bean.getRoomUuid());
        // The subscribeId kept here is what the booked detail must send as bookId further down.
        assertNotNull(bean.getSubscribeId());
        mine.mListView.performItemClick(null, 0, 0);
        ApartmentDetailHZActivity booked = Robolectric.buildActivity(ApartmentDetailHZActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        waitUntil(() -> booked.infoModel != null);
        // Reopened from my bookings, the detail request carries the booking's id as bookId.
        assertEquals(bean.getSubscribeId(), server.lastReceived("apartment/getApartmentInfo").param("bookId"));
        assertTrue(booked.infoModel.isSubscribe());
    }

    /**
     * Alternates 10 ms of main-looper time with 10 ms of real sleep so background threads can
     * deliver their answers; 500 rounds allow about five seconds of real sleep in total.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // idleFor also advances the paused looper's clock, so messages posted with a delay of
            // up to 10 ms run as well.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // One last check after the loop, so a condition met during the final sleep still passes;
        // otherwise it fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
