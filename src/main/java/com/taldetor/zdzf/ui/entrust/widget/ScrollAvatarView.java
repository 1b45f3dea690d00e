/*
 * Shows avatar images scrolling upward in a loop inside one view, then settles on a final image
 * and becomes tappable. setAvatarIds decodes the list and requests layout; onMeasure sizes the
 * view from the first avatar, sets the scroll range, and starts the animator. The animator writes
 * translateHeight, and onDraw turns that offset into one or two stacked avatars. onComplete or
 * setComplete swaps slot 0 for the final bitmap and stops the loop. Window focus changes pause and
 * resume the loop.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 滚动头像
 */
@NBSInstrumented
public class ScrollAvatarView extends View {
    /**
     * Drives translateHeight from 0 to maxTranslateHeight. It is created once in startScroll and
     * reused, with its range and duration refreshed on each restart.
     */
    private ValueAnimator mAnimator;

    private Drawable mDefaultHead;//初始默认头像

    /**
     * Decoded avatars in scroll order. Slot 0 is replaced by the final image in onComplete and
     * setComplete.
     */
    private Drawable[] avatars;
    private int[] avatarIds;

    private int touchX;
    private int touchY;
    private int mTouchSlop;
    /**
     * Set on ACTION_DOWN, and cleared once the finger drifts past mTouchSlop or the gesture is
     * cancelled. It decides whether ACTION_UP fires performClick.
     */
    private boolean performClick;

    /**
     * False while the animator runs; the animator's end callback and setComplete set it true.
     * Touches are ignored while it is false.
     */
    private boolean mClickable = false;

    private int translateHeight;//初始偏移量
    private int maxTranslateHeight;//最大偏移量，多出单个Item高度是为了让最后一个头像滚动至第一个
    private int viewHeight;//单个Item高度
    //只要初始化则可以滚动(setAvatarIds,setDefaultAvatar除外,setAnimateAble单独设置)
    private boolean scrollable = true;

    public ScrollAvatarView(Context context) {
        super(context);
        init(context);
    }

    public ScrollAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ScrollAvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Device-scaled distance a finger may drift and still count as a tap, compared with the
        // straight-line movement in onTouchEvent.
        mTouchSlop = configuration.getScaledTouchSlop();

        if (avatarIds == null || avatarIds.length == 0) {
            return;
        }

