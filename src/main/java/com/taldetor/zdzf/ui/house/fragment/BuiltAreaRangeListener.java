/*
 * Supplies a range view's display text by passing the selected minimum, maximum and average to
 * BuiltAreaFragment.showHouseArea.
 */
package com.taldetor.zdzf.ui.house.fragment;

import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

final class BuiltAreaRangeListener implements RangeSelectView.TextShowListener {
  private final BuiltAreaFragment fragment;

  private BuiltAreaRangeListener(BuiltAreaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public String onRangeChanged(int min, int max, float average) {
    // The fragment's returned string is shown as the range text.
    return BuiltAreaFragment.showHouseArea(fragment, min, max, average);
  }

  public static RangeSelectView.TextShowListener create(BuiltAreaFragment fragment) {
    return new BuiltAreaRangeListener(fragment);
  }
}
