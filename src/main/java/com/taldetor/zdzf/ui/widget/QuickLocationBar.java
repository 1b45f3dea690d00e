/*
 * Splits its height into one equal cell per entry of LETTERS, draws each letter centred in its
 * cell, and maps a touch's y to the cell under it. touchedIndex holds the current cell between
 * events. It drives the highlight colour in onDraw and makes sure the listener and text dialog are
 * updated only when the finger enters a new cell. Lifting or cancelling resets it, so touching the
 * same letter again is reported anew.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index at the side of the city list: "#" and A to Z top to bottom. Touching or
 * sliding over a letter tells the OnTouchLetterChangedListener, and shows the letter in the
 * text dialog (when one is set) until the finger lifts.
 */
public class QuickLocationBar extends View {

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letter);
    }

    /**
     * 27 entries, '#' first; the touch mapping and the cell height both follow this array's
     * length.
     */
    static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangedListener onTouchLetterChangedListener;
    private TextView textDialog;
    /**
     * -1 means no finger is down; it matches no letter, so nothing is highlighted.
     */
    private int touchedIndex = -1;

    public QuickLocationBar(Context context) {
        this(context, null);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickLocationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener listener) {
        this.onTouchLetterChangedListener = listener;
    }

    /** A view that shows the touched letter large while the finger is down. */
    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A height of 540 gives 20 px cells.
        float cell = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Puts the text's vertical centre on the cell's centre. Ascent is negative, so (ascent +
        // descent) / 2 is how far the text centre sits above the baseline.
        float baseline = cell / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? 0xFFFF7A1A : 0xFF666666);
            canvas.drawText(LETTERS[i], getWidth() / 2f, i * cell + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a cell: at height 540, y=110 gives 110/540*27 = 5.5, truncated to 5, which
        // is "E".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A finger dragged above or below the bar still maps to '#' or 'Z' and stays inside the
        // array.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moving within one cell fires nothing and does not redraw.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (onTouchLetterChangedListener != null) {
                        onTouchLetterChangedListener.touchLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Consuming DOWN keeps the MOVE and UP events of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The highlight and the dialog clear when the finger lifts or the gesture is
                // cancelled.
                touchedIndex = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        // Other actions, such as a second pointer, get View's default handling.
        return super.onTouchEvent(event);
    }
}
