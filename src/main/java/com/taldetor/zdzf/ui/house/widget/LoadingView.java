/*
 * Shows a centered loading image with a light band that sweeps across it on a loop. XML attributes
 * give the image, the sweep duration and the band colour. onSizeChanged centers the image and
 * builds a horizontal gradient band a quarter of its width, and onDraw paints the bitmap in its
 * own layer, then fills the view with the band using SRC_IN. A handler drives the loop: message 1
 * runs a ValueAnimator that slides the gradient and reposts itself, and message 0 removes the
 * pending repost. dismiss fades the view out and removes it from its parent.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.Logger;

public class LoadingView extends View {
    private Drawable mShowImage;
    private Paint mPaint;
    private ValueAnimator mAnimator;
    private int animateTime;
    private Bitmap mBitmap;
    private static final String TAG = "LoadingView";
    private LinearGradient linearGradient;
    /**
     * Replaced in init by the styled colour, which defaults to 0xFF939393 when unset.
     */
    private int centerColor = 0xFF000000;
    /**
     * Shared: fitCenter and centerCrop reset it to place the bitmap, and the animator sets it as
     * the gradient's translation.
     */
    private Matrix matrix;

    /**
     * Skips init, so no image is loaded, and onDraw and onSizeChanged draw and build nothing.
     */
    public LoadingView(Context context) {
        super(context);
    }


    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        // Styleable indices 0, 1 and 2 are the sweep duration in ms (default 1000), the image and
        // the band colour.
        animateTime = typedArray.getInt(0, 1000);
        mShowImage = typedArray.getDrawable(1);
        centerColor = typedArray.getColor(2,0xFF939393);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (mShowImage != null) {
            // The image must be a BitmapDrawable, because onDraw paints its bitmap and not the
            // drawable.
            BitmapDrawable bd = (BitmapDrawable) mShowImage;
            mBitmap = bd.getBitmap();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mShowImage != null) {
            int height = mShowImage.getIntrinsicHeight();
            int width = mShowImage.getIntrinsicWidth();

            // Centers the image at its intrinsic size: a 200x100 image in a 400x300 view gets
            // bounds 100,100 to 300,200.
            int left = (w - width) >> 1;
            int right = left + width;
            int top = (h - height) >> 1;
            int bottom = top + height;
            mShowImage.setBounds(left, top, right, bottom);
            int imageLeftPos = left + (width >> 2);
            // The gradient runs from the image's left edge across a quarter of its width (100 to
            // 150 in that example), with both y values at top, so it is horizontal. CLAMP extends
            // the transparent end colours, so only the band shows.
            linearGradient = new LinearGradient(left, top, imageLeftPos, top,
                    new int[]{0x00FFFFFF, centerColor, 0x00FFFFFF}
                    , new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
            matrix = new Matrix();
            linearGradient.setLocalMatrix(matrix);
            mPaint.setShader(linearGradient);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Scales so the bitmap covers the whole box and centers the overflow: a 400x200 bitmap in a
     * 100x100 box gives scale 0.5 and dx (100 - 200) * 0.5 = -50.
     */
    public void centerCrop(Bitmap thumbnail, int width, int height) {
        float scale;
        float dx = 0, dy = 0;
        int thumnailWidth = thumbnail.getWidth();
        int thumbnailHeight = thumbnail.getHeight();

        if (thumnailWidth * height > width * thumbnailHeight) {
            scale = (float) height / (float) thumbnailHeight;
            dx = (width - thumnailWidth * scale) * 0.5f;
        } else {
            scale = (float) width / (float) thumnailWidth;
            dy = (height - thumbnailHeight * scale) * 0.5f;
        }
        if (matrix == null) {
            matrix = new Matrix();
        }
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round(dx), Math.round(dy));
    }

    /**
     * Only translates, never scales, so a bitmap larger than the view is clipped evenly: 200x100
     * in 400x300 moves by (100, 100), matching the bounds from onSizeChanged.
     */
    public void fitCenter(Bitmap thumbnail, int width, int height) {
        if (matrix == null) {
            matrix = new Matrix();
        }
        matrix.reset();
        matrix.setTranslate(Math.round((width - thumbnail.getWidth()) * 0.5f),
                Math.round((height - thumbnail.getHeight()) * 0.5f));
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            // The band is composited in a layer of its own, so SRC_IN keeps it to the bitmap's
            // pixels and leaves the background.
            canvas.saveLayer(null, null);
            fitCenter(mBitmap, getWidth(), getHeight());
            canvas.drawBitmap(mBitmap,matrix,new Paint());
            // The gradient exists only after onSizeChanged has run with an image.
            if (linearGradient != null) {
                canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing pending messages here stops the loop from reposting after the view leaves the
        // window.
        stopAnimate();
        super.onDetachedFromWindow();
    }

    // Message 1 runs one shimmer pass and schedules the next; any other message stops the loop.
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mShowImage == null) {
                    // With no image, no pass runs and nothing is reposted, so the loop never
                    // starts.
                    return false;
                }
                if (mAnimator == null) {
                    Rect rect = mShowImage.getBounds();
                    int width = rect.right - rect.left;
                    int quarterWidth = width >> 2;
                    // For a 200-wide image, quarterWidth is 50 and the offset runs from -100 to
                    // 250. This moves the band from 0..50 to 350..400 in the earlier example,
                    // entirely off the image (100..300) at both ends.
                    int startX =  - 2 * quarterWidth;
                    int endX = width + quarterWidth;
                    mAnimator = ValueAnimator.ofInt(startX, endX);
                    mAnimator.setDuration(animateTime);
                    mAnimator.setInterpolator(new LinearInterpolator());
                    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            Logger.LOGD(TAG, "onAnimationUpdate: ");
                            int value = (Integer) animation.getAnimatedValue();
                            matrix.setTranslate(value,0);
                            linearGradient.setLocalMatrix(matrix);
                            invalidate();
                        }
                    });
                }
                mAnimator.start();
                // Reposting after twice the duration gives a full sweep followed by an equal
                // pause, for example a 1 s sweep every 2 s.
                handler.sendEmptyMessageDelayed(1, animateTime << 1);
            }
            else {
                // Removes every pending message 1, but a sweep already running still finishes.
                handler.removeMessages(1);
            }
            return false;
        }
    });

    public void startAnimation() {
        // Each call starts its own chain of delayed messages, until a message 0 removes them all.
        handler.sendEmptyMessage(1);
    }

    /**
     * Same as stopAnimate: it only cancels the next pass.
     */
    public void pauseAnimate() {
        handler.sendEmptyMessage(0);
    }

    public void stopAnimate() {
        handler.sendEmptyMessage(0);
    }

    /**
     * The parameter shadows the sweep-duration field and only sets the fade length.
     */
    public synchronized void dismiss(long animateTime) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(animateTime);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal detaches the view, and onDetachedFromWindow then stops the shimmer loop.
                ViewParent parent = getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(LoadingView.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // This is View's startAnimation(Animation), not the no-argument shimmer starter.
        startAnimation(alphaAnimation);
    }

    public void dismiss() {
        dismiss(500);
    }
}
