/*
 * Binds the single question TextView of a CustomerQuestionAdapter row holder and returns an
 * Unbinder that clears it again. bind throws if the layout lacks the view or the view is not a
 * TextView. unbind works once; a second call throws because the target reference is cleared after
 * the first.
 */
package com.taldetor.zdzf.yunxin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CustomerQuestionAdapter$ViewHolder$$ViewBinder<T extends CustomerQuestionAdapter.ViewHolder> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends CustomerQuestionAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T t) {
            this.target = t;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T t) {
            // Only the field is cleared; no listener was set here, so none needs removing.
            t.mTvQuestion = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View tv_question = (View) finder.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion'");
        target.mTvQuestion = (TextView) finder.castView(tv_question, R.id.tv_question, "field 'mTvQuestion'");
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
