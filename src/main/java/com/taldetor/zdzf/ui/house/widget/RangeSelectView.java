/*
 * Draws a horizontal scale of at least three numeric graduations, each labelled with its value
 * plus an optional unit, and a draggable indicator image whose caption comes from a
 * TextShowListener. onMeasure fixes the vertical layout, and onSizeChanged turns the graduation
 * values into evenly spaced x positions in graduationLineX. Until that first size pass, a
 * requested start value is parked in preSetStartNum; afterwards it is applied straight away
 * through computeStart. Touch drags move indicatorCenterX, which onIndicatorPositionChanged maps
 * back to a graduation segment and a ratio inside it. onDraw paints the selected band left of the
 * indicator, the unselected band right of it, then the labels, the indicator and its caption.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:范围选择
 */
public class RangeSelectView extends View {

    private static final String TAG = "RangeSelectView";

    //指示器文字与指示器的距离
    private int indicatorSpace = 20;

    /**
     * 刻度文字 画笔
     */
    private TextPaint mTextPaint;

    /**
     * Starts empty so drawText can measure and draw before any listener has produced a caption.
     */
    private String mIndicatorText = "";

    private String mUnit;

    /**
     * 指示器 画笔
     */
    private TextPaint mIndicatorPaint;

    /**
     * 刻度线 所用的画笔
     */
    private Paint mLinePaint;

    /**
     * 未选中部分刻度线的画笔
     */
    private Paint mLineGrayPaint;

    /**
     * 刻度线绘制工具
     */
    private GraduationBackgroundDrawer graduationBackgroundDrawer;

    private GraduationBackgroundDrawer graduationGrayBackgroundDrawer;

    /**
     * 界定指示器范围的Region对象
     */
    private Region mIndicatorRegion = new Region();

    /**
     * 指示器
     */
    private Drawable mIndicatorDrawable;

    /**
     * 刻度线
     */
    private Drawable mGraduationBackground;
    /**
     * 刻度线
     */
    private Drawable mGraduationGrayBackground;

    private TextShowListener mTextShowListener;

    private int mIndicatorWidth;

    //指示器的文字Y坐标
    private int mIndicatorTextY;

    //刻度线的区域
    private int graduationLeft;
    private int graduationTop;
    private int graduationBottom;
    private int graduationRight;

    //第一条刻度线左冗余
    private int startGraduationOffset;
    //最后一条刻度线右冗余
    private int endGraduationOffset;
    //第一条刻度线X坐标
    private int startGraduationX;
    //最后一条刻度线X坐标
    private int endGraduationX;
    /**
     * Moves the top edge of the graduation band up from the indicator's vertical middle; onMeasure
     * keeps the edge from going above the indicator's top.
     */
    private int mLineOneOffset;
    /**
     * Moves the bottom edge of the graduation band down from the indicator's vertical middle;
     * onMeasure keeps the edge from going below the indicator's bottom.
     */
    private int mLineTwoOffset;
    private float graduationPercentage;
    private int graduationColor;

    //指示器中心点
    private int indicatorCenterX;
    /**
     * Used as the top edge of the indicator drawable, not its middle: it equals indicatorSpace
     * plus the caption text height.
     */
    private int indicatorCenterY;

    //刻度
    private int[] graduations;
    private int textSpace;
    /**
     * Pixel x of each graduation, in the same order as graduations; stays null until onSizeChanged
     * runs with graduations set.
     */
    private int[] graduationLineX;
    /**
     * Becomes true on the first onSizeChanged that builds graduationLineX; from then on start
     * values are applied at once instead of being stored.
     */
    private boolean isSizeConfirmed;
    /**
     * -1 means no start value is pending, and onSizeChanged then places the indicator on the first
     * graduation.
     */
    private int preSetStartNum = -1;

    public RangeSelectView(Context context) {
        this(context, null);
    }

    public RangeSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public String getUnit() {
        return mUnit;
    }

    /**
     * Arrays of fewer than three values are ignored. If a size is already known, onSizeChanged is
     * re-run with the current size so graduationLineX matches the new array. Because
     * isSizeConfirmed is already true, the indicator position is left as it was.
     */
    public void setGraduations(int[] graduations) {
        if (graduations != null && graduations.length > 2) {//最少3个刻度
            this.graduations = graduations;
            if (isSizeConfirmed) {
                onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            }
            requestLayout();
        }
    }

