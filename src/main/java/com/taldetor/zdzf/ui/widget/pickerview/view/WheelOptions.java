/*
 * Shows up to three wheels in a horizontal row and keeps the item lists of the later wheels in
 * step with the earlier ones. setPicker stores the nested lists and fills every wheel from index
 * 0. When linkage is on, the selection listeners of the first two wheels replace the adapters of
 * the wheels after them. safe turns a missing or out-of-range inner list into an empty one, so a
 * short or null branch gives an empty wheel instead of an exception.
 */
package com.taldetor.zdzf.ui.widget.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.taldetor.zdzf.ui.widget.pickerview.adapter.ArrayWheelAdapter;
import com.taldetor.zdzf.ui.widget.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * Up to three wheels side by side. With linkage, the second wheel shows the items that belong to
 * the first wheel's selection, and the third those of the first two; turning a wheel puts the
 * wheels after it back to their first item.
 */
public class WheelOptions<T> {

    private final LinearLayout view;
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    /**
     * Set by setPicker; without it, the second and third wheels keep their first lists whatever
     * the earlier wheels show.
     */
    private boolean linkage;

    public WheelOptions(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        wvOption1 = new WheelView(context);
        wvOption2 = new WheelView(context);
        wvOption3 = new WheelView(context);
        for (WheelView wheel : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            // Zero width with weight 1 splits the row into equal columns.
            view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        wvOption1.setOnItemSelectedListener(index -> {
            if (linkage && items2 != null) {
                wvOption2.setAdapter(new ArrayWheelAdapter<>(safe(items2, index)));
                wvOption2.setCurrentItem(0);
                if (items3 != null) {
                    // The first wheel changed, so the second wheel is back at 0 and the third
                    // takes the list under (index, 0).
                    wvOption3.setAdapter(new ArrayWheelAdapter<>(safe(safe(items3, index), 0)));
                    wvOption3.setCurrentItem(0);
                }
            }
        });
        wvOption2.setOnItemSelectedListener(index -> {
            if (linkage && items3 != null) {
                // The third list is chosen by the first wheel's current item and the second
                // wheel's new index; e.g. first at 2 and second turned to 1 gives items3[2][1].
                wvOption3.setAdapter(new ArrayWheelAdapter<>(safe(safe(items3, wvOption1.getCurrentItem()), index)));
                wvOption3.setCurrentItem(0);
            }
        });
    }

    /**
     * Gives an empty list for a null outer list, a null entry or an index outside the list; e.g.
     * index 5 on a list of 3 gives a new empty list.
     */
    private static <E> ArrayList<E> safe(ArrayList<ArrayList<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return new ArrayList<>();
        }
        return lists.get(index);
    }

    public View getView() {
        return view;
    }

    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.linkage = linkage;
        this.items1 = options1;
        this.items2 = options2;
        this.items3 = options3;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(items1));
        if (items2 != null) {
            // Without linkage the second wheel shows only the first list of items2, and no
            // listener ever changes it.
            wvOption2.setAdapter(new ArrayWheelAdapter<>(linkage ? safe(items2, 0) : items2.isEmpty() ? new ArrayList<T>() : items2.get(0)));
        }
        if (items3 != null) {
            wvOption3.setAdapter(new ArrayWheelAdapter<>(linkage ? safe(safe(items3, 0), 0)
                    : items3.isEmpty() || items3.get(0).isEmpty() ? new ArrayList<T>() : items3.get(0).get(0)));
        }
        // A null list hides its wheel entirely; an empty list keeps the wheel visible with no
        // items.
        wvOption2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
    }

    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null) wvOption1.setLabel(label1);
        if (label2 != null) wvOption2.setLabel(label2);
        if (label3 != null) wvOption3.setLabel(label3);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOption1.setCyclic(cyclic1);
        wvOption2.setCyclic(cyclic2);
        wvOption3.setCyclic(cyclic3);
    }

    /** Selects the given items; with linkage the later wheels first get the items that belong to the earlier ones. */
    public void setCurrentItems(int option1, int option2, int option3) {
        // Order matters here: each wheel's adapter is replaced before its index is set, so option2
        // selects within the list that belongs to option1 and not within the list shown before.
        wvOption1.setCurrentItem(option1);
        if (linkage && items2 != null) {
            wvOption2.setAdapter(new ArrayWheelAdapter<>(safe(items2, wvOption1.getCurrentItem())));
        }
        wvOption2.setCurrentItem(option2);
        if (linkage && items3 != null) {
            wvOption3.setAdapter(new ArrayWheelAdapter<>(safe(safe(items3, wvOption1.getCurrentItem()), wvOption2.getCurrentItem())));
        }
        wvOption3.setCurrentItem(option3);
    }

    /** The selected index of each wheel. */
    public int[] getCurrentItems() {
        // Indexes within each wheel's current list; with linkage, they are positions in items1,
        // items2[i] and items3[i][j].
        return new int[]{wvOption1.getCurrentItem(), wvOption2.getCurrentItem(), wvOption3.getCurrentItem()};
    }
}
