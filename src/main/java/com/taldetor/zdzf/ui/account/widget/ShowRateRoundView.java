/*
 * Draws a ring chart: a gray full circle with colored arcs laid over it, one per TaxCircleModel.
 * onMeasure sizes the view and, through countCirclePosition, fixes the center and radius that
 * onDraw and houseLoanDraw use, so drawing depends on measurement having run. The constructor
 * takes the stroke width and default sizes from styled attributes, and setTaxCircleModels supplies
 * the arcs and asks for a redraw. setArcProportion and setTaxRollValue turn values into angle
 * shares that start at 270 degrees.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.TaxCircleModel;

import java.util.ArrayList;

public class ShowRateRoundView extends SurfaceView {
    private float oneEnd, twoEnd, threeEnd, fourEnd; //扇形A的角度
    private float oneStart, twoStart, threeStart, fourStart, START_ANGLE;   //扇形A的起始角度
    private float circleRadius, endAngle;
    private float currentProgress, maxProgress;
    private float currentViewWidth, currentViewHeight;
    private float circlePointX, circlePointY;
    private String bottomTitle, showProgress;
    private Float circleSize, progressWordSize, typeWordSize;
    private Paint mPaint;
    private int pageType;
    /**
     * Read on every onDraw. The list is kept by reference, so changes the caller makes to it
     * appear on the next redraw.
     */
    private ArrayList<TaxCircleModel> taxCircleModels;
    private boolean mark = false;

    public ShowRateRoundView(Context context) {
        this(context, null);
    }

    public ShowRateRoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowRateRoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index from RoundViewAttribute with fallback values: 100 for
        // maxProgress, 70 for circleSize (later used as the stroke width), and 15 and 18 for the
        // word sizes. The array is recycled as soon as reading is done.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.RoundViewAttribute);
        bottomTitle = typedArray.getString(13);
        showProgress = typedArray.getString(9);
        maxProgress = typedArray.getFloat(4, 100);
        circleSize = typedArray.getFloat(0, 70);
        progressWordSize = typedArray.getFloat(6, 15);
        typeWordSize = typedArray.getFloat(12, 18);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        typedArray.recycle();
        // A SurfaceView skips its own drawing unless told otherwise, and onDraw draws the ring.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setMeasuredDimension immediately replaces what super.onMeasure set. The circle geometry
        // is computed only after both dimensions have been recorded.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measure(widthMeasureSpec, true),
                measure(heightMeasureSpec, false));
        countCirclePosition();
    }

    /**
     * Returns the size for one axis and records it in currentViewWidth or currentViewHeight.
     * EXACTLY uses the spec size as given. Otherwise the suggested minimum plus padding is used.
     * Under AT_MOST the width term also adds the spec size and keeps the larger value, so a 400
     * AT_MOST width with no padding gives 400. The height keeps the smaller value, so a 500
     * AT_MOST height with 10+10 padding and no minimum gives 20. Under UNSPECIFIED nothing is
     * recorded, which leaves the previous value (0 at first).
     */
    private int measure(int measureSpec, boolean isWidth) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + val + getPaddingRight()
                : getPaddingBottom() + getPaddingTop();

        if (mode == MeasureSpec.EXACTLY) {
            result = val;
            if (isWidth) {
                currentViewWidth = val;
            } else {
                currentViewHeight = val;
            }

        } else {
            result = isWidth ? getSuggestedMinimumWidth()
                    : getSuggestedMinimumHeight(); // 期望的尺寸
            result += padding;
            if (mode == MeasureSpec.AT_MOST) { // wrap_content
                if (isWidth) {
                    result = Math.max(result, val);
                    currentViewWidth = result;
                } else {
                    result = Math.min(result, val);
                    currentViewHeight = result;
                }
            }
        }

        return result;
    }

    /**
     * The radius is half the width minus a 50 px margin: a 400 px wide view gives radius 150,
     * centered at (200, height/2). A width under 100 makes the radius negative.
     */
    private void countCirclePosition() {
        circleRadius = currentViewWidth / 2 - 50;
        circlePointX = currentViewWidth / 2;
        circlePointY = currentViewHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setLayerType(1, null);
        super.onDraw(canvas);
        // 将背景弧 (圆弧) 加入到 圆 的 路径上
        Path circlePath = new Path();
        // The shared paint is reset to a gray stroke on each pass because houseLoanDraw leaves it
        // in the last arc's color. The background ring is drawn first so the arcs cover it.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(circleSize);
        mPaint.setColor(Color.GRAY);
        circlePath.addCircle(circlePointX, circlePointY, circleRadius, Path.Direction.CCW);
        canvas.drawPath(circlePath, mPaint);
        // Arcs are drawn in list order, so where angles overlap a later model paints over an
        // earlier one. With no models, only the gray ring shows.
        if (taxCircleModels != null) {
            for (TaxCircleModel taxCircleModel : taxCircleModels) {
                houseLoanDraw(canvas, taxCircleModel.getColor(), taxCircleModel.getStartdegree(), taxCircleModel.getEndegree());
            }
        }
    }

    /**
     * @param canvas     画布
     * @param pintColor  画笔颜色
     * @param startAngle 为起始角度
     * @param endAngle   为当前绘制圆的大小  sweepAngle为弧度
     */
    private void houseLoanDraw(Canvas canvas, String pintColor, float startAngle, float endAngle) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Each arc
        // uses the same bounding oval as the ring and keeps the stroke width set from circleSize.
        mPaint.setColor(Color.parseColor(pintColor));
        Path path1 = new Path();
        RectF oval = new RectF(circlePointX - circleRadius, circlePointY - circleRadius, circlePointX + circleRadius, circlePointY + circleRadius);
        // Path.addArc takes a start angle and a sweep in degrees, measured clockwise from the 3
        // o'clock position, so the endAngle parameter acts as the sweep. A start of 270 with a
        // sweep of 90 covers 12 o'clock to 3 o'clock.
        path1.addArc(oval, startAngle, endAngle);
        canvas.drawPath(path1, mPaint);
    }

    /**
     * 计算现在 所占的弧度
     */
    private void countCurrentProgress(float maxProgress, float currentProgress) {
        float per = currentProgress / maxProgress;
        endAngle = 360 * per;
    }


    public void setArcProportion(int type, float commercialPrincipal, float accumulationFund) {
        pageType = type;
        float fundAngle;
        float commercialAngle;
        // Each share is its value over the total, times 360, and the shares are laid end to end
        // from 270. For 300 and 100 the first share spans 270 degrees and the second starts at
        // 540. If both values are zero, the float division 0/0 gives NaN.
        fundAngle = (commercialPrincipal / (commercialPrincipal + accumulationFund)) * 360;
        commercialAngle = (accumulationFund / (commercialPrincipal + accumulationFund)) * 360;
        oneStart = 270;
        oneEnd = fundAngle;
        twoStart = oneStart + oneEnd;
        twoEnd = commercialAngle;
        invalidate();
    }

    public void setTaxRollValue(int type, float oneValue, float twoValue, float threeValue) {
        pageType = type;
        float oneAngle;
        float twoAngle;
        float threeAngle;
        // Values 1, 1 and 2 give angles of 90, 90 and 180 with starts at 270, 360 and 450, so a
        // start can exceed 360. If all values are zero, the angles are NaN.
        oneAngle = (oneValue / (oneValue + twoValue + threeValue)) * 360;
        twoAngle = (twoValue / (oneValue + twoValue + threeValue)) * 360;
        threeAngle = (threeValue / (oneValue + twoValue + threeValue)) * 360;
        oneStart = 270;
        oneEnd = oneAngle;
        twoStart = oneStart + oneEnd;
        twoEnd = twoAngle;
        threeStart = twoStart + twoEnd;
        threeEnd = threeAngle;
        invalidate();
    }

    public void setTaxRollValue(int type, float oneValue, float twoValue, float threeValue, float fourValue) {
        pageType = type;
        float oneAngle;
        float twoAngle;
        float threeAngle;
        float fourValueAngle;
        // This overload uses the same scheme with four shares: values 1, 1, 1 and 1 give 90
        // degrees each, with starts at 270, 360, 450 and 540.
        oneAngle = (oneValue / (oneValue + twoValue + threeValue + fourValue)) * 360;
        twoAngle = (twoValue / (oneValue + twoValue + threeValue + fourValue)) * 360;
        threeAngle = (threeValue / (oneValue + twoValue + threeValue + fourValue)) * 360;
        fourValueAngle = (fourValue / (oneValue + twoValue + threeValue + fourValue)) * 360;
        oneStart = 270;
        oneEnd = oneAngle;
        twoStart = oneStart + oneEnd;
        twoEnd = twoAngle;
        threeStart = twoStart + twoEnd;
        threeEnd = threeAngle;
        fourStart = threeStart + threeEnd;
        fourEnd = fourValueAngle;
        invalidate();
    }

    public void setTaxCircleModels(ArrayList<TaxCircleModel> taxCircleModels) {
        this.taxCircleModels = taxCircleModels;
        // A null list is stored without a redraw, so arcs from the previous list stay on screen
        // until something else invalidates the view. After that, onDraw skips the arcs.
        if (this.taxCircleModels != null) {
            invalidate();
        }
    }
}
