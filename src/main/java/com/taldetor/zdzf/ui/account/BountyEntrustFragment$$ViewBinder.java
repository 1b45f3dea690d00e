/*
 * Binds the list view, the refresh layout and the two container layouts of a BountyEntrustFragment
 * by resource id, and clears those four fields on unbind. No listeners are attached here, so the
 * InnerUnbinder keeps only the target.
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

public class BountyEntrustFragment$$ViewBinder<T extends BountyEntrustFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source,  R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source,  R.id.load_dataView, "field 'refreshLayout'");
    // castView turns the found view into a RefreshLayout, so a view of another type at this id
    // makes the bind fail.
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source,  R.id.rela_list, "field 'mRelaList'");
    target.mRelaList = finder.castView(view, R.id.rela_list, "field 'mRelaList'");
    view = finder.findRequiredView(source,  R.id.rela_no_data, "field 'mRelaNoData'");
    target.mRelaNoData = finder.castView(view, R.id.rela_no_data, "field 'mRelaNoData'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BountyEntrustFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;
      target.refreshLayout = null;
      target.mRelaList = null;
      target.mRelaNoData = null;
    }
  }
}
