package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Text overlay: a label centred on a position.
 */
public final class Text extends Overlay {
    String text;
    LatLng position;
    int fontColor = 0xff000000;
    int fontSize = 12;
    int bgColor;

    Text() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        changed();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        if (text == null || position == null) {
            return;
        }
        Point p = projection.toScreenLocation(position);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (bgColor != 0) {
            Paint bg = new Paint();
            bg.setColor(bgColor);
            float w = paint.measureText(text);
            canvas.drawRect(p.x - w / 2 - 4, p.y - fontSize - 4, p.x + w / 2 + 4, p.y + 4, bg);
        }
        paint.setColor(fontColor);
        canvas.drawText(text, p.x, p.y, paint);
    }
}
