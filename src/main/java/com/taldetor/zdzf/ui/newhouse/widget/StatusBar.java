/*
 * Draws a horizontal progress track of three nodes, each an icon with a line from the previous
 * node and a label underneath. init decodes the on and off icons and takes the node size from the
 * first on icon. setEndNode sets how many leading nodes use the on icon and colors, then redraws
 * and notifies the listener. onMeasure sizes the view from the icon size and a text height, and
 * onDraw spreads the nodes across the actual width, inset by half the widths of the first and last
 * labels.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class StatusBar extends View {

    private static final String TAG = "StatusBarView";

    /**
     * Only the first three entries of each drawable array are decoded and drawn.
     */
    private static final int nodeNumber = 3;

    /**
     * Sized from the static arrays, which hold four entries and are initialized before any
     * instance field.
     */
    private Bitmap[] carReservationOnBitmaps = new Bitmap[CAR_RESERVATION_ON.length];
    private Bitmap[] carReservationOffBitmaps = new Bitmap[CAR_RESERVATION_OFF.length];

    private static int[] CAR_RESERVATION_ON = {
            R.drawable.ic_status_reservation_on,
            R.drawable.ic_status_scan_on,
            R.drawable.ic_status_take_look_on,
            R.drawable.ic_status_next_on};

    private static int[] CAR_RESERVATION_OFF = {
            R.drawable.ic_status_reservation_off,
            R.drawable.ic_status_scan_off,
            R.drawable.ic_status_take_look_off,
            R.drawable.ic_status_next_off};

    private Paint mPaint;
    private Paint mTextPaint;
    private Rect textBounds;
    private int textHeight;

    //已经到达的 node
    private int endNode = 1;

    private String[] textArray;

    @ColorInt
    private int statusOnColor;

    @ColorInt
    private int statusOffColor;

    @ColorInt
    private int statusTextColor;

    /**
     * Node icon size; it stays -1 until init reads it from the first on bitmap.
     */
    private int circleWidth =  -1;
    private int circleHeight = -1;
    public interface OnEndNodeChangedListener{
        void onEndNodeChanged(int endNode, int totalCount);
    }
    private OnEndNodeChangedListener listener;

    public StatusBar(Context context) {
        this(context, null);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextSize(ScreenHelper.sp2px(getContext(), 12));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        // Measures TAG as sample text so that textHeight matches this paint's 12sp size for the
        // label layout.
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        textHeight = textBounds.bottom - textBounds.top;

        statusOnColor = ContextCompat.getColor(getContext(), R.color.white);
        statusOffColor = ContextCompat.getColor(getContext(), R.color.status_car_reservation_off);
        statusTextColor = ContextCompat.getColor(getContext(), R.color.status_car_reservation_text);



        for (int i = 0; i < nodeNumber; i++) {
            carReservationOnBitmaps[i] = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), CAR_RESERVATION_ON[i]);
            carReservationOffBitmaps[i] = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), CAR_RESERVATION_OFF[i]);

            // Runs only on the first pass while the size is still -1, so every node is laid out
            // with the first on icon's size.
            if (this.circleHeight == -1 || this.circleHeight == -1) {
                this.circleWidth = carReservationOnBitmaps[i].getWidth();
                this.circleHeight = carReservationOnBitmaps[i].getHeight();
            }
        }
        textArray = getResources().getStringArray(R.array.status_car_reservation);
    }

    /**
     * 设置当前节点的位置
     * @param endNode
     */
    public void setEndNode(int endNode) {
        // Nodes whose index is below endNode draw as on: 0 leaves all three off, 1 (the default)
        // lights only the first, and 3 or more lights all three.
        this.endNode = endNode;
        invalidate();
        if (listener != null) {
            listener.onEndNodeChanged(endNode, nodeNumber);
        }
    }

    /**
     * 设置监听器当设置节点的时候触发
     * @param listener
     */
    public void setOnEndNodeChangedListener(OnEndNodeChangedListener listener){
        this.listener  = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for two icons plus 30px of width, and for an icon, a 10dp gap and one text line of
        // height. For example, 60px icons at density 3 with textHeight 30 give 150 by 120.
        int desireWidth = this.circleWidth * 2 + 30;
        int desireHeight = this.circleHeight + ScreenHelper.dip2px(getContext(), 10) + this.textHeight;

        // Uses the given size under EXACTLY, caps the desired size under AT_MOST, and otherwise
        // uses the desired size as it is.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int w, h;
        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            w = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            w = Math.min(desireWidth, widthSize);
        } else {
            //Be whatever you want
            w = desireWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            h = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            h = Math.min(desireHeight, heightSize);
        } else {
            //Be whatever you want
            h = desireHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(w, h);
    }


    //这里解决这个小控件还算比较合理 1， 居中显示,铺满屏幕 2. 根据资源动态调整间隔宽度

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // i is reused: it first indexes the first label, then the node loop starts from it at 0.
        int i=0;
        int startDrawPotint = 0;
        int endDrawPoint = 0;
        if (textArray != null && textArray.length > 0) {
            mTextPaint.getTextBounds(textArray[i], 0, textArray[i].length(), textBounds);
            // Half the first label's width insets the first icon so that the label centered under
            // it fits on screen; the label at index 2 sets the right inset the same way.
            startDrawPotint = (textBounds.right - textBounds.left) / 2;

            if (textArray.length >= nodeNumber) {
                String text = textArray[nodeNumber - 1];
                mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
                endDrawPoint = (textBounds.right - textBounds.left) / 2;
            }
        }

        // Gap between icons. For example, width 600, insets 30 and 40 and 60px icons give (600 -
        // 30 - 40 - 180) / 2 = 175, which places the icons at x = 30, 265 and 500.
        int partWidth = (getWidth() - startDrawPotint - endDrawPoint - circleWidth * nodeNumber) / (nodeNumber - 1);

        for (; i < nodeNumber; i++) {
            Bitmap bitmap;
            // Nodes before endNode use the on icon and colors. The paint color set here also
            // colors the line leading into this node.
            if (i < endNode) {
                mPaint.setColor(statusOnColor);
                mTextPaint.setColor(statusOnColor);
                bitmap = carReservationOnBitmaps[i];
            } else {
                mPaint.setColor(statusOffColor);
                mTextPaint.setColor(statusTextColor);
                bitmap = carReservationOffBitmaps[i];
            }

            canvas.drawBitmap(bitmap, startDrawPotint + i * partWidth + circleWidth * i, 0, mPaint);

            if (i > 0 && i <= nodeNumber - 1) {
                mPaint.setStrokeWidth(ScreenHelper.dip2px(getContext(), 1));
                // Joins the previous icon's right edge to this icon's left edge at mid-height; for
                // i = 1 in the example above, the line runs from 90 to 265.
                canvas.drawLine(startDrawPotint + (i - 1) * partWidth + circleWidth * i, circleHeight / 2, startDrawPotint +(circleWidth + partWidth) * i, circleHeight / 2, mPaint);
            }

            // Labels are optional per node, so a shorter string array leaves the later nodes
            // without labels.
            if (textArray != null && textArray.length > i) {
                String text = textArray[i];
                // Centers the label under its icon, using half of circleHeight as the half width
                // (x = 30 + 30 = 60 for node 0 in the example), and places the baseline below the
                // icon and the 10dp gap.
                canvas.drawText(text, startDrawPotint + i * partWidth + (1 + 2 * i) * (circleHeight / 2) , circleHeight + ScreenHelper.dip2px(getContext(), 10) + textHeight / 2, mTextPaint);
            }
        }
    }

}
