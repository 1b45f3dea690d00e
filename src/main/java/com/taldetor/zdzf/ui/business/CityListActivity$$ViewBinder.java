/*
 * Binds a CityListActivity's city list, quick-location bar and status bar from the source, and
 * sends list item clicks to selectCity. It returns an unbinder that later removes that click
 * listener and clears the three fields. bind must run before unbind, and the unbinder keeps the
 * list view so it can detach the listener it installed.
 */
package com.taldetor.zdzf.ui.business;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class CityListActivity$$ViewBinder<T extends CityListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is missing. The description
    // string names the field and method for that failure message.
    view = finder.findRequiredView(source, R.id.list_city, "field 'mListCity' and method 'selectCity'");
    target.mListCity = finder.castView(view, R.id.list_city, "field 'mListCity'");
    // Stored on the unbinder because unbind removes the listener through this view, not through
    // the target field.
    unbinder.listCityView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
      ) {
        // The trace enter and exit calls wrap selectCity, which gets all four callback arguments
        // unchanged.
        NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
        target.selectCity(p0, p1, p2, p3);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.view_quick_location, "field 'mQuickLocationBar'");
    target.mQuickLocationBar = finder.castView(view, R.id.view_quick_location, "field 'mQuickLocationBar'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CityListActivity> implements Unbinder {
    private T target;

    View listCityView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) listCityView).setOnItemClickListener(null);
      target.mListCity = null;
      target.mQuickLocationBar = null;
      target.statusBar = null;

    }
  }
}
