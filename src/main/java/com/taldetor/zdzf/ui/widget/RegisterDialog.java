/*
 * Shows a centered, full-width dialog with three sign-up choices and a skip button, and reports
 * the choice to a listener. The constructor sizes the window, onCreate inflates the layout and
 * binds the click handlers, and selectRegister turns the clicked view's id into one callback.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;

public class RegisterDialog extends Dialog {

    private setOnRegisterListener listener;

    public RegisterDialog(Context context) {
        // Uses the DefaultDialog style as the theme.
        this(context, R.style.DefaultDialog);
    }

    public RegisterDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor view padding, together with the MATCH_PARENT width, lets the content
        // span the full window width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register);
        // Binding has to follow setContentView, because the views that get click handlers come
        // from this layout.
        ButterKnife.bind(this);
    }

    public void setOnRegisterListener(setOnRegisterListener listener){
        this.listener = listener;
    }

    @OnClick({R.id.login_qq, R.id.login_wx, R.id.login_wb, R.id.btn_no_binding})
    void selectRegister(View view){
        // When no listener is set, taps do nothing, and nothing here closes the dialog.
        if(listener != null) {
            switch (view.getId()) {
                case R.id.login_wx:
                    listener.onRegisterForWeChat();
                    break;
                case R.id.login_qq:
                    listener.onRegisterForQQ();
                    break;
                case R.id.login_wb:
                    listener.onRegisterForSina();
                    break;
                // btn_no_binding reports a cancel, and an id not listed here is ignored.
                case R.id.btn_no_binding:
                    listener.onRegisterCancel();
            }
        }
    }

    public interface setOnRegisterListener{
        void onRegisterForWeChat();
        void onRegisterForQQ();
        void onRegisterForSina();
        void onRegisterCancel();
    }
}
