package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Part of the Baidu map stand-in: the plain view behind MapView and TextureMapView. It owns one
 * BaiduMap, draws what that map holds over a flat background, places a view info window above
 * its point, and turns taps and drags into the map's click and status-change calls.
 */
public abstract class MapRenderView extends FrameLayout {
    private final BaiduMap map;
    private View infoView;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public MapRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xffeef0e6);
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (com.baidu.mapapi.SDKInitializer.getContext() == null) {
            com.baidu.mapapi.SDKInitializer.initialize(context);
        }
        map = new BaiduMap(this);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing, since this view draws no zoom buttons; the SDK's map view shows or hides its
     * zoom control here.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Does nothing here, whereas the SDK shows or hides its scale bar.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * The lifecycle calls do nothing in this stub, while the SDK's map view needs them to create,
     * resume and pause its rendering.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    void showInfoView(View view) {
        if (view.getParent() != null && view.getParent() != this) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        infoView = view;
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    void hideInfoView(View view) {
        if (view.getParent() == this) {
            removeView(view);
        }
        if (infoView == view) {
            infoView = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.getInfoWindow();
        if (infoView != null && window != null && window.position != null) {
            Point p = map.getProjection().toScreenLocation(window.position);
            int w = infoView.getMeasuredWidth();
            int h = infoView.getMeasuredHeight();
            int l = p.x - w / 2;
            int t = p.y - window.yOffset - h;
            infoView.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) {
                    return true;
                }
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.scrollStarted();
                }
                if (dragging) {
                    map.scrollBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.scrollFinished();
                } else {
                    map.tapped(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.scrollFinished();
                }
                return true;
            default:
                return true;
        }
    }
}
