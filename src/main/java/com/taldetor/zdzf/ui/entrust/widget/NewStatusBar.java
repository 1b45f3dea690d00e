/*
 * Draws a horizontal progress bar of four icon nodes joined by lines, each with a text label
 * below. Nodes with index below endNode are drawn in the "blue" icon and colors, and the rest in
 * gray. The constructor reads styled attributes and then calls init(), which decodes the icon
 * bitmaps for the chosen type, takes the slot size from the first icon and loads the labels.
 * onMeasure and onDraw depend on the values init() sets. setComplaints can end the bar early with
 * a custom icon and text, and setEndNode redraws and reports endNode and the shown node count to
 * an optional listener.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 水平状态条
 */
@NBSInstrumented
public class NewStatusBar extends View {
    /**
     * Used only in init() as a sample string for measuring text height; it is never drawn.
     */
    private static final String TAG = "StatusBarView";
    /**
     * entrustType is compared against TYPE_CUSTOMER; null or any other value, TYPE_HOUSE included,
     * gets the house icons and labels.
     */
    public static final String TYPE_CUSTOMER = "customer";
    public static final String TYPE_HOUSE = "house";

    //节点的数量
    private static final int nodeNumber = 4;


    //买房&想租 状态栏对应的Drawable
    private static int[] CUSTOMER_DRAWABLES_BLUE = {R.drawable.icon_order_green,
            R.drawable.icon_recommend, R.drawable.icon_look, R.drawable.icon_makedeal_green};
    /**
     * Parallel to the blue array, so index i in either array is the icon for node i in its reached
     * or unreached state.
     */
    private static int[] CUSTOMER_DRAWABLES_GRAY = {R.drawable.icon_order_gray,
            R.drawable.icon_recommend_gray, R.drawable.icon_look_gray, R.drawable.icon_makedeal_gray};

    //卖房&出租状态栏对应的Drawable
    private static int[] HOUSE_DRAWABLES_BLUE = {R.drawable.icon_order_green,
            R.drawable.icon_look_house_green, R.drawable.icon_entrust_green, R.drawable.icon_makedeal_green};
    private static int[] HOUSE_DRAWABLES_GRAY = {R.drawable.icon_order_gray,
            R.drawable.icon_look_house_gray, R.drawable.icon_entrust_gray, R.drawable.icon_makedeal_gray};

    private Paint mPaint;
    private Paint mTextPaint;
    private Rect textBounds;


    //数组元素对应的Bitmap
    private Bitmap[] customerBlueBitmaps = new Bitmap[CUSTOMER_DRAWABLES_BLUE.length];
    private Bitmap[] customerGrayBitmaps = new Bitmap[CUSTOMER_DRAWABLES_GRAY.length];
    /**
     * When true, onDraw draws only endNode + 1 nodes, and the last one uses mComplaintsBitmap and
     * mComplaintsText.
     */
    private boolean isComplaints = false;
    private Bitmap mComplaintsBitmap;
    private String mComplaintsText;
    /**
     * Caches the last decoded icon id so repeated calls with the same id skip decoding; it starts
     * at 0, which setComplaints rejects, so the first accepted call always decodes.
     */
    private int mComplaintsBitmapId;
    private int mComplaintsTextColor;

    private Bitmap[] houseBlueBitmaps = new Bitmap[HOUSE_DRAWABLES_BLUE.length];
    private Bitmap[] houseGrayBitmaps = new Bitmap[HOUSE_DRAWABLES_GRAY.length];

    /**
     * Count of reached nodes: each node with index less than endNode is drawn blue, so 1 marks
     * only the first node as reached.
     */
    private int endNode = 1;//默认第一个结点

    //文字的显示内容
    private String[] textArray;
    private String entrustType;
    @ColorInt
    private int greenColor;
    @ColorInt
    private int grayColor;
    @ColorInt
    private int textGreenColor;
    @ColorInt
    private int textGrayColor;
    //文字的高度
    private int textHeight;
    //文字的大小
    private int textSize;

    /**
     * -1 means "not measured yet"; init() sets both from the first decoded icon, and later init()
     * calls keep that size because they are not reset to -1.
     */
    private int circleWidth = -1;
    private int circleHeight = -1;

    public NewStatusBar(Context context) {
        this(context, null);
    }

