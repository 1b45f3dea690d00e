/*
 * Shows a block of text collapsed to a line limit, with a tappable row beneath it that expands or
 * collapses the text. The constructor first builds the child views, then applies the styled
 * colour, size and line limit to the text view, and last installs a click handler on the whole
 * widget. A tap animates the text view's height between maxLine lines and its full line count.
 * Over the same 350 ms it rotates the arrow image by 180 degrees. Whether the expand row shows is
 * decided on a posted Runnable, because line counts are only valid after layout.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class LxMoreTextView extends LinearLayout {

    /**
     * The arrow rotation and the height animation both use this value, so they finish together.
     */
    private static final int DURATION_MILLIS = 350;
    public int defaultTextColor = 0xFF000000;
    public int defaultTextSize = 12;
    public int defaultLine = 2;
    private int padding = 0;

    protected TextView contentView;
    protected LinearLayout expandView;
    protected ImageView expandImage;
    protected TextView mTxtExpand;
    protected int maxLine;
    protected String text;
    protected float textSize;
    protected int textColor;
    private View.OnClickListener mOnClickListener;

    public LxMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces the field default with 15dp converted to pixels, because getDimensionPixelSize
        // and the COMPLEX_UNIT_PX call in bindTextView both work in pixels.
        defaultTextSize = ScreenHelper.dip2px(context, 15f);
        // Converted to pixels and used as the top and bottom margin of the expand row.
        padding = ScreenHelper.dip2px(context,14f);
        // Must run before initWithAttrs, which reads contentView and passes values to
        // bindTextView.
        initalize();
        initWithAttrs(context, attrs);
        bindListener();
    }

    protected void initWithAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MoreTextStyle);
        // attribute indices within MoreTextStyle: 1 = text color, 2 = text size, 3 = max lines
        int textColor = typedArray.getColor(1, defaultTextColor);
        // Both values are kept in fields because the text watcher and the click handler read
        // maxLine later.
        textSize = typedArray.getDimensionPixelSize(2, defaultTextSize);
        maxLine = typedArray.getInt(3, defaultLine);
        text = contentView.getText().toString();
        bindTextView(textColor, textSize, maxLine, text);
        typedArray.recycle();
    }

    protected void initalize() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.RIGHT);
        contentView = new TextView(getContext());
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // collapse to maxLine lines when the text is long enough
                if (contentView.getLineCount() >= maxLine) {
                    // Example: a line height of 40 px with maxLine 2 fixes the height at 80 px,
                    // while text with fewer lines keeps its wrap-content height.
                    contentView.setHeight(contentView.getLineHeight()
                            * maxLine);
                }
            }
        });
        addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with a null parent, so llp below supplies its layout params.
        expandView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_lx_expand, null);

        expandImage = (ImageView) expandView.findViewById(R.id.expand_image);
        mTxtExpand = (TextView) expandView.findViewById(R.id.expand_text);
        mTxtExpand.setTextColor(getResources().getColor(R.color.house_detail_8ea2b4));
        LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.CENTER;
        // Places padding pixels above and below the expand row, and CENTER gravity centres this
        // child horizontally even though the container's gravity is RIGHT.
        llp.setMargins(0,padding,0,padding);
        addView(expandView, llp);
    }

    protected void bindTextView(int color, float size, final int line, String text) {
        contentView.setTextColor(color);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        contentView.setLineSpacing(0, 1.2f);
        contentView.setText(text);
        // The row appears only when the text needs more than line lines; at exactly line lines it
        // stays hidden.
        post(new Runnable() {
            @Override
            public void run() {
                expandView.setVisibility(contentView.getLineCount() > line ? VISIBLE : GONE);
            }
        });
    }
    /**
     * The listener runs inside the widget's own click handler just before each toggle, and is not
     * called for taps that are ignored.
     */
    public void setOnclick(OnClickListener listener){
        this.mOnClickListener = listener;
    }

    protected void bindListener() {
        setOnClickListener(new OnClickListener() {

            // This flag belongs to the anonymous listener and starts false, so the first accepted
            // tap expands the text.
            boolean isExpand;
            @Override
            public void onClick(final View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Taps are ignored when the text has fewer than maxLine lines; the trace exit
                // still runs, so enter and exit stay paired.
                if (contentView.getLineCount() < maxLine) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if(mOnClickListener != null){
                    mOnClickListener.onClick(view);
                }
                isExpand = !isExpand;
                // Cancels any running height animation so that startValue is read from the height
                // it had reached.
                contentView.clearAnimation();
                final int startValue = contentView.getHeight();
                final int delta;
                RotateAnimation directionAnimation;
                if (isExpand) {
                    // Example: line height 40, 5 lines and a current height of 80 give delta 120,
                    // so the text grows to 200. Collapsing from 200 with maxLine 2 gives 80 - 200
                    // = -120.
                    delta = contentView.getLineHeight() * contentView.getLineCount() - startValue;
                    directionAnimation = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }else{
                    delta = contentView.getLineHeight() * maxLine - startValue;
                    directionAnimation = new RotateAnimation(180, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }

                directionAnimation.setDuration(DURATION_MILLIS);
                // Keeps the arrow at its final angle after the rotation ends.
                directionAnimation.setFillAfter(true);
                expandImage.startAnimation(directionAnimation);
                // The label shows the collapse text while expanded and the view-all text while
                // collapsed.
                mTxtExpand.setText(isExpand ? "收起" : "查看全部");
                mTxtExpand.setTextColor(getResources().getColor(R.color.house_detail_8ea2b4));

                final Animation animation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // Sets the height each frame by linear interpolation; in the example
                        // above, interpolatedTime 0.5 gives 80 + 60 = 140.
                        contentView.setHeight((int) (startValue + delta * interpolatedTime));
                    }
                };
                animation.setDuration(DURATION_MILLIS);

                contentView.startAnimation(animation);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Returns the inner text view itself, so text set directly on it passes through the text
     * watcher but not through setText's visibility update.
     */
    public TextView getTextView() {
        return contentView;
    }

    public void setText(CharSequence charSequence){
        contentView.setText(charSequence);
        // Compares against maxLine on a posted Runnable, since the line count is only known
        // after layout.
        post(new Runnable() {
            @Override
            public void run() {
                expandView.setVisibility(contentView.getLineCount() > maxLine ? VISIBLE : GONE);
            }
        });
    }

}
