/*
 * Looks up four views in the fragment's layout by id and stores each one, cast to its type, in the
 * matching field of the target fragment. It then returns an unbinder that later sets those same
 * four fields back to null. The unbinder works only once: a second unbind() finds target already
 * null and throws.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

@SuppressWarnings("unchecked")
public class CommissionRewardFragment$$ViewBinder<T extends CommissionRewardFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
      InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
      // findRequiredView fails when the id is missing from source, and the quoted description
      // names the field in that failure message.
      view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
      target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
      view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
      target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
      view = finder.findRequiredView(source, R.id.rela_list, "field 'mRelaList'");
      target.mRelaList = finder.castView(view, R.id.rela_list, "field 'mRelaList'");
      view = finder.findRequiredView(source, R.id.rela_no_data, "field 'mRelaNoData'");
      target.mRelaNoData = finder.castView(view, R.id.rela_no_data, "field 'mRelaNoData'");
      return unbinder;
  }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CommissionRewardFragment> implements Unbinder {
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the four fields bind assigned, so after unbinding the fragment holds no
         * view references; its null checks on these fields depend on this.
         */
        protected void unbind(T target) {
            target.mListView = null;
            target.refreshLayout = null;
            target.mRelaList = null;
            target.mRelaNoData = null;

        }
    }
}
