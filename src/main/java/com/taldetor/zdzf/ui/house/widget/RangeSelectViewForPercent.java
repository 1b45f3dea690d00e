/*
 * Draws a horizontal scale of graduation values with evenly spaced tick lines, value labels along
 * the bottom edge, and a draggable indicator drawable whose caption is supplied by a
 * TextShowListener. init reads the styled attributes, and onMeasure lays out the vertical bands:
 * caption, indicator, the graduation band inside the indicator's height, and the labels.
 * onSizeChanged computes the tick x positions, and on the first sizing it places the indicator,
 * either from a value stored in preSetStartNum or at the first tick. Touch moves clamp the
 * indicator and map its x back to the surrounding pair of graduations, and onDraw paints the band,
 * ticks, labels, indicator and caption in that order.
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
import com.taldetor.zdzf.util.NumberUtil;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 范围选择控件
 *
 */

public class RangeSelectViewForPercent extends View {
    private static final String TAG = "RangeSelectView";
    private Drawable mIndicatorDrawable;//位置指示器
    /**
     * Gap in pixels between the caption and the indicator drawable; init overwrites it from
     * attributes with a 3dp default.
     */
    private int indicatorSpace = 20;//指示器与目标区域间距
    private int mIndicatorWidth;//指示器宽度
    private int indicatorCenterX;//指示器中心点
    private String mIndicatorText = "";//指示器里的文字
    private Paint mLinePaint;//目标区域元素画笔
    private TextPaint mIndicatorPaint;//指示器画笔
    private GraduationBackgroundDrawer graduationBackgroundDrawer;//目标区域背景，简单的用划线或者图片
    private Drawable mGraduationBackground;
    /**
     * Despite its name, drawIndicator uses this as the indicator drawable's top edge, and
     * onMeasure derives the band's top and bottom from it.
     */
    private int indicatorCenterY;//指示器中心点y坐标
    private int graduationTop;//范围始端y
    private int graduationBottom;//范围末端y
    private int graduationLeft;//左边x
    private int graduationRight;//右边x
    private float graduationPercentage;//刻度线高度占范围始末间距的百分比
    /**
     * Zero for both this and endGraduationOffset means "auto"; onSizeChanged then replaces both
     * with a computed margin, which is reused on later resizes.
     */
    private int startGraduationOffset;//起始刻度偏移量
    private int endGraduationOffset;
    private float[] graduations;//刻度
    private int startGraduationX;
    private int endGraduationX;
    /**
     * Moves the graduation band's top edge upward from one third of the indicator height;
     * mLineTwoOffset moves the bottom edge downward from two thirds.
     */
    private int mLineOneOffset;
    private int mLineTwoOffset;
    /**
     * Reused on every ACTION_DOWN as the hit area around the indicator, so no region is allocated
     * per touch.
     */
    private Region mIndicatorRegion = new Region();
    /**
     * Pixel x of each tick, parallel to graduations; null until onSizeChanged runs with
     * graduations set.
     */
    private int[] graduationLineX;
    /**
     * Set once, at the first onSizeChanged with graduations present; before that, selected values
     * are only stored, because tick positions are unknown.
     */
    private boolean isSizeConfirmed;
    private TextPaint mTextPaint;//刻度文字画笔
    private int mIndicatorTextY;//指示器文字y坐标
    private int textSpace;//刻度文字与目标区域上下边线的间距
    /**
     * -1 marks "no preset", so a preset of exactly -1 cannot be distinguished from none.
     */
    private float preSetStartNum = -1;//预设起点值，尺寸确定之前先保存，尺寸确定后再计算指示器位置

    private String mUnit;//单位

    private TextShowListener mTextShowListener;//数值发生变化时的回调

    public RangeSelectViewForPercent(Context context) {
        this(context, null);
    }

