/*
 * Turns a compound button's check-state change into a call to AgencyFeeFragment.onFeeChecked. The
 * call carries the fragment and the position fixed when create built the listener, so each button
 * reports its own index.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.widget.CompoundButton;

final class AgencyFeeCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final AgencyFeeFragment fragment;
  /**
   * Fixed at creation and passed unchanged on every change, so one instance serves exactly one
   * item.
   */
  private final int position;

  private AgencyFeeCheckedListener(AgencyFeeFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    AgencyFeeFragment.onFeeChecked(fragment, position, buttonView, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(AgencyFeeFragment fragment,
      int position) {
    return new AgencyFeeCheckedListener(fragment, position);
  }
}
