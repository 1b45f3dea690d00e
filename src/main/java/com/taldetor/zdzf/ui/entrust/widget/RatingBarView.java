/*
 * Draws five stars and lets a touch set how many are filled, reporting the final count when the
 * finger lifts. setStar is the one place starCount changes. It clamps the count, then either sets
 * shownStars at once or runs a ValueAnimator that moves shownStars from 0 up to the count. onDraw
 * paints from shownStars alone. onTouchEvent maps the touch x to a star number through starAt.
 * Both starAt and onDraw split the content width into five equal cells with cellWidth, so a touch
 * lands on the star drawn in that cell.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars the user rates with by tapping (or sliding over) them; the stars up to the
 * touched one fill. A view that is not clickable only shows its rating.
 */
public class RatingBarView extends View {

    public interface OnRatingListener {
        /** bindObject is the view's tag; score is the number of filled stars, 1 to 5. */
        void onRating(Object bindObject, int score);
    }

    static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFFFA200;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    /**
     * One paint and one path are reused for every star on every draw. buildStar resets the path
     * before each star, so nothing from the previous star remains.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int defaultStarSize;
    private final int defaultSpacing;
    private OnRatingListener onRatingListener;
    private int starCount;
    /** The filled part drawn now, which runs up to starCount when setStar animates. */
    private float shownStars;
    private ValueAnimator animator;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels: at density 2 this is 24*2+0.5 = 48.5, cast to 48, and the
        // spacing below becomes 16.
        defaultStarSize = (int) (24 * density + 0.5f);
        defaultSpacing = (int) (8 * density + 0.5f);
        // This runs after the superclass has read the attributes, so it overrides any clickable
        // value set in XML. A display-only bar needs setClickable(false) called in code.
        setClickable(true);
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /** The number of filled stars, 0 to 5. */
    public int getStarCount() {
        return starCount;
    }

    /** Fills count stars (kept within 0 to 5), growing them one by one when animate is true. */
    public void setStar(int count, boolean animate) {
        starCount = Math.max(0, Math.min(STAR_COUNT, count));
        // A running animation is stopped first so that its update listener cannot overwrite
        // shownStars after this call.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && starCount > 0) {
            animator = ValueAnimator.ofFloat(0f, starCount);
            // The duration is 120 ms per star, so three stars grow from 0 to 3 over 360 ms. A
            // count of 0 never animates and takes the else branch.
            animator.setDuration(120L * starCount);
            animator.addUpdateListener(animation -> {
                shownStars = (Float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownStars = starCount;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with no padding the wanted size is 5*48 + 4*16 = 304 by 48. resolveSize
        // keeps it within an AT_MOST limit and takes the given size for EXACTLY.
        int wantedWidth = STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * defaultSpacing
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    private float starSize() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The star side is the smaller of the content height and the width left per star after the
        // four default gaps. At 304 by 48 that is (304-64)/5 = 48, and it is 0 when padding leaves
        // no room.
        float byWidth = (w - (STAR_COUNT - 1) * (float) defaultSpacing) / STAR_COUNT;
        return Math.max(0f, Math.min(h, byWidth));
    }

    /** The distance from one star's left edge to the next one's. */
    private float cellWidth() {
        // Cells ignore defaultSpacing, so extra width spreads evenly. A 304 px content width gives
        // cells of 60.8, and each 48 px star sits 6.4 px in from its cell edge.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) return;
        float cell = cellWidth();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2f;
            buildStar(left, top, size);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // This is the fraction of star i to fill. With shownStars 2.5, stars 0 and 1 get 1,
            // star 2 gets 0.5, and stars 3 and 4 get 0, so an animation fills each star left to
            // right.
            float fill = Math.max(0f, Math.min(1f, shownStars - i));
            if (fill > 0f) {
                // The clip is saved and restored per star so it does not cut off the stars drawn
                // after this one.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten points at 36 degree steps, starting straight up at minus 90 degrees and alternating
        // the outer and inner radius, make the five-pointed outline.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A bar that is not clickable or is disabled returns false, so the touch goes to the views
        // behind it and the rating never changes by touch.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // This keeps a scrolling parent from taking over the gesture, so the user can
                // slide across the stars.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                int count = starAt(event.getX());
                // Only a changed count redraws. setStar with false also stops an animation that is
                // still running.
                if (count != starCount) {
                    setStar(count, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The listener is called only on release, with the clamped count. A cancelled
                // gesture keeps the stars reached so far but reports nothing.
                setStar(starAt(event.getX()), false);
                if (onRatingListener != null) {
                    onRatingListener.onRating(getTag(), starCount);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** The star under x, counted from 1; a touch left of the first star still counts as 1. */
    private int starAt(float x) {
        float cell = cellWidth();
        // Before layout the width is 0, so the current count is returned unchanged.
        if (cell <= 0) return starCount;
        // Example: with cell 60.8, no padding and x 130, (int) 2.13 + 1 gives 3. For x -10 the
        // quotient -0.16 truncates toward zero to 0, giving 1, and the clamp covers any x further
        // left or past the last star.
        int index = (int) ((x - getPaddingLeft()) / cell) + 1;
        return Math.max(1, Math.min(STAR_COUNT, index));
    }
}
