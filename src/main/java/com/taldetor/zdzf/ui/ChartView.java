/*
 * Draws up to three line series against one shared category x axis, with six horizontal grid lines
 * labelled in units of ten thousand, alternating background bands, an icon marker at each point
 * and a tooltip box for the tapped column. Callers set each series as a label list, a
 * label-to-value map and y values. They then call setCompareXValue so the longest label list
 * becomes the x axis, and set the y range and step. On the first layout or draw that has axis
 * data, onXYData fixes the origin and scroll bounds. onDraw then paints the grid and month labels,
 * followed by a separate layer holding lines, markers and the tooltip. Dragging and flinging move
 * xInit between minXInit and maxXInit, and a tap sets the 1-based selectIndex that the drawing
 * code highlights.
 */
package com.taldetor.zdzf.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.NumberUtil;
import com.taldetor.zdzf.util.StringUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义XY坐标轴折线图
 */
@NBSInstrumented
public class ChartView extends View {

    private static final String TAG = "ChartViewAA";
    /**
     * Number of grid lines, drawn for i = 0..5; the top one sits five grid steps above yOri, at
     * the height where yMaxValue is plotted.
     */
    private static final int NUMY= 6;
    private int yMinValue = 0;// y轴最小值
    /**
     * Step added per grid label, so label i reads yMinValue + yClearance * i; labels match the
     * plotted heights only when this equals (yMaxValue - yMinValue) / 5, e.g. range 0..50000 with
     * step 10000.
     */
    private int yClearance = 0;// y轴间隔

