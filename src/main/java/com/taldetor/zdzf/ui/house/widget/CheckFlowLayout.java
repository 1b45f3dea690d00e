/*
 * Lays out checkable section buttons left to right and wraps to a new row when the next one would
 * pass the right padding. It also enforces the selection rules for those buttons. setSections
 * inflates one button per non-null section, and each button's checked-change listener asks the
 * outer SectionSelectedListener whether the pick is allowed. The listener then updates the
 * section's selected flag and a queue of checked buttons, oldest first. Unchecking a button in
 * code runs that same listener, which is how the helpers drop the oldest pick or the siblings of
 * an unlimited section. onMeasure and onLayout share one wrap rule.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.CityModel;

import java.util.LinkedList;
import java.util.List;

/**
 * 片区选择的流式布局，
 * 选择逻辑通过回调接口交给外层来处理。
 */

public class CheckFlowLayout extends ViewGroup  {
    private static final String TAG = "CitySelectLayout";

    /**
     * Receives every accept, reject and deselect. It must be set before the user checks a button,
     * or the checked listener throws.
     */
    private SectionSelectedListener mSelectListener;

    /**
     * Buttons are added in list order, and null entries are skipped.
     */
    private List<CityModel.RegListBean.SectionsBean> mSections;
    /**
     * Cap on buttons selected at once; -1 removes the cap.
     */
    private int maxSelectNum = 3;
    private LayoutInflater inflater ;
    /**
     * The four margins are copied into each button's params in addCb, so they only affect buttons
     * created by later setSections calls.
     */
    private int mButtonMarginLeft;
    private int mButtonMarginTop;
    private int mButtonMarginRight;
    private int mButtonMarginBottom;
    /**
     * Resolved as a color state list for every button in setSections, so it must name a valid
     * resource before sections are set.
     */
    private int mBtnTextColorRes;
    /**
     * Checked buttons in the order they were selected. getFirst is the oldest, which is dropped
     * when the cap is reached.
     */
    private LinkedList<CompoundButton> mSelectedItemIndex = new LinkedList<>();
    /**
     * 0 keeps the background from the inflated layout.
     */
    private int mBtnBgRes;


    public CheckFlowLayout(Context context) {
        this(context,null);
    }

