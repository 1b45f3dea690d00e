/*
 * Shows a centred tip with text, an optional title and up to two buttons, and passes button taps
 * to a listener. The constructors give the window full width and a height that wraps its content.
 * onCreate inflates center_tips_dialog and binds the fields, so every setter that touches a view
 * must be called after onCreate, for example after show(). onClick maps the negative id to
 * onSelectedCancel and the positive id to onSelectedOk, and does nothing while no listener is set.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
 * 自定义Dialog,用于展示居中的提示框
 */
@NBSInstrumented
public class CenterTipsDialog extends Dialog {

    @BindView(R.id.dialog_contens)
    TextView dialogContens;//内容显示

    @BindView(R.id.dialog_negative)
    TextView dialogNegative;//取消按钮
    @BindView(R.id.dialog_positive)
    TextView dialogPositive;//确定按钮

    @BindView(R.id.view_spilt)
    View viewSpilt;//两个按钮之间的分隔

    @BindView(R.id.tv_line)
    TextView mTvLine;
    /**
     * 标题
     */
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
	@BindView(R.id.linear_content)
    LinearLayout linear_content;

    @OnClick({R.id.dialog_negative, R.id.dialog_positive})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);//埋点方法第一行
        // The early return still calls onClickEventExit, so every enter is paired with an exit.
        if (listener == null) {
	        NBSEventTraceEngine.onClickEventExit();return;
        }
        // Only the two button ids are bound to this handler; any other id falls through and
        // nothing is called.
        switch (view.getId()) {
            case R.id.dialog_negative://取消
                listener.onSelectedCancel();
                break;
            case R.id.dialog_positive://确定
                listener.onSelectedOk();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();//埋点方法最后一行
    }


    /**
     * Returns this so calls can be chained, for example
     * setContents("Sure?").setNegative("No").setPositive("Yes").
     */
    public CenterTipsDialog setContents(String contents) {
        dialogContens.setText(contents);
        return this;
    }
	public CenterTipsDialog setContents(String contents,boolean bol) {
		dialogContens.setText(contents);
		// Centres the text only when bol is true; false keeps whatever gravity is already set.
		if(bol){
			dialogContens.setGravity(Gravity.CENTER);
		}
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

    /**
     * Centres the children of linear_content, unlike setContents(contents, true), which centres
     * the text inside dialogContens.
     */
    public void setContentCenter() {
        linear_content.setGravity(Gravity.CENTER);
    }

    //通过该对象执行返回给用户的操作
    private OnSelectWhichListener listener;
    //用于通知用户处理操作
    public interface OnSelectWhichListener {
        void onSelectedOk();
        void onSelectedCancel();
    }

    public CenterTipsDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public CenterTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height wraps the content, unlike AdvertisementDialog, which fills the screen.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * 使用方法 调用xxCenterTipsDialog.setDialogTitle("xxx")即可
     */
    public void setDialogTitle(String title) {
        dialogTitle.setVisibility(View.VISIBLE);
        dialogTitle.setText(title);
        // Padding is zeroed only on this path, so dialogs without a title keep the layout's
        // padding.
        dialogContens.setPadding(0, 0, 0, 0);
        dialogTitle.setPadding(0, 0, 0, 0);
    }

    public void dissmisNegativeBtn() {
        dialogNegative.setVisibility(View.GONE);
        // The divider is hidden whichever button is removed, since one remaining button leaves
        // nothing to separate.
        viewSpilt.setVisibility(View.GONE);
    }

    public void dissmisPositiveBtn() {
        dialogPositive.setVisibility(View.GONE);
        viewSpilt.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_tips_dialog);
        ButterKnife.bind(this);
    }

    /**
     * Can be set before or after show, because onClick reads the field at tap time; passing null
     * makes taps do nothing beyond tracing, and neither button dismisses the dialog by itself.
     */
    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

}
