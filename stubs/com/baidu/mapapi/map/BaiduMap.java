package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap: the model of one map view. It holds the map status,
 * overlays, "my location" data, info window and listeners as the code sets them; the view it
 * belongs to (MapView, TextureMapView) renders that state and turns taps and drags into the
 * listener calls the SDK makes. Status-change listeners are called on the main looper after the
 * change, as the SDK does.
 */
public class BaiduMap {
    private static final float MAX_ZOOM = 21f;
    private static final float MIN_ZOOM = 4f;

    private final MapRenderView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();

    private LatLng target = new LatLng(39.914935, 116.403119);
    private float zoom = 12f;
    private float maxZoom = MAX_ZOOM;
    private float minZoom = MIN_ZOOM;

    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;

    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap(MapRenderView view) {
        this.view = view;
    }

    // ---- status ----

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, visibleBounds());
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * The update is applied at once, exactly as setMapStatus does, whereas the SDK's
     * animateMapStatus moves the map through an animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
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

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    private float clampZoom(float z) {
        return Math.max(minZoom, Math.min(maxZoom, z));
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus status = update.status;
        if (status != null) {
            if (status.target != null) target = status.target;
            if (!Float.isNaN(status.zoom)) zoom = status.zoom;
        }
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        zoom = clampZoom(zoom);
        statusChanged();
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

    void statusChanged() {
        view.invalidate();
        view.requestLayout();
        final OnMapStatusChangeListener listener = onMapStatusChangeListener;
        if (listener != null) {
            final MapStatus status = getMapStatus();
            handler.post(() -> {
                listener.onMapStatusChangeStart(status);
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

    void overlaysChanged() {
        view.invalidate();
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

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    /** The SDK's older spelling of setMyLocationConfiguration. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    // ---- info window ----

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window != null) {
            view.showInfoView(window.view);
        }
        view.invalidate();
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.hideInfoView(infoWindow.view);
        }
        infoWindow = null;
        view.invalidate();
    }

    InfoWindow getInfoWindow() {
        return infoWindow;
    }

    // ---- snapshots ----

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

    /** A tap at (x, y): the top-most marker, then the map itself. */
    void tapped(float x, float y) {
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay o = overlays.get(i);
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

    /** Draws overlays and "my location". */
    void draw(Canvas canvas) {
        Projection projection = getProjection();
        for (Overlay o : overlays) {
            o.draw(canvas, projection);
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
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
