/*
 * Builds a rounded, translucent black card in onCreate holding a ProgressBar with a message
 * TextView under it. The message can be set before or after creation: setMessage stores it, and
 * showMessage applies it only once messageView exists. onCreate calls showMessage itself after
 * building the view, so a message stored earlier is not lost.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.DialogCompat;

/**
 * A waiting dialog: a spinner with an optional message under it.
 */
public class NormalDialog extends Dialog {

    /**
     * Null until onCreate runs; showMessage relies on this to tell whether the view has been
     * built.
     */
    private TextView messageView;
    private String message;

    public NormalDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density + 0.5f);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        // A GradientDrawable gives the card its colour and rounded corners without a drawable
        // resource.
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(getContext()));
        messageView = new TextView(getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Top padding of half the card padding, 10 dp, separates the text from the spinner.
        messageView.setPadding(0, padding / 2, 0, 0);
        content.addView(messageView);
        setContentView(content);
        DialogCompat.makeDialogWindow(this);
        // Applies any message set before the dialog was first shown.
        showMessage();
    }

    /** The text under the spinner; null or empty shows none. */
    public void setMessage(String message) {
        this.message = message;
        showMessage();
    }

    private void showMessage() {
        // Before onCreate the message is only stored.
        if (messageView == null) return;
        messageView.setText(message);
        // GONE rather than INVISIBLE, so without a message the card shrinks to the spinner and its
        // padding.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