    private Paint xyPaint;//xy轴画笔
    private Paint xyTextPaint;//xy轴文本画笔
    private Paint chartBgPaint;
    private Paint linePaint;//线画笔、
    private VelocityTracker velocityTracker;
    /**
     * These decodes and the dpToPx/spToPx defaults run as field initializers, which execute after
     * the View superclass constructor, so getResources and getContext are already usable here; the
     * three icons mark points of series 1, 2 and 3.
     */
    private Bitmap chartLineBitmap1 = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.iocn_lan);// 点
    private Bitmap chartLineBitmap2 = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.icon_hui);// 点
    private Bitmap chartLineBitmap3 = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.icon_huang);// 点
    /**
     * Stretched over every other pair of columns by drawXY to form the alternating vertical bands.
     */
    private Bitmap bgChartView = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.icon_chart_view);// 背景
    private int chartLineColor = Color.parseColor("#4D577ff2");
    private int chartLineColor2 = Color.parseColor("#4Dc2c2c2");
    private int chartLineColor3 = Color.parseColor("#4Dffbd3f");
    private int pressedColor = Color.parseColor("#E72B06");
    private Rect xValueRect;//x坐标轴中文本占用最大矩形
    private int xylinecolor = 0xffe2e2e2;//xy轴线颜色，默认浅灰色
    private int xylinewidth = dpToPx(1);//xy轴线宽度，默认1dp
    private int xytextcolor = 0xff7e7e7e;//坐标文本颜色，默认灰色
    private int xytextsize = spToPx(9);//坐标文本字大小，默认9sp
    private int linecolor = 0xff02bbb7;//折线颜色，默认青色
    private String buildName;
    private String regName;
    private String cityName;
    private int bgcolor = 0xffffffff;
    /**
     * Set once by onXYData and never cleared in this class, so the origin and scroll bounds are
     * computed only once; data set later keeps the earlier geometry.
     */
    private boolean isOnLayout;
    private boolean isScroll = false;
    /**
     * Pixel x of column 0; column j is drawn at xInit + interval * j, so scrolling changes only
     * this value.
     */
    private float xInit;// x轴起始点
    /**
     * Lower scroll bound, which puts the last column near the right edge; maxXInit puts column 0
     * one interval right of the y axis.
     */
    private float minXInit;// x轴最小
    private float maxXInit;// x轴最大
    private float startX;//起始点坐标
    /**
     * 1-based index of the tapped column, so column j is selected when j == selectIndex - 1; -1
     * means nothing is selected.
     */
    private int selectIndex = -1;//点击选中
    private int width;
    private int height;
    private int xOri;//x坐标原点
    private int yOri;//y坐标原点
    private int interval = dpToPx(50);//x坐标轴每个元素间隔，默认50dp
    private int yMaxValue = 0;//y最大值
    private List<String> xValue = new ArrayList<>();//xy坐标系中的xy坐标的初始化数据
    private List<Double> yValue = new ArrayList<>();
    private Map<String, Double> value = new HashMap<String, Double>();

    private List<String> xValue2 = new ArrayList<>();//xy坐标系中的xy坐标的初始化数据
    private List<Double> yValue2 = new ArrayList<>();
    private Map<String, Double> value2 = new HashMap<String, Double>();

    private List<String> xValue3 = new ArrayList<>();//xy坐标系中的xy坐标的初始化数据
    private List<Double> yValue3 = new ArrayList<>();
    private Map<String, Double> value3 = new HashMap<String, Double>();
    /**
     * Holds a reference to one of the three label lists rather than a copy, so later changes to
     * that list show up on the axis.
     */
    private List<String> compareXValue = new ArrayList<>();//三组x数据中最长的一组，作为x轴
    /**
     * Filled while markers are drawn and emptied by drawInfo at the end of the same frame, so each
     * draw rebuilds it from selectIndex.
     */
    private List<DrawInfoBean> listDrawInfos = new ArrayList<>();//选中点的信息

    int drawCount;
    /**
     * True while the fling animation runs; onTouchEvent then hands events to the default View
     * handling instead of scrolling or selecting.
     */
    private boolean isScrolling = false;

    public ChartView(Context context) {
        this(context,null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaint, because the paints copy the colours and widths
     * that init may override.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initPaint();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setxValue(List<String> xValue) {
        this.xValue = xValue;
    }

    public void setxValue2(List<String> xValue2) {
        this.xValue2 = xValue2;
    }

    public void setxValue3(List<String> xValue3) {
        this.xValue3 = xValue3;
    }

    public void setyValue(List<Double> yValue) {
        this.yValue = yValue;
    }

    public void setValue(Map<String, Double> value) {
        this.value = value;
    }

    /**
     * Sets series 1 in one call: the map supplies each label's value, and every label in xValue
     * needs a map entry because drawing unboxes the looked-up Double.
     */
    public void setValue(Map<String, Double> value, List<String> xValue, List<Double> yValue) {
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public void setValue2(Map<String, Double> value, List<String> xValue, List<Double> yValue) {
        this.value2 = value;
        this.xValue2 = xValue;
        this.yValue2 = yValue;
    }

    public void setValue3(Map<String, Double> value, List<String> xValue, List<Double> yValue) {
        this.value3 = value;
        this.xValue3 = xValue;
        this.yValue3 = yValue;
    }

    public List<String> getxValue() {
        return xValue;
    }


    public List<String> getxValue2() {
        return xValue2;
    }

    public List<String> getxValue3() {
        return xValue3;
    }

    public List<Double> getyValue() {
        return yValue;
    }

    public Map<String, Double> getValue() {
        return value;
    }

    /**
     * Picks the longest of the three label lists as the axis; ties prefer xValue, then xValue2.
     * Call it after the series are set and before layout, since onLayout and onDraw skip all work
     * while the axis is empty.
     */
    public void setCompareXValue() {
        compareXValue = xValue.size() >= xValue2.size() ? xValue : xValue2;
        compareXValue = compareXValue.size() >= xValue3.size() ? compareXValue : xValue3;
    }

    public int getyMaxValue() {
        return yMaxValue;
    }

    public void setyMaxValue(int yMaxValue) {
        this.yMaxValue = yMaxValue;
    }

    public int getyMinValue() {
        return yMinValue;
    }

    public void setyMinValue(int yMinValue) {
        this.yMinValue = yMinValue;
    }

    public int getyClearance() {
        return yClearance;
    }

    public void setyClearance(int yClearance) {
        this.yClearance = yClearance;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        // Names of 8 or more characters are cut to their first 4 characters plus "...", e.g. a
        // 9-character name becomes 7 characters, while a 7-character name is kept whole.
        this.buildName = buildName.length() >= 8 ? buildName.substring(0, 4) + "..." : buildName;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName.length() >= 8 ? regName.substring(0, 4) + "..." : regName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName.length() >= 8 ? cityName.substring(0, 4) + "..." : cityName;
    }

    /**
     * 初始化自定义属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // getIndexCount and getIndex visit only the attributes actually set in XML; each case
        // number is that attribute's position within the chartView styleable array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.chartView, defStyleAttr, 0);
        int n = array.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                case 0://背景颜色
                    bgcolor = array.getColor(attr, bgcolor);
                    break;
                case 3://折线画笔颜色
                    linecolor = array.getColor(attr, linecolor);
                    break;
                case 4://x,y轴画笔颜色
                    xylinecolor = array.getColor(attr, xylinecolor);
                    break;
                case 5://x,y轴画笔宽度，默认1dp
                    // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the
                    // fallback is the pixel value already computed in the field initializer.
                    xylinewidth = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xylinewidth, getResources().getDisplayMetrics()));
                    break;
                case 6://x,y轴文本颜色
                    xytextcolor = array.getColor(attr, xytextcolor);
                    break;
                case 7://坐标轴值文本字大小，默认9sp
                    xytextsize = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xytextsize, getResources().getDisplayMetrics()));
                    break;
                case 1://X轴间隔标签间隔，默认50dp
                    interval = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, interval, getResources().getDisplayMetrics()));
                    break;
                case 2://X轴可滑动，默认false
                    isScroll = array.getBoolean(attr, isScroll);
                    break;
            }
        }
        array.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);//抗锯齿
        xyPaint.setStrokeWidth(xylinewidth);//线宽
        xyPaint.setStrokeCap(Paint.Cap.ROUND);//圆角笔触
        xyPaint.setColor(xylinecolor);

        xyTextPaint = new Paint();
        chartBgPaint = new Paint();
        chartBgPaint.setAntiAlias(true);//抗锯齿
        xyTextPaint.setAntiAlias(true);//抗锯齿
        xyTextPaint.setTextSize(xytextsize);//字体大小
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);//圆角笔触
        xyTextPaint.setColor(xytextcolor);
        xyTextPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);//抗锯齿
        linePaint.setStrokeWidth(xylinewidth);//线宽
        linePaint.setStrokeCap(Paint.Cap.ROUND);//圆角笔触
        linePaint.setColor(linecolor);
        linePaint.setStyle(Paint.Style.STROKE);//空心画笔
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The axis geometry needs the view's measured width and height, so it is first built here,
        // and only once there is axis data.
        if (!isOnLayout && compareXValue.size() > 0) {
            onXYData();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    // 确定XY坐标轴数据源
    private void onXYData() {
        isOnLayout = true;
        width = getWidth();
        height = getHeight();
        //原点x坐标
        float textYWdith = getTextBounds("000", xyTextPaint).width();//y轴文本最大宽度
        // The y-label column is as wide as the wider of "000" and the digits of yMaxValue.
        float temp = getTextBounds(yMaxValue + "", xyTextPaint).width();
        if (temp > textYWdith) {
            textYWdith = temp;
        }

        int cHeight2 = dpToPx(2);
        int cHeight3 = dpToPx(3);
        // The y axis sits right of the label column: 2dp gap, label width, 2dp gap, then the line
        // width.
        xOri = (int) (cHeight2 + textYWdith + cHeight2 + xylinewidth);

        //xvalue中的x坐标name值像文本对应矩形中最大高度
        xValueRect = getTextBounds("000", xyTextPaint);
        // Tallest x label sets how much room is left below the x axis; xValueRect keeps the widest
        // label's bounds.
        float textXHeight = xValueRect.height();//最大文字x轴高度
        if (compareXValue.size() > 0) {
            for (int i = 0; i < compareXValue.size(); i++) {
                Rect r = getTextBounds(compareXValue.get(i) + "", xyTextPaint);
                if (r.height() > textXHeight) {
                    textXHeight = r.height();
                }
                if (r.width() > xValueRect.width()) {
                    xValueRect = r;
                }
            }
        }
        //原点y坐标
        yOri = (int) (height - cHeight2 - textXHeight - cHeight3 - xylinewidth);
        // yOri leaves 2dp, the tallest label, 3dp and the line width below the x axis. For a view
        // 1000px wide with xOri 40, interval 150 and 12 columns, maxXInit is 190.
        xInit = xOri + interval;
        // minXInit keeps the last column 10% of the plot width from the right edge. With the same
        // numbers, 1000 - 96 - 150 * 11 = -746, so column 11 lands at 904; xInit starts here,
        // showing the newest columns first.
        minXInit = width - (width - xOri) * 0.1f - interval * (compareXValue.size() - 1);
        maxXInit = xInit;
        xInit = minXInit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without axis data there is nothing to scale against, and the background colour is not
        // painted either.
        if (compareXValue.size() == 0) {
            return;
        }
        if (!isOnLayout) {
            onXYData();
        }


        // The grid and labels go straight onto the canvas first, so the layer drawn next sits
        // above them.
        canvas.drawColor(bgcolor);
        drawXY(canvas);
        drawBrokenLineAndPoint(canvas);
    }

    private void drawBrokenLineAndPoint(Canvas canvas) {
        drawCount++;
        Log.w(TAG, "drawCount+" + drawCount + "drawXY: xValue" + xValue + "\nxValue2" + xValue2 + "\nxValue3" + xValue3 + "\nYValue" + yValue + "\ncompareXValue" + compareXValue);
        // Lines, markers and the tooltip go into an offscreen layer so the CLEAR rectangle below
        // erases only this layer, not the y labels drawn on the canvas.
        if (compareXValue.size() > 0) {
            //绘制折线背景图
            int sc1 = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
            drawBrokenLine(canvas);
            drawBrokenPoint(canvas);
            //清除y轴左侧区域
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(bgcolor);
            // CLEAR wipes the layer left of xOri, hiding points and lines that have scrolled past
            // the y axis before the layer is composited back.
            linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF rect1 = new RectF(0, 0, xOri, height);
            canvas.drawRect(rect1, linePaint);

            // The xfermode is removed again because linePaint is reused by later draws; the FILL
            // style and background colour set above stay on it.
            linePaint.setXfermode(null);
            canvas.restoreToCount(sc1);
        }
    }

    private void drawBrokenPoint(Canvas canvas) {
        Log.w(TAG, "drawBrokenPoint: drawCount" + drawCount);

        // Passed to the marker code as the downward offset it adds to each point's height.
        float space2 = dpToPx(2);
        if (xValue.size() > 0) {
            drawPonitByXVaule(xValue, value, buildName, chartLineBitmap1, canvas, space2);
        }
        if (xValue2.size() > 0) {
            drawPonitByXVaule(xValue2, value2, regName, chartLineBitmap2, canvas, space2);
        }
        if (xValue3.size() > 0) {
            drawPonitByXVaule(xValue3, value3, cityName, chartLineBitmap3, canvas, space2);
        }

        // Runs after all three series so that listDrawInfos holds every series' entry for the
        // selected column.
        drawInfo(canvas);
    }

    private void drawInfo(Canvas canvas) {
        //首先判断选中的那个长度最长，绘制矩形使用该长度
        int oneLength = 0;
        int index = 0;
        // Finds the entry whose price plus name is longest; the box width is measured from that
        // entry.
        if (listDrawInfos.size() > 0) {
            oneLength = listDrawInfos.get(0).getPrice().length() + (listDrawInfos.get(0).getText() == null ? 0 : listDrawInfos.get(0).getText().length());
            for (int i = 0; i < listDrawInfos.size(); i++) {
                int temp = listDrawInfos.get(i).getPrice().length();
                int textLength = listDrawInfos.get(i).getText() == null ? 0 : listDrawInfos.get(i).getText().length();
                if (oneLength < temp + textLength) {
                    oneLength = temp + textLength;
                    index = i;
                }
            }
        }
        //获取第一个行的值，判断是否距离左侧或者右侧较远

        //绘制信息框框
        if (listDrawInfos.size() > 0) {
            // Integer division, so the tooltip is centred on a whole-pixel midpoint of the view
            // height.
            float yCenter = height / 2;
            Paint textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(spToPx(12));
            textPaint.setAntiAlias(true);

            Paint paintBg = new Paint();
            paintBg.setAntiAlias(true);
            paintBg.setColor(Color.parseColor("#020e1b"));
            paintBg.setAlpha(80 * 255 / 100);
            // Measured with the 9sp axis paint, and gives the box width used for both placements
            // below.
            Rect rect2 = getTextBounds(listDrawInfos.get(index).getPrice() + ":" + listDrawInfos.get(index).getText(), xyTextPaint);//最宽矩形

            // When the selected column is in the right half of the view, the box opens to its
            // left; otherwise it opens to its right. Every entry comes from the same column, so
            // entry 0's x serves for all.
            if (width - listDrawInfos.get(0).getX() < width / 2) {
                float left = listDrawInfos.get(0).getX() - rect2.width() - dpToPx(20);
                // The box shrinks by 5dp at each end per missing series: 3 entries give 60dp tall,
                // 1 entry gives 40dp.
                float top = yCenter - dpToPx(20) + (3 - listDrawInfos.size()) * dpToPx(5);
                float right = listDrawInfos.get(0).getX();
                float bottom = yCenter + dpToPx(40) - (3 - listDrawInfos.size()) * dpToPx(5);
                RectF rect = new RectF(left, top, right, bottom);
                canvas.drawRoundRect(rect, dpToPx(4), dpToPx(4), paintBg);
                for (int i = 0; i < listDrawInfos.size(); i++) {
                    // Rows are 15dp apart and start 9dp inside the box edge, shifted down by the
                    // same 5dp per missing series as the box top.
                    canvas.drawText(
                            (TextUtils.isEmpty(listDrawInfos.get(i).getText()) ? "" : listDrawInfos.get(i).getText()) + ":" +
                                    listDrawInfos.get(i).getPrice(), listDrawInfos.get(i).getX() - rect2.width() - dpToPx(20) + dpToPx(9), yCenter + dpToPx(15) * i + (3 - listDrawInfos.size()) * dpToPx(5), textPaint);
                }
            } else {
                float left = listDrawInfos.get(0).getX();
                float top = yCenter - dpToPx(20) + (3 - listDrawInfos.size()) * dpToPx(5);
                float right = listDrawInfos.get(0).getX() + rect2.width() + dpToPx(20);
                float bottom = yCenter + dpToPx(40) - (3 - listDrawInfos.size()) * dpToPx(5);
                RectF rect = new RectF(left, top, right, bottom);
                canvas.drawRoundRect(rect, dpToPx(4), dpToPx(4), paintBg);
                for (int i = 0; i < listDrawInfos.size(); i++) {
                    canvas.drawText(
                            (TextUtils.isEmpty(listDrawInfos.get(i).getText()) ? "" : listDrawInfos.get(i).getText()) + ":" +
                                    listDrawInfos.get(i).getPrice(), listDrawInfos.get(i).getX() + dpToPx(9), yCenter + dpToPx(15) * i + (3 - listDrawInfos.size()) * dpToPx(5), textPaint);
                }
            }
            // Emptied after drawing so the next frame does not show this frame's entries twice.
            listDrawInfos.clear();
        }
    }

    /**
     * Returns the length of the longest of the three series names; every name must already be set,
     * because length is called on each.
     */
    private int checkLength() {
        int temp = 0;
        if (buildName.length() >= cityName.length()) {
            temp = buildName.length();
        } else {
            temp = cityName.length();
        }
        if (temp < regName.length()) {
            temp = regName.length();
        }
        return temp;
    }

    private void drawPonitByXVaule(List<String> xValue, Map<String, Double> value, String name, Bitmap chartLineBitmap1, Canvas canvas, float space2) {
        // Each label is placed at the first axis column with an equal label; labels not found on
        // the axis get no marker.
        for (int i = 0; i < xValue.size(); i++) {
            if (compareXValue.size() > 0) {
                for (int j = 0; j < compareXValue.size(); j++) {
                    if (xValue.get(i).equals(compareXValue.get(j))) {
                        float x = xInit + interval * j;
                        // Maps yMinValue to yOri and yMaxValue to 10% of yOri, then shifts down
                        // 2dp. Example: yOri 500, range 0..100, value 50 gives 500 - 225 = 275,
                        // plus 2dp.
                        float y = (float) (yOri - yOri * 0.9f * (value.get(xValue.get(i)) - yMinValue) / (yMaxValue - yMinValue) + space2);
                        // For the tapped column this records the tooltip entry and draws the
                        // highlight line before the marker, so the marker is painted over the
                        // line.
                        if (j == selectIndex - 1) {
                            DrawInfoBean drawInfoBean = new DrawInfoBean(name, NumberUtil.rvZeroAndDot(value.get(xValue.get(i)) + ""), x);
                            listDrawInfos.add(drawInfoBean);
                            linePaint.setColor(pressedColor);
                            // A local name that shadows the field: it is the vertical grid step,
                            // the same one drawXY uses, so the line reaches the top grid line.
                            int interval = (int) (yOri * 0.9f / 5.0f);
                            canvas.drawLine(x, yOri, x, yOri - interval * 5 + xylinewidth / 2, linePaint);
                        }
                        // The marker is centred on (x, y), with the bitmap height used for both
                        // offsets.
                        canvas.drawBitmap(chartLineBitmap1, x - chartLineBitmap1.getHeight() / 2, y - chartLineBitmap1.getHeight() / 2, linePaint);
                        break;
                    }
                }
            }
        }
    }

    private void drawBrokenLine(Canvas canvas) {
        // A fresh 2dp paint per frame; each series only changes its colour before being drawn.
        Paint chartPaint = new Paint();
        chartPaint.setAntiAlias(true);//抗锯齿
        chartPaint.setStyle(Paint.Style.STROKE);//空心画笔
        chartPaint.setStrokeWidth(dpToPx(2));//线宽
        if (xValue.size() > 0) {
            chartPaint.setColor(chartLineColor);
            drawBrokenLineByXValue(xValue, value, canvas, chartPaint);
        }
        if (xValue2.size() > 0) {
            chartPaint.setColor(chartLineColor2);
            drawBrokenLineByXValue(xValue2, value2, canvas, chartPaint);
        }
        if (xValue3.size() > 0) {
            chartPaint.setColor(chartLineColor3);
            drawBrokenLineByXValue(xValue3, value3, canvas, chartPaint);
        }
    }

    private void drawBrokenLineByXValue(List<String> xvalue, Map<String, Double> value, Canvas canvas, Paint chartPaint) {
        // The first pass finds the first label that appears on the axis and starts the path there
        // with moveTo.
        boolean firstPointLayout = false;//第一个点是否确定
        int firstPoint = -1;//第一个点在x轴数据中的索引
        Path path = new Path();
        if (xvalue.size() > 0) {
            for (int i = 0; i < xvalue.size(); i++) {
                if (firstPoint == -1) {
                    if (compareXValue.size() > 0) {
                        for (int j = 0; j < compareXValue.size(); j++) {
                            if (xvalue.get(i).equals(compareXValue.get(j))) {
                                //画点
                                float x = xInit + interval * j;
                                // The start height uses entry i, the first label matched on the
                                // x axis.
                                float y = (float) (yOri - yOri * 0.9f * (value.get(xvalue.get(i)) - yMinValue) / (yMaxValue - yMinValue) + dpToPx(2));
                                path.moveTo(x, y);
                                firstPoint = j;
                                firstPointLayout = true;
                                break;
                            }
                        }
                    }
                    if (firstPointLayout == true) {
                        break;
                    }
                }
            }
            // The second pass starts at entry 1 and extends the path with lineTo through every
            // later label found on the axis; labels absent from the axis are skipped.
            for (int i = 1; i < xvalue.size(); i++) {
                if (compareXValue.size() > 0) {
                    for (int j = 0; j < compareXValue.size(); j++) {
                        if (xvalue.get(i).equals(compareXValue.get(j))) {
                            float x = xInit + interval * j;
                            float y = (float) (yOri - yOri * 0.9f * (value.get(xvalue.get(i)) - yMinValue) / (yMaxValue - yMinValue) + dpToPx(2));
                            path.lineTo(x, y);
                            break;
                        }
                    }
                }
            }
            // The whole series is one stroked path, drawn below the markers that drawBrokenPoint
            // adds afterwards.
            canvas.drawPath(path, chartPaint);
        }
    }

    private void drawXY(Canvas canvas) {
        float cHeight = dpToPx(4);

        /*************************开始绘制y轴 标签 ********************/
        //绘制水平网格线
        int y_interval = (int) (yOri * 0.9f / 5.0f);
        // The grid step is 90% of yOri split into 5, e.g. yOri 500 gives 90, and each line is
        // offset by half the line width so the stroke sits on whole steps.
        for (int i = 0; i < NUMY; i++) {
            canvas.drawLine(xOri, yOri - y_interval * i + xylinewidth / 2, xOri + getWidth(), yOri - y_interval * i + xylinewidth / 2, xyPaint);
            xyTextPaint.setColor(xytextcolor);
            // Builds the raw label from the grid index and strips trailing zeros and a trailing
            // dot with NumberUtil.rvZeroAndDot.
            String yStr = yMinValue + yClearance * i + "";
            yStr = NumberUtil.rvZeroAndDot(yStr);
            // Divides by 10000 and formats with "##0.#", so 25000 becomes 2.5; the suffix below
            // depends on what StringUtil.isNumeric accepts.
            Double yDou = StringUtil.parseDouble(yStr)/10000.0 ;
            yStr = NumberHelper.formatNumber(yDou, "##0.#");
            if(StringUtil.isNumeric(yStr)){
                yStr = yStr + ".0万";
            } else {
                yStr = yStr + "万";
            }
            Rect yStrRect = getTextBounds(yStr, xyTextPaint);
            // Right-aligns the label 2dp left of the y axis and centres it vertically on its grid
            // line.
            canvas.drawText(yStr, 0, yStr.length(), xOri - xylinewidth - dpToPx(2) - yStrRect.width(), yOri - y_interval * i + yStrRect.height()/2, xyTextPaint);
        }

        /*************************开始绘制x坐标轴********************/
        canvas.drawLine(xOri, yOri + xylinewidth / 2, width, yOri + xylinewidth / 2, xyPaint);//绘制x轴

        // The x-axis line is already drawn; only the paint style is set here.
        xyPaint.setStyle(Paint.Style.STROKE);//空心画笔

        Log.d(TAG, "drawXY: size" + compareXValue.size());
        if (compareXValue.size() > 0) {
            for (int i = 0; i < compareXValue.size(); i++) {
                float x = xInit + interval * i;
                // Columns scrolled left of the y axis get no label and no band.
                if (x >= xOri) {
                    xyTextPaint.setColor(xytextcolor);
                    String text = compareXValue.get(i);
                    // Shows only the part after the first '-' followed by 月, e.g. "a-05" becomes
                    // "05月"; every axis label needs a '-', or indexing dates[1] throws.
                    String[] dates = text.split("-");
                    text = dates[1] + "月";
                    Rect rect2 = getTextBounds(text, xyTextPaint);
                    //绘制x轴月份文本，选中项使用折线颜色
                    if (i == selectIndex - 1) {
                        xyTextPaint.setColor(linecolor);
                        canvas.drawText(text, 0, text.length(), x - rect2.width() / 2, yOri + xylinewidth + dpToPx(2) + rect2.height(), xyTextPaint);
                    } else {
                        canvas.drawText(text, 0, text.length(), x - rect2.width() / 2, yOri + xylinewidth + dpToPx(2) + rect2.height(), xyTextPaint);
                    }

                    // Even columns that have a next column get a band spanning from this column to
                    // the next, between the top grid line and the x axis, giving one band every
                    // two columns.
                    if (i + 1 < compareXValue.size() && i % 2 == 0) {
                        float tempX2 = xInit + interval * (i + 1);
                        Rect src = new Rect(0, 0, bgChartView.getWidth(), bgChartView.getHeight());
                        Rect dest = new Rect((int) x, yOri - y_interval * 5 + xylinewidth / 2, (int) tempX2, yOri);
                        canvas.drawBitmap(bgChartView, src, dest, chartBgPaint);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consume = true;
        // While a fling runs, events go to the default View handling, so drags and taps are
        // ignored until the animation ends or is cancelled.
        if (isScrolling) {
            consume = super.onTouchEvent(event);
        } else {
            // 请求其父控件不要拦截该事件
            this.getParent().requestDisallowInterceptTouchEvent(true);
            // Before the switch runs, the parent is asked not to intercept this gesture, and the
            // event is fed to the velocity tracker when scrolling is enabled.
            obtainVelocityTracker(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Dragging works only when the columns are wider than the area right of the y
                    // axis; the change since the last event is applied and clamped to [minXInit,
                    // maxXInit].
                    if (interval * compareXValue.size() > width - xOri) {
                        //滑动  x轴
                        float temp = event.getX() - startX;
                        startX = event.getX();
                        if (xInit + temp < minXInit) {
                            xInit = minXInit;
                        } else if (xInit + temp > maxXInit) {
                            xInit = maxXInit;
                        } else {
                            xInit += temp;
                        }
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap selects a column, and every ACTION_UP then starts the fling, whether
                    // or not the finger moved.
                    if (!isScrolling) {
                        clickAction(event);
                    }
                    // 抬起后按速度惯性滑动
                    scrollAfterActionUp();
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    // Recycling comes after the fling has read the velocity; in the other order
                    // getVelocity would find no tracker and return 0.
                    recycleVelocityTracker();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Cancelled gestures release the parent and drop the tracker without selecting
                    // a column or flinging.
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    recycleVelocityTracker();
                    break;
            }
        }
        return consume;
    }

    private void scrollAfterActionUp() {
        // Speeds of 10000 px/s or more scroll the full range; slower ones scroll a proportional
        // share. Example: range 900, speed -2500 gives 225px over 250ms.
        if (isScroll) {
            final float velocity = getVelocity();
            float scrollDistance = (maxXInit - minXInit);
            if (Math.abs(velocity) < 10000.0f) {
                scrollDistance = (maxXInit - minXInit) * Math.abs(velocity) / 10000.0f;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, scrollDistance);
            // The duration is 1000ms scaled by the fraction of the range scrolled, so a zero
            // velocity gives zero distance and zero time.
            long duration = (long) (scrollDistance / (maxXInit - minXInit) * 1000);//滑动持续时间
            valueAnimator.setDuration(duration);//持续时间
            valueAnimator.setInterpolator(new DecelerateInterpolator());//减速器
            final float[] lastValue = {0f};
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The animated value is a running total, so only its change since the last
                    // frame is added to xInit; the clamps keep it in range.
                    float animated = (Float) valueAnimator.getAnimatedValue();
                    float scroll_value = animated - lastValue[0];
                    lastValue[0] = animated;
                    //左滑
                    if (velocity < 0 && xInit > minXInit) {
                        // A negative velocity (finger moving left) lowers xInit toward minXInit
                        // and a positive one raises it toward maxXInit; once a bound is reached,
                        // frames only redraw.
                        if (xInit - scroll_value <= minXInit) {
                            xInit = minXInit;
                        } else {
                            xInit = xInit - scroll_value;
                        }
                    }
                    //右滑
                    else if (velocity > 0 && xInit < maxXInit) {
                        if (xInit + scroll_value >= maxXInit) {
                            xInit = maxXInit;
                        } else {
                            xInit = xInit + scroll_value;
                        }
                    }
                    invalidate();
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg0) {
                    // Set when the animation starts and cleared on end or cancel; onTouchEvent
                    // checks it to block new touches meanwhile.
                    isScrolling = true;
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    isScrolling = false;
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                    isScrolling = false;
                }
            });
            valueAnimator.start();
        }
    }

    // 获取VelocityTracker的速度  
    private float getVelocity() {
        float velocity = 0;
        if (velocityTracker != null) {
            // Units of 1000 give the horizontal speed in pixels per second, which is the scale the
            // 10000 threshold in scrollAfterActionUp uses.
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        }
        return velocity;
    }

    private void clickAction(MotionEvent event) {
        // Hit slop of 8dp on each side of a column's x. Example at density 3: xInit 100 and
        // interval 150 put column 1 at 250, so a tap at 260 falls within 226..274 and sets
        // selectIndex to 2.
        int space2 = dpToPx(8);
        float x = event.getX();
        float y = event.getY();
        if (compareXValue.size() > 0) {
            for (int i = 0; i < compareXValue.size(); i++) {
                float tempX = xInit + interval * i;
                // A column that is already selected does not match, so the loop goes on to later
                // columns and a repeat tap leaves the selection as it was.
                if (x >= tempX - space2 && x <= tempX + space2 && selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
                String text = compareXValue.get(i);
                Rect rect2 = getTextBounds(text, xyTextPaint);
                // The second test uses the full label's width rather than the shorter month text
                // drawn on the axis, widening the hit area around the label.
                if (x >= tempX - rect2.width() / 2 - space2 && x <= tempX + rect2.width() + space2 / 2 && selectIndex != i + 1) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
            }
        }
    }

    private void obtainVelocityTracker(MotionEvent event) {
        // Velocity is tracked only when the isScroll attribute is set, which is also the only case
        // in which the fling runs.
        if (isScroll) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            // Returned to the pool and nulled, so the next gesture obtains a fresh tracker.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void clearPrseeedInfo() {
        // Resetting to -1 removes the highlight line, the coloured month label and the tooltip on
        // the next draw.
        setSelectIndex(-1);
        invalidate();
    }


    /**
     * 获取文本对应矩形
     *
     * @param text
     * @return rect
     */
    private Rect getTextBounds(String text, Paint paint) {
        Rect rect = new Rect();
        // Tight bounds of the glyphs drawn with this paint, used here for width and height
        // measurement only.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * 与Xml布局一致，dp转为px
     *
     * @param dpValue
     * @return int px值
     */
    private int dpToPx(int dpValue) {
        float fontSize = getContext().getResources().getDisplayMetrics().density;
        // Multiplies by screen density and rounds half away from zero, e.g. 50dp at density 3
        // gives 150 and 2dp at density 2.75 gives 6.
        return (int) (dpValue * fontSize + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 与Xml布局一致，sp转为px
     *
     * @param spValue
     * @return px值
     */
    private int spToPx(int spValue) {
        float fontSize = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Same rounding as dpToPx, but it uses scaledDensity so text sizes follow the user's font
        // scale.
        return (int) (spValue * fontSize + (spValue >= 0 ? 0.5f : -0.5f));
    }

    /**
     * One tooltip row: the series name, the formatted value and the pixel x of the selected
     * column.
     */
    public class DrawInfoBean {
        private String text;
        private String price;
        private float x;

        public DrawInfoBean(String name, String price, float x) {
            this.text = name;
            this.price = price;
            this.x = x;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }
    }

}
