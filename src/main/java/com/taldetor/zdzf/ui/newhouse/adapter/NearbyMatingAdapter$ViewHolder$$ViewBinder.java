/*
 * Connects the five fields of a NearbyMatingAdapter.ViewHolder to the row's views by resource id,
 * casting each to the field's declared type, and returns an unbinder that nulls those fields
 * again. bind must run before the holder's fields are read, and the unbinder's unbind works only
 * once.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;

public class NearbyMatingAdapter$ViewHolder$$ViewBinder<T extends NearbyMatingAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the unbinder refers to the target; a subclass can override createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing one of these ids stops binding with an error
    // naming the field.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.linear_station_info, "field 'mLinearStationInfo'");
    target.mLinearStationInfo = finder.castView(view, R.id.linear_station_info, "field 'mLinearStationInfo'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'mFlowLayoutInfo'");
    target.mFlowLayoutInfo = finder.castView(view, R.id.flow_layout, "field 'mFlowLayoutInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NearbyMatingAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after unbind makes a repeated call throw instead of touching the holder
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvName = null;
      target.mLinearStationInfo = null;
      target.mTvAddress = null;
      target.mTvDistance = null;
      target.mFlowLayoutInfo = null;
    }
  }
}
