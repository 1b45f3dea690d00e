/*
 * Connects the assessment entry screen's fields to views in its layout and sends every click to
 * the target's single onClick handler. bind looks up each required view by id and casts it to the
 * field's declared type where one is needed. It records the three clickable views in an
 * InnerUnbinder. unbind later uses those records to detach the listeners and null every bound
 * field. bind must run after the layout is set, and unbind may run only once per bind.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AssessmentHouseActivity$$ViewBinder<T extends AssessmentHouseActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be stored in it as soon as it
        // is found.
        final InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted description
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.include_register, "field 'includeRegister'");
        target.includeRegister = (LinearLayout) finder.castView(view, R.id.include_register, "field 'includeRegister'");
        view = finder.findRequiredView(source, R.id.text_get_more, "field 'textGetMore' and method 'onClick'");
        target.textGetMore = (TextView) finder.castView(view, R.id.text_get_more, "field 'textGetMore'");
        unbinder.textGetMoreView = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_assess, "field 'btnAssess' and method 'onClick'");
        target.btnAssess = (TextView) finder.castView(view, R.id.btn_assess, "field 'btnAssess'");
        unbinder.btnAssessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_head_info, "field 'headInfo'");
        target.headInfo = view;
        view = finder.findRequiredView(source, R.id.layout_more_info, "field 'mMoreInfo'");
        target.mMoreInfo = view;
        view = finder.findRequiredView(source, R.id.nest_scroll_info_all, "field 'mMoreInfoTotal'");
        target.mMoreInfoTotal = view;
        view = finder.findRequiredView(source, R.id.linear_info_head, "field 'mInfoHead'");
        target.mInfoHead = view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // The back button has no field on the target. It is looked up only to attach the click
        // listener, and kept in the unbinder so that listener can be removed.
        view = finder.findRequiredView(source,R.id.btn_back,"method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AssessmentHouseActivity> implements Unbinder {
        private T target;

        View textGetMoreView;
        View btnAssessView;
        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings already released, so a second unbind fails instead of
            // touching cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The views whose listeners are cleared here are exactly the ones kept in the unbinder;
         * plain fields are simply set to null.
         */
        protected void unbind(T target) {
            target.includeRegister = null;
            textGetMoreView.setOnClickListener(null);
            target.textGetMore = null;
            btnAssessView.setOnClickListener(null);
            target.btnAssess = null;
            target.headInfo = null;
            target.mMoreInfo = null;
            target.mMoreInfoTotal = null;
            target.mInfoHead = null;
            target.mTvTitle = null;
            backView.setOnClickListener(null);

        }
    }
}