    public NewStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices are positions in the NewStatusBar styleable: 0 is the type, 1–4 are the line and
        // text colors with the resource colors as defaults, and 5 is the text size, treated as sp
        // with a default of 14.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewStatusBar);
        entrustType = typedArray.getString(0);
        greenColor = typedArray.getColor(2, ContextCompat.getColor(getContext(), R.color.blue_text));
        grayColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.status_bar_gray));
        textGreenColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.blue_text));
        textGrayColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.status_bar_gray));
        textSize = typedArray.getInteger(5, 14);
        // Recycled before init() because init() only reads the fields copied out above.
        typedArray.recycle();
        init();
    }

    /**
     * Rebuilds the paints, measures the text height, decodes bitmaps for the current type and
     * loads the matching labels; the constructor, setType and setColor all call it.
     */
    public void init() {
        mPaint = new Paint();

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextSize(ScreenHelper.sp2px(getContext(), textSize));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        //测量文字的高度
        textBounds = new Rect();
        // textHeight is the height of the sample string's bounds, measured once per init() and
        // used for both layout and the label baseline.
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        textHeight = textBounds.bottom - textBounds.top;
        //未设置类型时按房源处理
        switch (entrustType == null ? TYPE_HOUSE : entrustType) {
            //买房&想租
            case TYPE_CUSTOMER:
                for (int i = 0; i < nodeNumber; i++) {
                    customerBlueBitmaps[i] = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), CUSTOMER_DRAWABLES_BLUE[i]);
                    customerGrayBitmaps[i] = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), CUSTOMER_DRAWABLES_GRAY[i]);
                    //测量 bitmap
                    if (circleWidth == -1 || circleHeight == -1) {
                        circleWidth = customerBlueBitmaps[i].getWidth();
                        circleHeight = customerBlueBitmaps[i].getHeight();
                    }
                }
                // The label array's length is not tied to nodeNumber; onDraw checks the length
                // before indexing it.
                textArray = getResources().getStringArray(R.array.buy_and_wanted_status);
                break;
            //卖房&出租
            default:
                for (int i = 0; i < nodeNumber; i++) {
                    houseBlueBitmaps[i] = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), HOUSE_DRAWABLES_BLUE[i]);
                    houseGrayBitmaps[i] = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), HOUSE_DRAWABLES_GRAY[i]);
                    //测量 bitmap
                    if (circleWidth == -1 || circleHeight == -1) {
                        circleWidth = houseBlueBitmaps[i].getWidth();
                        circleHeight = houseBlueBitmaps[i].getHeight();
                    }
                }
                textArray = getResources().getStringArray(R.array.sale_and_lease_status);
                break;

        }
    }

    /**
     * Stores endNode as given, then reports it with the shown node count: endNode + 1 in
     * complaints mode, otherwise nodeNumber. For example, endNode 2 with complaints on reports (2,
     * 3).
     */
    public void setEndNode(int endNode) {
        this.endNode = endNode;
        invalidate();
        if (listener != null) {
            if (isComplaints) {
                listener.onEndNodeChanged(endNode, endNode + 1);
            } else {
                listener.onEndNodeChanged(endNode, nodeNumber);
            }
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //默认宽高Circle宽度*2+30，高度为Circle高度+10距离+文本高度
        int desiredWidth = circleWidth * 2 + 30;
        int desiredHeight = circleHeight + ScreenHelper.dip2px(getContext(), 10) + textHeight;
        int width = 0;
        int height = 0;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY uses the parent's size, AT_MOST caps the desired size at the parent's limit, and
        // UNSPECIFIED uses the desired size.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSpecSize);
        } else {
            width = desiredWidth;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSpecSize);
        } else {
            height = desiredHeight;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Re-running init() decodes the icons and loads the labels for the new type; the slot size
     * kept from the first init() is not re-measured.
     */
    public void setType(String type) {
        this.entrustType = type;
        init();
        invalidate();
    }

    /**
     * The new colors are picked up by onDraw on the next draw triggered by invalidate().
     */
    public void setColor(@ColorInt int green, @ColorInt int gray) {
        this.greenColor = green;
        this.grayColor = gray;
        init();
        invalidate();
    }

    /**
     * Enabling needs non-empty text and a positive icon id, otherwise the call is ignored and the
     * previous state stays; disabling keeps the cached text and bitmap for later reuse.
     */
    public void setComplaints(boolean isComplaints, String textString, @ColorInt int textColor, int iconId) {
        if (isComplaints) {
            if (TextUtils.isEmpty(textString) || iconId <= 0) {
                return;
            }
            this.isComplaints = true;
            if (mComplaintsBitmapId != iconId) {
                mComplaintsBitmapId = iconId;
                mComplaintsBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), mComplaintsBitmapId);
            }
            mComplaintsText = textString;
            mComplaintsTextColor = textColor;
            invalidate();
        } else {
            this.isComplaints = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int nodeNum;
        if (isComplaints) {
            nodeNum = endNode + 1;
        } else if (TYPE_CUSTOMER.equals(entrustType)) {
            nodeNum = CUSTOMER_DRAWABLES_BLUE.length;
        } else {
            nodeNum = HOUSE_DRAWABLES_BLUE.length;
        }
        // Half-widths of the first and last labels inset the bar, so labels centred under the end
        // icons stay inside the view.
        int firstTextWidth = 0;
        int lastTextWidth = 0;
        if (textArray != null && textArray.length > 0) {
            mTextPaint.getTextBounds(textArray[0], 0, textArray[0].length(), textBounds);
            //第一个文字宽度的一半
            firstTextWidth = (textBounds.right - textBounds.left) / 2;
            if (isComplaints) {
                mTextPaint.getTextBounds(mComplaintsText, 0, mComplaintsText.length(), textBounds);
                //最后一个文字宽度的一半
                lastTextWidth = (textBounds.right - textBounds.left) / 2;
            } else if (textArray.length >= nodeNum) {
                mTextPaint.getTextBounds(textArray[nodeNum - 1], 0, textArray[nodeNum - 1].length(), textBounds);
                //最后一个文字宽度的一半
                lastTextWidth = (textBounds.right - textBounds.left) / 2;
            }
        }

        //节点间距的距离
        int spacing = (getWidth() - circleWidth * nodeNum - firstTextWidth - lastTextWidth) / Math.max(nodeNum - 1, 1);
        for (int i = 0; i < nodeNum; i++) {
            Bitmap drawBitmap;
            //选择绘制的bitmap
            if (i < endNode) {
                mPaint.setColor(greenColor);
                mTextPaint.setColor(textGreenColor);
                if (TYPE_CUSTOMER.equals(entrustType)) {
                    drawBitmap = customerBlueBitmaps[i];
                } else {
                    drawBitmap = houseBlueBitmaps[i];
                }
            } else if (isComplaints) {
                mPaint.setColor(greenColor);
                mTextPaint.setColor(mComplaintsTextColor);
                drawBitmap = mComplaintsBitmap;
            } else {
                mPaint.setColor(grayColor);
                mTextPaint.setColor(textGrayColor);
                if (TYPE_CUSTOMER.equals(entrustType)) {
                    drawBitmap = customerGrayBitmaps[i];
                } else {
                    drawBitmap = houseGrayBitmaps[i];
                }
            }

            //绘制圆点，x的起点位置（绘制一个Circle后，向前推进一个Circle的距离加上间距的距离）
            canvas.drawBitmap(drawBitmap, circleWidth * i + spacing * i + firstTextWidth, 0, mPaint);
            //设置连接线
            if (i > 0 && i <= nodeNum - 1) {
                //横线需要粗一点
                mPaint.setStrokeWidth(ScreenHelper.dip2px(getContext(), 1f));
                // Runs from the right edge of icon i-1 to the left edge of icon i at icon
                // mid-height, in mPaint's color just set for node i. Example i=1 with icon 40,
                // spacing 260, inset 30: x from 70 to 330.
                canvas.drawLine(circleWidth * i + spacing * (i - 1) + firstTextWidth, circleHeight / 2,
                        (circleWidth + spacing) * i + firstTextWidth, circleHeight / 2, mPaint);
            }
            // Label x is the icon's centre computed from half of circleHeight, and y is 10dp below
            // the icons plus half the text height; e.g. i=1, circleHeight 40, spacing 260, inset
            // 30 gives x = 20*3+260+30 = 350.
            if (textArray != null && textArray.length > i) {
                String text;
                // In complaints mode the last shown node's label is replaced by the complaints
                // text.
                if (isComplaints && i == nodeNum - 1) {
                    text = mComplaintsText;
                } else {
                    text = textArray[i];
                }
                //绘制文本
                canvas.drawText(text, (circleHeight / 2) * (i * 2 + 1) + spacing * i + firstTextWidth,
                        circleHeight + ScreenHelper.dip2px(getContext(), 10) + textHeight / 2, mTextPaint);
            }
        }
    }

    /**
     * Optional; setEndNode calls it only when it is set.
     */
    private OnEndNodeChangedListener listener;

    public void setOnEndNodeChangedListener(OnEndNodeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * nodeCount is the number of nodes the bar shows after the change, as computed in setEndNode.
     */
    public interface OnEndNodeChangedListener {
        void onEndNodeChanged(int endNode, int nodeCount);
    }
}
