/*
 * Draws a bitmap through a Matrix, either center-cropped into the padded view area or moved by raw
 * translations. setAllowTranslate decides which mode setImageBitmap uses, so it has to be called
 * before the bitmap is set. setTranslate has an effect only after a bitmap has been set in
 * translate mode.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * vr展示使用
 */

public class VrImageView extends View {
    private Matrix mMatrix = new Matrix();
    private Paint mPaint = new Paint();
    private Bitmap mBitmap;
    private boolean allowTranslate;
    private float scale;

    private boolean isSetBitmap = false;

    public interface VRListener {
        public void register(VrImageView view);

        public void unRegister();
    }

    public VrImageView(Context context) {
        super(context);

        post(()->init(context));
    }

    public VrImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        post(()-> init(context));

    }

    public VrImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        post(()-> init(context));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, mMatrix, mPaint);
        }
    }

    /**
     * Scales by the factor that makes the bitmap cover the whole target, then centres the
     * overflow. For example, a 200×100 bitmap in a 100×100 target gives scale 1 and an x offset of
     * (100 - 200)/2 = -50.
     */
    public void centerCrop(Bitmap thumbnail, int targetWidth, int targetHeight) {
        float xOffset = 0f;
        float yOffset = 0f;

        if (thumbnail.getWidth() * targetHeight > thumbnail.getHeight() * targetWidth) {
            scale = (float) targetHeight / (float) thumbnail.getHeight();
            xOffset = (targetWidth - (thumbnail.getWidth() * scale)) * 0.5f;
        } else {
            scale = (float) targetWidth / (float) thumbnail.getWidth();
            yOffset = (targetHeight - (thumbnail.getHeight() * scale)) * 0.5f;
        }

        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(Math.round(xOffset), Math.round(yOffset));
    }

    private void init(Context context) {
    }

    public void setTranslate(float x, float y) {
        if (mBitmap != null && allowTranslate && isSetBitmap) {
            // Matrix.setTranslate replaces the whole matrix, so any earlier scale is dropped and
            // the bitmap is drawn at full size at the offset.
            mMatrix.setTranslate(x, y);
            invalidate();
        }

    }

    public void setImageBitmap(Bitmap bm) {
        if (bm == null) {
            // A null bitmap only switches off translation; the bitmap already set stays on screen.
            if (allowTranslate) {
                allowTranslate = false;
            }
        } else {
            isSetBitmap = true;
            mBitmap = bm;
            if (allowTranslate) {
                // In translate mode the bitmap starts unscaled at the top-left corner.
                mMatrix.reset();
            } else {
                // The target size is the view size minus padding, so the result depends on the
                // view having been laid out.
                centerCrop(mBitmap, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingBottom() - getPaddingTop());
            }
            invalidate();
        }
    }

    public void setAllowTranslate(boolean allowTranslate) {
        this.allowTranslate = allowTranslate;
    }

    /**
     * Returns the factor from the last centerCrop call, or 0 if it has not run yet.
     */
    public float getScale() {
        return scale;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }
}
