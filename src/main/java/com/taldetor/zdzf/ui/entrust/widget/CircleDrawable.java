/*
 * Draws a bitmap clipped to a circle centred in its bounds, with an optional stroked border ring.
 * When the bounds change size, the source bitmap is stretched to exactly fill width by height in a
 * new RGB_565 bitmap, and that bitmap's shader replaces the paint's. The shader is then translated
 * to the bounds' top-left corner so the image lines up with the circle. The radius is half the
 * bounds width.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CircleDrawable extends Drawable {
    private Paint mPaint;
    private Paint mBoarderPaint;
    private int mBoarderWidth;

    private final Matrix mMatrix;
    private int cx,cy;
    private int height;
    private int width;
    private int radius;

    private Bitmap mBitmap;


    public CircleDrawable(Bitmap bitmap){
        this(bitmap,0,0);
    }

    /**
     * A border paint is created only when boarderWidth is positive; otherwise boarderColor is
     * ignored and draw skips the ring.
     */
    public CircleDrawable(Bitmap bitmap,@ColorInt int boarderColor,int boarderWidth){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmap = bitmap;
        BitmapShader bitmapShader = new BitmapShader(mBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        mPaint.setShader(bitmapShader);
        mMatrix = new Matrix();

        if (boarderWidth>0){
            mBoarderWidth = boarderWidth;
            mBoarderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBoarderPaint.setStrokeWidth(boarderWidth);
            mBoarderPaint.setColor(boarderColor);
            mBoarderPaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The scaled bitmap is rebuilt only when the size actually changes, so moving the
        // same-sized bounds just recomputes centre and translation.
        if (width != bounds.width() || height != bounds.height()){
            width = bounds.width();
            height = bounds.height();
            // Arguments are passed height first to match the (h, w) order of onSizeChanged.
            onSizeChanged(height,width);
        }

        // Shift has lower precedence than +, so this is (left + right) / 2. For example, left 10
        // and right 110 give cx 60, and radius (110 - 10) >> 1 = 50.
        cx = bounds.left + bounds.right >> 1;
        cy = bounds.top + bounds.bottom >> 1;
        radius = Math.abs(bounds.right - bounds.left >> 1);

        // The scaled bitmap starts at shader origin (0,0), so this translation moves it onto the
        // bounds' top-left corner to sit under the circle.
        mMatrix.setTranslate(bounds.left, bounds.top);
        mPaint.getShader().setLocalMatrix(mMatrix);

    }

    private void onSizeChanged(int h, int w) {
        // RGB_565 has no alpha channel, so the scaled copy is fully opaque.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(bitmap);

        paint.setShader(new BitmapShader(mBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));

        Matrix matrix = new Matrix();
        // Each axis is scaled separately, so the aspect ratio is not kept. A 200x100 bitmap drawn
        // into 100x100 bounds gets sx 0.5 and sy 1.0.
        matrix.setScale(((float) w) / mBitmap.getWidth(), ((float) h) / mBitmap.getHeight());
        paint.getShader().setLocalMatrix(matrix);

        canvas.drawRect(0, 0, w, h, paint);
        // Replaces the shader made in the constructor, so onBoundsChange then sets its local
        // matrix on this new shader.
        mPaint.setShader(new BitmapShader(bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawCircle(cx,cy,radius,mPaint);
        if (mBoarderWidth > 0 && mBoarderPaint != null){
            // A stroke is centred on its path, so insetting by half the width keeps the ring
            // inside the circle. With radius 50 and border 4, the path is at 48 and the ring
            // covers 46 to 50.
            canvas.drawCircle(cx,cy,radius-(mBoarderWidth >> 1),mBoarderPaint);
        }
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {
        mPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
