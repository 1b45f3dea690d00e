/*
 * Asks the user how to make contact: instant message, hide call or direct call. The flag given to
 * the constructor is a bit mask of the TYPE_ constants. onCreate inflates the layout, binds the
 * views, and makes visible only the buttons whose bits are set. Each choice is reported through
 * OnMessageTypeChoiceListener, but the hide call first requests the microphone permission; if that
 * is refused, it shows a CenterTipsDialog that offers the permission settings page. None of the
 * choice handlers dismisses this dialog; only the close image does.
 */
package com.taldetor.zdzf.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.taldetor.zdzf.util.PermissionPageUtils;

/**
 * 聊天按钮提示框
 * 不论是即时聊天，隐私电话还是直拨电话都需要询问用户
 */

public class ChoiceMessageTypeDialog extends Dialog {

    /**
     * The values are distinct bits so they can be ORed together; for example, TYPE_IM | TYPE_CALL
     * = 5 shows the IM and call buttons.
     */
    public static final int TYPE_IM = 1;
    public static final int TYPE_HIDE_CALL = 2;
    public static final int TYPE_CALL = 4;

    @BindView(R.id.btn_im)
    Button mBtnIM;

    @BindView(R.id.btn_hide_call)
    Button mBtnHideCall;

    @BindView(R.id.btn_call)
    Button mBtnCall;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    private OnMessageTypeChoiceListener listener;

    /**
     * Kept as given because hideCall casts it to Activity for RxPermissions, so a click on hide
     * call needs an Activity context or the cast throws ClassCastException.
     */
    private Context mContext;

    /**
     * Bit mask of TYPE_ values, read only by showButton.
     */
    private int flag;

    public ChoiceMessageTypeDialog(Context context,int flag) {
        this(context, R.style.DefaultDialog,flag);
    }

    public ChoiceMessageTypeDialog(Context context, int themeResId,int flag) {
        super(context, themeResId);
        mContext = context;
        this.flag = flag;
        Window window = getWindow();
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_choise_message_type);
        ButterKnife.bind(this);
        // Runs after binding, because it touches the bound buttons.
        showButton();
    }

    private void showButton(){
        // Set bits only turn buttons visible and clear bits leave the layout's visibility alone.
        // Example: flag 6 = 2 | 4, so the hide-call and call buttons are shown.
        if((flag&TYPE_IM) != 0){
            mBtnIM.setVisibility(View.VISIBLE);
        }
        if((flag&TYPE_CALL) != 0){
            mBtnCall.setVisibility(View.VISIBLE);
        }
        if((flag&TYPE_HIDE_CALL) != 0){
            mBtnHideCall.setVisibility(View.VISIBLE);
        }
    }

    public void setOnMessageTypeChoiceListener(OnMessageTypeChoiceListener listener) {
        this.listener = listener;
    }

    public void setCallDesc(String callDesc){
        // Makes the description visible on every call, even when the given text is empty.
        mTvDesc.setVisibility(View.VISIBLE);
        mTvDesc.setText(callDesc);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_im)
    void im() {
        if (listener != null)
            listener.onIMChoose();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_call)
    void call() {
        if (listener != null)
            listener.onCallChoose();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_hide_call)
    void hideCall() {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // RxPermissions emits true when RECORD_AUDIO is granted, and only then is the hide-call
        // choice passed on to the listener.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(now -> {
            if(now) {
                if (listener != null) {
                    listener.onHideCallChoose();
                }
            }else{
                // On refusal, a tip dialog explains the microphone permission and offers to open
                // the settings page.
                CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
                centerTipsDialog.show();
                centerTipsDialog.setDialogTitle("提示");
                centerTipsDialog.setContents(getContext().getString(R.string.permission_microphone));
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive("去开启");
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedOk() {
                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getContext());
                        // Opens the permission page and then closes the tip; the cancel path below
                        // only closes it.
                        permissionPageUtils.jumpPermissionPage();
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }
                });
            }
        });
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.img_close)
    void closeWindow(){
        // The only handler here that dismisses this dialog.
        dismiss();
    }

    public interface OnMessageTypeChoiceListener{
        void onIMChoose();
        void onCallChoose();
        void onHideCallChoose();
    }
}
