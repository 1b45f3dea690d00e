/*
 * Wires the five views of a new-house list row into a NearbyHouseAdapter.NewViewHolder and returns
 * an object that later releases them. bind looks up each view by id in source, casts it to the
 * holder field's type and stores it. createUnbinder supplies the InnerUnbinder returned at the
 * end, which nulls the same five fields once.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NearbyHouseAdapter$NewViewHolder$$ViewBinder<T extends NearbyHouseAdapter.NewViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted field name is the text used in that failure.
    view = finder.findRequiredView(source, R.id.iv_house_img, "field 'mIvHouseImg'");
    target.mIvHouseImg = finder.castView(view, R.id.iv_house_img, "field 'mIvHouseImg'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'mTvHouseName'");
    target.mTvHouseName = finder.castView(view, R.id.tv_house_name, "field 'mTvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_house_adrses, "field 'mTvHouseAdres'");
    target.mTvHouseAdres = finder.castView(view, R.id.tv_house_adrses, "field 'mTvHouseAdres'");
    view = finder.findRequiredView(source, R.id.tv_house_money, "field 'mTvHouseMoney'");
    target.mTvHouseMoney = finder.castView(view, R.id.tv_house_money, "field 'mTvHouseMoney'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'mItemVr'");
    target.mItemVr = finder.castView(view, R.id.house_item_vr, "field 'mItemVr'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NearbyHouseAdapter.NewViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the used flag, so a second unbind call is refused and each binding is
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvHouseImg = null;
      target.mTvHouseName = null;
      target.mTvHouseAdres = null;
      target.mTvHouseMoney = null;
      target.mItemVr = null;
    }
  }
}
