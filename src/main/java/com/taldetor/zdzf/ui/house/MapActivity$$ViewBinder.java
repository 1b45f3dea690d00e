/*
 * Wires MapActivity to its layout: three views are assigned to fields by resource id, and two
 * buttons get click listeners that call the activity's onFindHouse and onResetLocation. The
 * unbinder keeps references to those two buttons so that unbinding can detach their listeners as
 * well as null the fields.
 */
package com.taldetor.zdzf.ui.house;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.choose_type, "field 'radioGroup'");
    target.radioGroup = finder.<RadioGroup>castView(view, R.id.choose_type, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbar_actionbar'");
    target.toolbar_actionbar = finder.<Toolbar>castView(view, R.id.toolbar_actionbar, "field 'toolbar_actionbar'");
    view = finder.findRequiredView(source, R.id.text_find_houses, "field 'textFindHouses'");
    target.textFindHouses = finder.<TextView>castView(view, R.id.text_find_houses, "field 'textFindHouses'");
    // The view is stored on the unbinder rather than the target because no activity field holds
    // it, and unbind needs it to remove the listener.
    view = finder.findRequiredView(source, R.id.find_house, "method 'onFindHouse'");
    unbinder.findHouseView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a fast double tap
    // runs onFindHouse once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindHouse();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reset_location, "method 'onResetLocation'");
    unbinder.resetLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetLocation();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MapActivity> implements Unbinder {
    private T target;

    View findHouseView;

    View resetLocationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the target was already cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.radioGroup = null;
      target.toolbar_actionbar = null;
      target.textFindHouses = null;

      // Removing the listeners drops the anonymous listeners' hold on the target, which they
      // capture in bind.
      findHouseView.setOnClickListener(null);

      resetLocationView.setOnClickListener(null);
    }
  }
}
