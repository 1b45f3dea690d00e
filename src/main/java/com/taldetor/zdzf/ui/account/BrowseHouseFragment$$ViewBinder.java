/*
 * Binds a BrowseHouseFragment's RecyclerView and content LinearLayout by resource id and clears
 * both fields on unbind. No listeners are attached, so the InnerUnbinder holds only the target.
 */
package com.taldetor.zdzf.ui.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BrowseHouseFragment$$ViewBinder<T extends BrowseHouseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source,  R.id.recycler_view, "field 'mRecyclerView'");
    // castView requires the view at this id to be a RecyclerView; any other type makes the bind
    // fail.
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source,  R.id.lin_content, "field 'mLinContent'");
    target.mLinContent = finder.castView(view, R.id.lin_content, "field 'mLinContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BrowseHouseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a repeated unbind throw instead of touching the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.mLinContent = null;
    }
  }
}
