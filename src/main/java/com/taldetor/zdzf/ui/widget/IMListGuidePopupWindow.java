/*
 * Builds a full-screen popup in code: a centred vertical column holding a guide text and an
 * acknowledgement button, over a translucent black background. A tap on the column or on the
 * button dismisses it. show defers to the decor view's message queue and checks that the activity
 * is alive and its window attached before showing, so it can be called during activity setup.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The guide shown over the message list the first time it opens: how to use the list, dismissed
 * by a tap anywhere.
 */
public class IMListGuidePopupWindow extends PopupWindow {

    private final Activity activity;

    public IMListGuidePopupWindow(Activity activity) {
        // MATCH_PARENT for both sizes makes the popup cover the whole window.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24 dp rounded to pixels; at density 2.0 that is 48 px, and the button's vertical padding
        // is a third of it, 16 px.
        int padding = (int) (24 * density + 0.5f);
        content.setPadding(padding, padding, padding, padding);

        TextView guide = new TextView(activity);
        guide.setText("点击会话开始聊天，长按会话可删除");
        guide.setTextColor(Color.WHITE);
        guide.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        guide.setGravity(Gravity.CENTER);
        content.addView(guide);

        TextView ok = new TextView(activity);
        ok.setText("我知道了");
        ok.setTextColor(Color.WHITE);
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(padding, padding / 3, padding, padding / 3);
        ok.setBackgroundColor(0xFFFF7A1A);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        okParams.topMargin = padding;
        content.addView(ok, okParams);

        // The guide text is not clickable, so taps on it and on the padding reach the column and
        // close the guide too.
        content.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> dismiss());
        setContentView(content);
        // Alpha 0xB3, about 70 percent, dims the activity behind the guide.
        setBackgroundDrawable(new ColorDrawable(0xB3000000));
        // As a focusable popup it receives the back key, which dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Shows the guide over the whole activity, once its window can take it. */
    public void show() {
        final View decor = activity.getWindow().getDecorView();
        // Posting runs the check after the current pass, when the decor view has usually been
        // attached and given a window token; showing without a token throws.
        decor.post(() -> {
            // Skips a finishing activity, a decor without a window, or a popup already showing, so
            // repeated calls to show open it at most once.
            if (!activity.isFinishing() && decor.getWindowToken() != null && !isShowing()) {
                showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }
}
