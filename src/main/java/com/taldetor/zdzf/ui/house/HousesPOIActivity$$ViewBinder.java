/*
 * Looks up the views of a HousesPOIActivity by id and stores them in its fields. These are a
 * RadioGroup, a HorizontalScrollView, nine RadioButtons, a ListView, and a TextView and
 * RelativeLayout for the empty state. No listeners are set, so the unbinder holds only the target,
 * and unbind just nulls the 14 fields. unbind works once per binding, and a second call throws.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * Each findRequiredView throws if its id is absent from the source, so a layout missing any of the
 * 14 ids fails during bind rather than later on a null field. castView checks each view against
 * its field's type, so a different widget class under one of these ids also fails here.
 */
public class HousesPOIActivity$$ViewBinder<T extends HousesPOIActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The lookups run in a fixed order and stop at the first failure, so fields assigned before a
    // missing or mistyped view stay set on the activity.
    view = finder.findRequiredView(source, R.id.radio_poi_type, "field 'radioPoiType'");
    target.radioPoiType = (RadioGroup) finder.castView(view, R.id.radio_poi_type, "field 'radioPoiType'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = (HorizontalScrollView) finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    view = finder.findRequiredView(source, R.id.btn_poi_bus, "field 'btnPoiBus'");
    target.btnPoiBus = (RadioButton) finder.castView(view, R.id.btn_poi_bus, "field 'btnPoiBus'");
    view = finder.findRequiredView(source, R.id.btn_poi_subway, "field 'btnPoiSubway'");
    target.btnPoiSubway = (RadioButton) finder.castView(view, R.id.btn_poi_subway, "field 'btnPoiSubway'");
    view = finder.findRequiredView(source, R.id.btn_poi_school, "field 'btnPoiSchool'");
    target.btnPoiSchool = (RadioButton) finder.castView(view, R.id.btn_poi_school, "field 'btnPoiSchool'");
    view = finder.findRequiredView(source, R.id.btn_poi_hospital, "field 'btnPoiHospital'");
    target.btnPoiHospital = (RadioButton) finder.castView(view, R.id.btn_poi_hospital, "field 'btnPoiHospital'");
    view = finder.findRequiredView(source, R.id.btn_poi_bank, "field 'btnPoiBank'");
    target.btnPoiBank = (RadioButton) finder.castView(view, R.id.btn_poi_bank, "field 'btnPoiBank'");
    view = finder.findRequiredView(source, R.id.btn_poi_recreation, "field 'btnPoiRecreation'");
    target.btnPoiRecreation = (RadioButton) finder.castView(view, R.id.btn_poi_recreation, "field 'btnPoiRecreation'");
    view = finder.findRequiredView(source, R.id.btn_poi_shopping, "field 'btnPoiShopping'");
    target.btnPoiShopping = (RadioButton) finder.castView(view, R.id.btn_poi_shopping, "field 'btnPoiShopping'");
    view = finder.findRequiredView(source, R.id.btn_poi_repast, "field 'btnPoiRepast'");
    target.btnPoiRepast = (RadioButton) finder.castView(view, R.id.btn_poi_repast, "field 'btnPoiRepast'");
    view = finder.findRequiredView(source, R.id.btn_poi_fitness, "field 'btnPoiFitness'");
    target.btnPoiFitness = (RadioButton) finder.castView(view, R.id.btn_poi_fitness, "field 'btnPoiFitness'");
    // mListview, mTvEmptyDesc and mRelaEmptyList are bound like the buttons; nothing here links
    // the empty-state views to the list, so any such link happens in the activity.
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = (ListView) finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'");
    target.mTvEmptyDesc = (TextView) finder.castView(view, R.id.tv_empty_desc, "field 'mTvEmptyDesc'");
    view = finder.findRequiredView(source, R.id.rela_empty_list, "field 'mRelaEmptyList'");
    target.mRelaEmptyList = (RelativeLayout) finder.castView(view, R.id.rela_empty_list, "field 'mRelaEmptyList'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can return its own InnerUnbinder that overrides
   * unbind(T) to clear more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HousesPOIActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared only after its fields have been nulled, so a second call finds it null
     * and throws IllegalStateException instead of touching the activity again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the activity's references are reset; the views themselves are left unchanged, since
     * bind attached no listener or other state to them.
     */
    protected void unbind(T target) {
      target.radioPoiType = null;
      target.layoutScroll = null;
      target.btnPoiBus = null;
      target.btnPoiSubway = null;
      target.btnPoiSchool = null;
      target.btnPoiHospital = null;
      target.btnPoiBank = null;
      target.btnPoiRecreation = null;
      target.btnPoiShopping = null;
      target.btnPoiRepast = null;
      target.btnPoiFitness = null;
      target.mListview = null;
      target.mTvEmptyDesc = null;
      target.mRelaEmptyList = null;
    }
  }
}
