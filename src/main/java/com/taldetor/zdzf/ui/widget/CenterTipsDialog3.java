/*
 * Shows the same kind of centered tip dialog as CenterTipsDialog2 but without a close button. It
 * inflates center_tips_dialog3, and its only click handling is the positive text, which calls the
 * select listener when one is set. The constructor fixes the window at full width with 50-pixel
 * side padding. Views are bound in onCreate, so the setters have to wait until then. No click
 * handler here calls dismiss.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 中间的提示相关窗口
 */
@NBSInstrumented
@SuppressWarnings("unused")
public class CenterTipsDialog3 extends Dialog {
    @BindView(R.id.dialog_contens)
    TextView dialogContens;
    @BindView(R.id.dialog_positive)
    TextView dialogPositive;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.txt_title)
    TextView mTvTitle;
    private OnSelectWhichListener listener;
    private CenterTipsDialog2.OnCancelListener cancelListener;

    @OnClick(R.id.dialog_positive)
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // With no listener set, the click is only traced and then ignored.
        if (listener != null)
            listener.onSelectedOk();
        NBSEventTraceEngine.onClickEventExit();
    }

    public CenterTipsDialog3 setContents(String contents) {
        dialogContens.setText(contents);
        return this;
    }

    public CenterTipsDialog3 setPositive(String positive_tetx) {
        dialogPositive.setText(positive_tetx);
        return this;
    }

    public CenterTipsDialog3 setPositive(String positive_tetx, int colorId) {
        dialogPositive.setText(positive_tetx);
        // colorId is handed to setTextColor as a color value, not a resource id.
        dialogPositive.setTextColor(colorId);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title is skipped, so the title view keeps its layout text and
        // visibility.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title, int colorId) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            // Visibility is set only when there is text to show, so the view never appears empty
            // because of this call.
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setTextColor(colorId);
        }
    }

    public void setContentCenter() {
        // Centers linear_content's children both horizontally and vertically.
        linear_content.setGravity(Gravity.CENTER);
    }

    public CenterTipsDialog3(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public CenterTipsDialog3(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // With MATCH_PARENT width, this decor padding leaves a 50-pixel gap on each side.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.center_tips_dialog3);
        // Must come after setContentView, because every binder lookup is required and needs the
        // inflated views.
        ButterKnife.bind(this);
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    public void setOnClickCloseListener(CenterTipsDialog2.OnCancelListener listener) {
        cancelListener = listener;
    }

    public interface OnSelectWhichListener {
        void onSelectedOk();
    }

    public interface OnCancelListener {
        void onClickClose();
    }
}
