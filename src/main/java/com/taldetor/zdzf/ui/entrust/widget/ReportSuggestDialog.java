/*
 * Builds the dialog's layout in code: a rounded white vertical panel holding the message and a
 * full-width button that dismisses the dialog, with the window sized to 80% of the screen width.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.DialogCompat;

/**
 * Shown after the user rated a true-house listing as false: suggests reporting the house from the
 * entrust details; one button closes it.
 */
public class ReportSuggestDialog extends Dialog {

    public ReportSuggestDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // This is 20 dp in pixels. It sets the panel padding and the button's top margin, and half
        // of it sets the button's vertical padding.
        int padding = (int) (20 * density + 0.5f);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        TextView message = new TextView(context);
        message.setText("您评价了该房源为假房源，如房源信息不实，建议您在委托详情中举报该房源。");
        message.setTextColor(0xFF333333);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        content.addView(message);

        TextView ok = new TextView(context);
        ok.setText("我知道了");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.WHITE);
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ok.setBackgroundColor(0xFFFF7A1A);
        ok.setPadding(0, padding / 2, 0, padding / 2);
        ok.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        okParams.topMargin = padding;
        content.addView(ok, okParams);

        setContentView(content);
        // The window size is set after setContentView and makeDialogWindow. On a 1080 px wide
        // screen the width is 864 px, and the height wraps the content.
        DialogCompat.makeDialogWindow(this);
        // getWindow can return null, and then the dialog keeps its default size.
        if (getWindow() != null) {
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
