/*
 * Draws a vertical wheel of adapter items and keeps its scroll position in one float, offset.
 * Drags change offset directly through the GestureDetector, and flings run a Scroller that
 * computeScroll turns into offset changes. When a gesture ends or the scroller stops, settle snaps
 * to the nearest whole item, and select makes that item current and notifies the listener. In
 * cyclic mode offset has no bounds and indexes wrap through normalize; otherwise clampOffset keeps
 * offset between the first and the last item.
 */
package com.taldetor.zdzf.ui.widget.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.taldetor.zdzf.ui.widget.pickerview.adapter.WheelAdapter;
import com.taldetor.zdzf.ui.widget.pickerview.listener.OnItemSelectedListener;

/**
 * A wheel of items (from a WheelAdapter) the user drags or flings; it settles with one item in
 * the middle between two lines, the selected one, and then tells its OnItemSelectedListener.
 * A cyclic wheel runs round from the last item to the first.
 */
public class WheelView extends View {

    /**
     * Rows in the measured height. onDraw draws one extra row on each side, so partly scrolled
     * rows at the edges still appear.
     */
    static final int VISIBLE_ITEMS = 7;
    private static final int CENTER_COLOR = 0xFF2A2A2A;
    private static final int OUTER_COLOR = 0xFFA8A8A8;
    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean cyclic = true;
    /**
     * Row height in pixels, 2.2 times the text size; set by setTextSize.
     */
    private float itemHeight;
    /** The scroll position in pixels: item i is in the middle at i * itemHeight. */
    private float offset;
    /**
     * The last Scroller y that computeScroll saw. The scroller counts from 0, so only the change
     * since the previous frame is added to offset.
     */
    private int lastScrollerY;
    /**
     * Always an index already normalized into the items, or 0 when there are none.
     */
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        gestureDetector.setIsLongpressEnabled(false);
        dividerPaint.setColor(DIVIDER_COLOR);
        outerPaint.setColor(OUTER_COLOR);
        centerPaint.setColor(CENTER_COLOR);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        // Also sets itemHeight, which measuring and every offset depend on.
        setTextSize(18f);
    }

    /** The text size of the items, in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        // e.g. 18sp at a scale of 2 gives 36px text and 79.2px rows.
        itemHeight = px * 2.2f;
        // Keeps the same item in the middle after the row height changes.
        offset = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter always starts at its first item.
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** A unit drawn after the middle item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Puts item index in the middle at once (kept within the items); tells no listener. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        int count = itemCount();
        // e.g. with 10 items, index 12 gives 9, -3 gives 0, and no items gives 0.
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        offset = selectedItem * itemHeight;
        invalidate();
    }

    /** The item in the middle. */
    public int getCurrentItem() {
        return selectedItem;
    }

    private int normalize(int index) {
        int count = itemCount();
        if (count == 0) return 0;
        if (cyclic) {
            // Java's % keeps the sign, so -1 % 10 is -1, which is then corrected to 9.
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float clampOffset(float value) {
        // Cyclic offsets have no bounds and may go negative or past the last item; normalize maps
        // them back.
        if (cyclic) return value;
        // e.g. 10 items of 80px give a largest offset of 720.
        float max = Math.max(0, itemCount() - 1) * itemHeight;
        return Math.max(0f, Math.min(max, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits seven rows plus padding; the width comes from the parent's spec unless
        // that leaves it free, in which case the suggested minimum is used.
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two dividers mark the top and bottom of the middle row; they are drawn even when
        // there are no items.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        if (count == 0) return;
        // base is the item nearest the middle and shift the pixels left over. E.g. itemHeight 80
        // and offset 250 give base 3 and shift 10, so every row is drawn 10px above its slot.
        int base = Math.round(offset / itemHeight);
        float shift = offset - base * itemHeight;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Centres the text vertically on y using the font's ascent and descent.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        // half is 4, so nine rows, -4 to 4, are drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = base + i;
            // A non-cyclic wheel leaves the slots past either end blank.
            if (!cyclic && (index < 0 || index >= count)) continue;
            Object item = adapter.getItem(normalize(index));
            String text = item == null ? "" : item.toString();
            float y = centerY + i * itemHeight - shift;
            // Only the slot nearest the middle gets the dark paint and the label, even while the
            // wheel is between items.
            boolean center = i == 0;
            if (center && label != null) {
                text = text + label;
            }
            canvas.drawText(text, centerX, y + baseline, center ? centerPaint : outerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches are not consumed, so the parent receives them.
        if (itemCount() == 0) return false;
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If the finger lifts without a fling, the scroller is already finished and the wheel
        // settles at once. After a fling, onFling has just started the scroller, so computeScroll
        // settles when it stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over the drag once a touch starts on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // ACTION_UP is consumed even if the detector did not handle it.
        return handled || action == MotionEvent.ACTION_UP;
    }

    /** Scrolls to the nearest item; when it is there, it becomes the selected one. */
    private void settle() {
        // e.g. offset 250 and itemHeight 80 give target 3, targetOffset 240 and dy -10, which
        // becomes a 200 ms scroll back.
        int target = Math.round(offset / itemHeight);
        float targetOffset = clampOffset(target * itemHeight);
        int dy = Math.round(targetOffset - offset);
        // If the wheel is already in place, the item is selected now. Otherwise the snap scroll
        // runs, and when it ends computeScroll calls settle again, which then takes this branch.
        if (dy == 0) {
            offset = targetOffset;
            // select gets the raw target, which can be out of range on a cyclic wheel.
            select(target);
        } else {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, dy, 200);
            postInvalidateOnAnimation();
        }
    }

    private void select(int rawIndex) {
        int index = normalize(rawIndex);
        if (cyclic) {
            // Brings a cyclic offset back into range so it doesn't keep growing, e.g. target 12 of
            // 10 items gives index 2 and offset 2 * itemHeight.
            offset = index * itemHeight;
        }
        selectedItem = index;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    public void computeScroll() {
        // Adds each frame's scroller change to offset, clamped to the items; when the scroller
        // finishes, settle either selects or starts the short snap scroll.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            offset = clampOffset(offset + (y - lastScrollerY));
            lastScrollerY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops a running fling or snap, so the finger takes over from the current
            // offset.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous position minus the current one, so dragging up raises
            // offset and moves to later items.
            offset = clampOffset(offset + distanceY);
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollerY = 0;
            // The bounds are relative to the scroller's start at 0, so a non-cyclic wheel's limits
            // are the distances to the first and last item. E.g. offset 240 with 10 items of 80px
            // gives min -240 and max 480. A cyclic wheel uses half the int range, so adding the
            // start cannot overflow.
            int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((itemCount() - 1) * itemHeight - offset);
            int min = cyclic ? Integer.MIN_VALUE / 2 : (int) -offset;
            // velocityY is negated for the same reason distanceY raises offset in onScroll.
            scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, min, max);
            postInvalidateOnAnimation();
            return true;
        }
    }
}
