/*
 * Glide module whose only work is to register the loader that turns a CustomImageSizeModel into an
 * image stream; Glide's default options are left as they are.
 */
package com.taldetor.zdzf.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Registers CustomImageSizeUrlLoader, so images given as CustomImageSizeModelFutureStudio load
 * (declared in the manifest as a GlideModule).
 */
public class CustomImageSizeGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // Without this, Glide has no loader for CustomImageSizeModel.
        glide.register(CustomImageSizeModel.class, InputStream.class, new CustomImageSizeUrlLoader.Factory());
    }
}
