package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Baidu map SDK's TextureMapView: a plain view that renders its BaiduMap (see MapRenderView).
 */
public class TextureMapView extends MapRenderView {

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
