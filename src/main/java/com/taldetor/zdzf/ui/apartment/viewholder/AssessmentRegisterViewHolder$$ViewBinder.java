/*
 * Wires the registration holder to its layout. bind looks up every view id the holder needs,
 * stores each view in the matching holder field, and hooks up the listeners that call back into
 * the holder. The returned InnerUnbinder keeps the views and the watcher it attached so they can
 * be detached later. bind runs once per holder and unbind once after it; a second unbind throws
 * because the target has already been cleared.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * 房源登记ViewHolder Binder
 * {@link AssessmentRegisterViewHolder}
 */
public class AssessmentRegisterViewHolder$$ViewBinder<T extends AssessmentRegisterViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each listener-bearing view and the floor watcher
        // can be recorded on it as they are attached below.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Every lookup here is required, so a missing id stops binding with the quoted description
        // and the layout must contain all of these views; castView then types the view to the
        // field's declared type.
        View view = finder.findRequiredView(source, R.id.text_community_name, "field 'textCommunityName'");
        target.textCommunityName = finder.castView(view, R.id.text_community_name, "field 'textCommunityName'");
        view = finder.findRequiredView(source, R.id.text_get_more, "field 'textGetMore'");
        target.textGetMore = finder.castView(view, R.id.text_get_more, "field 'textGetMore'");
        view = finder.findRequiredView(source, R.id.text_orientation, "field 'textOrientation'");
        target.textOrientation = finder.castView(view, R.id.text_orientation, "field 'textOrientation'");
        view = finder.findRequiredView(source, R.id.edit_shi, "field 'editShi'");
        target.editShi = finder.castView(view, R.id.edit_shi, "field 'editShi'");
        view = finder.findRequiredView(source, R.id.edit_ting, "field 'editTing'");
        target.editTing = finder.castView(view, R.id.edit_ting, "field 'editTing'");
        view = finder.findRequiredView(source, R.id.edit_wei, "field 'editWei'");
        target.editWei = finder.castView(view, R.id.edit_wei, "field 'editWei'");
        view = finder.findRequiredView(source, R.id.edit_floor, "field 'editFloor'");
        target.editFloor = finder.castView(view, R.id.edit_floor, "field 'editFloor'");
        view = finder.findRequiredView(source, R.id.edit_floor_all, "field 'editFloorAll' and method 'editFloorAll'");
        target.editFloorAll = finder.castView(view, R.id.edit_floor_all, "field 'editFloorAll'");
        // The raw view is kept on the unbinder because unbind must remove this exact watcher
        // instance; clearing only the holder field would leave the listener attached.
        unbinder.viewEditFloorAll = view;
        ((TextView) view).addTextChangedListener(unbinder.viewEditFloorAllTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.editFloorAll(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        view = finder.findRequiredView(source, R.id.rbtn_house, "field 'rBtnHouse'");
        target.rBtnHouse = finder.castView(view, R.id.rbtn_house, "field 'rBtnHouse'");
        view = finder.findRequiredView(source, R.id.rbtn_villa, "field 'rBtnVilla'");
        target.rBtnVilla = finder.castView(view, R.id.rbtn_villa, "field 'rBtnVilla'");
        view = finder.findRequiredView(source, R.id.edit_house_area, "field 'editHouseArea'");
        target.editHouseArea = finder.castView(view, R.id.edit_house_area, "field 'editHouseArea'");
        view = finder.findRequiredView(source, R.id.edit_house_site, "field 'editHouseSite'");
        target.editHouseSite = finder.castView(view, R.id.edit_house_site, "field 'editHouseSite'");
        view = finder.findRequiredView(source, R.id.edit_house_num, "field 'editHouseNum'");
        target.editHouseNum = finder.castView(view, R.id.edit_house_num, "field 'editHouseNum'");
        view = finder.findRequiredView(source, R.id.edit_decoration, "field 'edtDecoration'");
        target.edtDecoration = finder.castView(view, R.id.edit_decoration, "field 'edtDecoration'");
        // These three container views are bound for clicks only and have no holder field; all of
        // them share the holder's single onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.linear_chose_community, "method 'onClick'");
        unbinder.viewLinearChoseCommunity = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap does not open the
        // search screen or a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_towards, "method 'onClick'");
        unbinder.viewLinearTowards = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_decorate, "method 'onClick'");
        unbinder.viewLinearDecorate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can return an unbinder that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and every view that received a listener, so that unbinding can undo exactly
     * what bind attached.
     */
    protected static class InnerUnbinder<T extends AssessmentRegisterViewHolder> implements Unbinder {
        View viewEditFloorAll;
        TextWatcher viewEditFloorAllTextWatcher;
        View viewLinearChoseCommunity;
        View viewLinearDecorate;
        View viewLinearTowards;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks a finished unbind, so a repeat call fails instead of touching
            // the views a second time.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Cleared after the protected unbind has run, which also releases the holder
            // reference.
            target = null;
        }

        protected void unbind(T target) {
            target.textCommunityName = null;
            target.textGetMore = null;
            target.textOrientation = null;
            target.editShi = null;
            target.editTing = null;
            target.editWei = null;
            target.editFloor = null;
            ((TextView) viewEditFloorAll).removeTextChangedListener(viewEditFloorAllTextWatcher);
            target.editFloorAll = null;
            target.rBtnHouse = null;
            target.rBtnVilla = null;
            target.editHouseArea = null;
            target.editHouseSite = null;
            target.editHouseNum = null;
            target.edtDecoration = null;
            // These container views have no holder field, so the references saved here are the
            // only way to detach their click listeners.
            viewLinearChoseCommunity.setOnClickListener(null);
            viewLinearTowards.setOnClickListener(null);
            viewLinearDecorate.setOnClickListener(null);
        }
    }
}
