/*
 * Wires an EntrustFragment to its inflated layout. bind looks up each required view by id and
 * casts three of them into the fragment's fields. It also attaches debouncing click listeners that
 * call the fragment's need_find_house and housing methods. The returned InnerUnbinder keeps the
 * two clicked views, so that unbind can later null the fields and detach those listeners. unbind
 * works once per bind; a second call throws.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class EntrustFragment$$ViewBinder<T extends EntrustFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each click view can be stored on it as soon as
    // it is found; unbind later calls setOnClickListener on these stored views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.no_entrust, "field 'no_entrust'");
    target.no_entrust = finder.castView(view, R.id.no_entrust, "field 'no_entrust'");
    view = finder.findRequiredView(source, R.id.parent_listview, "field 'parentListView'");
    target.parentListView = finder.castView(view, R.id.parent_listview, "field 'parentListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'RefreshLayout'");
    target.RefreshLayout = finder.castView(view, R.id.load_dataView, "field 'RefreshLayout'");
    // This view is never assigned to a fragment field; it is only kept on the unbinder so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.need_find_house, "method 'need_find_house'");
    unbinder.needFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.need_find_house();
      }
    });
    view = finder.findRequiredView(source, R.id.housing, "method 'housing'");
    unbinder.housingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EntrustFragment> implements Unbinder {
    private T target;

    View needFindHouseView;

    View housingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null at the end of the first unbind, which is how a repeated call is
      // detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.no_entrust = null;
      target.parentListView = null;
      target.RefreshLayout = null;

      // Removing the listeners drops the anonymous classes' reference to target, so the views stop
      // keeping the fragment reachable.
      needFindHouseView.setOnClickListener(null);
      housingView.setOnClickListener(null);
    }
  }
}
