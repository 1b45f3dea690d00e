package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's TextOptions.
 */
public final class TextOptions extends OverlayOptions {
    private String text;
    private LatLng position;
    private int fontColor = 0xff000000;
    private int fontSize = 12;
    private int bgColor;
    private int zIndex;
    private boolean visible = true;
    private Bundle extraInfo;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TextOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TextOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (text == null || position == null) {
            throw new IllegalArgumentException("when you add a text overlay, you must set the text and the position");
        }
        Text t = new Text();
        t.text = text;
        t.position = position;
        t.fontColor = fontColor;
        t.fontSize = fontSize;
        t.bgColor = bgColor;
        t.zIndex = zIndex;
        t.visible = visible;
        t.extraInfo = extraInfo;
        return t;
    }
}
