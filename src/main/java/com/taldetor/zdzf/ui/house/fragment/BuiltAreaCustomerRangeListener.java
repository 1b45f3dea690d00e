/*
 * Supplies a range view's display text by passing the selected minimum, maximum and average to
 * BuiltAreaFragment.showCustomerAreaRange.
 */
package com.taldetor.zdzf.ui.house.fragment;

import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

final class BuiltAreaCustomerRangeListener implements RangeSelectView.TextShowListener {
  private final BuiltAreaFragment fragment;

  private BuiltAreaCustomerRangeListener(BuiltAreaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public String onRangeChanged(int min, int max, float average) {
    // The fragment's returned string becomes the text the range view displays.
    return BuiltAreaFragment.showCustomerAreaRange(fragment, min, max, average);
  }

  public static RangeSelectView.TextShowListener create(BuiltAreaFragment fragment) {
    return new BuiltAreaCustomerRangeListener(fragment);
  }
}
