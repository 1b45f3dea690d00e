/*
 * Builds a bottom sheet in code and attaches it to the activity's content frame. A full-screen
 * dimmed FrameLayout holds a white vertical container: the top bar is its first row, and later
 * rows come through setPickerContent. show adds the root and plays the enter animation. dismiss
 * plays the exit animation and posts the removal for the animation's duration, while
 * dismissImmediately removes the sheet and calls the dismiss listener. The dismissing flag links
 * these, so a show during the exit slide keeps the sheet and a second dismiss does nothing.
 */
package com.taldetor.zdzf.ui.widget.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldetor.zdzf.ui.widget.pickerview.listener.OnDismissListener;
import com.taldetor.zdzf.ui.widget.pickerview.utils.PickerViewAnimateUtil;

/**
 * The sheet a picker slides up in, over the activity's content: a bar with cancel, title and
 * confirm, then the picker's wheels. Tapping the dimmed part outside cancels it while cancelable.
 */
public class BasePickerView {

    /**
     * Bottom gravity places the container at the bottom of the root and also selects both the
     * enter and the exit animation.
     */
    private static final int GRAVITY = Gravity.BOTTOM;

    protected final Context context;
    /**
     * The activity's content frame; the constructor casts the context to Activity, so only an
     * activity context works here.
     */
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final TextView btnCancel;
    protected final TextView btnSubmit;
    protected final TextView tvTitle;
    private OnDismissListener onDismissListener;
    private boolean cancelable = true;
    /**
     * True from dismiss until the posted removal runs, or until show or dismissImmediately clears
     * it.
     */
    private boolean dismissing;
    /**
     * Kept as one instance in a field so that show can pass the same object to removeCallbacks and
     * cancel a pending removal.
     */
    private final Runnable dismissRunnable = this::dismissImmediately;

    public BasePickerView(Context context) {
        this.context = context;
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        float density = context.getResources().getDisplayMetrics().density;

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Translucent black over the activity; this is the dimmed area the outside-touch listener
        // watches.
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnTouchListener(new OutsideTouchListener());

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Being clickable, the container takes the touches that land on the sheet itself, so they
        // never reach the root's listener and do not cancel the sheet.
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, GRAVITY);
        rootView.addView(contentContainer, contentParams);

        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setBackgroundColor(0xFFF5F5F5);
        // Converts dp to pixels, rounded to nearest: at density 3, 44 * 3 + 0.5 = 132.5, which
        // truncates to 132 px.
        int barHeight = (int) (44 * density + 0.5f);
        int padding = (int) (16 * density + 0.5f);
        contentContainer.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        btnCancel = makeBarText(context, "取消", 0xFF999999, padding);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(btnCancel, cancelParams);

        btnSubmit = makeBarText(context, "确定", 0xFFFF7A1A, padding);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(btnSubmit, submitParams);

        tvTitle = makeBarText(context, "", 0xFF333333, 0);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(tvTitle, titleParams);

        // Cancel goes through the animated dismiss, so it also ends in the dismiss listener.
        btnCancel.setOnClickListener(v -> dismiss());
    }

    private static TextView makeBarText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /** Adds the picker's own view under the bar. */
    protected void setPickerContent(View content) {
        contentContainer.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Whether a tap outside the sheet dismisses it. */
    public BasePickerView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        // Already shown and not leaving, so there is nothing to do.
        if (isShowing() && !dismissing) return;
        // During an exit slide the removal is still pending. Cancelling it and clearing the flag
        // keeps the attached sheet, and the check below then skips adding it a second time.
        decorView.removeCallbacks(dismissRunnable);
        dismissing = false;
        if (isShowing()) return;
        decorView.addView(rootView);
        int anim = PickerViewAnimateUtil.getAnimationResource(GRAVITY, true);
        // -1 means there is no animation resource for this gravity, so the sheet appears without
        // one.
        if (anim != -1) {
            contentContainer.startAnimation(AnimationUtils.loadAnimation(context, anim));
        }
    }

    public void dismiss() {
        // The flag stops a second dismiss during the slide from posting another removal.
        if (!isShowing() || dismissing) return;
        dismissing = true;
        int anim = PickerViewAnimateUtil.getAnimationResource(GRAVITY, false);
        // Without an exit animation the sheet is removed at once.
        if (anim == -1) {
            dismissImmediately();
            return;
        }
        Animation out = AnimationUtils.loadAnimation(context, anim);
        // Removed when the slide has had its time, whether or not the sheet was drawn meanwhile.
        decorView.postDelayed(dismissRunnable, out.getDuration());
        contentContainer.startAnimation(out);
    }

    /** Removes the sheet at once, without the slide. */
    public void dismissImmediately() {
        // Cleared first so that a later show works even when the sheet is already gone.
        dismissing = false;
        // A posted removal that runs after a direct call finds no parent and returns here, so the
        // listener fires once per removal.
        if (rootView.getParent() == null) {
            return;
        }
        decorView.removeView(rootView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    private class OutsideTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the press starts a cancel. Returning true for every event keeps all touches on
            // the dimmed area from reaching the activity below, even when the sheet is not
            // cancelable.
            if (event.getAction() == MotionEvent.ACTION_DOWN && cancelable) {
                dismiss();
            }
            return true;
        }
    }
}
