/*
 * Binds three views of a HousePriceTrendActivity to its fields and sends clicks on the back button
 * to its onViewClicked. bind looks each view up by id through the Finder, which throws if a view
 * is missing. The back button is kept in the returned unbinder so that unbind can later remove its
 * listener. unbind may run once per binding, and a second call throws.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HousePriceTrendActivity$$ViewBinder<T extends HousePriceTrendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listview_data, "field 'list'");
    target.list = finder.castView(view, R.id.listview_data, "field 'list'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // mNoData is assigned the plain View without castView, so any widget class under this id is
    // accepted.
    view = finder.findRequiredView(source, R.id.img_nodata, "field 'mNoData'");
    target.mNoData = view;
    // The back button has no field on the activity, so the unbinder's btnBack is the only place
    // its reference is kept for clearing the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HousePriceTrendActivity> implements Unbinder {
    private T target;

    View btnBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list = null;
      target.mTvTitle = null;
      target.mNoData = null;

      btnBack.setOnClickListener(null);
    }
  }
}
