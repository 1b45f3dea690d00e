package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for umeng share's UMImage: an image to share, from a URL or a bitmap.
 */
public class UMImage extends BaseMediaObject {
    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
    }

    public enum CompressStyle {
        SCALE,
        QUALITY
    }
}
