/*
 * Draws a centred row of dots that follows a ViewPager. setViewPager moves a page listener and an
 * adapter data observer from the old pager to the new one, and both keep count and current up to
 * date. onMeasure sizes the row from count, and onDraw lays the dots out left to right.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled in the accent
 * colour and the others grey.
 */
public class CircleIndicator extends View {

    private static final int SELECTED_COLOR = 0xFFFF7A1A;
    private static final int NORMAL_COLOR = 0x99FFFFFF;
    private static final int NORMAL_STROKE = 0xFFCCCCCC;

    /**
     * A single Paint is shared by every circle, so each branch in onDraw sets its own style and
     * colour first.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final int spacing;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private int count;
    private int current;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Only a redraw is needed here, because the number of dots, and so the size, stays the
            // same.
            current = position;
            invalidate();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // This rounds dp to pixels. At density 1.5, radius is (int)(4.5+0.5)=5 and spacing is
        // (int)(12+0.5)=12.
        radius = (int) (3 * density + 0.5f);
        spacing = (int) (8 * density + 0.5f);
    }

    /** Follows the pager: one dot per page of its adapter, the current page's dot marked. */
    public void setViewPager(ViewPager viewPager) {
        // The old pager and adapter are unhooked first, so a replaced pager no longer moves or
        // recounts this view.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewPager = viewPager;
        // The adapter is read once, here. An adapter set on the pager later is neither counted nor
        // observed until setViewPager is called again.
        adapter = viewPager == null ? null : viewPager.getAdapter();
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        updateCount();
    }

    private void updateCount() {
        count = adapter == null ? 0 : adapter.getCount();
        // current is read again from the pager, because a change in the data can move the current
        // item.
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        // requestLayout is needed because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Math.max keeps count 0 from adding a negative spacing term, so an empty pager measures
        // as padding alone.
        int width = count * radius * 2 + Math.max(0, count - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int height = radius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) return;
        // From here on count is at least 1. With radius 6, spacing 16 and count 3, total is
        // 3*12+2*16=68.
        float total = count * radius * 2 + (count - 1) * spacing;
        // The row is centred over the full width, so padding affects only the measured size. With
        // width 200 and the numbers above, the centres fall at 72, 100 and 128.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // If current is outside 0..count-1, no dot is filled.
            if (i == current) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(SELECTED_COLOR);
                canvas.drawCircle(x, y, radius, paint);
            } else {
                // An unselected dot is drawn twice: a translucent fill, then a 1px grey ring on
                // top of it.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(NORMAL_COLOR);
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(NORMAL_STROKE);
                canvas.drawCircle(x, y, radius, paint);
            }
            // Each step moves one diameter plus the gap, for example 12+16=28.
            x += radius * 2 + spacing;
        }
    }
}
