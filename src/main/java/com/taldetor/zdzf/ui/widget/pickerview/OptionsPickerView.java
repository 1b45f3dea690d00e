/*
 * Wraps a WheelOptions in a BasePickerView: the wheels' view becomes the picker content, and
 * WheelOptions holds all wheel state. The submit button reads the current indexes, passes the
 * first three to the listener if one is set, and always dismisses. The shorter setPicker,
 * setSelectOptions and setLabels overloads pass null or 0 for the levels they leave out, and
 * linkage goes to WheelOptions unchanged.
 */
package com.taldetor.zdzf.ui.widget.pickerview;

import android.content.Context;

import com.taldetor.zdzf.ui.widget.pickerview.view.BasePickerView;
import com.taldetor.zdzf.ui.widget.pickerview.view.WheelOptions;

import java.util.ArrayList;

/**
 * A picker of one to three linked option lists (e.g. day, hour, minute) that slides up from the
 * bottom; confirming passes the selected indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    /**
     * Created in the constructor; this class keeps only the listener besides it.
     */
    private final WheelOptions<T> wheelOptions;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        wheelOptions = new WheelOptions<>(context);
        setPickerContent(wheelOptions.getView());
        btnSubmit.setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                int[] selected = wheelOptions.getCurrentItems();
                // Requires getCurrentItems to return at least three entries, even when fewer lists
                // are set.
                optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2]);
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
    }

    public void setPicker(ArrayList<T> optionsItems) {
        // A single list: no second or third level and no linkage.
        wheelOptions.setPicker(optionsItems, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        wheelOptions.setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items, linkage);
    }

    public void setSelectOptions(int option1) {
        // The levels left out are set to index 0.
        wheelOptions.setCurrentItems(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        wheelOptions.setCurrentItems(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    public void setLabels(String label1) {
        wheelOptions.setLabels(label1, null, null);
    }

    public void setLabels(String label1, String label2) {
        wheelOptions.setLabels(label1, label2, null);
    }

    public void setLabels(String label1, String label2, String label3) {
        wheelOptions.setLabels(label1, label2, label3);
    }

    /** Whether every wheel runs round from its last item to its first. */
    public void setCyclic(boolean cyclic) {
        // The same flag goes to all three wheels.
        wheelOptions.setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheelOptions.setCyclic(cyclic1, cyclic2, cyclic3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }
}
