/*
 * Draws the image itself on each frame. It takes the drawable as a bitmap, either the one a
 * BitmapDrawable already holds or a copy rendered into a reused buffer. It then paints that bitmap
 * through a BitmapShader scaled to cover the largest circle inside the padding, and strokes the
 * ring on top. The border comes only from XML attributes; there are no setters.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.taldetor.zdzf.R;

/**
 * An ImageView that shows its image cropped to a circle (centre crop), with an optional ring
 * (civ_border_width, civ_border_color).
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private int borderWidth;
    private int borderColor = Color.WHITE;
    /** The frame buffer for drawables that are no plain bitmap. */
    private Bitmap buffer;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
            borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE);
            a.recycle();
        }
        // Only the ring strokes; the bitmap paint keeps the default fill, so its drawCircle fills
        // the disc.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            buffer = drawToBuffer(drawable, w, h, buffer);
            bitmap = buffer;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) / 2f;

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger ratio makes the bitmap cover the circle's square on both axes: a 200×100
        // bitmap in a circle of radius 50 gives max(0.5, 1.0) = 1.0, so its sides overflow and are
        // clipped.
        float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        // Translating after scaling puts the scaled bitmap's centre on the circle's centre; in the
        // example that is cx − 100 and cy − 50.
        shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        canvas.drawCircle(cx, cy, radius - borderWidth, bitmapPaint);

        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so this ring spans from radius − borderWidth to
            // radius: with radius 50 and width 4, from 46 to 50, meeting the image's edge exactly.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * The drawable as a bitmap. A drawable that is no plain bitmap (a cross-fade, a shape) is drawn
     * again on each frame, into the buffer of the last frame when its size still fits.
     */
    private static Bitmap drawToBuffer(Drawable drawable, int w, int h, Bitmap buffer) {
        // Drawables with no intrinsic size report a value of 0 or less, and take the content
        // area's size instead.
        int bw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : w;
        int bh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h;
        Bitmap result = buffer;
        // Allocates only when the size changed; otherwise clearing stops the last frame from
        // showing through transparent parts.
        if (result == null || result.getWidth() != bw || result.getHeight() != bh) {
            result = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        } else {
            result.eraseColor(Color.TRANSPARENT);
        }
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, bw, bh);
        drawable.draw(canvas);
        return result;
    }
}
