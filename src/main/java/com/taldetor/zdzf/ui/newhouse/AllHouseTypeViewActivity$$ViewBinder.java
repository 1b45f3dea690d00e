/*
 * Binds the views of an AllHouseTypeViewActivity layout into its fields and wires up click
 * handling. The share button, the collection control and the calculator view call the activity's
 * onClick, while the view with id home calls back(). The returned InnerUnbinder keeps its own
 * references to those four clickable views. Its one-time unbind detaches their listeners and then
 * nulls the fields that bind assigned.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AllHouseTypeViewActivity$$ViewBinder<T extends AllHouseTypeViewActivity> implements ViewBinder<T> {
  /**
   * Lookups run in order, and each one is required, so a missing id stops binding at that view and
   * leaves the later fields unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    target.tvIndexPhoto = finder.castView(view, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'tvPhotoCount'");
    target.tvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'tvPhotoCount'");
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    unbinder.imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_desc, "field 'tvHouseDesc'");
    target.tvHouseDesc = finder.castView(view, R.id.tv_house_desc, "field 'tvHouseDesc'");
    // The field is named tvCollection but bound from the ckb_collection id; the unbinder's
    // reference follows the id name.
    view = finder.findRequiredView(source, R.id.ckb_collection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = finder.castView(view, R.id.ckb_collection, "field 'tvCollection'");
    unbinder.ckbCollectionView = view;
    // Share, collection and calculator all reach the same onClick, so that method must distinguish
    // them by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_calculator, "field 'tvCalculator' and method 'onClick'");
    target.tvCalculator = finder.castView(view, R.id.tv_calculator, "field 'tvCalculator'");
    unbinder.tvCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_top_layout, "field 'relaTopLayout'");
    target.relaTopLayout = finder.castView(view, R.id.rela_top_layout, "field 'relaTopLayout'");
    view = finder.findRequiredView(source, R.id.rela_bottom_layout, "field 'relaBottomLayout'");
    target.relaBottomLayout = finder.castView(view, R.id.rela_bottom_layout, "field 'relaBottomLayout'");
    // Only a click handler is bound here, with no field, so the view is held solely by the
    // unbinder.
    view = finder.findRequiredView(source, R.id.home, "method 'back'");
    unbinder.homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AllHouseTypeViewActivity> implements Unbinder {
    /**
     * Becomes null after unbind; the check in unbind() then rejects any repeat call.
     */
    private T target;

    View imgShareView;

    View ckbCollectionView;

    View tvCalculatorView;

    View homeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on a second call instead of failing on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears what bind set, in the same order. home has no target field, so only its listener is
     * removed.
     */
    protected void unbind(T target) {
      target.mViewPager = null;
      target.tvIndexPhoto = null;
      target.tvPhotoCount = null;
      imgShareView.setOnClickListener(null);
      target.imgShare = null;
      target.tvHouseDesc = null;
      ckbCollectionView.setOnClickListener(null);
      target.tvCollection = null;
      tvCalculatorView.setOnClickListener(null);
      target.tvCalculator = null;
      target.relaTopLayout = null;
      target.relaBottomLayout = null;
      homeView.setOnClickListener(null);
    }
  }
}
