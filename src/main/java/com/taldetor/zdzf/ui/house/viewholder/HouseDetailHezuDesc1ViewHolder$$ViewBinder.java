/*
 * Fills a HouseDetailHezuDesc1ViewHolder's seven TextView fields from a layout and returns an
 * Unbinder that later clears them. bind finds each view by id and casts it to TextView, in field
 * order, and a missing or mistyped view ends binding with an error that names the field. The
 * unbinder made first holds the same target, and its unbind may be called only once.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseDetailHezuDesc1ViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.house.viewholder.HouseDetailHezuDesc1ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups, so it refers to the target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name appears in the error raised when the id is absent or the view cannot
    // be cast.
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'mTvDecoration'");
    target.mTvDecoration = finder.castView(view, R.id.tv_decoration, "field 'mTvDecoration'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
    view = finder.findRequiredView(source, R.id.tv_orientation, "field 'mTvOrientation'");
    target.mTvOrientation = finder.castView(view, R.id.tv_orientation, "field 'mTvOrientation'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
    view = finder.findRequiredView(source, R.id.tv_cash_pledge, "field 'mTvCashPledge'");
    target.mTvCashPledge = finder.castView(view, R.id.tv_cash_pledge, "field 'mTvCashPledge'");
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'mTvRoomType'");
    target.mTvRoomType = finder.castView(view, R.id.tv_room_type, "field 'mTvRoomType'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.viewholder.HouseDetailHezuDesc1ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target is null, any later call throws instead of clearing the bindings again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field that bind assigned, so the holder stops referencing the layout's views.
     */
    protected void unbind(T target) {
      target.mTvDecoration = null;
      target.mTvFloor = null;
      target.mTvOrientation = null;
      target.mTvPayType = null;
      target.mTvCashPledge = null;
      target.mTvRoomType = null;
      target.mTvSex = null;
    }
  }
}