    /**
     * Uses the first run of digits in the text as the start value, so "120m²" gives 120. With no
     * digits, or fewer than three graduations, the value stays -1. A digit run too long for an int
     * makes Integer.valueOf throw NumberFormatException.
     */
    public void setBuiltSelectedNum(String builtArea) {
        int startNum = -1;
        if (graduations != null && graduations.length > 2) {
            Matcher matcher = Pattern.compile("\\d+").matcher(builtArea);
            if (matcher.find()) {
                String area = matcher.group();
                startNum = Integer.valueOf(area);
            }
        }
        if (isSizeConfirmed) {
            computeStart(startNum);
            invalidate();
        } else {
            preSetStartNum = startNum;
        }
    }

    /**
     * Only stores the value. It takes effect solely at the first onSizeChanged; calls made after
     * that have no visible effect.
     */
    public void setMiddleSelectedNum(int selectedNum){
        preSetStartNum = selectedNum;
    }

    /**
     * Converts a numeric value into indicatorCenterX and refreshes the caption. Below the first
     * graduation, the indicator sits halfway between x 0 and the first line. At or past the last
     * graduation, it sits halfway between the last line and the view's right edge. Otherwise it is
     * interpolated linearly inside the matching segment. Example: values {0,70,150,200} at x
     * {100,200,300,400} and startNum 110. Segment 0 fails because 110 is not below 70, segment 1
     * matches with percent 40/80 = 0.5, so the centre is 200 + 100*0.5 + 0.5, which truncates to
     * 250.
     */
    private void computeStart(int startNum) {
        if (startNum < graduations[0]) {//小于第一个
            indicatorCenterX = graduationLineX[0] >> 1;
            if (mTextShowListener != null) {
                mIndicatorText = mTextShowListener.onRangeChanged(-1, graduations[0], 0);
                invalidate();
            }
        } else {
            for (int i = 0; i < graduations.length; i++) {
                if (i == graduations.length - 1) {//最后一个
                    int len = getWidth() - graduationLineX[i];
                    indicatorCenterX = graduationLineX[i] + (len >> 1);
                    if (mTextShowListener != null) {
                        mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], -1, 0);
                    }
                } else {
                    // Value span of the segment from graduation i to i+1; the first segment whose
                    // span exceeds startNum minus its lower value is the one containing startNum.
                    int dateDivide = graduations[i + 1] - graduations[i];
                    int width = startNum - graduations[i];
                    if (startNum - graduations[i] < dateDivide) {
                        int lengthDivide = graduationLineX[i + 1] - graduationLineX[i];
                        float percent = (float) width / dateDivide;
                        indicatorCenterX = (int) (graduationLineX[i] + lengthDivide * percent
                                + 0.5);
                        if (mTextShowListener != null) {
                            mIndicatorText = mTextShowListener.onRangeChanged(graduations[i],
                                    graduations[i + 1], percent);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reads the styled attributes, builds the paints and picks a drawer for each band: a custom
     * drawable when one is given, otherwise two plain lines. The indicator drawable is mandatory,
     * and its intrinsic width is cached for layout and hit testing.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeSelectView);
        int textSize = array.getDimensionPixelOffset(R.styleable.RangeSelectView_graduationTextSize, ScreenHelper.sp2px(context, 13));
        int textColor = array.getColor(R.styleable.RangeSelectView_graduationTextColor, 0xffdddddd);

        int indicatorTextSize = array.getDimensionPixelOffset(R.styleable.RangeSelectView_indicatorTextSize, ScreenHelper.sp2px(context, 15));
        int indicatorColor = array.getColor(R.styleable.RangeSelectView_indicatorTextColor, 0xfffa5b03);

        textSpace = array.getDimensionPixelOffset(R.styleable.RangeSelectView_graduationSpace, 0);
        indicatorSpace = array.getDimensionPixelOffset(R.styleable.RangeSelectView_indicatorSpace, ScreenHelper.dip2px(context, 3));
        startGraduationOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_startGraduationOffset, 0);
        endGraduationOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_endGraduationOffset, 0);
        mLineOneOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_lineOneOffset, 0);
        mLineTwoOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_lineTwoOffset, 0);
        graduationPercentage = array.getFloat(R.styleable.RangeSelectView_graduationPercentage, 0.5f);

        mIndicatorDrawable = array.getDrawable(R.styleable.RangeSelectView_indicatorDrawable);

        mGraduationBackground = array.getDrawable(R.styleable.RangeSelectView_lineGraduation);
        mGraduationGrayBackground = array.getDrawable(R.styleable.RangeSelectView_lineNoGraduation);
        graduationColor = array.getColor(R.styleable.RangeSelectView_lineGraduationColor, 0xffe6e6e6);
        mUnit = array.getString(R.styleable.RangeSelectView_rangeUnit);
        // All attribute values are copied into fields or locals before the TypedArray is recycled,
        // since it cannot be read afterwards.
        array.recycle();
        if (graduationPercentage > 1 && graduationPercentage < 0) {
            graduationPercentage = 0.5f;
        }
        mTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.STROKE);

        mIndicatorPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setTextSize(indicatorTextSize);
        mIndicatorPaint.setColor(indicatorColor);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(graduationColor);

        mLineGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineGrayPaint.setStrokeWidth(1);
        mLineGrayPaint.setColor(0xffe6e6e6);

        if (mGraduationBackground == null) {
            graduationBackgroundDrawer = new LineDrawer();
        } else {
            graduationBackgroundDrawer = new DrawableDrawer(mGraduationBackground);
        }
        if (mIndicatorDrawable == null) {
            throw new RuntimeException("RangeSelectView 必须设置指示器图片");
        }
        if (mGraduationGrayBackground == null) {
            graduationGrayBackgroundDrawer = new GrayLineDrawer();
        } else {
            graduationGrayBackgroundDrawer = new DrawableDrawer(mGraduationGrayBackground);
        }

        mIndicatorWidth = mIndicatorDrawable.getIntrinsicWidth();

        // Gives the layout editor sample values so the scale is drawn in preview, where no caller
        // sets graduations.
        if (isInEditMode()) {
            graduations = new int[]{0, 70, 150, 200};
        }
    }

    public void setTextShowListener(TextShowListener textShowListener) {
        mTextShowListener = textShowListener;
    }

    public void setUnit(String unit) {
        mUnit = unit;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (graduations == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int suggestWidth = MeasureSpec.getSize(widthMeasureSpec);
            int suggestHeight = MeasureSpec.getSize(heightMeasureSpec);
            //默认宽度
            int width = 200;
            //padding值
            int height = getPaddingTop() + getPaddingBottom();

            int indicatorWidth = mIndicatorWidth;
            int indicatorHeight = mIndicatorDrawable.getIntrinsicHeight();

            Paint.FontMetrics fontMetrics = mIndicatorPaint.getFontMetrics();
            //指示器文字高度
            float indicatorTextHeight = fontMetrics.bottom - fontMetrics.top;
            height += indicatorTextHeight;
            //指示器高度
            int indicatorSpaceTotal = indicatorHeight + indicatorSpace;
            height += indicatorSpaceTotal;

            //刻度文字高度
            Paint.FontMetrics textPaintFontMetrics = mTextPaint.getFontMetrics();
            float graduationTextSpace = textPaintFontMetrics.bottom - textPaintFontMetrics.top
                    + textSpace;
            height += graduationTextSpace;

            //指示器文字纵坐标
            mIndicatorTextY = (int) (fontMetrics.descent - fontMetrics.top + getPaddingTop());

            //指示器绘制Y坐标
            indicatorCenterY = (int) (indicatorSpace + indicatorTextHeight);
            //刻度线区域
            graduationLeft = getPaddingLeft() + (indicatorWidth >> 3);

            graduationTop = indicatorCenterY + (indicatorHeight / 2) - mLineOneOffset;
            if (graduationTop < indicatorCenterY) {
                graduationTop = indicatorCenterY;
            }
            graduationBottom = indicatorCenterY + (indicatorHeight / 2) + mLineTwoOffset;
            if (graduationBottom > indicatorCenterY + indicatorHeight) {
                graduationBottom = indicatorCenterY + indicatorHeight;
            }

            if (widthMode == MeasureSpec.EXACTLY) {
                width = suggestWidth;
            }

            if (heightMode == MeasureSpec.EXACTLY) {
                height = suggestHeight;
            }

            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h != getPaddingTop() + getPaddingBottom()) {
            int indicatorWidth = mIndicatorWidth;
            int offsetWidth = getWidth() - getPaddingRight() - getPaddingLeft() - indicatorWidth;
            graduationRight = getWidth() - getPaddingRight() - (indicatorWidth >> 1);
            if (graduations != null) {
                if (startGraduationOffset == 0 && endGraduationOffset == 0) {
                    startGraduationOffset = offsetWidth / (graduations.length + 1);
                    endGraduationOffset = startGraduationOffset;
                }
                startGraduationX = startGraduationOffset + getPaddingLeft();
                endGraduationX = graduationRight - endGraduationOffset;
                int areaWidth = endGraduationX - startGraduationX;
                // Integer division of the step can leave the last line a few pixels short of
                // endGraduationX.
                int singleWeight = areaWidth / (graduations.length - 1);
                graduationLineX = new int[graduations.length];
                for (int i = 0; i < graduationLineX.length; i++) {
                    graduationLineX[i] = startGraduationX + singleWeight * i;
                }
                // The indicator is placed only on the first successful pass, so later re-layouts
                // keep the user's position.
                if (!isSizeConfirmed) {
                    isSizeConfirmed = true;
                    if (preSetStartNum == -1) {
                        indicatorCenterX = startGraduationX;
                        if (mTextShowListener != null) {
                            mIndicatorText = mTextShowListener.onRangeChanged(graduations[0], graduations[1], 0);
                        }
                    } else {
                        computeStart(preSetStartNum);
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (graduations != null) {
            drawGraduation(canvas);
            drawIndicator(canvas);
        }
    }

    /**
     * 绘制指示器箭头图片
     */
    private void drawIndicator(Canvas canvas) {
        int indicatorWidth = mIndicatorWidth;
        int centerX = indicatorWidth >> 1;

        mIndicatorDrawable.setBounds(indicatorCenterX - centerX,
                indicatorCenterY,
                indicatorCenterX + centerX,
                indicatorCenterY + mIndicatorDrawable.getIntrinsicHeight());
        mIndicatorDrawable.draw(canvas);

        drawText(canvas);
    }

    /**
     * 绘制指示器文字
     */
    private void drawText(Canvas canvas) {
        int textWidth = (int) mIndicatorPaint.measureText(mIndicatorText);
        if (indicatorCenterX - (textWidth >> 1) < getPaddingLeft()) {
            mIndicatorPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mIndicatorText, getPaddingLeft(),
                    mIndicatorTextY,
                    mIndicatorPaint);
        } else if (indicatorCenterX + (textWidth >> 1) > getWidth() - getPaddingLeft()) {
            mIndicatorPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mIndicatorText, getWidth() - getPaddingRight(),
                    mIndicatorTextY,
                    mIndicatorPaint);
        } else {
            mIndicatorPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mIndicatorText, indicatorCenterX,
                    mIndicatorTextY,
                    mIndicatorPaint);
        }
    }

    /**
     * 绘制刻度线
     */
    private void drawGraduation(Canvas canvas) {
        graduationBackgroundDrawer.setBounds(graduationLeft, graduationTop, indicatorCenterX, graduationBottom);
        graduationBackgroundDrawer.draw(canvas, mLinePaint);
        graduationGrayBackgroundDrawer.setBounds(indicatorCenterX, graduationTop, graduationRight, graduationBottom);
        graduationGrayBackgroundDrawer.draw(canvas, mLineGrayPaint);
        if (graduationLineX != null) {
            int total = graduationBottom - graduationTop;
            int middle = (int) (total * graduationPercentage);
            int top = graduationBottom - middle;
            int bottom = graduationBottom;

            //刻度线下面的文字
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // Puts the label baseline so that the lowest extent of the font touches the bottom of
            // the view; labels are centred on each line because mTextPaint is centre-aligned.
            int baseLineY = (int) (getHeight() - fontMetrics.bottom);
            for (int i = 0; i < graduationLineX.length; i++) {
                canvas.drawText(graduations[i] + (mUnit == null ? "" : mUnit), graduationLineX[i], baseLineY, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Rect bounds = mIndicatorDrawable.getBounds();
                // 左右各扩大10dp，增大指示器的可拖动区域
                int left = bounds.left - ScreenHelper.dip2px(getContext(), 10);
                int right = bounds.right + ScreenHelper.dip2px(getContext(), 10);
                int top = bounds.top;
                int bottom = bounds.bottom;
                mIndicatorRegion.set(left, top, right, bottom);
                int x = (int) event.getX();
                int y = (int) event.getY();
                return mIndicatorRegion.contains(x, y);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                x = (int) event.getX();
                int half = mIndicatorWidth >> 1;
                indicatorCenterX = getMediumNum(x,
                        getPaddingLeft()
                                + half,
                        getWidth() - getPaddingRight()
                                - half);
                onIndicatorPositionChanged(indicatorCenterX);
                invalidate();
                return true;
        }


        return super.onTouchEvent(event);
    }

    private void onIndicatorPositionChanged(int x) {
        if (graduationLineX == null || graduationLineX.length < 2) {
            return;
        }
        if (x > graduationLineX[0]) {
            int distance = graduationLineX[1] - graduationLineX[0];
            for (int i = 0; i < graduationLineX.length; i++) {
                int dis = x - graduationLineX[i];
                if (dis < distance) {
                    if (mTextShowListener != null) {
                        if (i == graduationLineX.length - 1) {
                            mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], -1, (float) dis / distance);
                            break;
                        } else {
                            mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], graduations[i + 1], (float) dis / distance);
                            break;
                        }
                    }
                }
            }
        } else {
            if (mTextShowListener != null) {
                mIndicatorText = mTextShowListener.onRangeChanged(-1, graduations[0], 0);
            }
        }
    }

    /**
     * Clamps target into [a, b]; if a exceeds b the result is b.
     */
    private int getMediumNum(int target, int a, int b) {
        return Math.min(Math.max(target, a), b);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The returned string becomes the indicator caption. A bound of -1 means that side is open,
     * below the first or past the last graduation, and ratio is the indicator's fractional
     * position within the segment.
     */
    public interface TextShowListener {
        String onRangeChanged(int left, int right, float ratio);
    }

    /**
     * setBounds is always called right before draw so each band follows the indicator's current x.
     */
    private interface GraduationBackgroundDrawer {
        void setBounds(int left, int top, int right, int bottom);

        void draw(Canvas canvas, Paint mLinePaint);
    }

    /**
     * Draws only the top and bottom edges of its bounds as two horizontal lines, using the view's
     * mLinePaint rather than the paint argument.
     */
    private class LineDrawer implements GraduationBackgroundDrawer {

        private int left;
        private int top;
        private int right;
        private int bottom;

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void draw(Canvas canvas, Paint mLinePaint) {
            canvas.drawLine(left, top, right, top, RangeSelectView.this.mLinePaint);
            canvas.drawLine(left, bottom, right, bottom, RangeSelectView.this.mLinePaint);
        }
    }

    /**
     * Scales the given drawable to the bounds and ignores the paint argument.
     */
    private class DrawableDrawer implements GraduationBackgroundDrawer {
        private Drawable mDrawable;

        DrawableDrawer(Drawable drawable) {
            this.mDrawable = drawable;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            mDrawable.setBounds(left, top, right, bottom);
        }

        @Override
        public void draw(Canvas canvas, Paint mLinePaint) {
            mDrawable.draw(canvas);
        }
    }

    /**
     * Same two-edge drawing as LineDrawer, but always with mLineGrayPaint for the unselected band.
     */
    private class GrayLineDrawer implements GraduationBackgroundDrawer {

        private int left;
        private int top;
        private int right;
        private int bottom;

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void draw(Canvas canvas, Paint mLinePaint) {
            canvas.drawLine(left, top, right, top, mLineGrayPaint);
            canvas.drawLine(left, bottom, right, bottom, mLineGrayPaint);
        }
    }

}
