/*
 * Binds the views of an entrust edit screen onto fields of an EntrustEditActivity, using
 * ButterKnife's Finder to look each view up by resource id and check its type. bind walks the
 * layout in a fixed order and attaches text watchers and click listeners that forward to the
 * activity's methods. As it goes, it records each view that gets a listener, and each watcher
 * instance, in an InnerUnbinder. That unbinder is returned, and calling unbind later detaches
 * those listeners and nulls every field bind set. unbind can be called only once.
 */
package com.taldetor.zdzf.ui.entrust;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.UnitEditText;

/**
 * The bound T may be EntrustEditActivity or any subclass, so one binder serves both.
 */
public class EntrustEditActivity$$ViewBinder<T extends EntrustEditActivity> implements ViewBinder<T> {

    /**
     * Keeps the listener-bearing views and watchers separately from the target's fields, because
     * unbind nulls those fields and still needs the views to detach listeners from.
     */
    protected static class InnerUnbinder<T extends EntrustEditActivity> implements Unbinder {
        View saveView;
        View editContentView;
        /**
         * The exact watcher instance is kept because removeTextChangedListener removes by
         * identity, so a fresh watcher would not match.
         */
        TextWatcher editContentViewTextWatcher;
        View editPriceView;
        TextWatcher editPriceViewTextWatcher;
        View relBuildYearView;
        View relDirectionView;
        View relFitmentView;
        /**
         * A null value marks the bindings as already cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here instead of touching views that were already
            // released.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The target is nulled only after the overridable unbind(T) has run, so subclasses
            // still receive a live target.
            unbind(this.target);
            this.target = null;
        }

        /**
         * Protected so a subclass unbinder can clear extra fields by overriding and calling super.
         * Every stored view is set by the time bind returns, so each call on them here has a view
         * to act on.
         */
        protected void unbind(T target) {
            target.mSrcView = null;
            target.mTvLabelPriceUnit = null;
            ((TextView) this.editPriceView).removeTextChangedListener(this.editPriceViewTextWatcher);
            target.mEditPrice = null;
            target.mTvBuildName = null;
            target.mTvBaseInfo = null;
            target.mTvPrice = null;
            target.mTvPriceUnit = null;
            target.mTvLabelHouseType = null;
            target.mRelHouseType = null;
            target.mEditHouseBalcony = null;
            target.mViewBalcony = null;
            target.mEditHouseToilet = null;
            target.mEditHouseHall = null;
            target.mEditHouseRoom = null;
            target.mTvBuildYearTitle = null;
            target.mTvBuildYear = null;
            // The click listener is cleared on the stored view because mRelBuildYear is nulled on
            // the next line.
            this.relBuildYearView.setOnClickListener(null);
            target.mRelBuildYear = null;
            target.mTvDirectionTitle = null;
            target.mTvDirection = null;
            this.relDirectionView.setOnClickListener(null);
            target.mRelDirection = null;
            target.mTvFitmentTitle = null;
            target.mTvFitment = null;
            this.relFitmentView.setOnClickListener(null);
            target.mRelFitment = null;
            ((TextView) this.editContentView).removeTextChangedListener(this.editContentViewTextWatcher);
            target.mEditContent = null;
            target.mTvContentNumber = null;
            target.mRecyclerHousePic = null;
            this.saveView.setOnClickListener(null);
            target.mBtnSave = null;
            target.mTvPicDesc = null;
            target.statusBar = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each listener view and watcher can be recorded on it as
        // soon as it is bound.
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        // findRequiredView fails if the id is not in the layout. The description string names the
        // field, and the method if any, for that failure message.
        View view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'mSrcView'");
        // castView checks the found view against the field's type before it is assigned.
        target.mSrcView = (NestedScrollView) finder.castView(view, R.id.scroll_view, "field 'mSrcView'");
        view = (View) finder.findRequiredView(source, R.id.tv_label_price_unit, "field 'mTvLabelPriceUnit'");
        target.mTvLabelPriceUnit = (TextView) finder.castView(view, R.id.tv_label_price_unit, "field 'mTvLabelPriceUnit'");
        // The description names both the field and the method because this view also gets a
        // listener.
        view = (View) finder.findRequiredView(source, R.id.edit_price, "field 'mEditPrice' and method 'textPriceChange'");
        target.mEditPrice = (EditText) finder.castView(view, R.id.edit_price, "field 'mEditPrice'");
        innerUnbinder.editPriceView = view;
        // These final copies let the anonymous listeners below reach the finder and the target.
        final Finder finder2 = finder;
        final T t = target;
        ((TextView) view).addTextChangedListener(innerUnbinder.editPriceViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Editable is passed on as a CharSequence after castParam checks its type. It
                // runs after every text change, including text set from code.
                t.textPriceChange((CharSequence) finder2.castParam(s, "afterTextChanged", 0, "textPriceChange", 0));
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
        target.mTvBuildName = (TextView) finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
        view = (View) finder.findRequiredView(source, R.id.tv_base_info, "field 'mTvBaseInfo'");
        target.mTvBaseInfo = (TextView) finder.castView(view, R.id.tv_base_info, "field 'mTvBaseInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_price_unit, "field 'mTvPriceUnit'");
        target.mTvPriceUnit = (TextView) finder.castView(view, R.id.tv_price_unit, "field 'mTvPriceUnit'");
        view = (View) finder.findRequiredView(source, R.id.tv_label_house_type, "field 'mTvLabelHouseType'");
        target.mTvLabelHouseType = (TextView) finder.castView(view, R.id.tv_label_house_type, "field 'mTvLabelHouseType'");
        view = (View) finder.findRequiredView(source, R.id.rel_house_type, "field 'mRelHouseType'");
        target.mRelHouseType = (RelativeLayout) finder.castView(view, R.id.rel_house_type, "field 'mRelHouseType'");
        view = (View) finder.findRequiredView(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'");
        target.mEditHouseBalcony = (UnitEditText) finder.castView(view, R.id.edit_house_balcony, "field 'mEditHouseBalcony'");
        view = (View) finder.findRequiredView(source, R.id.view_balcony, "field 'mViewBalcony'");
        // No cast is needed because the field is declared as a plain View.
        target.mViewBalcony = view;
        view = (View) finder.findRequiredView(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'");
        target.mEditHouseToilet = (UnitEditText) finder.castView(view, R.id.edit_house_toilet, "field 'mEditHouseToilet'");
        view = (View) finder.findRequiredView(source, R.id.edit_house_hall, "field 'mEditHouseHall'");
        target.mEditHouseHall = (UnitEditText) finder.castView(view, R.id.edit_house_hall, "field 'mEditHouseHall'");
        view = (View) finder.findRequiredView(source, R.id.edit_house_room, "field 'mEditHouseRoom'");
        target.mEditHouseRoom = (UnitEditText) finder.castView(view, R.id.edit_house_room, "field 'mEditHouseRoom'");
        view = (View) finder.findRequiredView(source, R.id.tv_build_year_title, "field 'mTvBuildYearTitle'");
        target.mTvBuildYearTitle = (TextView) finder.castView(view, R.id.tv_build_year_title, "field 'mTvBuildYearTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_build_year, "field 'mTvBuildYear'");
        target.mTvBuildYear = (TextView) finder.castView(view, R.id.tv_build_year, "field 'mTvBuildYear'");
        // This row is clickable, so its view is kept on the unbinder in addition to the activity
        // field.
        view = (View) finder.findRequiredView(source, R.id.rel_build_year, "field 'mRelBuildYear' and method 'selectBuildingYears'");
        target.mRelBuildYear = (RelativeLayout) finder.castView(view, R.id.rel_build_year, "field 'mRelBuildYear'");
        innerUnbinder.relBuildYearView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
        // them, so a rapid double tap calls selectBuildingYears once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The call goes through the captured t, which is the same object as target.
                t.selectBuildingYears();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_direction_title, "field 'mTvDirectionTitle'");
        target.mTvDirectionTitle = (TextView) finder.castView(view, R.id.tv_direction_title, "field 'mTvDirectionTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_direction, "field 'mTvDirection'");
        target.mTvDirection = (TextView) finder.castView(view, R.id.tv_direction, "field 'mTvDirection'");
        view = (View) finder.findRequiredView(source, R.id.rel_direction, "field 'mRelDirection' and method 'selectDirection'");
        target.mRelDirection = (RelativeLayout) finder.castView(view, R.id.rel_direction, "field 'mRelDirection'");
        innerUnbinder.relDirectionView = view;
        // Same debounced pattern as the build-year row, forwarding to selectDirection.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.selectDirection();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fitment_title, "field 'mTvFitmentTitle'");
        target.mTvFitmentTitle = (TextView) finder.castView(view, R.id.tv_fitment_title, "field 'mTvFitmentTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_fitment, "field 'mTvFitment'");
        target.mTvFitment = (TextView) finder.castView(view, R.id.tv_fitment, "field 'mTvFitment'");
        view = (View) finder.findRequiredView(source, R.id.rel_fitment, "field 'mRelFitment' and method 'selectFitment'");
        target.mRelFitment = (RelativeLayout) finder.castView(view, R.id.rel_fitment, "field 'mRelFitment'");
        innerUnbinder.relFitmentView = view;
        // Same debounced pattern, forwarding to selectFitment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.selectFitment();
            }
        });
        // The content box gets the same after-change watcher pattern as the price box, forwarding
        // to textChange.
        view = (View) finder.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'textChange'");
        target.mEditContent = (EditText) finder.castView(view, R.id.edit_content, "field 'mEditContent'");
        innerUnbinder.editContentView = view;
        ((TextView) view).addTextChangedListener(innerUnbinder.editContentViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // textChange receives the whole current text after each edit, not only the changed
                // range.
                t.textChange((CharSequence) finder2.castParam(s, "afterTextChanged", 0, "textChange", 0));
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_content_number, "field 'mTvContentNumber'");
        target.mTvContentNumber = (TextView) finder.castView(view, R.id.tv_content_number, "field 'mTvContentNumber'");
        view = (View) finder.findRequiredView(source, R.id.recycler_house_pic, "field 'mRecyclerHousePic'");
        target.mRecyclerHousePic = (RecyclerView) finder.castView(view, R.id.recycler_house_pic, "field 'mRecyclerHousePic'");
        // The save button is both kept as mBtnSave and given a click listener.
        view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'save'");
        target.mBtnSave = (Button) finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
        innerUnbinder.saveView = view;
        // Debouncing keeps a quick double tap from calling save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                t.save();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pic_desc, "field 'mTvPicDesc'");
        target.mTvPicDesc = (TextView) finder.castView(view, R.id.tv_pic_desc, "field 'mTvPicDesc'");
        // statusBar is bound last and, like mViewBalcony, stays an uncast View.
        view = (View) finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.statusBar = view;
        // The returned unbinder is the only handle for detaching the listeners attached above.
        return innerUnbinder;
    }

    /**
     * This factory method lets a subclass binder return its own InnerUnbinder subclass, which can
     * clear more fields, without changing bind.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
