/*
 * Shows a centered tip dialog with a title, contents text, positive text and close button, all
 * from the center_tips_dialog2 layout. The constructor sizes the window, and onCreate inflates the
 * layout and binds the views, so the chainable setters work only once onCreate has run, for
 * instance after show(). A click on the positive text goes to the select listener. The close
 * button calls the close listener, if one is set, and then dismisses. setTitle ignores null or
 * empty titles and leaves the title view as the layout has it.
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
import android.widget.ImageButton;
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
public class CenterTipsDialog2 extends Dialog {
    @BindView(R.id.dialog_contens)
    TextView dialogContens;
    @BindView(R.id.dialog_positive)
    TextView dialogPositive;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.txt_title)
    TextView mTvTitle;
    @BindView(R.id.btn_determine)
    ImageButton mBtnDetermine;
    /**
     * Set through setOnSelectListener; while it is null, a click on the positive text does
     * nothing.
     */
    private OnSelectWhichListener listener;
    private OnCancelListener cancelListener;

    /**
     * Both the positive text and the close button route here. Only the positive text needs a
     * select listener; the close button notifies its own listener, if any, and dismisses.
     */
    @OnClick({R.id.dialog_positive, R.id.btn_determine})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The guard always lets the close button through, but the positive text gets through only
        // when a listener is set, so listener is non-null in that case. Example: with no listener,
        // a click on dialog_positive fails both tests and is ignored.
        if (listener != null || view.getId() == R.id.btn_determine)
            switch (view.getId()) {
                case R.id.dialog_positive:
                    listener.onSelectedOk();
                    break;
                case R.id.btn_determine:
                    if (cancelListener != null) {
                        cancelListener.onClickClose();
                    }
                    // Dismisses after notifying the close listener, whether or not one was set.
                    dismiss();
                    break;

                default:
                    break;
            }
        NBSEventTraceEngine.onClickEventExit();
    }

    public CenterTipsDialog2 setContents(String contents) {
        dialogContens.setText(contents);
        return this;
    }

    public CenterTipsDialog2 setPositive(String positive_tetx) {
        dialogPositive.setText(positive_tetx);
        return this;
    }

    public CenterTipsDialog2 setPositive(String positive_tetx, int colorId) {
        dialogPositive.setText(positive_tetx);
        // colorId goes straight to setTextColor, so it is a color value, not a resource id.
        dialogPositive.setTextColor(colorId);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        // TextUtils.isEmpty is true for both null and "", so such a title leaves both the text and
        // the visibility unchanged.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title, int colorId) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setTextColor(colorId);
        }
    }

    public void setCloseBtnVisibility(boolean visibility) {
        // GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
        mBtnDetermine.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setContentCenter() {
        linear_content.setGravity(Gravity.CENTER);
    }

    public CenterTipsDialog2(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public CenterTipsDialog2(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // With MATCH_PARENT width below, the 50-pixel padding on the decor view leaves a 50-pixel
        // margin on each side of the centered dialog.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.center_tips_dialog2);
        // Binding must follow setContentView because the binder's required lookups need the
        // inflated views.
        ButterKnife.bind(this);
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    public void setOnClickCloseListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public interface OnSelectWhichListener {
        void onSelectedOk();
    }

    public interface OnCancelListener {
        void onClickClose();
    }
}
