/*
 * Glide URL loader for CustomImageSizeModel: Glide passes in the size it will draw at, the model
 * turns that into a URL, and the base class fetches the URL as a stream. Factory makes a fresh
 * loader each time the registry asks.
 */
package com.taldetor.zdzf.util.glide;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

/**
 * Loads a CustomImageSizeModel from the URL it gives for the size the image is drawn at (an empty
 * URL loads nothing, so the request's error image shows).
 */
public class CustomImageSizeUrlLoader extends BaseGlideUrlLoader<CustomImageSizeModel> {

    public CustomImageSizeUrlLoader(Context context) {
        super(context);
    }

    @Override
    protected String getUrl(CustomImageSizeModel model, int width, int height) {
        // width and height are the target size in pixels, so each drawn size can map to its own
        // URL.
        return model.requestCustomSizeUrl(width, height);
    }

    /** Makes the loader for Glide's registry. */
    public static class Factory implements ModelLoaderFactory<CustomImageSizeModel, InputStream> {
        @Override
        public ModelLoader<CustomImageSizeModel, InputStream> build(Context context, GenericLoaderFactory factories) {
            // The loader holds no state, so teardown has nothing to release.
            return new CustomImageSizeUrlLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
