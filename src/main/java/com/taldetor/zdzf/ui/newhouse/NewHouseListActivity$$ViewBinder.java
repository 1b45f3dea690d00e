/*
 * Connects a NewHouseListActivity's views to its fields and handler methods using ButterKnife's
 * Finder, and later undoes that connection. bind looks up each required view in the source by
 * resource id and casts it into the matching field of the target. For views that have handlers,
 * bind attaches a listener that forwards to a target method and records the view in an
 * InnerUnbinder, which bind returns. Calling unbind on that object removes those listeners and
 * nulls the target's fields. It can do this only once: a second call throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NewHouseListActivity$$ViewBinder<T extends NewHouseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view given a listener can be recorded
    // in it as it is bound. Those references are what unbind later uses to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the view is absent, findRequiredView raises an error instead of returning null, and the
    // quoted description names the field or method in that error.
    view = finder.findRequiredView(source, R.id.ll_check_coupon, "field 'mLlCheckCoupon'");
    target.mLlCheckCoupon = finder.castView(view, R.id.ll_check_coupon, "field 'mLlCheckCoupon'");
    view = finder.findRequiredView(source, R.id.tv_im_num, "field 'mTvImNum'");
    target.mTvImNum = finder.castView(view, R.id.tv_im_num, "field 'mTvImNum'");
    view = finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'");
    target.mLinearTitle = finder.castView(view, R.id.linear_title, "field 'mLinearTitle'");
    // One view serves both as a field and as a listener source, so the description names both the
    // field and the handler method.
    view = finder.findRequiredView(source, R.id.check_quyu, "field 'check_quyu' and method 'onCheckedChanged'");
    target.check_quyu = finder.castView(view, R.id.check_quyu, "field 'check_quyu'");
    unbinder.checkQuyuView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Android passes a CompoundButton, and castParam narrows it to CheckBox before calling the
        // target. check_quyu, check_house_type, check_price and check_coupon all forward to this
        // same onCheckedChanged, so the handler can only tell them apart by the button argument.
        target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_house_type, "field 'check_house_type' and method 'onCheckedChanged'");
    target.check_house_type = finder.castView(view, R.id.check_house_type, "field 'check_house_type'");
    unbinder.checkHouseTypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_price, "field 'check_price' and method 'onCheckedChanged'");
    target.check_price = finder.castView(view, R.id.check_price, "field 'check_price'");
    unbinder.checkPriceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.house_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.house_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'clearSearchText'");
    target.search_clear = finder.castView(view, R.id.search_clear, "field 'search_clear'");
    unbinder.searchClearView = view;
    // DebouncingOnClickListener lets a click through to doClick but suppresses a second click that
    // arrives in quick succession. A fast double tap therefore calls clearSearchText only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchText();
      }
    });
    view = finder.findRequiredView(source, R.id.search_text, "field 'search_text'");
    target.search_text = finder.castView(view, R.id.search_text, "field 'search_text'");
    view = finder.findRequiredView(source, R.id.rela_enpty_list, "field 'rela_enpty_list'");
    target.rela_enpty_list = finder.castView(view, R.id.rela_enpty_list, "field 'rela_enpty_list'");
    view = finder.findRequiredView(source, R.id.frame_list, "field 'frame_list'");
    target.frame_list = finder.castView(view, R.id.frame_list, "field 'frame_list'");
    view = finder.findRequiredView(source, R.id.check_coupon, "field 'checkCoupon' and method 'onCheckedChanged'");
    target.checkCoupon = finder.castView(view, R.id.check_coupon, "field 'checkCoupon'");
    unbinder.checkCouponView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
    target.mToolbarContainer = finder.castView(view, R.id.toolbar_container, "field 'mToolbarContainer'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // statusBar is assigned the found View directly, without a castView step, because the field
    // takes a plain View.
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.sort, "field 'sort' and method 'setSort'");
    target.sort = finder.castView(view, R.id.sort, "field 'sort'");
    unbinder.sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSort();
      }
    });
    // frame_im is looked up only for its click handler, since no field on the target receives it.
    // The same holds for ibtn_map, rela_search and igv_back below.
    view = finder.findRequiredView(source, R.id.frame_im, "method 'jumpIm'");
    unbinder.frameImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpIm();
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_map, "method 'gotoMapActivity'");
    unbinder.ibtnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMapActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_search, "method 'gotoSearch'");
    unbinder.relaSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.igv_back, "method 'closeImage'");
    unbinder.igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeImage();
      }
    });
    // The returned unbinder keeps a reference to the target until unbind is called on it.
    return unbinder;
  }

  /**
   * createUnbinder is protected, so a subclass binder can return its own InnerUnbinder subclass
   * that clears additional bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target together with every view that bind gave a listener. Views bound only to
   * fields are not stored here, because unbind reaches them through the target's fields.
   */
  protected static class InnerUnbinder<T extends NewHouseListActivity> implements Unbinder {
    /**
     * A null target doubles as the "already unbound" marker checked by unbind.
     */
    private T target;

    View checkQuyuView;

    View checkHouseTypeView;

    View checkPriceView;

    View searchClearView;

    View checkCouponView;

    View sortView;

    View frameImView;

    View ibtnMapView;

    View relaSearchView;

    View igvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind, or an unbind after target has been cleared, throws here instead of
      // touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target only after unbind(target) succeeds makes this object single-use and drops
      // its reference to the activity.
      target = null;
    }

    /**
     * Each listener-carrying view is stored as a plain View, so check views are cast back to
     * CompoundButton before their listener is set to null. Nulling the target's fields keeps the
     * activity from holding its views after unbinding. A subclass that overrides this hook takes
     * over all of this clearing.
     */
    protected void unbind(T target) {
      target.mLlCheckCoupon = null;
      target.mTvImNum = null;
      target.mLinearTitle = null;
      ((CompoundButton) checkQuyuView).setOnCheckedChangeListener(null);
      target.check_quyu = null;
      ((CompoundButton) checkHouseTypeView).setOnCheckedChangeListener(null);
      target.check_house_type = null;
      ((CompoundButton) checkPriceView).setOnCheckedChangeListener(null);
      target.check_price = null;
      target.listView = null;
      target.refreshLayout = null;
      searchClearView.setOnClickListener(null);
      target.search_clear = null;
      target.search_text = null;
      target.rela_enpty_list = null;
      target.frame_list = null;
      ((CompoundButton) checkCouponView).setOnCheckedChangeListener(null);
      target.checkCoupon = null;
      target.mToolbarContainer = null;
      target.statusBar = null;
      sortView.setOnClickListener(null);
      target.sort = null;
      // These four views have no field on the target, so removing their click listeners is the
      // only cleanup they get.
      frameImView.setOnClickListener(null);
      ibtnMapView.setOnClickListener(null);
      relaSearchView.setOnClickListener(null);
      igvBackView.setOnClickListener(null);
    }
  }
}
