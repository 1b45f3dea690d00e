/*
 * Shows a centered dialog where the user binds a new mobile number: type an 11-character phone,
 * request a verification code, type a 4-character code, then confirm. The text watchers set
 * isPhoneEnable and isAuthCodeEnable, and setBtnConfirmEnable gives the confirm button its active
 * look only when both are true. Requesting a code starts a 61-second countdown on the send button
 * alongside the repository request, and an error cancels it. Confirming calls changeMobile, stores
 * the encrypted number in the saved user info and notifies the OnSucceedListener, while a
 * NormalDialog shows progress.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.widget.NormalDialog;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.SystemInfo;

import java.util.Locale;

public class BindingDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_auth_code)
    EditText mEditAuthCode;
    @BindView(R.id.btn_auth_code)
    Button mBtnAuthCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Both flags start false, so the confirm button's active state needs valid input reported by
     * both watchers.
     */
    private boolean isPhoneEnable;
    private boolean isAuthCodeEnable;
    /**
     * The timer is kept so the error path of the code request can cancel a running countdown.
     */
    private CountDownTimer authCountDownTimer;
    /**
     * The progress dialog is created lazily on first display and reused afterwards.
     */
    private NormalDialog mNormalDialog;
    public BindingDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * The window is set up here: centered, full width minus 33dp of decor padding on each side,
     * with height wrapping the content.
     */
    public BindingDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(ScreenHelper.dip2px(getContext(), 33.0F), 0, ScreenHelper.dip2px(getContext(), 33.0F), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_binding_dialog);
        // Binding must follow setContentView because the binder looks views up in the content;
        // until then every @BindView field is null.
        ButterKnife.bind(this);

    }

    /**
     * This needs onCreate to have run, since mTvContent is bound there.
     */
    public void setContent(String  content){
        mTvContent.setText(content);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence), and a String argument selects it. It writes
     * into the layout's title view, not the window title, so onCreate must have run first.
     */
    public void setTitle(String title){
        mTvTitle.setText(title);
    }


    /**
     * A single handler serves three ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.img_close, R.id.btn_auth_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_auth_code:
                //获取验证码
                getAuthCode();
                break;
            case R.id.btn_confirm:
                //确认绑定手机号
                binding();
                break;
        }
    }

    /**
     * Input is read at click time, and userId and type come from the cached user info. onCompleted
     * closes both the progress and this dialog, while onError hides only the progress, leaving the
     * dialog open for another try.
     */
    private void binding() {
        showProgressBar();
        final String mobile = mEditPhone.getText().toString();
        String authCode = mEditAuthCode.getText().toString();
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        String type = PersonalRepository.getInstance().getUserInfos().getType();
        PersonalRepository.getInstance().changeMobile(mobile, authCode, userId, type)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismiss();
                        dismissProgressBar();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> userResult) {
                        super.onNext(userResult);
                        // The user sees the server's info text, then the locally saved user gets
                        // the typed number in encrypted form, and only after saving is the
                        // listener notified.
                        PromptUtil.showToast(userResult.getInfo());
                        UserModel personalInfo = PersonalRepository.getInstance().getUserInfos();
                        personalInfo.setMobile(Reqsecurer.encrypt(mobile));
                        PersonalRepository.getInstance().saveUserInfo(personalInfo);
                        if (onSucceedListener != null) {
                            onSucceedListener.onSucceed();
                        }
                    }
                });
    }

    @OnTextChanged(R.id.edit_phone)
    void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        // Only exactly 11 characters count. For example, 10 or 12 characters clear the phone flag
        // and disable the send-code button.
        if (s.toString().length() == 11) {
            setPhoneEnable(true);
            setAuthCodeEnableClick(true);
        } else {
            setPhoneEnable(false);
            setAuthCodeEnableClick(false);
        }
    }

    private void setPhoneEnable(boolean isEnable) {
        isPhoneEnable = isEnable;
        setBtnConfirmEnable();
    }

    private void setAuthCodeEnable(boolean isEnable) {
        isAuthCodeEnable = isEnable;
        setBtnConfirmEnable();
    }

    /**
     * Clickability, background and text color are switched together. For example, a valid phone
     * with a 3-character code keeps the inactive grey style.
     */
    private void setBtnConfirmEnable() {
        if (isPhoneEnable && isAuthCodeEnable) {
            mBtnConfirm.setClickable(true);
            mBtnConfirm.setBackgroundResource(R.drawable.bg_btn_28b765_2dp);
            mBtnConfirm.setTextColor(Color.parseColor("#424242"));
        } else {
            mBtnConfirm.setClickable(false);
            mBtnConfirm.setBackgroundResource(R.drawable.bg_btn_dddddd_2dp);
            mBtnConfirm.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @OnTextChanged(R.id.edit_auth_code)
    void authCodeEditWatcher(CharSequence s, int start, int before, int count) {
        // Exactly 4 characters set the code flag, and any other length clears it.
        if (s.length() == 4) {
            setAuthCodeEnable(true);
        } else {
            setAuthCodeEnable(false);
        }
    }

    /**
     * The checks run in order: empty, length other than 11, then no network (getAPNType returns
     * -1). Only when all of them pass does the countdown start and the request go out.
     */
    private void getAuthCode() {
        String phone = mEditPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getContext().getString(R.string.error_phone_number_is_empty));
        } else if (phone.length() != 11) {
            PromptUtil.showToast(getContext().getString(R.string.error_phone_number));
        } else if (SystemInfo.getAPNType(getContext()) == -1) {
            PromptUtil.showToast(getContext().getString(R.string.error_network));
        } else {
            // The timer runs 61000 ms with 1000 ms ticks. The label shows millisUntilFinished /
            // 1000 by integer division, so 60999 ms displays 60. Each tick keeps the button
            // disabled, and onFinish re-enables it and restores its text.
            authCountDownTimer = new CountDownTimer(61000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBtnAuthCode.setText(String.format(Locale.getDefault(), getContext().getString(R.string.txt_auth_time_hint), millisUntilFinished / 1000));
                    setAuthCodeEnableClick(false);
                }

                @Override
                public void onFinish() {
                    setAuthCodeEnableClick(true);
                }
            }.start();
            //获取验证码，注册模块
            PersonalRepository.getInstance().getRegisterVerifty(phone, "11")
                    .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        // A failed request re-enables the button and stops the countdown so the
                        // label stops counting.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            setAuthCodeEnableClick(true);
                            if (authCountDownTimer != null) {
                                authCountDownTimer.cancel();
                            }
                        }

                        @Override
                        public void onNext(ResultDataWithInfoModel<Object> result) {
                            super.onNext(result);
                            PromptUtil.showToast(result.getInfo());
                        }
                    });
        }
    }

    /**
     * Enabling also resets the label to the send-code text, replacing any countdown value;
     * disabling leaves the current text in place.
     */
    private void setAuthCodeEnableClick(boolean isEnable) {
        mBtnAuthCode.setEnabled(isEnable);
        if (isEnable) {
            mBtnAuthCode.setText("发送验证码");
            mBtnAuthCode.setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            mBtnAuthCode.setBackgroundResource(R.drawable.bg_btn_dddddd_5dp);
        }
    }

    private void showProgressBar() {
        showProgressBar(false);
    }

    private void showProgressBar(boolean cancel) {
        showProgressBar(null, cancel);
    }

    private void showProgressBar(String message) {
        showProgressBar(message, false);
    }

    /**
     * One NormalDialog is reused and shown only if not already showing, while the cancelable flag
     * and message are applied on every call. The shorter overloads default to a null message and
     * cancel false.
     */
    private void showProgressBar(String message, boolean cancel) {
        if (mNormalDialog == null) {
            mNormalDialog = new NormalDialog(getContext());
        }
        if (!mNormalDialog.isShowing()) {
            mNormalDialog.show();
        }
        mNormalDialog.setCancelable(cancel);
        mNormalDialog.setMessage(message);
    }

    /**
     * This does nothing when the progress dialog was never created or is already hidden.
     */
    public void dismissProgressBar(){
        if(mNormalDialog!=null&&mNormalDialog.isShowing()){
            mNormalDialog.dismiss();
        }
    }

    public interface OnSucceedListener {
        void onSucceed();
    }

    /**
     * The listener is null until set, and onNext checks for that before calling it.
     */
    private OnSucceedListener onSucceedListener;

    public void setOnSucceedListener(OnSucceedListener onSucceedListener) {
        this.onSucceedListener = onSucceedListener;
    }
}
