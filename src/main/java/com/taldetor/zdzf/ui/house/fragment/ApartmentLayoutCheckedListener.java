/*
 * Turns a compound button's check-state change into a call to
 * ApartmentLayoutFragment.onLayoutChecked, passing the fragment and the item position fixed by
 * create.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.widget.CompoundButton;

final class ApartmentLayoutCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final ApartmentLayoutFragment fragment;
  /**
   * Index captured once at creation; every check change on the owning button reports this same
   * value.
   */
  private final int position;

  private ApartmentLayoutCheckedListener(ApartmentLayoutFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ApartmentLayoutFragment.onLayoutChecked(fragment, position, buttonView, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(ApartmentLayoutFragment fragment,
      int position) {
    return new ApartmentLayoutCheckedListener(fragment, position);
  }
}
