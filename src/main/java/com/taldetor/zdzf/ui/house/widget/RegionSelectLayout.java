/*
 * Shows each region of a list as a checkable button in a wrapping left-to-right row layout.
 * Checking one region unchecks the others and inserts a full-width panel of that region's sections
 * just below the button's row. onMeasure wraps children into lines and stamps each region button
 * with its line number, and the check listener reads that number to find where the panel goes, so
 * a measure pass must run before a check can open a panel. The panel is stored as the button's
 * plain tag and removed when the button is unchecked. Section events from the panel come back
 * through the SectionSelectedListener methods, which update the parent region's flag and forward
 * to the SelectListener.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.CityModel;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;
import java.util.Set;

public class RegionSelectLayout extends ViewGroup implements SectionSelectedListener {

    private static final String TAG = "RegionSelectLayout";
    private LayoutInflater mInflater;
    /**
     * Cap handed to each section panel through setMaxSelectNum; nothing here changes it from 3.
     */
    private int maxSectionSelectNum = 3;
    /**
     * Keyed child tags: VIEW_TYPE marks region buttons with VIEW_TYPE_NORMAL, and only children so
     * marked receive a LINE_NUM tag while measuring.
     */
    private static final int VIEW_TYPE = R.id.view_type;
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int LINE_NUM = R.id.line_num;

    public RegionSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RegionSelectLayout(Context context) {
        this(context,null);
    }

    public RegionSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    private int checkedColor;
    private int defaultColor;
    private int mRegionMarginLeft;
    private int mRegionMarginTop;
    private int mRegionMarginRight;
    private int mRegionMarginBottom;
    private int mSectionMarginLeft;
    private int mSectionMarginTop;
    private int mSectionMarginRight;
    private int mSectionMarginBottom;
    private int mSectionButtonColorRes;
    private int mSectionButtonTextColorRes;
    private Drawable mSectionPartBackground;

    private void init(Context context, AttributeSet attrs) {
        // The indices passed to the TypedArray getters are positions in the RegionSelectLayout
        // styleable array; an attribute that is not set yields the given default, -1 or 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegionSelectLayout);
        checkedColor = typedArray.getResourceId(0, -1);
        defaultColor = typedArray.getResourceId(1, -1);
        mSectionPartBackground = typedArray.getDrawable(12);

        mRegionMarginLeft = typedArray.getDimensionPixelOffset(3,0);
        mRegionMarginTop = typedArray.getDimensionPixelOffset(5,0);
        mRegionMarginRight = typedArray.getDimensionPixelOffset(4,0);
        mRegionMarginBottom = typedArray.getDimensionPixelOffset(2,0);

        mSectionMarginLeft = typedArray.getDimensionPixelOffset(9,0);
        mSectionMarginTop = typedArray.getDimensionPixelOffset(11,0);
        mSectionMarginRight = typedArray.getDimensionPixelOffset(10,0);
        mSectionMarginBottom = typedArray.getDimensionPixelOffset(8,0);
        mSectionButtonColorRes = typedArray.getResourceId(7,0);
        mSectionButtonTextColorRes = typedArray.getResourceId(13,0);
        typedArray.recycle();
        // When no default background resource is set, the bg_cb_region_default drawable id is used
        // in its place.
        if (defaultColor == -1){
            defaultColor = R.drawable.bg_cb_region_default;
        }
        mInflater = LayoutInflater.from(context);
    }


    private SelectListener mSelectListener;
    public interface SelectListener{
        /**
         * 选择规模成功
         * @param section 规模对象
         */
        void onSelectedSucceed(CityModel.RegListBean.SectionsBean section);

        /**
         *
         * @param section 规模对象
         * @param failedCode 1 区域已满 2 总数已满 3 单个规模已满 4 不限已有其它规模选择 5 未知
         */
        void onSelectedFailed(CityModel.RegListBean.SectionsBean section, int failedCode);

        /**
         * 反选
         * @param section 规模对象
         */
        void onUnSelected(CityModel.RegListBean.SectionsBean section);
    }
    /**
     * Every forwarding call site checks for null, so passing null simply stops section events from
     * being reported.
     */
    public void setSelectListener(SelectListener l){
        this.mSelectListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

//        定义布局的宽高
        int minWidth = getPaddingLeft();
        // Width and height both start at the paddings, so a layout with no children measures to
        // its padding only.
        int width = minWidth + getPaddingRight();
        int height =0;

//        本行的宽度
        int lineWidth = minWidth;
//        本行的高度
        int lineHeight = 0;
//        布局高度
        height += getPaddingTop();
        height += getPaddingBottom();
        int lineNum = 0;

        int childHeight = 0;
        int childRealWidth = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            measureChildWithMargins(child,widthMeasureSpec,0,heightMeasureSpec,0);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            childRealWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (i==4){
                Log.i(TAG, "onMeasure: 4:height:"+childHeight);
            }
            int targetWidth = widthSize - getPaddingRight();
            if (lineWidth + childRealWidth - lp.rightMargin > targetWidth){
                lineNum++;
                width = Math.max(width,lineWidth + getPaddingRight());
                lineWidth = minWidth;
                lineWidth += childRealWidth;
                // On a wrap, the finished line's height is added and the new line starts at this
                // child's height; the last open line is added when the final child is reached.
                height += lineHeight;
                lineHeight = childHeight;
            }else {
                lineWidth += childRealWidth;
                lineHeight = Math.max(lineHeight,childHeight);
            }
            if (i == childCount - 1){
                width = Math.max(width,lineWidth + getPaddingRight());
                height += lineHeight;
            }
            // Only region buttons get their line number stored; the check listener compares these
            // numbers to decide where the section panel is inserted.
            Object viewType = child.getTag(VIEW_TYPE);
            if (viewType != null && (int) viewType == VIEW_TYPE_NORMAL){
                child.setTag(LINE_NUM,lineNum);
            }

        }
        // EXACTLY specs keep the given size; any other mode reports the computed content size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left;
        int top;

        int childCount = getChildCount();

        // Uses the same fit test as onMeasure, against the laid-out width minus the right padding,
        // so rows break at the same children.
        int width = getWidth() - getPaddingRight();
        int realTop = getPaddingTop();
        int realLeft;
        int realRight;
        int realBottom;

        top = realTop;
        left = getPaddingLeft();
        int lineMaxHeight = 0;

        int paddingLeft = getPaddingLeft();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childRealWidth;
            int childHeight;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            childRealWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // The child starts a new row at the left padding, below the tallest child of the
            // previous row.
            if (left + childRealWidth - lp.rightMargin > width) {
                top += lineMaxHeight;
                left = paddingLeft;
                //regionLayout
                realLeft = left + lp.leftMargin;
                realTop = top + lp.topMargin;
                realRight = left + childRealWidth - lp.rightMargin;
                realBottom = top + childHeight - lp.bottomMargin;
                child.layout(realLeft, realTop, realRight, realBottom);

                left += childRealWidth;
                lineMaxHeight = childHeight;

            } else {
                //regionLayout
                realLeft = left + lp.leftMargin;
                realTop = top + lp.topMargin;
                realRight = left + childRealWidth - lp.rightMargin;
                realBottom = top + childHeight - lp.bottomMargin;
                child.layout(realLeft, realTop, realRight, realBottom);

                left += childRealWidth;
            }

            // lineMaxHeight holds the tallest child, margins included, in the current row.
            lineMaxHeight = Math.max(lineMaxHeight, childHeight);


        }
    }



    /**
     * These overrides keep every child's params a MarginLayoutParams, which onMeasure and onLayout
     * cast to without checking.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }

    public List<CityModel.RegListBean> getRegList() {
        return mRegList;
    }

    private List<CityModel.RegListBean> mRegList;
    /**
     * Replaces all children. A null list leaves the layout empty, and a null entry ends the loop,
     * so regions after it get no button. The list is kept by reference for setSelectedSections.
     */
    public void addRegions(List<CityModel.RegListBean> regions) {
        mRegList = regions;
        removeAllViews();
        if (regions == null){
            return;
        }
        for (final CityModel.RegListBean region : regions) {
            if (region == null){
                return;
            }
            CompoundButton cb = (CompoundButton) mInflater.inflate(R.layout.view_release_region_rbtn,this,false);
            cb.setText(region.getRegName() == null ? "" : region.getRegName());

            // This tag makes the button eligible for a line number in onMeasure.
            cb.setTag(VIEW_TYPE, VIEW_TYPE_NORMAL);
            // The checked state is set before the listener is attached, so a preselected region
            // shows as checked but does not open its panel here.
            cb.setChecked(region.isSelected());
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int childCount = getChildCount();
                    if (isChecked) {
                        // Without a line tag, which only a measure pass sets, nothing is inserted.
                        Object currentLineTag = buttonView.getTag(LINE_NUM);
                        if (currentLineTag != null) {
                            int currentLineNum = (int) currentLineTag;
                            boolean isAddLayout = false;
                            // Unchecking each other region fires its own listener, which clears
                            // its sections and removes its panel. The first region button on a
                            // later line gives the insertion index, so the panel lands directly
                            // before that row; when none follows, it is appended.
                            for (int i = 0; i < childCount; i++) {
                                View currentView = getChildAt(i);
                                if (currentView == buttonView){
                                    continue;
                                }
                                if (currentView instanceof CompoundButton){
                                    ((CompoundButton) currentView).setChecked(false);
                                }else{
                                    continue;
                                }
                                int cvln = (int) currentView.getTag(LINE_NUM);
                                if (!isAddLayout && cvln > currentLineNum){
                                    isAddLayout = true;
                                    addInnerView(buttonView, i,region);
                                }
                            }
                            if (!isAddLayout){
                                addInnerView(buttonView, -1,region);
                            }
                        }
                    } else {
                        // Deselecting a region clears its selected sections and reports each one
                        // as unselected before the panel is dropped.
                        Set<CityModel.RegListBean.SectionsBean> sectionsBeans = region.clearSelectSections();
                        if (mSelectListener != null) {
                            for (CityModel.RegListBean.SectionsBean sectionsBean : sectionsBeans) {
                                mSelectListener.onUnSelected(sectionsBean);
                            }
                        }
                        //移除所有addInnerView()方法中添加的平铺layout
                        Object sectionFlowLayoutObj = buttonView.getTag();
                        // The panel is found through the button's plain tag set in addInnerView; a
                        // button without one has nothing to remove.
                        if (sectionFlowLayoutObj == null || !(sectionFlowLayoutObj instanceof View)) {
                            return;
                        }
                        buttonView.setTag(null);
                        removeView((View) sectionFlowLayoutObj);
                    }
                }
            });
            // A zero minimum height lets the button shrink to its content height.
            cb.setMinHeight(0);
            addCb(cb);
        }
    }

    /**
     *
     * @param regionId 默认选中区域Id
     * @param sectionIds 默认选中规模Id列表 [1,2,3,5...]
     */
    public void setSelectedSections(String regionId, List<String> sectionIds, Set<CityModel.RegListBean.SectionsBean> mSelectedSectionBeans) {
        // Does nothing without a region id or before addRegions has stored a list.
        if (regionId == null || mRegList == null) {
            return;
        }

        int selectedPosition = -1;
        for (int i = 0; i < mRegList.size(); i++) {
            CityModel.RegListBean region = mRegList.get(i);
            // Only the first region whose id equals regionId is handled. Its sections whose ids
            // appear in sectionIds are marked selected and added to the caller's set.
            if (region == null || !regionId.equals(region.getRegId())) {
                continue;
            }
            selectedPosition = i;

            if (sectionIds == null || sectionIds.size() == 0){
                break;
            }

            //遍历需要选中的规模列表<br/>
            List<CityModel.RegListBean.SectionsBean> sections = region.getSections();
            for (CityModel.RegListBean.SectionsBean section : sections){

                String sectionId = section.getSectionId();
                if (sectionId == null){
                    continue;
                }

                for (String targetId : sectionIds){
                    if (sectionId.equals(targetId)){
                        section.setSelected(true);
                        mSelectedSectionBeans.add(section);
                        break;
                    }
                }
            }
            break;
        }
        // If no region matched, no button is checked.
        if (selectedPosition == -1){
            return;
        }
        // The region's list index is used as the child index. Checking the button fires its
        // listener, which opens the section panel; a failed cast or missing child is caught and
        // only printed.
        try {
            CompoundButton regionCB = (CompoundButton) getChildAt(selectedPosition);
            regionCB.setChecked(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int onPreSelectSelection(CityModel.RegListBean.SectionsBean section) {
        return 0;
    }

    @Override
    public void onSectionUnSelected(CityModel.RegListBean.SectionsBean section) {
        // The region stays marked selected while any of its sections is selected; only when none
        // is left is the flag cleared.
        CityModel.RegListBean parentReg = section.getParentReg();
        if (parentReg != null && !parentReg.haveSelectedSection()) {
            parentReg.setSelected(false);
        }
        if (mSelectListener != null) {
            mSelectListener.onUnSelected(section);
        }
    }

    @Override
    public void onSectionSelectedSuccess(CityModel.RegListBean.SectionsBean section) {
        //标记父区域为选中
        if (section.getParentReg() != null && !section.getParentReg().isSelected()) {
            section.getParentReg().setSelected(true);
        }
        if (mSelectListener != null) {
            mSelectListener.onSelectedSucceed(section);
        }
    }

    @Override
    public void onSectionSelectedFailed(CityModel.RegListBean.SectionsBean section, int failedCode) {
        // Failure codes are passed to the outside listener unchanged.
        if (mSelectListener != null) {
            mSelectListener.onSelectedFailed(section, failedCode);
        }
    }

    private void addInnerView(CompoundButton parentBtn,int position,CityModel.RegListBean region) {
        // A region with no sections gets no panel, though its button stays checked.
        if (region == null || region.getSections() == null || region.getSections().size() == 0){
            return;
        }

//        给数据添加相应的父区域对象
        boolean haveUnlimitedSectionSelected = false;
        // Links each non-null section to its region, so the section callbacks can reach it through
        // getParentReg.
        for (CityModel.RegListBean.SectionsBean sectionsBean: region.getSections()) {
            if (sectionsBean == null){
                continue;
            }
            sectionsBean.setParentReg(region);
            // The flag turns true only for a selected section that is not unlimited. If only an
            // unlimited section is selected, or none is, section 0 is selected and reported as a
            // success.
            if (sectionsBean.isSelected() && !sectionsBean.isUnlimited()){
                haveUnlimitedSectionSelected = true;
            }
        }

        //        当前规模没有选中项时，默认选中“不限”
        if (!haveUnlimitedSectionSelected){
            region.getSections().get(0).setSelected(true);
            if (mSelectListener != null){
                mSelectListener.onSelectedSucceed(region.getSections().get(0));
            }
        }

        // The panel takes its cap, text and background colors, margins and background from this
        // layout's attributes, and sends its section events back here.
        CheckFlowLayout sectionFlowLayout = new CheckFlowLayout(getContext());
        sectionFlowLayout.setMaxSelectNum(maxSectionSelectNum);
        sectionFlowLayout.setButtonTextColorRes(mSectionButtonTextColorRes);
        sectionFlowLayout.setButtonBackgroundColorRes(mSectionButtonColorRes);
        sectionFlowLayout.setMargins(mSectionMarginLeft, mSectionMarginTop, mSectionMarginRight, mSectionMarginBottom);
        if (mSectionPartBackground != null) {
            if (Build.VERSION.SDK_INT >= 16){
                sectionFlowLayout.setBackground(mSectionPartBackground);
            }else {
                sectionFlowLayout.setBackgroundDrawable(mSectionPartBackground);
            }
        }
        sectionFlowLayout.setSections(region.getSections());
        sectionFlowLayout.setOnSelectListener(this);
        // MATCH_PARENT width with 20dp side margins makes the panel fill the row, so measuring
        // puts it on a line of its own and the next button starts a new line.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ScreenUtil.dip2px(20);
        layoutParams.rightMargin = ScreenUtil.dip2px(20);
//        绑定规模布局到按钮上面
        parentBtn.setTag(sectionFlowLayout);
        if (position == -1){
            addView(sectionFlowLayout, layoutParams);
        }else {
            addView(sectionFlowLayout,position,layoutParams);
        }

    }

    /**
     * True when any region button is checked; children that are not CompoundButtons, such as
     * section panels, are skipped.
     */
    public boolean isSelectRegion(){
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child instanceof CompoundButton)){
                continue;
            }
            if (((CompoundButton) child).isChecked()){
                return true;
            }
        }
        return false;
    }

    private void addCb(CompoundButton cb) {
        // Each region button gets the four region margins read from the attributes.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = mRegionMarginRight;
        layoutParams.leftMargin = mRegionMarginLeft;
        layoutParams.topMargin = mRegionMarginTop;
        layoutParams.bottomMargin = mRegionMarginBottom;
        addView(cb,layoutParams);
    }
}
