/*
 * Binds the bottom bar of the building detail view. bind fills the holder's three view fields, and
 * the returned unbinder nulls them again and refuses a second unbind.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BottonLayoutViewHolder$$ViewBinder<T extends BottonLayoutViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // A required lookup stops binding with the quoted description if the id is missing from
        // the layout.
        target.mTextcollect = finder.castView(finder.<View>findRequiredView(source, R.id.text_shoucang, "field 'mTextcollect'"), R.id.text_shoucang, "field 'mTextcollect'");
        // text_solehouse is looked up as optional, so a layout without it still binds and
        // mTextSubscribee can be null, as its @Nullable annotation allows.
        target.mTextSubscribee = finder.castView(finder.<View>findOptionalView(source, R.id.text_solehouse), R.id.text_solehouse, "field 'mTextSubscribee'");
        target.mLlCall = finder.castView(finder.<View>findRequiredView(source, R.id.ll_call, "field 'mLlCall'"), R.id.ll_call, "field 'mLlCall'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends BottonLayoutViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is null only after a completed unbind, so a second call throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbind(target);
                target = null;
            }
        }

        protected void unbind(T target) {
            target.mTextcollect = null;
            target.mTextSubscribee = null;
            target.mLlCall = null;
        }
    }
}
