/*
 * Animates pages of a ViewPager as they scroll, using three optional effects: shrinking,
 * horizontal shift and fading. Each effect is driven by one constructor factor, and a factor of 0
 * turns that effect off. transformPage reads the page's offset from the centre (0 is centred, ±1
 * is one page away) and runs each result through getFloat to keep it inside the MIN/MAX limits.
 */
package com.taldetor.zdzf.ui.widget.ImageFlow;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 图片放大缩放的动画
 */

public class ImageFlowTransformer implements ViewPager.PageTransformer {
    public static final float MARGIN_MAX = 50f;
    public static final float ALPHA_MAX = 1f;
    public static final float SCALE_MAX = 1f;
    public float scale = 0;
    private float pagerMargin = 0;
    private float alpha = 0;

    public static final float SCALE_MIN = 0.3f;
    public static final float MARGIN_MIN = 0f;
    public static final float ALPHA_MIN = 0f;

    /**
     * Each factor sets how strongly its effect grows per page of offset.
     */
    public  ImageFlowTransformer(float scale1,float pagerMargin1,float alpha1){

        this.scale = scale1;
        this.pagerMargin = pagerMargin1;
        this.alpha = alpha1;

    }

    @Override
    public void transformPage(View page, float position) {

        if (scale != 0) {
            float scaleFactor;
            // Offsets at or beyond ±2 use the value for 2, so far pages stay at the same size. For
            // example, scale 0.2 at offset 1 gives 1 - 0.2 = 0.8, and at offset 3 gives 1 - 0.4 =
            // 0.6.
            if (position < 2 && position > -2) {
                scaleFactor = getFloat(1 - Math.abs(scale * position), SCALE_MIN, SCALE_MAX);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                scaleFactor = getFloat(1 - Math.abs(scale * 2), SCALE_MIN, SCALE_MAX);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }
        }
        //-- horizontal padding
        if (pagerMargin != 0) {
            float paddingTrans = position * pagerMargin;
            // The shift is clamped to 0..50 pixels before it gets its sign back on the next lines.
            paddingTrans = getFloat(Math.abs(paddingTrans), MARGIN_MIN, MARGIN_MAX);
            float absPostion = Math.abs(position);
            if (absPostion > 1) {
                // Past one page away the shift is pulled back in. For example, margin 30 at offset
                // 1.5 gives 45, minus 0.5 × 20 = 35.
                paddingTrans = paddingTrans - (absPostion - 1) * (pagerMargin - 10);
            }

            paddingTrans = position > 0 ? paddingTrans : -paddingTrans;
            page.setTranslationX(paddingTrans);
        }

        //-- alpha
        if (alpha != 0) {
            // At offset 0 the page is fully opaque, and it fades linearly down to 0.
            float alphaFactor = getFloat(1 - Math.abs(alpha * position), ALPHA_MIN, ALPHA_MAX);
            page.setAlpha(alphaFactor);
        }
    }

    /**
     * Clamps value into [min, max]; min is applied first, then max.
     */
    public static float getFloat(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }
}
