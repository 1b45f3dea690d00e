package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * Stand-in for the Baidu map SDK's BitmapDescriptor: the bitmap a marker or location icon draws.
 */
public final class BitmapDescriptor {
    Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * There is no recycle() here, unlike the SDK's BitmapDescriptor.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
