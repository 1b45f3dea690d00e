/*
 * Binds the map view and the save view of BuildLocationActivity from its layout by id. If either
 * view is missing, binding fails with an exception that names the field. The returned
 * InnerUnbinder nulls both fields on its first unbind and throws on any later call.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.taldetor.zdzf.R;

public class BuildLocationActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.newhouse.BuildLocationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = (MapView) finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.action_save, "field 'mSctionSave'");
    // This field is typed as a plain View, so the found view is assigned without a cast.
    target.mSctionSave = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.newhouse.BuildLocationActivity> implements Unbinder {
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

    protected void unbind(T target) {
      target.mapView = null;
      target.mSctionSave = null;
    }
  }
}
