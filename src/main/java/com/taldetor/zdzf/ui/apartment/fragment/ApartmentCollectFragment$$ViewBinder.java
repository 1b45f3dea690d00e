/*
 * Fills four view fields of the collect fragment from its inflated layout and returns an object
 * that later sets them back to null. bind looks up each id in source, fails if the view is absent,
 * casts the view to the field's type and assigns it, then returns the unbinder from
 * createUnbinder. That unbinder works only once: it drops its target after clearing the fields, so
 * a second unbind throws.
 */
package com.taldetor.zdzf.ui.apartment.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class ApartmentCollectFragment$$ViewBinder<T extends ApartmentCollectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted field name is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.house_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.house_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_house, "field 'mRelaHosue'");
    target.mRelaHosue = finder.castView(view, R.id.rela_house, "field 'mRelaHosue'");
    view = finder.findRequiredView(source, R.id.rela_no_data, "field 'mRelaNoData'");
    target.mRelaNoData = finder.castView(view, R.id.rela_no_data, "field 'mRelaNoData'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind(T) clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApartmentCollectFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so this check is what makes a repeated
      // call fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;
      target.refreshLayout = null;
      target.mRelaHosue = null;
      target.mRelaNoData = null;
    }
  }
}
