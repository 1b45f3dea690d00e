package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Baidu map SDK's MapView: a plain view that renders its BaiduMap (see MapRenderView).
 */
public class MapView extends MapRenderView {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
