/*
 * Keeps a placeholder character as the last character of an EditText and draws the unit text in
 * its place. A TextWatcher rebuilds the text after each edit: it moves the placeholder back to the
 * end, trims the text to maxLength and puts the cursor before the unit. getTextExcludeUnit returns
 * the typed value without the placeholder.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import com.taldetor.zdzf.R;

/**
 * 可手动设置单位的自定义edittext
 */

public class UnitEditText extends AppCompatEditText {


   /**
    *单位占位符
     */
    public final static String unitPlaceholder = "✌";

     /**
     *单位文字
     */
    private String unitText;
    /**
     * 总共输入的最大长度
     */
    private int maxLength = 0;


    public UnitEditText(Context context) {
        this(context, null);
    }

    public UnitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusableInTouchMode(true);
        setCursorVisible(true);
        setFocusable(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitEditText);
        // index 1: unit text, index 0: maximum length
        unitText = typedArray.getString(1);
        // When the attribute is missing the limit is Integer.MAX_VALUE, which replaces the field's
        // initial 0.
        maxLength = typedArray.getInteger(0, Integer.MAX_VALUE);
        typedArray.recycle();


        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(unitPlaceholder) || TextUtils.isEmpty(s)) {
                    return;
                }
                String tmpText = s.toString();

                // If only the placeholder is left, the user has deleted everything, so the text is
                // cleared and the unit disappears with it.
                if (s.toString().equals(unitPlaceholder)) {
                    tmpText = "";
                } else {
                    if (!s.toString().endsWith(unitPlaceholder)) {
                        // Text typed after the placeholder is moved in front of it. For example,
                        // "12✌3" becomes "123✌".
                        tmpText = s.toString().replace(unitPlaceholder, "") + unitPlaceholder;
                    }
                }
                // The text is rewritten only when it changed or is too long. The setText below
                // calls this listener again, but then the text already ends with the placeholder
                // and fits, so the second pass stops here.
                if (!s.toString().equals(tmpText.toString()) || tmpText.length() > maxLength) {
                    if (!TextUtils.isEmpty(tmpText)) {
                        if (maxLength == tmpText.length()) {
                            // Set on the view, so the limit carries over to the text setText makes below.
                            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength + 1)});
                        } else if (maxLength < tmpText.length()) {
                            // When over the limit the typed characters are cut to fit and the
                            // placeholder is put back in last place.
                            tmpText = tmpText.substring(0, Math.max(0, maxLength - unitPlaceholder.length()))
                                    + unitPlaceholder;
                        }
                        SpannableString spannableString = new SpannableString(tmpText.toString());
                        UnitSpan unitSpan = new UnitSpan(unitText);
                        // The span covers only the final placeholder character, so only that
                        // character is drawn as the unit text.
                        spannableString.setSpan(unitSpan, tmpText.length() - 1, tmpText.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        setText(spannableString);
                        // The cursor goes just before the placeholder, so the next character is
                        // typed in front of the unit.
                        if (!TextUtils.isEmpty(tmpText) && getText().length() >= tmpText.length() - 1) {
                            setSelection(tmpText.length() - 1);
                        }
                    } else {
                        // This re-entry sees empty text and returns at the first check.
                        setText(tmpText);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setUnitText(String unit){
        unitText=unit;
    }
    public String getUnitText(){
        return unitText;
    }

    /**
     * 获取的字符串 不包含占位符
     *
     * @return
     */
    public Editable getTextExcludeUnit() {

        Editable editable = super.getText();
        if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(unitPlaceholder) || !editable.toString().endsWith
                (unitPlaceholder)) {
            return editable;
        }
        // Drops exactly the trailing placeholder, for example "25✌" becomes "25". Text that does
        // not end with it is returned unchanged.
        editable = (Editable) editable.subSequence(0, editable.length() - unitPlaceholder.length());

        return editable;
    }

    /**
     * Replaces the placeholder's width and drawing with the unit string.
     */
    public static class UnitSpan extends ReplacementSpan {

        private String mText;

        public UnitSpan(String text) {
            if (!TextUtils.isEmpty(text)) {
                mText = text;
            }
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reports the unit text's measured width, so the layout leaves room for the whole unit
            // rather than a single character.
            return (int) paint.measureText(mText, 0, mText.length());
        }


        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            float f1 = paint.measureText(mText, 0, mText.length()) / 2;
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            // With centre alignment, drawing at x plus half the width places the text between x
            // and x plus its width.
            canvas.drawText(mText, f1 + x, y, paint);
        }
    }
}
