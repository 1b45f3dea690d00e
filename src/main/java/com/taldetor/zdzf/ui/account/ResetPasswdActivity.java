/*
 * Sets a new password by phone. getAuthCode asks PersonalRepository for an SMS code through
 * AuthCodeCountDown. submitPasswd checks the phone, the code and the password length before
 * calling resetPassword. Success shows the server's info text and finishes; failure only hides the
 * progress bar.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.AuthCodeCountDown;
import com.taldetor.zdzf.util.PromptUtil;

/** The forgotten password: the mobile, an SMS code and the new password. */
public class ResetPasswdActivity extends BaseActivity {

    EditText phoneEdit;
    EditText authCodeEdit;
    EditText passwdEdit;
    ImageView lookImage;
    Button submitButton;
    Button getAuthCodeBtn;

    private boolean passwordShown;
    private AuthCodeCountDown authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_passwd);
        ButterKnife.bind(this);
        // Created here because getAuthCode, submitPasswd and onDestroy all use it without a null
        // check.
        authCode = new AuthCodeCountDown(getAuthCodeBtn);
    }

    public void seePassword() {
        passwordShown = !passwordShown;
        passwdEdit.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // The eye icon's selected state mirrors passwordShown.
        lookImage.setSelected(passwordShown);
    }

    private String phone() {
        return phoneEdit.getText().toString().trim();
    }

    public void getAuthCode() {
        if (!authCode.checkPhone(phone())) {
            return;
        }
        // Same repository call as registration, with "2" as the second argument.
        authCode.request(this, PersonalRepository.getInstance().getRegisterVerifty(phone(), "2"));
    }

    public void submitPasswd() {
        // Order: phone through checkPhone, then code, then password length; the first failure
        // returns before the progress bar appears.
        if (!authCode.checkPhone(phone())) {
            return;
        }
        String code = authCodeEdit.getText().toString().trim();
        // Not trimmed, so the six-character minimum counts spaces.
        String password = passwdEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast("请输入验证码");
            return;
        }
        if (password.length() < 6) {
            PromptUtil.showToast("密码至少6位");
            return;
        }
        showProgressBar();
        // Tied to the activity lifecycle. The returned user model is not stored; only its info
        // message is shown.
        PersonalRepository.getInstance().resetPassword(phone(), code, password)
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first; the page stays open for another try.
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> result) {
                        dismissProgressBar();
                        PromptUtil.showToast(result.getInfo());
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so no countdown outlives the page.
        authCode.cancel();
        super.onDestroy();
    }
}
