/*
 * Finds the title text view and the four UnitEditText fields (block, unit, floor and number) in
 * the source and stores them in the fragment's fields. It returns an unbinder that nulls all five
 * again.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BuildingUnitFragment$$ViewBinder<T extends BuildingUnitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned at the end, after every field has been assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView throws if its id is missing, so a layout lacking any one of the five
    // views fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTxtTitle'");
    target.mTxtTitle = finder.castView(view, R.id.txt_title, "field 'mTxtTitle'");
    view = finder.findRequiredView(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'");
    // castView converts the found view to the field's declared type, here UnitEditText.
    target.mEditHouseBuildingBlock = finder.castView(view, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'");
    view = finder.findRequiredView(source, R.id.edit_house_unit, "field 'mEditHouseUnit'");
    target.mEditHouseUnit = finder.castView(view, R.id.edit_house_unit, "field 'mEditHouseUnit'");
    view = finder.findRequiredView(source, R.id.edit_house_floor, "field 'mEditHouseFloor'");
    target.mEditHouseFloor = finder.castView(view, R.id.edit_house_floor, "field 'mEditHouseFloor'");
    view = finder.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber'");
    target.mEditHouseNumber = finder.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuildingUnitFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once cleared, the target is gone, so a repeated unbind throws instead of nulling fields a
      // second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // All five bound fields are released so the destroyed views are no longer referenced from
      // the fragment.
      target.mTxtTitle = null;
      target.mEditHouseBuildingBlock = null;
      target.mEditHouseUnit = null;
      target.mEditHouseFloor = null;
      target.mEditHouseNumber = null;
    }
  }
}
