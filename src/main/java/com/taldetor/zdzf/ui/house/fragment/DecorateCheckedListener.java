/*
 * Turns a compound button's check-state change into a call to DecorateFragment.onDecorateChecked.
 * It passes the fragment, the item position and the items array captured by create.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.widget.CompoundButton;

final class DecorateCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final DecorateFragment fragment;
  private final int position;
  /**
   * The array reference given to create is kept and passed on each change, so the handler sees
   * whatever that array holds at the time of the click.
   */
  private final String[] items;

  private DecorateCheckedListener(DecorateFragment fragment, int position, String[] items) {
    this.fragment = fragment;
    this.position = position;
    this.items = items;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The position and the array reach the handler together, letting it relate the toggled button
    // to an entry of items.
    DecorateFragment.onDecorateChecked(fragment, position, items, buttonView, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(DecorateFragment fragment,
      int position, String[] items) {
    return new DecorateCheckedListener(fragment, position, items);
  }
}
