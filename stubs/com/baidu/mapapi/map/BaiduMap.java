package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap: the model of one map view. It holds the map status,
 * overlays, "my location" data, info window and listeners as the code sets them; the view it
 * belongs to (MapView, TextureMapView) renders that state and turns taps and drags into the
 * listener calls the SDK makes. Status-change listeners are called on the main looper after the
 * change, as the SDK does.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private static final float MAX_ZOOM = 21f;
    private static final float MIN_ZOOM = 4f;

    private final MapRenderView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();

    private LatLng target = new LatLng(39.914935, 116.403119);
    private float zoom = 12f;
    private float rotate;
    private float overlook;
    private float maxZoom = MAX_ZOOM;
    private float minZoom = MIN_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;

    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;
    private boolean loaded;

    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapTouchListener onMapTouchListener;

    BaiduMap(MapRenderView view) {
        this.view = view;
    }

    // ---- status ----

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, rotate, overlook, visibleBounds());
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        maxZoom = Math.min(MAX_ZOOM, max);
        minZoom = Math.max(MIN_ZOOM, min);
        float clamped = clampZoom(zoom);
        if (clamped != zoom) {
            zoom = clamped;
            view.invalidate();
        }
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    private float clampZoom(float z) {
        return Math.max(minZoom, Math.min(maxZoom, z));
    }

    private void apply(MapStatusUpdate update, int reason) {
        if (update == null) {
            return;
        }
        MapStatus status = update.status;
        if (status != null) {
            if (status.target != null) target = status.target;
            if (!Float.isNaN(status.zoom)) zoom = status.zoom;
            if (!Float.isNaN(status.rotate)) rotate = status.rotate;
            if (!Float.isNaN(status.overlook)) overlook = status.overlook;
        }
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        zoom += update.zoomBy;
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = zoomToFit(update.bounds);
        }
        zoom = clampZoom(zoom);
        statusChanged(reason);
    }

    /** The largest zoom whose view still shows the whole bounds. */
    private float zoomToFit(LatLngBounds bounds) {
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        for (float z = maxZoom; z > minZoom; z -= 0.5f) {
            Projection p = new Projection(bounds.getCenter(), z, w, h);
            Point ne = p.toScreenLocation(bounds.northeast);
            Point sw = p.toScreenLocation(bounds.southwest);
            if (ne.x <= w && ne.y >= 0 && sw.x >= 0 && sw.y <= h) {
                return z;
            }
        }
        return minZoom;
    }

    private LatLngBounds visibleBounds() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Projection p = getProjection();
        return new LatLngBounds.Builder()
                .include(p.fromScreenLocation(new Point(0, 0)))
                .include(p.fromScreenLocation(new Point(view.getWidth(), view.getHeight())))
                .build();
    }

    void statusChanged(final int reason) {
        view.invalidate();
        view.requestLayout();
        final OnMapStatusChangeListener listener = onMapStatusChangeListener;
        if (listener != null) {
            final MapStatus status = getMapStatus();
            handler.post(() -> {
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, reason);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            });
        }
    }

    /** Moves the centre by a drag of (dx, dy) pixels; called by the view while scrolling. */
    void scrollBy(float dx, float dy) {
        Projection p = getProjection();
        target = p.fromScreenLocation(new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy)));
        view.invalidate();
        view.requestLayout();
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(getMapStatus());
        }
    }

    void scrollStarted() {
        if (onMapStatusChangeListener != null) {
            MapStatus status = getMapStatus();
            onMapStatusChangeListener.onMapStatusChangeStart(status);
            onMapStatusChangeListener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_GESTURE);
        }
    }

    void scrollFinished() {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    // ---- overlays ----

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        view.invalidate();
    }

    void toTop(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlays.add(overlay);
            view.invalidate();
        }
    }

    void overlaysChanged() {
        view.invalidate();
    }

    /** The overlays on the map, in drawing order. */
    public List<Overlay> getOverlays() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return sorted;
    }

    /** Every marker on the map, in drawing order. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay o : getOverlays()) {
            if (o instanceof Marker) markers.add((Marker) o);
        }
        return markers;
    }

    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        view.invalidate();
    }

    // ---- my location ----

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationConfiguration != null
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            target = new LatLng(data.latitude, data.longitude);
            statusChanged(OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        }
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    /** The SDK's older spelling of setMyLocationConfiguration. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    // ---- info window ----

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window != null && window.view != null) {
            view.showInfoView(window.view);
        }
        view.invalidate();
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.view != null) {
            view.hideInfoView(infoWindow.view);
        }
        infoWindow = null;
        view.invalidate();
    }

    InfoWindow getInfoWindow() {
        return infoWindow;
    }

    // ---- snapshots ----

    public void snapshot(SnapshotReadyCallback callback) {
        snapshotScope(null, callback);
    }

    /** Draws the map view (or the given part of it) into a bitmap and hands it on. */
    public void snapshotScope(Rect rect, final SnapshotReadyCallback callback) {
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(full));
        Bitmap result = full;
        if (rect != null && !rect.isEmpty()) {
            Rect r = new Rect(rect);
            if (r.intersect(0, 0, w, h)) {
                result = Bitmap.createBitmap(full, r.left, r.top, r.width(), r.height());
            }
        }
        final Bitmap bitmap = result;
        handler.post(() -> callback.onSnapshotReady(bitmap));
    }

    // ---- listeners ----

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            handler.post(callback::onMapLoaded);
        }
    }

    /** Called by the view once it has been laid out for the first time. */
    void mapLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (onMapLoadedCallback != null) {
            onMapLoadedCallback.onMapLoaded();
        }
    }

    void touched(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }

    /** A tap at (x, y): the bitmap info window, then the top-most marker, then the map itself. */
    void tapped(float x, float y) {
        Projection projection = getProjection();
        if (infoWindow != null && infoWindow.bitmapDescriptor != null && infoWindow.listener != null
                && infoWindow.bitmapDescriptor.getBitmap() != null) {
            Point p = projection.toScreenLocation(infoWindow.position);
            Bitmap b = infoWindow.bitmapDescriptor.getBitmap();
            float left = p.x - b.getWidth() / 2f;
            float top = p.y - infoWindow.yOffset - b.getHeight();
            if (x >= left && x <= left + b.getWidth() && y >= top && y <= top + b.getHeight()) {
                infoWindow.listener.onInfoWindowClick();
                return;
            }
        }
        List<Overlay> ordered = getOverlays();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Overlay o = ordered.get(i);
            if (o instanceof Marker && ((Marker) o).hit(projection, x, y)) {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick((Marker) o);
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    /** Draws overlays, "my location" and a bitmap info window. */
    void draw(Canvas canvas) {
        Projection projection = getProjection();
        for (Overlay o : getOverlays()) {
            if (o.visible) {
                o.draw(canvas, projection);
            }
        }
        if (myLocationEnabled && myLocationData != null) {
            Point p = projection.toScreenLocation(new LatLng(myLocationData.latitude, myLocationData.longitude));
            BitmapDescriptor icon = myLocationConfiguration == null ? null : myLocationConfiguration.customMarker;
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            if (myLocationConfiguration != null && myLocationData.accuracy > 0) {
                float r = projection.metersToEquatorPixels(myLocationData.accuracy);
                paint.setColor(myLocationConfiguration.accuracyCircleFillColor);
                canvas.drawCircle(p.x, p.y, r, paint);
            }
            if (icon != null && icon.getBitmap() != null && !icon.getBitmap().isRecycled()) {
                Bitmap b = icon.getBitmap();
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight() / 2f, null);
            } else {
                paint.setColor(0xff1e90ff);
                canvas.drawCircle(p.x, p.y, 8, paint);
            }
        }
        if (infoWindow != null && infoWindow.bitmapDescriptor != null && infoWindow.bitmapDescriptor.getBitmap() != null) {
            Point p = projection.toScreenLocation(infoWindow.position);
            Bitmap b = infoWindow.bitmapDescriptor.getBitmap();
            canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - infoWindow.yOffset - b.getHeight(), null);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        default void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
