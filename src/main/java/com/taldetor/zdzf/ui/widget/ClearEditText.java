/*
 * Puts a clear icon in the right compound-drawable slot while the field has focus and text, and
 * treats an ACTION_UP over that icon as a request to empty the field. Visibility is recomputed in
 * two places, onFocusChanged and ClearWatcher.onTextChanged. Both go through setClearIconVisible,
 * which leaves the left, top and bottom drawables unchanged. hasFocus mirrors the focus state so
 * the watcher can read it.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taldetor.zdzf.R;

/**
 * An edit field with a clear button at its right end, shown while the field has focus and text;
 * tapping the button empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A right drawable set in XML becomes the icon; otherwise the default resource is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.drawable.clear_edit_text_icon);
        }
        // setCompoundDrawables uses the bounds already on a drawable, so the icon is given its
        // intrinsic size here first.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Starts hidden, because hasFocus is still false at this point.
        setClearIconVisible(false);
        addTextChangedListener(new ClearWatcher());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tests the current right drawable, so taps in that area do nothing while the icon is
        // hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight includes the drawable and the padding around it, so the hit
            // area runs from the icon's left edge to the inner edge of the right padding.
            int right = getWidth() - getTotalPaddingRight();
            if (event.getX() > right && event.getX() < getWidth() - getPaddingRight()) {
                // Emptying the text triggers ClearWatcher, which hides the icon. Returning true
                // keeps EditText's own handling of this tap from running.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    private class ClearWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses hasFocus, so text set while the field is unfocused leaves the icon hidden.
            setClearIconVisible(hasFocus && s.length() > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
