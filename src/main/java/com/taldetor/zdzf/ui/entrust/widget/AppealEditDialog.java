/*
 * Builds the dialog's views in code: a white rounded panel holding a title row with a close label,
 * a length-capped and filtered text box, and a full-width button. The button's text and listener
 * may be given before or after the dialog is shown, because setNegativeButton stores them and
 * applyButton copies them onto the view once it exists. getInputText reads the box and gives an
 * empty string before onCreate has run.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.DialogCompat;
import com.taldetor.zdzf.util.InputFilters;

/**
 * The appeal form of a bounty entrust: a title, a box for the reason, a close button and the
 * button setNegativeButton names (which submits; the caller decides when to close).
 */
public class AppealEditDialog extends Dialog {

    /**
     * The length filter stops input at 200 characters; longer pasted text is cut to fit.
     */
    static final int MAX_LENGTH = 200;

    private EditText inputView;
    private TextView button;
    private String buttonText;
    private View.OnClickListener buttonListener;

    public AppealEditDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, rounded to nearest: at density 2.0 this gives 32, and at 1.33 it gives
        // 21.28 + 0.5, truncated to 21.
        int padding = (int) (16 * density + 0.5f);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("申诉理由");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Zero width with weight 1 lets the title take all the room the close label leaves, which
        // pushes the label to the right edge.
        titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(0xFF999999);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Closing only dismisses; nothing typed is reported to the caller.
        close.setOnClickListener(v -> dismiss());
        titleRow.addView(close);
        content.addView(titleRow);

        inputView = new EditText(context);
        inputView.setHint("请填写申诉理由");
        inputView.setGravity(Gravity.TOP | Gravity.START);
        inputView.setMinLines(4);
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Filters run in array order on every edit: first the length cap, then the emoji filter.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH), InputFilters.EMOJI_FILTER});
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.topMargin = padding;
        content.addView(inputView, inputParams);

        button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setBackgroundColor(0xFFFF7A1A);
        button.setPadding(0, padding / 2, 0, padding / 2);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        content.addView(button, buttonParams);
        applyButton();

        setContentView(content);
        DialogCompat.makeDialogWindow(this);
        if (getWindow() != null) {
            // Runs after setContentView so the window has its content; the width becomes 85% of
            // the screen (918 px on a 1080 px screen), and the height fits the content.
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Names the dialog's button and what a tap on it does. */
    public void setNegativeButton(String text, View.OnClickListener listener) {
        buttonText = text;
        buttonListener = listener;
        applyButton();
    }

    private void applyButton() {
        // Before onCreate there is no view yet; the stored values are applied there instead.
        if (button == null) return;
        button.setText(buttonText == null ? "提交" : buttonText);
        // A null listener leaves a tap doing nothing.
        button.setOnClickListener(buttonListener);
    }

    /** The reason typed so far. */
    public String getInputText() {
        return inputView == null ? "" : inputView.getText().toString();
    }
}
