/*
 * Shows a region's sections as a grid of check buttons, a fixed number per row, and keeps the
 * checked buttons, the section beans and a listener in step. setSections inflates one button for
 * each non-null section and gives it a change listener that applies the selection rules: a cap on
 * checked items that drops the oldest one, and an unlimited section that excludes the ordinary
 * ones. The checked buttons are kept in one shared list, ordered by when they were selected.
 * Cancelling is done through setChecked(false), so each cancellation runs back through the same
 * listener. onMeasure splits the width evenly among the columns, and onLayout places the children
 * row by row.
 */
package com.taldetor.zdzf.ui.house.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.CityModel.RegListBean;
import com.taldetor.zdzf.model.CityModel.RegListBean.SectionsBean;

import java.util.LinkedList;
import java.util.List;

public class FixColumnInnerLayout extends ViewGroup{

    private static final String TAG = "FixColumnInnerLayout";
    //默认每行放三个button

    private int column = 3;
    /**
     * Horizontal gap in pixels between neighbouring buttons; rowSpace below is the vertical gap
     * between rows.
     */
    private int columnSpace = 20;
    private int rowSpace = 30;
    /**
     * In the three style fields, -1 means the value from the inflated button layout is kept;
     * setSections checks each one before applying it.
     */
    private int mBtnBgRes = -1;
    private int mBtnTextSize = -1;
    private int mBtnTextColorRes = -1;
    private int maxSelectNum = 3;

    private List<SectionsBean> mSections;
    private SectionSelectListener mSelectListener;
    /**
     * Holds the checked buttons in the order they were added, without duplicates, so getFirst
     * returns the oldest one.
     */
    private LinkedList<CompoundButton> mSelectedItemIndex = new LinkedList<>();
    private LayoutInflater mInflater;


    public FixColumnInnerLayout(Context context) {
        this(context, null);
    }

