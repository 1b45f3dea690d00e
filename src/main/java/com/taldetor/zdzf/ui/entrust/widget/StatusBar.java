/*
 * Draws a horizontal step indicator: nodeNumber circle bitmaps spread across the width, joined by
 * lines, with an optional label under each. Nodes before endNode use the blue bitmap and the
 * greenColor field's colour; the rest use the grey bitmap and grey colour. setEndNode redraws and
 * reports the new step and total to the listener. setNodeNumber and setTextArray only store
 * values, which show on the next draw.
 */
package com.taldetor.zdzf.ui.entrust.widget;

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

/**
 * 流程动态显示控件，示例：当前流程和总流程数，当前进行到第几步
 */
@NBSInstrumented
public class StatusBar extends View {
    /**
     * Also serves as sample text for measuring label height in init.
     */
    private final static String TAG = "StatusBarView";

    private Paint mPaint;
    private Paint mTextPaint;
    private OnEndNodeChangedListener listener;
    //画圆的颜色
    @ColorInt
    private int greenColor;
    @ColorInt
    private int grayColor;

    //画圆的图片资源
    private Bitmap circleBlueBitmap;
    private Bitmap circleGrayBitmap;
    /**
     * Taken from the blue bitmap; onDraw places both bitmaps using these sizes.
     */
    private int circleWidth;
    private int circleHeight;
    //文字高度
    private int textHeight;

    //当前选中项的位置
    private int endNode;
    //所有节点的数量
    private int nodeNumber = 2;
    private String[] textArray;
    private Rect textBounds;

    public interface OnEndNodeChangedListener {
        void onEndNodeChanged(int currentNode, int totalNumber);
    }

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

    private void init() {
        endNode = 1;
        mPaint = new Paint();

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextSize(ScreenHelper.sp2px(getContext(), 14));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        textBounds = new Rect();
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        // Label height comes from measuring TAG, not the real labels, so it is fixed at
        // construction.
        textHeight = (textBounds.bottom - textBounds.top);


        circleBlueBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_status_circle_bule);
        circleGrayBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_status_circle_gray);
        circleWidth = circleBlueBitmap.getWidth();
        circleHeight = circleBlueBitmap.getHeight();

        // greenColor holds the orange colour resource; it colours the lines and labels of reached
        // nodes.
        greenColor = ContextCompat.getColor(getContext(), R.color.orange);
        grayColor = ContextCompat.getColor(getContext(), R.color.status_bar_gray);
    }

    /**
     * 设置当前最后一项的索引位置
     *
     * @param endNode 当前选择项的位置（第几步）
     */
    public void setEndNode(int endNode) {
        // No range check: 0 greys every node, and a value at or above nodeNumber highlights them
        // all. The redraw is requested before the listener is told.
        this.endNode = endNode;
        invalidate();
        if (listener != null) {
            listener.onEndNodeChanged(endNode, nodeNumber);
        }
    }

    /**
     * 设置当前流程总节点数
     *
     * @param nodeNumber 流程数组长度
     */
    public void setNodeNumber(int nodeNumber) {
        // Values below 1 are ignored, keeping the previous count (2 by default).
        if (nodeNumber >= 1) {
            this.nodeNumber = nodeNumber;
        }
    }

    /**
     * 设置节点监听
     *
     * @param listener 节点变化监听器
     */
    public void setOnEndNodeChangedListener(OnEndNodeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置节点文本
     *
     * @param textArray 节点文本数组
     */
    public void setTextArray(String[] textArray) {
        this.textArray = textArray;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算画图的总面积，然后在此范围内才绘制
        int width = 30 + circleWidth * 2;
        // Wrap-content size: two circles plus 30px wide, and one circle, a 10dp gap and a label
        // tall. AT_MOST clamps this size, and UNSPECIFIED keeps it.
        int height = circleHeight + ScreenHelper.dip2px(getContext(), 10) + textHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //根据模式，设置绘制的大小
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (nodeNumber < 1) {
            return;
        }
        int textFirstWidth = 0;
        int textLastWidth = 0;
        //获取首尾宽度
        if (textArray != null && textArray.length > 0) {
            mTextPaint.getTextBounds(textArray[0], 0, textArray[0].length(), textBounds);
            // Half label widths keep the first and last labels, centred under their circles,
            // inside the view.
            textFirstWidth = (textBounds.right - textBounds.left) / 2;
            // The last half width is measured only when a label exists for the last node;
            // otherwise the right edge gets no margin.
            if (textArray.length >= nodeNumber) {
                String startText = textArray[nodeNumber - 1];
                mTextPaint.getTextBounds(startText, 0, startText.length(), textBounds);
                textLastWidth = (textBounds.right - textBounds.left) / 2;
            }
        }
        //去掉圆圈和首尾文字后的剩余宽度，平均分给节点之间的间距
        int avaliableWidth = getWidth() - circleWidth * nodeNumber - textFirstWidth - textLastWidth;
        // Example: width 600, circleWidth 40, 3 nodes and half label widths of 30 each. 600 - 120
        // - 60 leaves 420, so padding is 210 and circles start at x 30, 280 and 530.
        int padding = nodeNumber > 1 ? avaliableWidth / (nodeNumber - 1) : 0;
        for (int i = 0; i < nodeNumber; i++) {
            Bitmap currentBitmap;
            // With endNode 2, nodes 0 and 1 are highlighted.
            if (i < endNode) {
                currentBitmap = circleBlueBitmap;
                mPaint.setColor(greenColor);
                mTextPaint.setColor(greenColor);
            } else {
                currentBitmap = circleGrayBitmap;
                mPaint.setColor(grayColor);
                mTextPaint.setColor(grayColor);
            }
            //开始画圆圈
            canvas.drawBitmap(currentBitmap, circleWidth * i + i * padding + textFirstWidth, 0, mPaint);
            // The line into node i runs at mid height from the right edge of circle i-1 to the
            // left edge of circle i (70 to 280 in the example above). It takes node i's colour, so
            // it is highlighted once node i is reached.
            if (i > 0 && i <= nodeNumber - 1) {
                mPaint.setStrokeWidth(ScreenHelper.dip2px(getContext(), 1));
                //画节点之间的连线
                canvas.drawLine(circleWidth * i + (i - 1) * padding + textFirstWidth, circleHeight / 2,
                        (circleWidth + padding) * i + textFirstWidth, circleHeight / 2, mPaint);
            }
            //画文字
            if (textArray != null && textArray.length > i) {
                String text = textArray[i];
                // The x uses circleHeight/2 as the circle's half width, which centres the label on
                // circle i when the bitmap is square: node 0 in the example gets 20 + 30 = 50. The
                // baseline sits below the circle and the 10dp gap.
                canvas.drawText(text, i * padding + (i * 2 + 1) * (circleHeight / 2) + textFirstWidth,
                        circleHeight + ScreenHelper.dip2px(getContext(), 10)
                                + textHeight / 2, mTextPaint);
            }
        }
    }
}
