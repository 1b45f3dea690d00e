/*
 * Shows a centered, full-width confirm dialog with an optional title, a message and a
 * cancel/confirm button pair. Taps are reported to one OnSelectWhichListener, wrapped in the
 * NBSEventTraceEngine enter/exit hooks. The constructor sizes the window, and onCreate inflates
 * the layout and binds every view field. The fluent setters and hide methods therefore need the
 * dialog to have been created, for example by show().
 */
package com.netease.nim.uikit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class CenterTipsDialog extends Dialog {
    TextView dialogTitle;
    TextView dialogContens;
    TextView mTvLine;
    TextView dialogNegative;
    TextView dialogPositive;
    View viewSpilt;
    LinearLayout linear_content;

    public CenterTipsDialog setContents(String msg) {
        dialogContens.setText(msg);
        return this;
    }

    /**
     * @param isCenter 是否居中显示内容，注意：居中只是内容居中，弹窗还是依旧居中的 ，只是内容居中
     */
    public CenterTipsDialog setContents(String msg, boolean isCenter) {
        // Gravity changes only when isCenter is true; false leaves whatever gravity the text view
        // already has, including CENTER from an earlier call.
        dialogContens.setText(msg);
        if (isCenter)
            dialogContens.setGravity(Gravity.CENTER);
        return this;
    }

    public CenterTipsDialog setNegative(String negative_text) {
        dialogNegative.setText(negative_text);
        return this;
    }

    public CenterTipsDialog setPositive(String positive_tetx) {
        dialogPositive.setText(positive_tetx);
        return this;
    }

    // 内容居中
    public void setContentCenter(){
        // Centers the children of the content container, not the text inside the message view as
        // setContents(msg, true) does.
        linear_content.setGravity(Gravity.CENTER);
    }

    /**
     * Single receiver of both button taps; a later setOnSelectListener call replaces it.
     */
    private OnSelectWhichListener listener;

    public interface OnSelectWhichListener {
        void onSelectedOk();

        void onSelectedCancel();
    }

    public CenterTipsDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    public CenterTipsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // Applied before onCreate runs. Zeroing the decor padding lets the MATCH_PARENT width
        // reach the window edges, and the height wraps the content.
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
    }

    public void setDialogTitle(String title) {
        // Besides showing the title, this drops any padding the layout gave the title and message
        // views.
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setText(title);
        dialogContens.setPadding(0, 0, 0, 0);
        dialogTitle.setPadding(0, 0, 0, 0);
    }

    /*隐藏取消按钮*/
    public void dissmisNegativeBtn() {
        // Both hide methods also hide the divider between the buttons, so the remaining button
        // stands alone.
        dialogNegative.setVisibility(View.GONE);
        viewSpilt.setVisibility(View.GONE);
    }

    /*隐藏确认按钮*/
    public void dissmisPositiveBtn() {
        dialogPositive.setVisibility(View.GONE);
        viewSpilt.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only here, after setContentView; every setter above reads these
        // fields.
        setContentView(R.layout.center_tips_dialog);
        dialogContens = findViewById(R.id.dialog_contens);
        dialogNegative = findViewById(R.id.dialog_negative);
        dialogPositive = findViewById(R.id.dialog_positive);
        viewSpilt = findViewById(R.id.view_spilt);
        mTvLine = findViewById(R.id.tv_line);
        dialogTitle = findViewById(R.id.dialog_title);
        linear_content = findViewById(R.id.linear_content);
        // Each button only forwards to the listener and does not dismiss the dialog, so the
        // listener decides whether to call dismiss().
        dialogNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onSelectedCancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        dialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onSelectedOk();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;

    }
}
