/*
 * Adjusts the private tab views of the support TabLayout by reflection. It reads the superclass
 * field mTabStrip, a LinearLayout whose children are the tabs, and from each tab reads its
 * mIconView or mTextView. setDefaultGapTextIcon sets each icon's bottom margin. Both
 * setIndicatorAuto methods give each tab the width of its text plus side margins, so the tab's
 * footprint shrinks to that. The tabs must exist before these calls, and a failed field lookup
 * only prints a stack trace.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.util.ScreenHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.lang.reflect.Field;

/**
 * @Description: 扩展 tabLayout
 */
public class ExtensionTabLayout extends TabLayout {
    public ExtensionTabLayout(Context context) {
        this(context, null);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置默认 下方间隔（GAP_TEXT_ICON）
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setDefaultGapTextIcon(int dpValue) {
        try {
            // getSuperclass resolves to TabLayout only while the runtime class is exactly
            // ExtensionTabLayout. From a subclass, this lookup throws NoSuchFieldException and
            // nothing changes.
            Field mTabStripFiled = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);

                // The strip's children are the tab views in tab order, so a tab added after this
                // call is not adjusted.
                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);

                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);

                    Field mIconViewFiled = child.getClass().getDeclaredField("mIconView");
                    if (mIconViewFiled != null) {
                        mIconViewFiled.setAccessible(true);
                        ImageView mIconView = (ImageView) mIconViewFiled.get(child);
                        // The icon's existing layout params are changed in place. dpValue goes in
                        // as pixels, with no dp conversion.
                        MarginLayoutParams params = (MarginLayoutParams) mIconView.getLayoutParams();
                        params.bottomMargin = dpValue;
                        //刷新UI
                        child.requestLayout();
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing field or access failure ends the whole loop, leaving later tabs unchanged
            // and only printing the trace.
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setIndicatorAuto(Context context, int marginLeft, int marginRight) {
        try {
            Field mTabStripFiled = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);

                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);

                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);
                    // Clears the tab's padding so that its width below is the text alone.
                    child.setPadding(0, 0, 0, 0);
                    //测量tab
                    getViewWidth(child);
                    int textWidth = 0;
                    //通过反射获取textView
                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);
                        //按textView的字体大小测量文字宽度
                        Paint paint = new Paint();
                        // A new Paint carrying only the view's text size measures the string,
                        // using the default typeface rather than the view's.
                        paint.setTextSize(mTextView.getTextSize());
                        // The float width is truncated to whole pixels.
                        textWidth = (int) paint.measureText(mTextView.getText().toString());
                    }
                    //构件LayoutParams
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
                    // Fresh params replace the ones TabLayout set. The width becomes the text
                    // width, and the dp margins are converted to pixels.
                    params.width = textWidth;
                    params.rightMargin = ScreenHelper.dip2px(context, marginLeft);
                    params.leftMargin = ScreenHelper.dip2px(context, marginRight);
                    child.setLayoutParams(params);
                    child.invalidate();//刷新UI
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Tab下标
     */
    public void setIndicatorAuto() {
        try {
            Field mTabStripFiled = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStripFiled != null) {
                mTabStripFiled.setAccessible(true);

                LinearLayout mTabStrip = (LinearLayout) mTabStripFiled.get(this);

                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View child = mTabStrip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    //测量tab的宽度
                    int w = getViewWidth(child);
                    // w is the tab's natural width from an unconstrained measure; below, it is
                    // split into margins.
                    int textWidth = 0;

                    //通过反射获取textView
                    Field mTextViewFiled = child.getClass().getDeclaredField("mTextView");
                    if (mTextViewFiled != null) {
                        mTextViewFiled.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewFiled.get(child);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        // Lets the text view size to its text on later layouts instead of filling
                        // the tab.
                        params.width = LayoutParams.WRAP_CONTENT;
                        params.height = LayoutParams.WRAP_CONTENT;

                        textWidth = mTextView.getWidth();
                        // getWidth is 0 before the first layout, so the view is measured with spec
                        // 0, which is UNSPECIFIED mode, to get its natural width.
                        if (textWidth == 0) {
                            mTextView.measure(0,0);
                            textWidth = mTextView.getMeasuredWidth();
                        }


                    }
                    // Half of the space the text leaves in the tab goes on each side. For example,
                    // a 200 px tab with 120 px of text gets (200 - 120) / 2 = 40 px per side,
                    // keeping its 200 px footprint.
                    int margin = (w - textWidth) / 2;
                    //构件LayoutParams
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
                    params.width = textWidth;
                    // When text and tab are the same width the margin would be 0, so 20 dp is used
                    // on each side instead.
                    params.rightMargin = margin == 0 ? ScreenUtil.dip2px(20) : margin;
                    params.leftMargin = margin == 0 ? ScreenUtil.dip2px(20) : margin;
                    child.setLayoutParams(params);
                    child.invalidate();//刷新UI
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures the view with no width or height limit and returns the width it asks for. This also
     * overwrites the view's measured size.
     */
    private int getViewWidth(View view){
        float density = this.getResources().getDisplayMetrics().density;
        int WIDTH =  View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int HEIGHT = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(WIDTH,HEIGHT);
        return view.getMeasuredWidth();
    }
}
