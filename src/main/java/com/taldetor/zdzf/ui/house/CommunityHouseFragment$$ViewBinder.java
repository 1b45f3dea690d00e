/*
 * Connects a fragment's layout views and click or check handlers to the fragment named in its type
 * bound, then undoes that connection. bind looks up each required view in source, stores it on the
 * target, and registers listeners that call back into target methods. Views that received a
 * listener are also kept on an InnerUnbinder, so unbind can detach those listeners and null the
 * target's fields. unbind must run at most once after bind, or it throws.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class CommunityHouseFragment$$ViewBinder<T extends CommunityHouseFragment> implements ViewBinder<T> {
  /**
   * Each block looks up a view by id, casts it to the target field's type, and assigns it. The
   * description string goes into the library's error message if the view is absent or has the
   * wrong type, so a layout without one of these ids fails here and not later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'");
    target.mLinearTitle = finder.castView(view, R.id.linear_title, "field 'mLinearTitle'");
    // The three CheckBoxes all route to the same target.onCheckedChanged, which switches on the
    // view id to tell them apart.
    view = finder.findRequiredView(source, R.id.check_more, "field 'check_more' and method 'onCheckedChanged'");
    target.check_more = finder.castView(view, R.id.check_more, "field 'check_more'");
    // Kept on the unbinder because the target field alone is not enough: unbind clears the
    // listener through this reference after nulling nothing else on it.
    unbinder.checkMoreView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam converts the CompoundButton argument to the CheckBox type that the target
        // method declares; the index arguments only label the error if the cast fails.
        target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_house_type, "field 'check_house_type' and method 'onCheckedChanged'");
    target.check_house_type = finder.castView(view, R.id.check_house_type, "field 'check_house_type'");
    unbinder.checkHouseTypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_price, "field 'check_price' and method 'onCheckedChanged'");
    target.check_price = finder.castView(view, R.id.check_price, "field 'check_price'");
    unbinder.checkPriceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.house_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.house_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_enpty_list, "field 'rela_enpty_list'");
    target.rela_enpty_list = finder.castView(view, R.id.rela_enpty_list, "field 'rela_enpty_list'");
    view = finder.findRequiredView(source, R.id.linear_start_entrust, "field 'mLinearStartEntrust'");
    target.mLinearStartEntrust = finder.castView(view, R.id.linear_start_entrust, "field 'mLinearStartEntrust'");
    view = finder.findRequiredView(source, R.id.frame_list, "field 'frame_list'");
    target.frame_list = finder.castView(view, R.id.frame_list, "field 'frame_list'");
    view = finder.findRequiredView(source, R.id.rl_sort_map_view, "field 'rlSortMapView'");
    target.rlSortMapView = finder.castView(view, R.id.rl_sort_map_view, "field 'rlSortMapView'");
    view = finder.findRequiredView(source, R.id.sort, "field 'sort' and method 'setSort'");
    target.sort = finder.castView(view, R.id.sort, "field 'sort'");
    unbinder.sortView = view;
    // DebouncingOnClickListener is the library's click wrapper that forwards to doClick while
    // discarding rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setSort();
      }
    });
    // ibtn_map and btn_release have no target field; only the view reference kept on the unbinder
    // lets their listeners be removed later.
    view = finder.findRequiredView(source, R.id.ibtn_map, "method 'gotoMapActivity'");
    unbinder.ibtnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoMapActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_release, "method 'releaseEntrust'");
    unbinder.btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.releaseEntrust();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook: a subclass of this binder can return its own InnerUnbinder subclass to clear
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Owns the target reference and every view that received a listener, so teardown does not depend
   * on the target's fields still being set.
   */
  protected static class InnerUnbinder<T extends CommunityHouseFragment> implements Unbinder {
    private T target;

    /**
     * Package-visible fields written directly by bind; each stays null until bind reaches the
     * matching view.
     */
    View checkMoreView;

    View checkHouseTypeView;

    View checkPriceView;

    View sortView;

    View ibtnMapView;

    View btnReleaseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call hits this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener through the stored view before or alongside nulling the field, so the
     * listeners stop holding the target once the fragment's view is gone.
     */
    protected void unbind(T target) {
      target.mLinearTitle = null;
      ((CompoundButton) checkMoreView).setOnCheckedChangeListener(null);
      target.check_more = null;
      ((CompoundButton) checkHouseTypeView).setOnCheckedChangeListener(null);
      target.check_house_type = null;
      ((CompoundButton) checkPriceView).setOnCheckedChangeListener(null);
      target.check_price = null;
      target.listView = null;
      target.refreshLayout = null;
      target.rela_enpty_list = null;
      target.mLinearStartEntrust = null;
      target.frame_list = null;
      target.rlSortMapView = null;
      sortView.setOnClickListener(null);
      target.sort = null;
      ibtnMapView.setOnClickListener(null);
      btnReleaseView.setOnClickListener(null);
    }
  }
}
