package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Marker: an icon at a position, drawn with its anchor on that
 * position.
 */
public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    float rotate;
    String title;
    boolean draggable;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        changed();
    }

    public void setToTop() {
        if (map != null) {
            map.toTop(this);
        }
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** Whether the screen point (x, y) falls on the drawn icon. */
    boolean hit(Projection projection, float x, float y) {
        if (!visible || position == null || icon == null || icon.getBitmap() == null) {
            return false;
        }
        Point p = projection.toScreenLocation(position);
        Bitmap b = icon.getBitmap();
        float left = p.x - b.getWidth() * anchorX;
        float top = p.y - b.getHeight() * anchorY;
        return x >= left && x <= left + b.getWidth() && y >= top && y <= top + b.getHeight();
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        if (position == null || icon == null || icon.getBitmap() == null || icon.getBitmap().isRecycled()) {
            return;
        }
        Point p = projection.toScreenLocation(position);
        Bitmap b = icon.getBitmap();
        Matrix m = new Matrix();
        m.postTranslate(-b.getWidth() * anchorX, -b.getHeight() * anchorY);
        m.postRotate(-rotate);
        m.postTranslate(p.x, p.y);
        canvas.drawBitmap(b, m, null);
    }
}
