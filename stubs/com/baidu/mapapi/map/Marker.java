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

    Marker() {
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    /** Whether the screen point (x, y) falls on the drawn icon. */
    boolean hit(Projection projection, float x, float y) {
        if (position == null || icon == null || icon.getBitmap() == null) {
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