    public FixColumnInnerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixColumnInnerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(getContext());
    }

    /**
     * Read in onMeasure and onLayout; nothing here requests a new layout, so the change shows on
     * the next pass.
     */
    public void setColumn(int column){
        this.column = column;
    }

    public void setColumnSpace(int columnSpace){
        this.columnSpace = columnSpace;
    }

    public void setRowSpace(int rowSpace){
        this.rowSpace = rowSpace;
    }

    public void setOnSelectListener(SectionSelectListener listener){
        mSelectListener = listener;
    }

    /**
     * 设置最多选多少条,-1 为无上限
     * @param maxSelectNum 最多选择的条数
     */
    public void setMaxSelectNum(int maxSelectNum){
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * The style setters only store a value, so they affect buttons created by a later setSections
     * call, not existing ones.
     */
    public void setButtonBackgroundColorRes(int colorRes){
        mBtnBgRes = colorRes;
    }

    public void setButtonTextColorRes(int colorRes){
        mBtnTextColorRes = colorRes;
    }

    /**
     * Applied in pixels (COMPLEX_UNIT_PX), not scaled units.
     */
    public void setButtonTextSize(int textSize){
        mBtnTextSize = textSize;
    }

    public void setSections(List<SectionsBean> sections){
        this.mSections = sections;
        // Each call rebuilds every button from scratch.
        removeAllViews();
        if(mSections == null){
            return;
        }
        int size = mSections.size();
        for(int i = 0; i < size; ++i){
            final SectionsBean section = mSections.get(i);
            if(section == null){
                continue;
            }
            final CompoundButton cb = (CompoundButton)mInflater.inflate(R.layout.view_release_section_cb,this, false);
            // The starting state is set before the change listener is attached below, so
            // pre-selected sections raise no callbacks.
            cb.setChecked(section.isSelected());
            if(section.isSelected()){ //默认选中的
                cb.setChecked(true);
                addBtnIndex(cb);
            }
            if(mBtnBgRes != -1){
                cb.setBackgroundResource(mBtnBgRes);
            }
            if(mBtnTextColorRes != -1){
                cb.setTextColor(ContextCompat.getColorStateList(getContext(),mBtnTextColorRes));
            }
            if(mBtnTextSize != -1){
                cb.setTextSize(TypedValue.COMPLEX_UNIT_PX,mBtnTextSize);
            }
            // Removes the check mark so only the background and text show the state; a min height
            // of 0 lets the height follow the text and padding.
            cb.setButtonDrawable(null);
            cb.setMinHeight(0);
            cb.setText(section.getSectionName() == null ? "" : section.getSectionName());
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){//选中
                        // The cap counts buttons in mSelectedItemIndex; with maxSelectNum 3 and
                        // three buttons already checked, this branch runs for a fourth.
                        if(maxSelectNum != -1 && mSelectedItemIndex.size() >= maxSelectNum ){
                            //不能超过最大数
                            if(section.isUnlimited()){//选中的是不限，
                                selectUnlimitedSection(buttonView,section);
                            }else{
                                //如果选满三条，再选时清除最前面的一条
                                selectSection(section, buttonView);
                                try {
                                    CompoundButton compoundButton = mSelectedItemIndex.getFirst();
                                    //取消它的选中状态
                                    cancelSection(compoundButton);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            if(section.isUnlimited()){//选中的是不限，不管当前是否选满三条都可以选择，但是会取消其它选择，只选不限
                                selectUnlimitedSection(buttonView, section);
                            }else {
                                // The parent region records that its unlimited entry is checked,
                                // so choosing an ordinary section has to uncheck that entry.
                                if(section.getParentReg() != null && section.getParentReg().isSelectedUnLimited()) {//说明旧的已经选中了不限, 需要把它取消
                                    cancelUnlimitedSection(section, buttonView);
                                }else{
                                    //选中的不是不限
                                    selectSection(section, buttonView);
                                }
                            }
                        }
                    }else{//取消
                        // Only a section still marked selected is cleared and reported, so an
                        // uncheck that finds it already cleared sends no second callback.
                        if(section.isSelected()) {
                            section.setSelected(false);
                            mSelectListener.onSectionUnSelected(section);
                            mSelectedItemIndex.remove(cb);
                        }
                        // When nothing is left checked, child 0 and the first section are passed
                        // on as the unlimited choice.
                        if(mSelectedItemIndex.isEmpty()){
                            //说明一条都没选中，把不限选中
                            selectUnlimitedSection((CompoundButton) getChildAt(0),mSections.get(0));
                        }
                    }
                }
            });
            addCb(cb);
        }
    }

    /**
     * setChecked raises the listener only when the state actually changes, so this goes through
     * the unchecked branch above.
     */
    private void cancelSection(CompoundButton button) {
        button.setChecked(false);
    }

    private void cancelUnlimitedSection(SectionsBean section,CompoundButton button) {
        if(section.getParentReg() == null){
            return;
        }
        // The current section is selected first, so the list is not empty when the unlimited
        // button is unchecked below, and the empty-list fallback does not fire.
        selectSection(section, button);//选中当前选项
        RegListBean unlimitedParentRegList = section.getParentReg();
        if(unlimitedParentRegList.getSections() == null){
            return;
        }
        int size = unlimitedParentRegList.getSections().size();
        for(int i = 0;i < size; ++i){
            SectionsBean sectionsBean = (SectionsBean) unlimitedParentRegList.getSections().get(i);
            if(sectionsBean == null){
                continue;
            }
            // Only the first unlimited entry is cancelled; its button is looked up by the same
            // index i it has in the parent's list.
            if(sectionsBean.isUnlimited()){//找到了不限那一条
                try{
                    // If there is no child at i, the exception is printed and the loop still
                    // stops.
                    cancelSection((CompoundButton) getChildAt(i));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Appends to the end of the selection order, marks the bean and notifies the listener.
     */
    private void selectSection(SectionsBean section,CompoundButton button) {
        addBtnIndex(button);
        section.setSelected(true);
        mSelectListener.onSectionSelectedSuccess(section);
    }

    /**
     * 避免重复添加
     */
    private void addBtnIndex(CompoundButton button) {
        if(!mSelectedItemIndex.contains(button)){
            mSelectedItemIndex.add(button);
        }
    }

    private void selectUnlimitedSection(CompoundButton buttonView, SectionsBean section) {
        // With no parent region the method returns at once; the button keeps whatever state it
        // has, and nothing is recorded.
        if(section.getParentReg() == null){
            return;
        }
        RegListBean parentRegList = section.getParentReg();
        if(parentRegList.getSections() == null){
            // With no section list to check against, the unlimited button is unchecked again.
            buttonView.setChecked(false);
            return;
        }
        for(int i = 0; i < parentRegList.getSections().size(); ++i){
            SectionsBean sectionsBean = (SectionsBean)parentRegList.getSections().get(i);
            if(sectionsBean != null){
                if(!sectionsBean.isUnlimited()){//不是不限项
                    if(sectionsBean.isSelected()){//这一项是选中的 需要取消
                        try {
                            // Each cancel runs the listener's unchecked branch, which clears that
                            // bean and removes its button from the list.
                            cancelSection((CompoundButton) getChildAt(i));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The list is cleared before the unlimited button is added, so it ends up as the only
        // entry. setChecked(true) on a button that is already checked raises no callback.
        mSelectedItemIndex.clear();
        buttonView.setChecked(true);
        addBtnIndex(buttonView);
        section.setSelected(true);
        mSelectListener.onSectionSelectedSuccess(section); //回调到上一个类
    }

    private void addCb(CompoundButton cb) {
        addView(cb);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only with no width offered (UNSPECIFIED) is a fixed 600 px used; at-most keeps the offered
        // size. This comes before the children are sized, so they fit the width reported below.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = 600;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int specSize = MeasureSpec.getSize(heightMeasureSpec);


        //childCount:子View的总数
        //column:每行显示的子View的个数
        //rowNumber:总行数
        //childWidth:子view的宽度
        int childWidth = (width - getPaddingLeft() - getPaddingRight() - (column - 1) * columnSpace) / column ;

        // Padding is added back because measureChild subtracts this view's padding from the spec.
        // For example, width 600, no padding, 3 columns and a gap of 20 give (600-40)/3 = 186 px
        // per child.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth + getPaddingLeft()
                + getPaddingRight(), MeasureSpec.EXACTLY);
        int totalHeight = getPaddingTop() + getPaddingBottom();

        int childCount = getChildCount();
        //兼容wrap_content 测量子View的宽高
        if (childCount != 0) {

            for (int index = 0; index < childCount; index++) {
                View childI = getChildAt(index);
                // Children get the parent's own height spec, so their height comes from their
                // layout params and content.
                measureChild(childI, childWidthMeasureSpec, heightMeasureSpec);

            }
            // This is a ceiling division, so 7 children in 3 columns give 3 rows.
            int rowNumber = (childCount % column == 0) ? (childCount / column)
                    : (childCount / column + 1);
            // Every row takes the first child's height; 3 rows of 40 with a row gap of 30 add 120
            // + 60 = 180.
            totalHeight += rowNumber * getChildAt(0).getMeasuredHeight();
            totalHeight += (rowNumber - 1) * rowSpace; //行距

            Log.d(TAG, "onMeasure:total " + totalHeight + ";measure:" + getChildAt(0).getMeasuredHeight());
        }
        // An exact height spec wins; otherwise the computed row height is used.
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? specSize : totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int cCount = getChildCount();

        int cWidth = 0;

        // cl and ct are the next child's left and top edges; they start inside the padding.
        int cl = getPaddingLeft(), ct = getPaddingTop(), cr = 0, cb = 0;
        int myWidth = getWidth();

        int myPaddingRight = getPaddingRight();
        int myPaddingLeft = getPaddingLeft();
        int horizontalSpace = (myWidth - myPaddingLeft -
                myPaddingRight - (column - 1) * columnSpace) / column;


        for (int i = 0; i < cCount; i++) {

            View child = getChildAt(i);
            cWidth = child.getMeasuredWidth();

            // The first child of each new row goes back to the left padding and moves down before
            // it is placed.
            if (i % column == 0 && i != 0) {
                cl = myPaddingLeft;
                int startGetTop = i - 1;
                // The row step uses the height of the previous child, the last one in the row
                // above, plus rowSpace.
                ct += getChildAt(startGetTop).getMeasuredHeight() + rowSpace;
                cr = cl + child.getMeasuredWidth();
                cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);
                cl += child.getMeasuredWidth() + columnSpace;
                continue;
            }

            cr = cl + child.getMeasuredWidth();
            cb = ct + child.getMeasuredHeight();
            child.layout(cl, ct, cr, cb);
            cl += child.getMeasuredWidth() + columnSpace;
        }

        if (cCount != 0) {
            int itemWidth = getChildAt(0).getWidth();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without layout params get MarginLayoutParams that fill the width and wrap
        // their height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Used when a button is inflated with this view as root, so its XML layout attributes
        // become MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
