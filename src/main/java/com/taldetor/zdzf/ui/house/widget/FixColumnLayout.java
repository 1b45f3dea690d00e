/*
 * Lays out region toggle buttons in a grid with a fixed number of columns. When one button is
 * checked, it inserts a full-width FixColumnInnerLayout holding that region's sections right after
 * the button's row. addRegions builds the buttons from a list of RegListBean and tags each with
 * its row number. Each button's checked listener clears the earlier region, unchecks the other
 * buttons and inserts the section panel; unchecking a button removes its panel. onMeasure and
 * onLayout treat CompoundButton children as grid cells and any ViewGroup child as a panel that
 * takes a whole row. Section events from the panel come back through SectionSelectListener and are
 * passed on to the SelectListener set by setOnSelectListener.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.List;
import java.util.Set;

public class FixColumnLayout extends ViewGroup implements SectionSelectListener {
    private static final String TAG = "FixColumnLayout";
    /**
     * Keyed tags need a resource id, so this key keeps the row number apart from the untagged
     * slot, which holds the button's section panel.
     */
    private final int LINE_NUM = R.id.line_num;//传递在ViewGroup中的行号的key
    private int column = 3;//每行中列的数量
    private int rowSpace;//行间距
    private int columnSpace;//列间距
    private int columnInner = 3;//二级栏目，即小区板块的列数
    private int columnSpaceInner;//小区板块的列间距
    private int rowSpaceInner;//小区板块的行间距
    /**
     * Passed to each section panel as its selection limit; nothing in this class changes it.
     */
    private int maxSectionSelectNum = 3;//用户可选的小区板块的数量
    private List<CityModel.RegListBean> mRegList;//区域列表
    private LayoutInflater mInflater;//获取小布局即区域View
    private ColorStateList mRegionTxtColor;//区域字体颜色
    /**
     * -1 means no region is checked yet; it becomes a region's list index when that region's
     * button is checked.
     */
    private int selectedIndex = -1;//当前选中的区域下标
    private int mRegionBackground;//区域数据项的背景
    private int mSectionPartBackgroundRes;//小区版块的背景
    private int mSectionButtonTextColorRes;//小区版块按钮文字颜色
    private int mSectionButtonColorRes;//小区版块按钮背景
    private SelectListener mSelectListener;//选中的监听
    /**
     * Pixel size, -1 when the attribute is absent, in which case the button keeps the text size
     * from its layout.
     */
    private int mRegionTxtSize;//区域字体大小
    private int mSectionTxtSize;//小区版块字体大小

    public FixColumnLayout(Context context) {
        this(context, null);
    }

    public FixColumnLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixColumnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(getContext());
        // Attribute values are read by their index in the styleable array; each default applies
        // only when the XML does not set that attribute.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FixColumnLayout);
        column = array.getInt(1, 3);
        columnSpace = array.getDimensionPixelOffset(0, ScreenHelper.dip2px(getContext(), 10));
        rowSpace = array.getDimensionPixelOffset(8, ScreenHelper.dip2px(getContext(), 10));

        columnInner = array.getInt(2, 3);
        columnSpaceInner = array.getDimensionPixelOffset(3, ScreenHelper.dip2px(getContext(), 10));
        rowSpaceInner = array.getDimensionPixelOffset(4, ScreenHelper.dip2px(getContext(), 10));
        mRegionTxtColor = array.getColorStateList(6);
        // -1 marks a resource id that was not given.
        mRegionBackground = array.getResourceId(5, -1);
        mSectionPartBackgroundRes = array.getResourceId(10, -1);
        mSectionButtonTextColorRes = array.getResourceId(11, -1);
        mSectionButtonColorRes = array.getResourceId(9, -1);
        mRegionTxtSize = array.getDimensionPixelOffset(7, -1);
        mSectionTxtSize = array.getDimensionPixelOffset(12, -1);
        array.recycle();
        // column divides widths and indices in measuring, layout and row tagging, so a zero or
        // negative value falls back to 3.
        if (column <= 0) {
            column = 3;
        }
    }

    /**
     * Width is the offered size, or 600 px when unspecified. Unless an EXACTLY spec fixes the
     * height, height is the padding plus the first child's height for every button row, plus the
     * gaps and any open panel. Example: 7 buttons, 3 columns, 40 px buttons and 10 px rowSpace
     * give 3 rows and 40*3 + 2*10 = 140. With a 100 px panel open this becomes (40+10)*3 + 100 =
     * 250; padding is added in both cases.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Only with no width offered (UNSPECIFIED) does the view take a fixed 600 px; at-most keeps
        // the offered size. This comes before the cells are sized, so they fit the width reported.
        if (sizeModeWidth == MeasureSpec.UNSPECIFIED) {
            sizeWidth = 600;
        }
        int sizeModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);


        //计算子View的宽度
        int measureWidth = (sizeWidth - getPaddingLeft() - getPaddingRight() - (column - 1) * columnSpace) / column
                + getPaddingLeft() + getPaddingRight();
        // Buttons are measured at this exact cell width: the content width minus the (column - 1)
        // gaps, split evenly, with the horizontal padding added back. E.g. 600 px, no padding, 10
        // px gaps and 3 columns give (600 - 20) / 3 = 193 px.
        int measureWidthMode = MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY);

        //本布局的总高度
        int totalHeight = 0;
        totalHeight += getPaddingBottom() + getPaddingTop();

        int cCount = getChildCount();
        if (cCount != 0) {
            // The first child is measured against the parent's own specs, and its height stands
            // for every row's height below; a button in that slot is measured again in the loop at
            // the cell width.
            View child1 = getChildAt(0);
            measureChildWithMargins(child1, widthMeasureSpec, 0, heightMeasureSpec, 0);

            int numView = 0;

            int tSpecialHeight = 0;
            int lines = 0;
            for (int i = 0; i < cCount; i++) {

                View child = getChildAt(i);
                // A ViewGroup child is the section panel, measured at full width; if there are
                // several, only the last one's height is kept in tSpecialHeight.
                if (child instanceof ViewGroup) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    MarginLayoutParams mp = (MarginLayoutParams) child.getLayoutParams();
                    tSpecialHeight = child.getMeasuredHeight() + mp.topMargin + mp.bottomMargin;
                } else {
                    measureChild(child, measureWidthMode, heightMeasureSpec);
                    // Row tags are rewritten here counting buttons only, so a panel placed before
                    // a button does not shift that button's row.
                    child.setTag(LINE_NUM, numView / column);
                    numView++;
                    lines++;
                }
            }
            // Rounds the button count up to whole rows, e.g. 7 buttons in 3 columns give 3 rows.
            if (lines % column == 0) {
                lines = lines / column;
            } else {
                lines = lines / column + 1;
            }
            if (tSpecialHeight == 0) {
                totalHeight += child1.getMeasuredHeight() * lines + (lines - 1) * rowSpace;
            } else {
                // With a panel open, each row adds one rowSpace: lines - 1 gaps between rows plus
                // the gap between the row above and the panel.
                totalHeight += (child1.getMeasuredHeight() + rowSpace) * lines + tSpecialHeight;
            }
            Log.d(TAG, "onMeasure:total " + totalHeight + ";measure:" + child1.getMeasuredHeight() + ";special:" + tSpecialHeight);
        }

        // AT_MOST and UNSPECIFIED both take the computed height, even when it exceeds an AT_MOST
        // limit.
        if (sizeModeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = totalHeight;
        }

        setMeasuredDimension(sizeWidth, sizeHeight);

    }


    /**
     * Walks the children in order with a running left and top. Buttons fill rows of column cells
     * from left to right, and a panel starts a new line under the previous child. Every move to a
     * new line advances top by the previous child's measured height plus rowSpace.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int width = getWidth();
        // This cell width leaves out the padding term that onMeasure adds back, so buttons are
        // placed at the bare width, e.g. 193 px in the earlier example.
        int measureWidth = (width - getPaddingLeft() - getPaddingRight() - (column - 1) * columnSpace) / column;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int childIndex = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof ViewGroup) {
                MarginLayoutParams mp = (MarginLayoutParams) child.getLayoutParams();
                left = getPaddingLeft() + mp.leftMargin;
                // A child must exist before the panel; addInnerView inserts it at (row + 1) *
                // column or at the end, neither of which is 0.
                View pre = getChildAt(i - 1);
                top += pre.getMeasuredHeight() + rowSpace;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                // Only the bottom margin is added here; the next button row then adds the panel's
                // height and rowSpace when it wraps.
                top += mp.bottomMargin;
            } else {

                // childIndex counts buttons only, and panels sit at row boundaries, so the first
                // button after a panel also lands here; its previous child is then the panel,
                // which puts the row below it.
                if (childIndex % column == 0 && childIndex != 0) {
                    left = getPaddingLeft();
                    View pre = getChildAt(i - 1);
                    top += pre.getMeasuredHeight() + rowSpace;
                    child.layout(left, top, left + measureWidth, top + child.getMeasuredHeight());
                    left += measureWidth + columnSpace;

                } else {

                    child.layout(left, top, left + measureWidth, top + child.getMeasuredHeight());
                    left += measureWidth + columnSpace;
                }
                childIndex++;
            }
        }

    }

    /**
     * Shows the selected look (selection background and colour int -1, which is opaque white since
     * all bits are set) when the button is checked, or when it is unchecked but its region still
     * has a selected section. Otherwise it uses the default background and color_primary_black
     * text. The two outer branches differ only in using setBackground from API 16 or the older
     * setBackgroundDrawable.
     */
    private void handleColor(CompoundButton compoundButton, CityModel.RegListBean sb, boolean isChecked) {
        int colorNor = ContextCompat.getColor(getContext(), R.color.color_primary_black);
        int colorSel = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (isChecked) {
                compoundButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_cb_region_select));
                compoundButton.setTextColor(colorSel);
            } else {
                if (sb.haveSelectedSection()) {
                    compoundButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_cb_region_select));
                    compoundButton.setTextColor(colorSel);
                } else {
                    compoundButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_cb_region_default));
                    compoundButton.setTextColor(colorNor);
                }

            }
        } else {
            if (isChecked) {
                compoundButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_cb_region_select));
                compoundButton.setTextColor(colorSel);
            } else {
                if (sb.haveSelectedSection()) {
                    compoundButton.setTextColor(colorSel);
                    compoundButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_cb_region_select));
                } else {
                    compoundButton.setTextColor(colorNor);
                    compoundButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_cb_region_default));
                }

            }
        }
    }

    /**
     * Replaces all children with one inflated CompoundButton per region, in list order, so a
     * button's child index equals its region index until a panel is inserted before it. A null
     * entry ends the loop, and later regions get no button. A null list only clears the layout.
     */
    public void addRegions(java.util.List<CityModel.RegListBean> regList) {
        mRegList = regList;
        removeAllViews();
        if (regList != null) {

            for (int i = 0; i < regList.size(); i++) {
                final CityModel.RegListBean sb = regList.get(i);
                if (sb == null) {
                    return;
                }
                final int currentIndex = i;
                final CompoundButton child = (CompoundButton) mInflater.inflate(R.layout.view_release_region_rbtn, this, false);
                // The row number decides where this button's panel is inserted.
                child.setTag(LINE_NUM, currentIndex / column);
                child.setText(sb.getRegName() == null ? "" : sb.getRegName());
                // Colour and checked state are applied before the listener is attached, so
                // setChecked here triggers no panel insertion.
                handleColor(child, sb, sb.isSelected());
                if (mRegionTxtSize != -1) {
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRegionTxtSize);
                }
                child.setChecked(sb.isSelected());
                // Checking a button clears the previously checked region if it is a different one
                // and records this index. It then unchecks every other button, each of which
                // removes its own panel through this same listener, and inserts this region's
                // panel after its row. Unchecking removes the panel held in the button's untagged
                // slot.
                child.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    final int cCount = getChildCount();
                    handleColor(child, sb, isChecked);
                    if (isChecked) {
                        if (selectedIndex != -1 && currentIndex != selectedIndex) {
                            removeLastSelectState(selectedIndex);
                        }
                        selectedIndex = currentIndex;
                        Object o = compoundButton.getTag(LINE_NUM);
                        if (o != null) {
                            for (int j = 0; j < cCount; j++) {
                                View childIn = getChildAt(j);
                                if (childIn != compoundButton && childIn instanceof CompoundButton) {
                                    ((CompoundButton) childIn).setChecked(false);
                                }
                            }
                            int lineNum = (int) o;
                            // getChildCount() / column is taken as the last row: in that case the
                            // panel is appended, otherwise it goes before the first button of the
                            // next row. E.g. with 7 buttons in 3 columns, checking button 4 (row
                            // 1) inserts at index 6, and checking button 6 (row 2 = 7 / 3)
                            // appends.
                            if (lineNum == getChildCount() / column) {
                                addInnerView(compoundButton, -1, sb);
                            } else {
                                addInnerView(compoundButton, (lineNum + 1) * column, sb);
                            }
                        }


                    } else {
                        // The slot is cleared before removal so a later uncheck finds nothing to
                        // remove.
                        Object tag = compoundButton.getTag();
                        if (tag != null && tag instanceof View) {
                            compoundButton.setTag(null);
                            removeView((View) tag);
                        }
                    }
                });
                addCb(child);
            }
        }
    }

    /**
     * Clears the earlier region's selected flag and every selected section in it, reporting each
     * one to mSelectListener, then repaints that region's button as unselected. An index outside
     * the list is caught and ignored. The repaint happens only when the region has sections, and
     * it finds the button by the child index equal to the region index.
     */
    private void removeLastSelectState(int lastSelectedIndex) {
        if (lastSelectedIndex != -1) {
            CityModel.RegListBean data = null;
            try {
                data = mRegList.get(lastSelectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null) {
                data.setSelected(false);
                List<CityModel.RegListBean.SectionsBean> ub = data.getSections();
                if (ub != null && ub.size() != 0) {
                    for (CityModel.RegListBean.SectionsBean sb : ub) {
                        if (sb.isSelected()) {
                            unSelectSection(sb);
                        }
                    }
                    View v = getChildAt(lastSelectedIndex);
                    if (v instanceof CompoundButton) {
                        handleColor((CompoundButton) v, data, false);
                    }

                }
            }
        }
    }

    /**
     * Each section deselected from here is reported to the listener.
     */
    private void unSelectSection(CityModel.RegListBean.SectionsBean sb) {
        sb.setSelected(false);
        if (mSelectListener != null) {
            mSelectListener.onUnSelected(sb);
        }
    }

    /**
     * Restores a selection by region id. Matching sections get their flag set and are added to the
     * caller's set, and then the region's button is checked, which runs its listener and opens its
     * panel. It depends on addRegions having supplied both the list and the buttons. A null id, a
     * null list or an unknown id changes nothing; a known id with no section ids still checks the
     * button.
     */
    public void setSelectedSections(String regId, List<String> sectionIds, Set<CityModel.RegListBean.SectionsBean> sections) {
        if (regId == null || mRegList == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < mRegList.size(); i++) {
            CityModel.RegListBean r = mRegList.get(i);
            if (r != null && regId.equals(r.getRegId())) {
                index = i;
                if (sectionIds == null || sectionIds.size() == 0) {
                    break;
                }
                List<CityModel.RegListBean.SectionsBean> ul = r.getSections();
                for (CityModel.RegListBean.SectionsBean sb : ul) {
                    String sbIs = sb.getSectionId();
                    if (sbIs == null) {
                        continue;
                    }
                    // The loop stops at the first match, so each section is added at most once,
                    // even when sectionIds has duplicates.
                    for (String s : sectionIds) {
                        if (sbIs.equals(s)) {
                            sb.setSelected(true);
                            sections.add(sb);
                            break;
                        }
                    }
                }
                break;
            }
        }
        if (index != -1) {

            try {
                // The cast expects the child at the region's index to be its button; any exception
                // is caught and printed.
                CompoundButton cb = (CompoundButton) getChildAt(index);
                cb.setChecked(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Called by the section panel: once the parent region has no selected section left, its own
     * selected flag is cleared, and then the event is passed on.
     */
    @Override
    public void onSectionUnSelected(CityModel.RegListBean.SectionsBean sectionsBean) {
        CityModel.RegListBean parent = sectionsBean.getParentReg();
        if (parent != null && !parent.haveSelectedSection()) {
            parent.setSelected(false);
        }

        if (mSelectListener != null) {
            mSelectListener.onUnSelected(sectionsBean);
        }
    }

    @Override
    public void onSectionSelectedSuccess(CityModel.RegListBean.SectionsBean sectionsBean) {
        if (mSelectListener != null) {
            mSelectListener.onSelectedSucceed(sectionsBean);
        }
    }


    /**
     * Builds the section panel for a region and inserts it at index, or appends it when index is
     * -1. Each section is given its parent region so that onSectionUnSelected can reach it. When
     * no section other than an unlimited one is selected, the first section is selected and
     * reported, so the panel opens with a default choice. A region without sections gets no panel.
     */
    private void addInnerView(CompoundButton cb, int index, CityModel.RegListBean data) {
        if (data == null || data.getSections() == null || data.getSections().size() == 0) {
            return;
        }
        boolean haveSelectedSection = false;
        for (CityModel.RegListBean.SectionsBean sb : data.getSections()) {
            if (sb == null) {
                continue;
            }

            sb.setParentReg(data);
            if (sb.isSelected() && !sb.isUnlimited()) {
                haveSelectedSection = true;
            }
        }
        if (!haveSelectedSection) {
            data.getSections().get(0).setSelected(true);
            if (mSelectListener != null) {
                mSelectListener.onSelectedSucceed(data.getSections().get(0));
            }
        }
        FixColumnInnerLayout innerLayout = new FixColumnInnerLayout(getContext());
        innerLayout.setColumn(columnInner);
        innerLayout.setColumnSpace(columnSpaceInner);
        innerLayout.setRowSpace(rowSpaceInner);
        innerLayout.setMaxSelectNum(maxSectionSelectNum);
        innerLayout.setButtonBackgroundColorRes(mSectionButtonColorRes);
        innerLayout.setButtonTextColorRes(mSectionButtonTextColorRes);
        innerLayout.setButtonTextSize(mSectionTxtSize);
        innerLayout.setSections(data.getSections());
        innerLayout.setOnSelectListener(this);


        MarginLayoutParams mp = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        // The button's untagged slot holds this panel so the uncheck branch can find and remove
        // it.
        cb.setTag(innerLayout);
        if (index == -1) {
            addView(innerLayout, mp);
        } else {
            addView(innerLayout, index, mp);
        }
    }

    /**
     * Scans the children for a checked CompoundButton.
     */
    public boolean isSelectRegion() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                return true;
            }
        }
        return false;
    }

    private void addCb(CompoundButton child) {
        addView(child);
    }

    /**
     * Margin params are used throughout because onMeasure and onLayout cast a panel's params to
     * MarginLayoutParams.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 指定LayoutParams的参数
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams getLayoutParams() {
        return super.getLayoutParams();
    }


    public void setOnSelectListener(SelectListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * Receives section-level events: the default section chosen by addInnerView, selections and
     * deselections made in the panel, and those cleared by removeLastSelectState.
     */
    public interface SelectListener {

        void onSelectedSucceed(CityModel.RegListBean.SectionsBean sectionsBean);

        void onUnSelected(CityModel.RegListBean.SectionsBean sectionsBean);
    }
}