    public CheckFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CheckFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /** 拿到了inflater，就可以把xml文件转化为实例了 */
        inflater = LayoutInflater.from(context);
    }

    public void setOnSelectListener(SectionSelectedListener selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * Takes effect on the next check; a current selection larger than the new cap is not trimmed.
     */
    public  void  setMaxSelectNum(int maxSelectNum){
        this.maxSelectNum = maxSelectNum;
    }

    public void setMargins(int mButtonMarginLeft, int mButtonMarginTop,
                           int mButtonMarginRight, int mButtonMarginBottom) {
        this.mButtonMarginLeft = mButtonMarginLeft;
        this.mButtonMarginTop = mButtonMarginTop;
        this.mButtonMarginRight = mButtonMarginRight;
        this.mButtonMarginBottom = mButtonMarginBottom;
    }

    public void setButtonTextColorRes(int mBtnTextColorRes) {
        this.mBtnTextColorRes = mBtnTextColorRes;
    }

    public void setButtonBackgroundColorRes(int btnBgRes){
        this.mBtnBgRes = btnBgRes;
    }

    /**
     * 更新片区列表
     */
    public void setSections(List<CityModel.RegListBean.SectionsBean> sections) {
        // Selections left over from the old list are cleared here, since their buttons are removed.
        this.mSections = sections;
        removeAllViews();
        mSelectedItemIndex.clear();
        if (mSections != null){
            int size = mSections.size();
            for (int i = 0; i < size; i++) {
                final CityModel.RegListBean.SectionsBean section = mSections.get(i);
                if (section != null){
                    final CompoundButton cb = (CompoundButton) inflater.inflate(R.layout.view_release_section_cb, this, false);
                    // The check state is set before the listener is attached below, so restoring
                    // saved selections fires no callbacks.
                    cb.setChecked(section.isSelected());
                    // 重新赋值刷新选中 view 队列
                    if (section.isSelected()){
                        cb.setChecked(true);
                        mSelectedItemIndex.add(cb);
                    }
                    if (mBtnBgRes != 0)cb.setBackgroundResource(mBtnBgRes);
                    // 这两行代码用于去掉 CheckBox 的默认样式
                    cb.setButtonDrawable(null);
                    cb.setMinHeight(0);
                    ColorStateList stateList = ContextCompat.getColorStateList(getContext(), mBtnTextColorRes);
                    cb.setTextColor(stateList);
                    cb.setText(section.getSectionName() == null ? "" : section.getSectionName());
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked){
                                if (mSelectListener == null)
                                    throw new RuntimeException("CheckFlowLayout 必须设置 SectionSelectedListener " +
                                            "，否则状态不正常");
                                // 根据返回码判断是否允许选择，选择的逻辑交给外部实现
                                int resultCode = mSelectListener.onPreSelectSelection(section);
                                // 0 accepts the pick. Example: cap 3 and queue [A,B,C]. Checking D
                                // unchecks A, whose own listener clears its flag, removes it from
                                // the queue and reports it unselected. D is then appended, giving
                                // [B,C,D].
                                if (resultCode == 0){
                                    if (maxSelectNum != -1 && mSelectedItemIndex.size() >= maxSelectNum ){
                                        // 已达到最大选择数，取消最早的选择
                                        if (section.isUnlimited()){
                                            selectUnlimitedSection(buttonView,section);
                                        }else {
                                            // getFirst throws on an empty queue, for example with
                                            // a cap of 0; that failure is logged and the new
                                            // section is still selected.
                                            try {
                                                CompoundButton first = mSelectedItemIndex.getFirst();
                                                cancelSection(first);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            selectSection(section, buttonView);
                                        }
                                    }else {
                                        // Below the cap, an unlimited section replaces its regular
                                        // siblings.
                                        if (section.isUnlimited()){
                                            selectUnlimitedSection(buttonView,section);
                                        } else if (section.getParentReg() != null
                                                && section.getParentReg().isSelectedUnLimited()){
                                            // A regular section picked while its region has the
                                            // unlimited option selected first cancels that option.
                                            cancelUnlimitedSection(section, buttonView);
                                        }else {
                                            selectSection(section, buttonView);
                                        }
                                    }
                                }else {
                                    // 目前只对选择添加返回码，移除元素不做处理
                                    if (section.isUnlimited()){
                                        selectUnlimitedSection(buttonView,section);
                                    }else {
                                        // Unchecking re-enters this listener with isChecked false,
                                        // but the section is not selected yet, so only the failure
                                        // callback below is reported.
                                        buttonView.setChecked(false);
                                        mSelectListener.onSectionSelectedFailed(section,resultCode);
                                    }
                                }
                            }else {
                                // Only a section that was actually selected is reported and
                                // removed from the queue. This ignores the re-entry from a
                                // rejected check.
                                if (section.isSelected()){
                                    section.setSelected(false);
                                    mSelectListener.onSectionUnSelected(section);
                                    mSelectedItemIndex.remove(cb);
                                }
                            }
                        }
                    });
                    addCb(cb);
                }
            }
        }
    }

    /**
     * Unchecking runs the button's own listener, which clears the flag, removes the queue entry
     * and calls onSectionUnSelected.
     */
    private void cancelSection(CompoundButton first) {
        first.setChecked(false);
    }

    /**
     * Runs only when the section has a parent region. The first unlimited sibling is unchecked,
     * and then the section is selected as usual.
     */
    private void cancelUnlimitedSection(CityModel.RegListBean.SectionsBean section, CompoundButton buttonView) {
        if (section.getParentReg() != null){
            CityModel.RegListBean parentReg = section.getParentReg();
            if (parentReg.getSections() != null) {
                // 清除同级片区不限，新的选择加入占位
                // 子 View 的顺序与片区下标一致，通过下标取回对应的按钮
                int size = parentReg.getSections().size();
                // The break stops after the first unlimited sibling, so any later one stays as it
                // is.
                for (int i = 0;i < size;i++){
                    CityModel.RegListBean.SectionsBean sectionsBean = parentReg.getSections().get(i);
                    if (sectionsBean != null && sectionsBean.isUnlimited()){
                        try {
                            // A failed lookup or cast is logged and skipped, so the new section is
                            // still selected below.
                            CompoundButton cancelButton = (CompoundButton) getChildAt(i);
                            cancelSection(cancelButton);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
            selectSection(section, buttonView);
        }
    }

    /**
     * Appends without checking the cap, so callers must free a slot first.
     */
    private void selectSection(CityModel.RegListBean.SectionsBean section, CompoundButton buttonView) {
        mSelectedItemIndex.add(buttonView);
        section.setSelected(true);
        mSelectListener.onSectionSelectedSuccess(section);
    }

    /**
     * Selecting a region's unlimited option unchecks every selected regular sibling and leaves
     * this button as the only queue entry. Without a parent region nothing changes. Without a
     * section list, the check is undone and the failure is reported with a null section.
     */
    private void selectUnlimitedSection(CompoundButton buttonView, CityModel.RegListBean.SectionsBean section) {
        if (section.getParentReg() != null){
            CityModel.RegListBean parentReg = section.getParentReg();
            if (parentReg.getSections() == null){
                buttonView.setChecked(false);
                mSelectListener.onSectionSelectedFailed(null,5);
            }else {
                // 清除同级片区，新的选择加入占位
                for (int i = 0;i < parentReg.getSections().size();i++){
                    CityModel.RegListBean.SectionsBean sectionsBean = parentReg.getSections().get(i);
                    if (sectionsBean != null && !sectionsBean.isUnlimited() && sectionsBean.isSelected()){
                        try {
                            CompoundButton childAt = (CompoundButton) getChildAt(i);
                            cancelSection(childAt);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                // Each cancelled sibling has already removed itself from the queue. Clearing
                // anyway leaves the unlimited button as the only entry.
                mSelectedItemIndex.clear();
                mSelectedItemIndex.add(buttonView);
                section.setSelected(true);
                mSelectListener.onSectionSelectedSuccess(section);
            }
        }
    }

    /**
     * The MarginLayoutParams created here are what measureChildWithMargins and the casts in
     * onMeasure and onLayout rely on.
     */
    private void addCb(CompoundButton checkBox) {
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.rightMargin = mButtonMarginRight;
        lp.leftMargin = mButtonMarginLeft;
        lp.topMargin = mButtonMarginTop;
        lp.bottomMargin = mButtonMarginBottom;
        addView(checkBox, lp);
    }

    /**
     * 测量ViewGroup和子View的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 记录ViewGroup的宽度和高度（含内边距）
        int width = getPaddingLeft() + getPaddingRight();
        // Both totals start from the padding, so with no children the size is just the padding.
        int height = getPaddingTop() + getPaddingBottom();
        // 记录每一行的宽度和高度
        int lineWidth = getPaddingLeft();

        // Height of the tallest child in the current row, added to height when the row closes.
        int lineHeight = 0;
        // 获取子View个数
        int cCount = getChildCount();

        // Example: widthSize 300, padding 10 on each side, children 80 wide with 5 margins, so
        // childWidth is 90. The wrap test ignores the right margin, so lineWidth goes 10, 100,
        // 190, 280. The fourth child gives 280+85=365 > 290, so it wraps, width becomes 290 and
        // lineWidth restarts at 100.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // 拿到子View的MarginLayoutParams
            MarginLayoutParams cpl = (MarginLayoutParams) child.getLayoutParams();
            // 子View占据的宽度和高度
            int childWidth = child.getMeasuredWidth() + cpl.leftMargin + cpl.rightMargin;
            int childHeight = child.getMeasuredHeight() + cpl.topMargin + cpl.bottomMargin;

            // 换行时候
            if (lineWidth + childWidth - cpl.rightMargin > widthSize - getPaddingRight()) {
                // 对比得到最大宽度
                width = Math.max(width, lineWidth + getPaddingRight());
                // 重置lineWidth
                lineWidth = childWidth + getPaddingLeft();
                // 记录行高
                height += lineHeight;
                // The new row starts with this child's height after the previous row's height is
                // added.
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 处理最后一个子View的情况
            if (i == cCount - 1) {
                // The last row is never closed by a wrap, so it is added here.
                width = Math.max(width, lineWidth + getPaddingRight());
                height += lineHeight;
            }
        }
        Log.d(TAG, "onMeasure: height:" + height + ";sizeHeight:" + heightSize);
        // Outside EXACTLY the computed width is used as it is, even if a single wide child makes
        // it larger than widthSize.
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : width;
        // 如果测量模式是EXACTLY，使用父View传递过来的测量值;否则使用子View测量值
        height = (heightMode == MeasureSpec.EXACTLY ? heightSize : height);

        setMeasuredDimension(width, height);
    }

    /**
     * 确定ViewGroup和子View的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // 子View的个数
        int cCount = getChildCount();
        Log.d(TAG, "onLayout: height:" + (t - b));
        // lineMaxWidth 每一行可用的最大宽度，用来判断是否需要换行
        // lineMaxHeight 用来记录每一行的最大高度，当需要换行时，top需要加上这个高度
        int lineMaxWidth = getWidth() - getPaddingRight() ,lineMaxHeight = 0;
        // Rows start inside the padding, matching how onMeasure starts lineWidth.
        int top = getPaddingTop(), left = getPaddingLeft();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            int cl, ct, cr, cb;
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            // 根据Child的布局参数来获取Child占用的宽度和高度
            int childWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int childHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;

            // 宽度超出可用宽度时  换行
            if (left + childWidth - mlp.rightMargin > lineMaxWidth) {
                // 把上一行的高度累加到top
                top = top + lineMaxHeight;
                // 因为换行了，所以直接把left回滚到最初的状态
                left = getPaddingLeft();
                // 为子View进行布局
                cl = left + mlp.leftMargin;
                // Same wrap test as onMeasure: the right edge is compared against the width minus
                // the right padding.
                ct = top + mlp.topMargin;
                // The right margin is excluded from the child's box. The bottom uses the measured
                // height, so the bottom margin only adds to the row height.
                cr = left + childWidth - mlp.rightMargin;
                cb = top + mlp.topMargin + child.getMeasuredHeight();

                child.layout(cl, ct, cr, cb);

                // 做好一个子view之后，把左边位置累加
                left = left + childWidth;
                // 因为换行了，所以行最大高度从子view的高度开始累计
                lineMaxHeight = childHeight;
            } else {
                // 正常情况下，即未换行时候的布局
                // 布局子View
                cl = left + mlp.leftMargin;
                // Same placement as the wrap branch, but within the current row.
                ct = top + mlp.topMargin;
                cr = left + childWidth - mlp.rightMargin;
                cb = top + mlp.topMargin + child.getMeasuredHeight();
                // 为子View进行布局
                child.layout(cl, ct, cr, cb);
                // 叠加当前行的宽度
                left = left + childWidth;
            }
            // 按需修改最大高度
            lineMaxHeight = Math.max(lineMaxHeight, childHeight);
        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params still get MarginLayoutParams, so the casts in measure and
        // layout hold.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copies only the width and height from p, so margins start at zero.
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads layout_margin values when children are declared in XML.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams getLayoutParams() {
        return super.getLayoutParams();
    }

}
