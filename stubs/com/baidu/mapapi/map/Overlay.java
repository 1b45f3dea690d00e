package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

/**
 * Stand-in for the Baidu map SDK's Overlay: something the map holds and draws above its base.
 */
public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    void changed() {
        if (map != null) {
            map.overlaysChanged();
        }
    }

    /** Draws the overlay with the map's projection. */
    abstract void draw(Canvas canvas, Projection projection);
}
