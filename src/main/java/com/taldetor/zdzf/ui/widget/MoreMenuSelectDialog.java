/*
 * Builds its whole view in onCreate from the items list: white, centred rows in a light grey
 * column, where 1-pixel bottom margins show as separators, followed by a grey cancel row set 8 dp
 * apart. A row click reports its index into items and leaves the dialog open, so closing is up to
 * the listener. After the content view is set, window setup is handed to
 * DialogCompat.makeDialogWindowBottom.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.DialogCompat;

import java.util.List;

/**
 * A menu sheet at the bottom of the screen: one row per item and a cancel row. Tapping an item
 * tells the OnItemSelectedListener its position (the caller closes the sheet); cancel closes it.
 */
public class MoreMenuSelectDialog extends Dialog {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final List<String> items;
    private OnItemSelectedListener onItemSelectedListener;

    public MoreMenuSelectDialog(Context context, List<String> items) {
        super(context, R.style.DefaultDialog);
        // The list is stored, not copied, and read only when onCreate runs, so changes made before
        // the first show appear in the rows.
        this.items = items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, which is required for it to take
        // effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // 50 dp rounded to pixels, for example 150 px at density 3.
        int rowHeight = (int) (50 * density + 0.5f);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFF2F2F2);
        for (int i = 0; i < items.size(); i++) {
            // A final per-iteration copy, so each lambda reports its own row.
            final int position = i;
            TextView row = makeRow(items.get(i), 0xFF333333);
            row.setOnClickListener(v -> {
                // With no listener set, a tap on an item does nothing.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
            // One pixel rather than dp, so the grey background shows as a hairline between rows.
            lp.bottomMargin = 1;
            content.addView(row, lp);
        }
        // The cancel row only dismisses and never calls the listener.
        TextView cancel = makeRow("取消", 0xFF999999);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
        cancelParams.topMargin = (int) (8 * density + 0.5f);
        content.addView(cancel, cancelParams);
        setContentView(content);
        DialogCompat.makeDialogWindowBottom(this);
    }

    /**
     * Shared by the item rows and the cancel row; only the text and its colour differ.
     */
    private TextView makeRow(String text, int color) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setClickable(true);
        return row;
    }
}