    public RangeSelectViewForPercent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSelectViewForPercent(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public String getUnit() {
        return mUnit;
    }

    /**
     * Arrays with fewer than three values are ignored. When the view is already sized, it calls
     * onSizeChanged directly to rebuild graduationLineX; the indicator stays where it is because
     * isSizeConfirmed is already true.
     */
    public void setGraduations(float[] graduations) {
        if (graduations != null && graduations.length > 2) {
            this.graduations = graduations;
            if (isSizeConfirmed) {
                onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            }
            requestLayout();
        }
    }

    /**
     * Only the first run of digits in the text is used, so "120 units" gives 120 and "1.5" gives
     * 1. No digits or no graduations leave -1, and a digit run beyond int range makes
     * Integer.valueOf throw NumberFormatException.
     */
    public void setSelectedNum(String selectedNum){
        int startNum=-1;
        if(null!=graduations && graduations.length>2){
            Pattern pattern=Pattern.compile("\\d+");
            Matcher matcher=pattern.matcher(selectedNum);
            if(matcher.find()){
                String numberText=matcher.group();
                startNum=Integer.valueOf(numberText);
            }
        }
        // With -1 passed to computeStart, the indicator goes to the left of the first tick
        // whenever graduations[0] is greater than -1.
        if(isSizeConfirmed){//完成尺寸计算才会执行设值操作，否则先保存预设值
            computeStart(startNum);
            invalidate();
        }else{
            preSetStartNum=startNum;
        }
    }

    /**
     *
     * 设置中间某值
     * @param num 预设的起点值
     */
    public void setMiddleSelectedNum(float num){
        preSetStartNum=num;
    }


    /**
     * Maps a value to indicatorCenterX by linear interpolation inside the segment containing it.
     * With graduations {50,70,150,200}, ticks at {100,200,300,400} and value 110, segment 0 fails
     * (60 is not less than 20), and segment 1 gives percent 40/80=0.5 and x=200+100*0.5
     * rounded=250.
     */
    private void computeStart(float startNum){
        if(startNum<graduations[0]){
            // Below the first value, the indicator is parked halfway between the view's left edge
            // and the first tick, and the listener gets -1 for the open lower end.
            indicatorCenterX=graduationLineX[0]>>1;
            if(null!=mTextShowListener){
                mIndicatorText=mTextShowListener.onRangeChanged(-1,graduations[0],0);
                invalidate();
            }
        }else{
            for(int i=0;i<graduations.length;i++){
                // Reached only when no earlier segment held the value. The indicator goes halfway
                // between the last tick and the view's right edge, and -1 marks the open upper
                // end.
                if(i==graduations.length-1){
                    int len=getWidth()-graduationLineX[i];
                    indicatorCenterX=graduationLineX[i]+(len>>1);
                    if(null!=mTextShowListener){
                        mIndicatorText=mTextShowListener.onRangeChanged(graduations[i],-1,0);
                    }
                }else{
                    float dateDivide=graduations[i+1]-graduations[i];
                    float tempNum=startNum-graduations[i];
                    // The test is strict, so a value equal to graduations[i+1] falls into the next
                    // segment at percent 0.
                    if(tempNum<dateDivide){
                        int lengthDivide=graduationLineX[i+1]-graduationLineX[i];
                        float percent=(startNum-graduations[i])/dateDivide;
                        indicatorCenterX= (int) (graduationLineX[i]+lengthDivide*percent+0.5);
                        if(null!=mTextShowListener){
                            mIndicatorText=mTextShowListener.onRangeChanged(graduations[i],graduations[i+1],percent);
                        }
                        break;
                    }
                }
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Every size and offset here is read as a pixel offset; the defaults are converted from sp
        // or dp through ScreenHelper.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeSelectView);
        int textSize = array.getDimensionPixelOffset(R.styleable.RangeSelectView_android_textSize,
                ScreenHelper.sp2px(context, 13));
        int textColor = array.getColor(R.styleable.RangeSelectView_android_textColor, 0xFFDDDDDD);
        int indicatorTextSize = array.getDimensionPixelOffset(R.styleable.RangeSelectView_indicatorTextSize, ScreenHelper.sp2px(context, 15));
        int indicatorTextColor = array.getColor(R.styleable.RangeSelectView_indicatorTextColor, 0xFFFA5B03);
        textSpace = array.getDimensionPixelOffset(R.styleable.RangeSelectView_textSpace, 0);
        indicatorSpace = array.getDimensionPixelOffset(R.styleable.RangeSelectView_indicatorSpace, ScreenHelper.dip2px(context, 3));
        startGraduationOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_startGraduationOffset, 0);
        endGraduationOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_endGraduationOffset, 0);
        mLineOneOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_lineOneOffset,0);
        mLineTwoOffset = array.getDimensionPixelOffset(R.styleable.RangeSelectView_lineTwoOffset,0);
        graduationPercentage = array.getFloat(R.styleable.RangeSelectView_graduationPercentage, 0.5f);
        mIndicatorDrawable = array.getDrawable(R.styleable.RangeSelectView_indicator);
        mGraduationBackground = array.getDrawable(R.styleable.RangeSelectView_graduationBackground);
        int graduationColor = array.getColor(R.styleable.RangeSelectView_graduationColor, 0xFFE6E6E6);
        mUnit = array.getString(R.styleable.RangeSelectView_rangeUnit);
        array.recycle();
        // Out-of-range tick heights fall back to half the band height, because drawGraduation
        // multiplies the band height by this fraction.
        if (graduationPercentage > 1 || graduationPercentage < 0) {
            graduationPercentage = 0.5f;
        }
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.STROKE);
        mIndicatorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setTextSize(indicatorTextSize);
        mIndicatorPaint.setColor(indicatorTextColor);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(1f);
        mLinePaint.setColor(graduationColor);
        // Without a background drawable, the band is drawn as two horizontal lines with
        // mLinePaint.
        if (mGraduationBackground == null) {
            graduationBackgroundDrawer = new LineDrawer();
        } else {
            graduationBackgroundDrawer = new DrawableDrawer(mGraduationBackground);
        }
        // The indicator drawable is mandatory; its intrinsic width and height drive the layout,
        // hit testing and clamping.
        if (mIndicatorDrawable == null) {
            throw new RuntimeException("RangeSelectView 必须设置指示器图片");
        }
        mIndicatorWidth = mIndicatorDrawable.getIntrinsicWidth();
        if(isInEditMode()){
            graduations=new float[]{50,70,150,200};//预览图时在编辑工具中显示的默认数据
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
        // Without graduations, the view measures like a plain View and onDraw draws nothing.
        if (graduations == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            //计算高度
            int measuredWidth = 200;
            int totalHeight = getPaddingTop() + getPaddingBottom();
            //计算指示器高度
            int width = mIndicatorWidth;
            int indicatorHeight = mIndicatorDrawable.getIntrinsicHeight();
            Paint.FontMetrics indicatorMetrics = mIndicatorPaint.getFontMetrics();
            float indicatorTextHeight = indicatorMetrics.bottom - indicatorMetrics.top;
            // The desired height is the sum of the paddings, caption height, indicatorSpace,
            // indicator height, textSpace and label height, each font height taken from top to
            // bottom.
            totalHeight += indicatorTextHeight;
            totalHeight += indicatorSpace + indicatorHeight;
            //计算文字高度
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float fontTextHeight = fontMetrics.bottom - fontMetrics.top;
            totalHeight += textSpace + fontTextHeight;
            //计算指示器文字和刻度区域的位置
            mIndicatorTextY = (int) (indicatorMetrics.descent - indicatorMetrics.top
                    + getPaddingTop());
            indicatorCenterY = (int) (indicatorSpace + indicatorTextHeight);
            // The band starts one eighth of the indicator width inside the left padding.
            graduationLeft = getPaddingLeft() + (width >> 3);
            // For a 60px indicator, thirdHeight is 20, so the band spans 20 to 40px below
            // indicatorCenterY before the line offsets. The two clamps below keep it within the
            // indicator's 0 to 60px.
            int thirdHeight = indicatorHeight / 3;
            graduationTop = indicatorCenterY + thirdHeight - mLineOneOffset;
            if (graduationTop < indicatorCenterY) {
                graduationTop = indicatorCenterY;
            }
            graduationBottom = indicatorCenterY + (thirdHeight << 1) + mLineTwoOffset;
            if (graduationBottom > indicatorCenterY + indicatorHeight) {
                graduationBottom = indicatorCenterY + indicatorHeight;
            }
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : measuredWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When the height is only padding, there is no room to lay out, so tick positions stay
        // uncomputed.
        if (h != getPaddingTop() + getPaddingBottom()) {//高度不只是内边距时才计算刻度位置
            int width = mIndicatorWidth;
            int paddingWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            // Half an indicator is reserved at each end so the drawable never crosses the padding
            // when centred on an end tick.
            paddingWidth-=width;
            int rightX = getWidth() - getPaddingRight() - (width>>1);
            graduationRight = rightX;
            if (graduations != null) {
                //计算好左右的刻度边距
                if (startGraduationOffset == 0 && endGraduationOffset == 0) {
                    // Example: width 1000, no padding, indicator 40 and four values. paddingWidth
                    // is 960, so each margin is 192 and rightX is 980. That gives startX 192, endX
                    // 788 and divider 596/3=198, so ticks fall at 192, 390, 588 and 786; integer
                    // division leaves the last tick 2px short of endX.
                    int dividePart = paddingWidth / (graduations.length + 1);
                    startGraduationOffset = dividePart;
                    endGraduationOffset = dividePart;
                }
                startGraduationX = startGraduationOffset + getPaddingLeft();
                endGraduationX = rightX - endGraduationOffset;
                int validWidth=endGraduationX-startGraduationX;
                int divider = validWidth / (graduations.length - 1);
                int graduationNum = graduations.length;
                graduationLineX = new int[graduationNum];
                for (int i = 0; i < graduationNum; i++) {
                    graduationLineX[i] = startGraduationX + divider * i;
                }
                // The initial placement runs only once, so later resizes keep the current
                // indicatorCenterX even if the ticks move.
                if(!isSizeConfirmed){
                    isSizeConfirmed=true;
                    if(preSetStartNum==-1){
                        indicatorCenterX=startGraduationX;
                        if(null!=mTextShowListener){
                            mIndicatorText=mTextShowListener.onRangeChanged(graduations[0],graduations[1],0);
                        }
                    }else{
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

    private void drawIndicator(Canvas canvas) {
        //绘制指示器
        int width = mIndicatorWidth;
        // Half width, so the drawable is centred horizontally on indicatorCenterX.
        width>>=1;
        mIndicatorDrawable.setBounds(indicatorCenterX - width, indicatorCenterY, indicatorCenterX + width,
                indicatorCenterY + mIndicatorDrawable.getIntrinsicHeight());
        mIndicatorDrawable.draw(canvas);
        //绘制文字
        drawText(canvas);
    }

    /**
     * Centres the caption on the indicator but pins it to the left or right padding edge when
     * centring would let it spill out. The paint's alignment is reset on every draw for that
     * reason.
     */
    private void drawText(Canvas canvas) {
        int length = (int) mIndicatorPaint.measureText(mIndicatorText);
        length >>= 1;
        if (indicatorCenterX - length < getPaddingLeft()) {
            mIndicatorPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mIndicatorText, getPaddingLeft(), mIndicatorTextY, mIndicatorPaint);
        } else if (indicatorCenterX + length > getWidth() - getPaddingRight()) {
            mIndicatorPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mIndicatorText, getWidth() - getPaddingRight(), mIndicatorTextY, mIndicatorPaint);
        } else {
            mIndicatorPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mIndicatorText, indicatorCenterX, mIndicatorTextY, mIndicatorPaint);
        }
    }

    private void drawGraduation(Canvas canvas) {
        graduationBackgroundDrawer.setBounds(graduationLeft, graduationTop, graduationRight, graduationBottom);
        graduationBackgroundDrawer.draw(canvas, mLinePaint);
        if (graduationLineX != null) {
            // Ticks grow upward from the band's bottom edge by graduationPercentage of the band
            // height; for example, a 40px band at 0.5 gives 20px ticks. The locals shadow the
            // fields so the band bounds themselves stay untouched.
            int d = graduationBottom - graduationTop;
            d = (int) (d * graduationPercentage);
            int graduationTop = graduationBottom - d;
            int graduationBottom = this.graduationBottom;
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // The label baseline sits font-bottom above the view's bottom, so descenders end
            // exactly at the bottom edge.
            int graduationTextY = (int) (getHeight() - fontMetrics.bottom);
            for (int i = 0; i < graduationLineX.length; i++) {
                canvas.drawLine(graduationLineX[i], graduationTop, graduationLineX[i], graduationBottom, mLinePaint);
                // Each label is the float's string form passed through NumberUtil.rvZeroAndDot,
                // followed by the unit when one is set.
                canvas.drawText(NumberUtil.rvZeroAndDot("" + graduations[i])+(mUnit == null ? "" : mUnit), graduationLineX[i], graduationTextY, mTextPaint);
            }

        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            default:
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_DOWN:
                Rect bounds = mIndicatorDrawable.getBounds();
                // The indicator's bounds are widened by 10dp on each side to make it easier to
                // grab.
                int extra = ScreenHelper.dip2px(getContext(), 10);
                int left = bounds.left - extra;
                int right = bounds.right + extra;
                mIndicatorRegion.set(left, bounds.top, right, bounds.bottom);
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Returning false for a DOWN outside the indicator means the view does not take
                // part in the rest of that gesture, so only drags that start on the indicator move
                // it.
                if (mIndicatorRegion.contains(x, y)) {
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int newCenterX = (int) event.getX();
                int w = mIndicatorWidth;
                w >>= 1;
                // The centre is clamped so the whole drawable stays inside the padding.
                indicatorCenterX = getMediumNum(newCenterX, getPaddingLeft() + w, getWidth() - getPaddingRight() - w);
                onIndicatorPositionChanged(indicatorCenterX);
                invalidate();
                return true;
        }
    }

    /**
     * Converts a pixel position into the caption through the listener. It uses the first segment's
     * width as the step for every segment, which relies on the ticks being evenly spaced as
     * onSizeChanged lays them out.
     */
    private void onIndicatorPositionChanged(int indicatorCenterX) {
        if (graduationLineX != null && graduationLineX.length >= 2) {
            if (indicatorCenterX > graduationLineX[0]) {
                int divideWidth = graduationLineX[1] - graduationLineX[0];
                int curLength;
                for (int i = 0; i < graduationLineX.length; i++) {
                    curLength = indicatorCenterX - graduationLineX[i];
                    // The first tick whose distance to the indicator is below one step marks the
                    // segment. If the indicator lies a full step or more past the last tick,
                    // nothing matches and the caption keeps its previous text.
                    if (curLength < divideWidth) {
                        if (mTextShowListener != null) {
                            if (i == graduationLineX.length - 1) {
                                // On the last tick, the upper value is -1 because there is no
                                // following graduation, while the fraction still measures the
                                // distance past that tick in steps.
                                mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], -1, ((float) curLength) / divideWidth);
                                break;
                            }
                            mIndicatorText = mTextShowListener.onRangeChanged(graduations[i], graduations[i + 1], ((float) curLength) / divideWidth);
                        }
                        break;
                    }
                }
            } else {
                if (mTextShowListener != null) {
                    mIndicatorText = mTextShowListener.onRangeChanged(-1, graduations[0], 0);
                }
            }
        }
    }

    /**
     * Clamps targetNum into [num1, num2]. If num1 exceeds num2 (a view narrower than the
     * indicator), the result is num2.
     */
    private int getMediumNum(int targetNum, int num1, int num2) {
        return Math.min(Math.max(targetNum, num1), num2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from intercepting the horizontal drag; this is
                // requested on every DOWN, even outside the indicator.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Interception is handed back to the parent once the gesture ends or is cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The returned string replaces the caption; when no listener is set, the caption stays empty.
     */
    public interface TextShowListener {
        /**
         * 回调响应，当处于首尾区域时，另一端的数值为-1.
         *
         * @param selectedStart 当前选择的数值前面的数字
         * @param selectEnd     当前选择的数值（后面的）
         * @param percent       指示器在两刻度之间的位置比例
         * @return 返回指示器要显示的文字。
         */
        String onRangeChanged(float selectedStart, float selectEnd,float percent);
    }

    /**
     * The graduation band is painted either as two lines or as a stretched drawable, chosen once
     * in init; drawGraduation calls setBounds before every draw.
     */
    private interface GraduationBackgroundDrawer {
        void setBounds(int left, int top, int right, int bottom);

        void draw(Canvas canvas, Paint linePaint);
    }

    private class DrawableDrawer implements GraduationBackgroundDrawer {
        private Drawable mDrawable;

        DrawableDrawer(Drawable d) {
            this.mDrawable = d;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            mDrawable.setBounds(left, top, right, bottom);
        }

        @Override
        public void draw(Canvas canvas, Paint linePaint) {
            // The drawable is stretched over the band set by setBounds; the line paint is not
            // used.
            mDrawable.draw(canvas);
        }
    }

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
        public void draw(Canvas canvas, Paint linePaint) {
            // Draws with the view's mLinePaint, the same object drawGraduation passes in as
            // linePaint.
            canvas.drawLine(left, top, right, top, mLinePaint);
            canvas.drawLine(left, bottom, right, bottom, mLinePaint);
        }
    }
}
