/*
 * Binds the nine views of one AllHouseTypeAdapter row into a ViewHolder by id: seven text views,
 * an image and a LabelFlowLayout. Every lookup is required and cast-checked. A row layout that
 * lacks one of these ids, or has a different view type there, therefore fails during bind rather
 * than later, when the adapter writes to that field. No listeners are attached, so the unbinder
 * keeps only the target, and its unbind just nulls the fields.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;

public class AllHouseTypeAdapter$ViewHolder$$ViewBinder<T extends AllHouseTypeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description in each lookup names the field, so a failure message points at the
    // field that could not be bound.
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = (TextView) finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_house_state, "field 'tvHouseState'");
    target.tvHouseState = (TextView) finder.castView(view, R.id.tv_house_state, "field 'tvHouseState'");
    view = finder.findRequiredView(source, R.id.tv_house_room, "field 'tvHouseRoom'");
    target.tvHouseRoom = (TextView) finder.castView(view, R.id.tv_house_room, "field 'tvHouseRoom'");
    view = finder.findRequiredView(source, R.id.tv_house_hall, "field 'tvHouseHall'");
    target.tvHouseHall = (TextView) finder.castView(view, R.id.tv_house_hall, "field 'tvHouseHall'");
    view = finder.findRequiredView(source, R.id.tv_house_toilet, "field 'tvHouseToilet'");
    target.tvHouseToilet = (TextView) finder.castView(view, R.id.tv_house_toilet, "field 'tvHouseToilet'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = (TextView) finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'");
    target.tvHousePrice = (TextView) finder.castView(view, R.id.tv_house_price, "field 'tvHousePrice'");
    view = finder.findRequiredView(source, R.id.id_index_gallery_item_image, "field 'idIndexGalleryItemImage'");
    target.idIndexGalleryItemImage = (ImageView) finder.castView(view, R.id.id_index_gallery_item_image, "field 'idIndexGalleryItemImage'");
    // The cast succeeds only if the view with this id is a LabelFlowLayout, because the adapter
    // adds label views to it.
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'lableFlowLayout'");
    target.lableFlowLayout = (LabelFlowLayout) finder.castView(view, R.id.flow_layout, "field 'lableFlowLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * There are no stored views here because this binding registers no listeners. Unbinding has
   * nothing to detach, only references to drop.
   */
  protected static class InnerUnbinder<T extends AllHouseTypeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvHouseType = null;
      target.tvHouseState = null;
      target.tvHouseRoom = null;
      target.tvHouseHall = null;
      target.tvHouseToilet = null;
      target.tvHouseArea = null;
      target.tvHousePrice = null;
      target.idIndexGalleryItemImage = null;
      target.lableFlowLayout = null;
    }
  }
}
