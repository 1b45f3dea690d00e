/*
 * Shows a phone-consultation choice dialog with up to three call buttons and a close image. The
 * constructor stores a bit mask and sizes the window. onCreate inflates the layout, binds the
 * views and calls showButton, which reveals the buttons whose bits are set. Button clicks are
 * forwarded to a listener set by the caller, while the close image dismisses the dialog without
 * notifying the listener.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;

public class CallPhoneDialog extends Dialog {

    /**
     * These are bit flags combined with |; each constant is a distinct power of two (1, 2, 4, 8).
     */
    public static final int TYPE_IP_CALL = 1;
    public static final int TYPE_HIDE_CALL = 1 << 1;
    public static final int TYPE_CALL = 1 << 2;
    public static final int TYPE_CALL_400 = 1 << 3;

    /**
     * 新盘电话咨询窗口
     */
    @BindView(R.id.btn_ip_call)
    Button mBtnIpCall;
    @BindView(R.id.btn_hide_call)
    Button mBtnHideCall;
    @BindView(R.id.btn_call)
    Button mBtnCall;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    private Context mContext;
    private onCallPhoneChoiceListener listener;

    public CallPhoneDialog(Context context, int flag) {
        this(context, R.style.DefaultDialog, flag);
    }

    private int flag;

    public CallPhoneDialog(Context context, int themeResId, int flag) {
        super(context, themeResId);
        mContext = context;
        this.flag = flag;
        //重设窗口dialog的样式
        Window window = getWindow();
        // Padding is in pixels, 50 on the left and right, so the full-width window leaves a margin
        // at each side.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick(R.id.btn_hide_call)
    void hideCall() {
        // With no listener set, the call buttons do nothing.
        if (listener != null) {
            listener.onHideCallChoose();
        }
    }

    @OnClick(R.id.btn_ip_call)
    void hideIpCall() {
        if (listener != null) {
            listener.onIpCallChoose();
        }
    }

    @OnClick(R.id.btn_call)
    void call() {
        if (listener != null) {
            listener.onCallChoose();
        }
    }

    @OnClick(R.id.img_close)
    void closeWindow() {
        this.dismiss();
    }

    public void setOnCallPhoneChoiceListener(onCallPhoneChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        ButterKnife.bind(this);
        showButton();
    }

    public void showButton() {
        // showButton only ever sets VISIBLE. For example, flag 10 (TYPE_HIDE_CALL | TYPE_CALL_400)
        // shows the hide-call and call buttons and leaves the IP-call button untouched. It needs
        // the views bound, so it works only after onCreate.
        if ((flag & TYPE_HIDE_CALL) != 0) {
            mBtnHideCall.setVisibility(View.VISIBLE);
        }
        if ((flag & TYPE_IP_CALL) != 0) {
            mBtnIpCall.setVisibility(View.VISIBLE);
        }
        if ((flag & TYPE_CALL) != 0 || (flag & TYPE_CALL_400) != 0) {
            mBtnCall.setVisibility(View.VISIBLE);
        }
    }

    public interface onCallPhoneChoiceListener {
        void onHideCallChoose();

        void onIpCallChoose();

        void onCallChoose();
    }
}
