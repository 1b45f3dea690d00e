/*
 * Supplies a range view's display text by passing the selected minimum, maximum and average to
 * BuildFloorFragment.showFloorCount and returning its string.
 */
package com.taldetor.zdzf.ui.house.fragment;

import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

final class BuildFloorTextShowListener implements RangeSelectView.TextShowListener {
  private final BuildFloorFragment fragment;

  private BuildFloorTextShowListener(BuildFloorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public String onRangeChanged(int min, int max, float average) {
    // Whatever string the fragment returns is what the range view shows.
    return BuildFloorFragment.showFloorCount(fragment, min, max, average);
  }

  public static RangeSelectView.TextShowListener create(BuildFloorFragment fragment) {
    return new BuildFloorTextShowListener(fragment);
  }
}