        avatars = new Drawable[avatarIds.length];
        for (int i = 0; i < avatarIds.length; i++) {
            avatars[i] = new com.taldetor.zdzf.ui.entrust.widget.CircleDrawable(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), avatarIds[i]));
        }
    }

    /**
     * 设置初始的默认头像
     *
     * @param avatarId 头像idres
     */
    public void setDefaultAvatar(@DrawableRes int avatarId) {
        // Placeholder with the grey status-bar colour, shown while avatars is empty. setAvatarIds
        // clears it, so onDraw and onWindowFocusChanged switch to the scrolling list.
        mDefaultHead = getDrawable(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), avatarId), ContextCompat.getColor(getContext(), R.color.status_bar_gray));
    }

    /**
     * 开始滚动时的头像，不可滚动时不做处理
     *
     * @param avatarIds 头像id集
     */
    public void setAvatarIds(int[] avatarIds) {
        if (!scrollable) {
            return;
        }
        if (avatarIds == null || avatarIds.length == 0) {
            return;
        }
        // Dropping the placeholder lets onWindowFocusChanged resume scrolling. Cancelling the
        // running animation lets the next measure pass restart it with a range sized for the new
        // list.
        mDefaultHead = null;
        stopScrollAnimate();
        this.avatarIds = avatarIds;
        avatars = new Drawable[this.avatarIds.length];
        for (int i = 0; i < this.avatarIds.length; i++) {
            avatars[i] = new com.taldetor.zdzf.ui.entrust.widget.CircleDrawable(NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), this.avatarIds[i]));
        }
        // Triggers onMeasure, which recomputes maxTranslateHeight from the new count and calls
        // startScroll.
        requestLayout();
    }

    /**
     * 释放动画时修改最后一个头像
     *
     * @param complete 头像
     */
    public void onComplete(Bitmap complete) {
        // Needs avatars and mAnimator to exist, so setAvatarIds and a measure pass must come
        // first. With the repeat count cut to zero, the current cycle runs to its end value
        // maxTranslateHeight, which onDraw maps back to slot 0, so the scroll settles on the new
        // image. The end listener then makes the view clickable.
        scrollable = false;
        avatars[0] = getDrawable(complete);
        if (translateHeight == maxTranslateHeight) {
            translateHeight = 0;
        }
        mAnimator.setRepeatCount(0);
    }

    public void setComplete(Bitmap complete) {
        // Unlike onComplete, this jumps straight to the final image: it redraws and cancels the
        // animator at once instead of letting the cycle finish.
        scrollable = false;
        avatars[0] = getDrawable(complete);
        if (translateHeight == maxTranslateHeight) {
            translateHeight = 0;
        }
        invalidate();
        stopScrollAnimate();
        mClickable = true;
    }

    /**
     * 设置当前是否是滚动状态
     *
     * @param animateAble true\false；(setAvatarIds,setDefaultAvatar除外)
     */
    public void setAnimateAble(boolean animateAble) {
        this.scrollable = animateAble;
    }

    private Drawable getDrawable(Bitmap bitmap, @ColorInt int colorId) {
        // Passes the bitmap, the given colour and a 1dp value to CircleDrawable.
        return new com.taldetor.zdzf.ui.entrust.widget.CircleDrawable(bitmap, colorId, ScreenHelper.dip2px(getContext(), 1));
    }

    private Drawable getDrawable(Bitmap bitmap) {
        // Same wrapper with the blue text colour, used for the final image.
        return new com.taldetor.zdzf.ui.entrust.widget.CircleDrawable(bitmap, ContextCompat.getColor(getContext(), R.color.blue_text), ScreenHelper.dip2px(getContext(), 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        //非精确模式下以第一个头像的固有尺寸为准
        if (avatars == null || avatars.length == 0 || avatars[0] == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            Drawable avatar = avatars[0];
            height = avatar.getIntrinsicHeight();
            int width = avatar.getIntrinsicWidth();
            // Example: with WRAP_CONTENT and a 120px-tall first avatar the view measures 120px
            // high. An exact 80px spec wins instead, and onDraw's setBounds fits each avatar to
            // it.
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);
        }
        viewHeight = getMeasuredHeight();
        if (avatars == null || avatars.length == 0) {
            return;
        }
        // Example: 100px items and 3 avatars give a range of 0..300, where 300 wraps back to
        // avatars[0].
        maxTranslateHeight = viewHeight * avatars.length;
        // Measuring starts scrolling, so setAvatarIds only needs requestLayout. startScroll does
        // nothing while the animator is already running or scrolling is disabled.
        startScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        if (avatars == null || avatars.length == 0) {
            if (mDefaultHead != null) {
                drawAvatar(canvas, mDefaultHead, 0, 0, width, viewHeight);
                mDefaultHead.draw(canvas);
            }
            return;
        }
        //translateHeight==0||translateHeight==maxTranslateHeight时，其实无平移，drawAvatar也是一样；
        //unless   translateHeight==maxTranslateHeight且 maxTranslateHeight变化这种特殊情况
        if (translateHeight % viewHeight == 0) {
            int key = translateHeight / viewHeight;
            if (key == avatars.length) {
                key = 0;
            }
            drawAvatar(canvas, avatars[key], 0, 0, width, viewHeight);
        } else {
            //画经过偏移后不完整的Item
            int pre = translateHeight / viewHeight;

            if (pre == avatars.length) {
                pre = 0;
            }

            int len = translateHeight % viewHeight;
            drawAvatar(canvas, avatars[pre], 0, -len, width, viewHeight - len);
            //画平移补位Item
            int back = pre + 1;
            if (back == avatars.length) {
                back = 0;
            }
            drawAvatar(canvas, avatars[back], 0, viewHeight - len, width, viewHeight * 2 - len);
        }
    }

    private void drawAvatar(Canvas canvas, Drawable avatar, int left, int top, int right, int bottom) {
        avatar.setBounds(left, top, right, bottom);
        avatar.draw(canvas);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (avatars == null || avatars.length == 0) {
            return;
        }

        // Scrolling runs only while the window has focus and no placeholder is set. Losing focus
        // cancels it; regaining focus restarts from offset 0 because startScroll calls start
        // again.
        if (!(hasWindowFocus && mDefaultHead == null)) {
            stopScrollAnimate();
        } else {
            startScroll();
        }
    }

    private void startScroll() {
        if (!scrollable) {
            return;
        }
        // The animator is built only once, on the first measure that yields a nonzero height;
        // later calls refresh its range and duration before restarting it.
        if (mAnimator == null && maxTranslateHeight != 0) {
            mAnimator = ValueAnimator.ofInt(0, maxTranslateHeight);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // 300 ms per avatar, so 3 avatars take 900 ms per full cycle; the linear interpolator
            // keeps the scroll speed constant.
            mAnimator.setDuration(300 * avatars.length);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateHeight = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                // The view cannot be clicked while scrolling. onAnimationEnd also runs after
                // cancel, so stopping the scroll re-enables clicks.
                @Override
                public void onAnimationStart(Animator animation) {
                    mClickable = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mClickable = true;
                }
            });
        }
        if (mAnimator != null && !mAnimator.isRunning()) {
            // Re-reads range and duration because the measured height or the avatar count may have
            // changed since the animator was built.
            mAnimator.setIntValues(0, maxTranslateHeight);
            mAnimator.setDuration(300 * avatars.length);
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops update callbacks from invalidating a view that is no longer
        // shown.
        stopScrollAnimate();
    }

    private void stopScrollAnimate() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are reported as unhandled while clicks are disabled, so the parent can take
        // them.
        if (!mClickable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                performClick = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                //计算移动的距离
                int offsetX = (int) event.getX() - touchX;
                int offsetY = (int) event.getY() - touchY;
                //超出滑动阈值则不再触发点击
                int distance = (int) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                if (distance > mTouchSlop) {
                    performClick = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (performClick) {
                    performClick();
                }
                // A drag returns false, so the gesture ends without a click.
                return performClick;
            case MotionEvent.ACTION_CANCEL:
                performClick = false;
                return true;
        }

        return false;
    }
}
