/*
 * Binds four views of a HezuCollectFragment by resource id and clears them again. bind looks up
 * each required view in the source, casts it to the field's type and assigns it to the target. It
 * then returns an unbinder that later nulls the same four fields.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HezuCollectFragment$$ViewBinder<T extends HezuCollectFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target so that unbind can reach
    // these fields later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup carries its field's description, so a missing or mismatched view is reported
    // against the named field.
    view = finder.findRequiredView(source, R.id.house_listView, "field 'houseListView'");
    target.houseListView = finder.castView(view, R.id.house_listView, "field 'houseListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_house, "field 'rela_house'");
    target.rela_house = finder.castView(view, R.id.rela_house, "field 'rela_house'");
    view = finder.findRequiredView(source, R.id.rela_no_data, "field 'rela_no_data'");
    target.rela_no_data = finder.castView(view, R.id.rela_no_data, "field 'rela_no_data'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HezuCollectFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target is set to null after the first call clears the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.houseListView = null;
      target.refreshLayout = null;
      target.rela_house = null;
      target.rela_no_data = null;
    }
  }
}
