/*
 * Lets the user pick a place to send in a chat. On create it asks LocationUtil for a position fix;
 * the Located listener turns the fix into a single PoiInfo, puts it in the list shared with
 * AroundPoiAdapter and selects it, which centres the map there. The selected index is the state
 * that sendLocation later reads. The send button's LocationOriginSendClickListener uses
 * loadBitmapFromView and saveBitmap to capture the map frame into a cached JPEG, then calls
 * sendLocation, which packs the place and the file path into the result intent before the listener
 * finishes the activity.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.yunxin.ui.adapter.AroundPoiAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the place to send in a chat (LocationAction): the map at the user's position with the pin in
 * its centre and the places found there; "send" takes a picture of the map (LocationOriginSendClickListener)
 * and gives the chosen place and the picture back to the chat.
 */
public class LocationOriginActivity extends BaseActivity {

    /**
     * Keys of the result intent built in sendLocation; latitude and longitude go in as doubles and
     * the picture as an absolute file path string.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";
    public static final String EXTRA_PICTURE = "picture";

    MapView mMapView;
    ImageView mImgView;
    ImageView imgCurrentLocation;
    FrameLayout mFrameMapView;
    /**
     * Read by the send listener, which ignores taps while it is true.
     */
    boolean isCreateBitmap;

    private ListView lvAroundPoi;
    private AroundPoiAdapter adapter;
    private final List<PoiInfo> places = new ArrayList<>();
    /**
     * Index into places of the chosen place; -1 until the first fix is selected, and sendLocation
     * refuses to answer while it stays -1.
     */
    private int selected = -1;
    private final LocationUtil locationUtil = new LocationUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunxin_location_origin);
        mMapView = findViewById(R.id.mMapView);
        mImgView = findViewById(R.id.img_map_snapshot);
        imgCurrentLocation = findViewById(R.id.img_current_location);
        mFrameMapView = findViewById(R.id.frame_map_view);
        lvAroundPoi = findViewById(R.id.lvPoiList);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_send).setOnClickListener(new LocationOriginSendClickListener(this));

        adapter = new AroundPoiAdapter(this, places);
        lvAroundPoi.setAdapter(adapter);
        lvAroundPoi.setOnItemClickListener((parent, view, position, id) -> select(position));
        locationUtil.initLocation(new Located());
    }

    /** The user's position: the place found there is listed and chosen. */
    private class Located implements LocationUtil.LocationListener {
        @Override
        public void onLocation(BDLocation location) {
            // Stops location updates on the first fix, so only one position is turned into a
            // place.
            locationUtil.destroy();
            PoiInfo place = new PoiInfo();
            // The location description is preferred as the name; when it is empty or null the
            // street is used instead.
            place.name = !TextUtils.isEmpty(location.getLocationDescribe()) ? location.getLocationDescribe() : location.getStreet();
            place.address = location.getAddrStr() == null ? "" : location.getAddrStr();
            place.city = location.getCity();
            place.location = new LatLng(location.getLatitude(), location.getLongitude());
            // The list is replaced rather than appended to, so places holds exactly this one fix
            // and index 0 is valid for select.
            places.clear();
            places.add(place);
            adapter.setNewList(places, 0);
            select(0);
        }

        @Override
        public void onFailed() {
            PromptUtil.showToast("定位失败，请检查定位权限");
        }
    }

    private void select(int position) {
        selected = position;
        // Position must be a valid index of places, or get throws; the map is then re-centred on
        // that place at zoom 17.
        adapter.setNewList(position);
        PoiInfo place = places.get(position);
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(place.location).zoom(17.0f).build()));
    }

    /** The view drawn into a bitmap of the size given. */
    Bitmap loadBitmapFromView(View view, int width, int height) {
        // createBitmap throws on a zero width or height, so an unmeasured view still yields a
        // small bitmap instead of failing; for example a 0 by 600 frame gives a 1 by 600 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the picture as a JPEG file of the app's cache. */
    File saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        File dir = new File(context.getCacheDir(), "location");
        // A directory that does not exist and cannot be created becomes an IOException for the
        // caller.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, name + ".jpg");
        // try-with-resources closes the stream even when compress throws; 80 is the JPEG quality
        // used.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /** Gives the chosen place and the map's picture (null when it could not be saved) back to the chat. */
    void sendLocation(File picture) {
        if (selected < 0) {
            PromptUtil.showToast("正在定位，请稍候");
            return;
        }
        PoiInfo place = places.get(selected);
        Intent data = new Intent()
                .putExtra(EXTRA_TITLE, place.name)
                .putExtra(EXTRA_ADDRESS, place.address)
                .putExtra(EXTRA_LATITUDE, place.location.latitude)
                .putExtra(EXTRA_LONGITUDE, place.location.longitude);
        if (picture != null) {
            data.putExtra(EXTRA_PICTURE, picture.getAbsolutePath());
        }
        // Only the result is set here; finishing the activity is left to the caller.
        setResult(RESULT_OK, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed, and both before the
        // superclass teardown.
        locationUtil.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
