/*
 * Shows a centered tips dialog with a title, a content text, negative and positive buttons and a
 * close button. Views are bound by ButterKnife.bind in onCreate, so the fluent setters, setTitle
 * and setContentCenter need the dialog created first (for example after show); before that the
 * fields are still null. Button taps reach onClick, which passes negative and positive on to the
 * OnSelectWhichListener and dismisses on close.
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

@NBSInstrumented
public class ClosedCenterTipsDialog extends Dialog {

    @BindView(R.id.dialog_contens)
    TextView dialogContens;
    @BindView(R.id.dialog_negative)
    TextView dialogNegative;
    @BindView(R.id.dialog_positive)
    TextView dialogPositive;

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.txt_title)
    TextView mTvTitle;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    private OnSelectWhichListener listener;

    @OnClick({R.id.dialog_negative, R.id.dialog_positive, R.id.btn_close})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // With no listener the two buttons do nothing; close still dismisses.
        if (listener == null && view.getId() != R.id.btn_close) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        // Negative and positive only notify the listener and leave dismissing to it; only
        // btn_close calls dismiss here.
        switch (view.getId()) {
            case R.id.dialog_negative:
                listener.onSelectedCancel();
                break;
            case R.id.dialog_positive:
                listener.onSelectedOk();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public ClosedCenterTipsDialog setContents(String contents) {
        dialogContens.setText(contents);
        return this;
    }

    public ClosedCenterTipsDialog setNegative(String negative_text) {
        dialogNegative.setText(negative_text);
        return this;
    }

    public ClosedCenterTipsDialog setPositive(String positive_tetx) {
        dialogPositive.setText(positive_tetx);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null or empty titles are ignored, leaving mTvTitle as the layout sets it; a non-empty
        // title is set and made visible. super is not called, so the window title is untouched.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Centers the children of linear_content; nothing here restores the layout's own gravity.
     */
    public void setContentCenter() {
        linear_content.setGravity(Gravity.CENTER);
    }

    public ClosedCenterTipsDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * The decor view gets 50-pixel horizontal padding on top of the MATCH_PARENT width, which
     * leaves a margin on both sides of the centered dialog.
     */
    public ClosedCenterTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.closed_center_tips_dialog);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    public interface OnSelectWhichListener {
        void onSelectedOk();

        void onSelectedCancel();
    }
}
