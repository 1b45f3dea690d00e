package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

/**
 * Stand-in for the Baidu map SDK's Overlay: something the map holds and draws above its base.
 */
public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    boolean visible = true;
    Bundle extraInfo;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    public boolean isRemoved() {
        return map == null;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    void changed() {
        if (map != null) {
            map.overlaysChanged();
        }
    }

    /** Draws the overlay with the map's projection. */
    abstract void draw(Canvas canvas, Projection projection);
}
