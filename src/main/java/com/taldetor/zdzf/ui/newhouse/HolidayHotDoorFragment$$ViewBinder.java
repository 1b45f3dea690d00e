/*
 * Connects the hot-door fragment's five views to its fields. bind looks up each id in source in
 * turn and casts it to the field's type, and binds no click handlers. The InnerUnbinder it returns
 * keeps only the target, and its unbind() nulls the same five fields. The fragment calls bind when
 * it creates its view and unbind when the view is destroyed.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;

public class HolidayHotDoorFragment$$ViewBinder<T extends HolidayHotDoorFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    HolidayHotDoorFragment$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so one id missing from the inflated layout fails the whole bind,
    // and its message names the field that could not be found.
    view = finder.findRequiredView(source, R.id.img_layout_pic, "field 'mImgLayoutPic'");
    target.mImgLayoutPic = finder.castView(view, R.id.img_layout_pic, "field 'mImgLayoutPic'");
    view = finder.findRequiredView(source, R.id.img_layout_door_pic, "field 'mImgLayoutDoorPic'");
    target.mImgLayoutDoorPic = finder.castView(view, R.id.img_layout_door_pic, "field 'mImgLayoutDoorPic'");
    view = finder.findRequiredView(source, R.id.tv_door_specification, "field 'mTvDoorSpecification'");
    target.mTvDoorSpecification = finder.castView(view, R.id.tv_door_specification, "field 'mTvDoorSpecification'");
    view = finder.findRequiredView(source, R.id.tv_door_intro, "field 'mTvDoorIntro'");
    target.mTvDoorIntro = finder.castView(view, R.id.tv_door_intro, "field 'mTvDoorIntro'");
    view = finder.findRequiredView(source, R.id.flow_door_tag, "field 'mFlowDoorTag'");
    target.mFlowDoorTag = finder.castView(view, R.id.flow_door_tag, "field 'mFlowDoorTag'");
    return unbinder;
  }

  protected HolidayHotDoorFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new HolidayHotDoorFragment$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HolidayHotDoorFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the fields are nulled, so calling unbind() again throws instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No listeners were set in bind, so clearing the field references is all the cleanup this
     * target needs.
     */
    protected void unbind(T target) {
      target.mImgLayoutPic = null;
      target.mImgLayoutDoorPic = null;
      target.mTvDoorSpecification = null;
      target.mTvDoorIntro = null;
      target.mFlowDoorTag = null;
    }
  }
}
