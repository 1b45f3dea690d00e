/*
 * onCreate prefills the last logged-in mobile, and the watchers enable the button only while both
 * fields hold text. seePassword toggles masking. login validates locally, then calls the
 * repository; on success it saves the user, the logged-in flag and this mobile, and returns
 * RESULT_OK. The remaining methods open the other account screens or show a toast.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * Log-in with the mobile and the password; links to register, to the forgotten password and to
 * the WeChat log-in. QQ and Weibo log-ins have no sign-in service in this build.
 */
public class LoginActivity extends BaseActivity {

    EditText phoneEdit;
    EditText passwordEdit;
    ImageView lookImage;
    Button loginButton;

    /**
     * Toggled by seePassword. It starts false, so the first tap shows the password.
     */
    private boolean passwordShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // An empty saved mobile leaves the field as laid out; updateButton runs after the prefill
        // so the button reflects it.
        String last = PrefUtils.getLastLoginPhone(this);
        if (!TextUtils.isEmpty(last)) {
            phoneEdit.setText(last);
        }
        updateButton();
    }

    public void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        updateButton();
    }

    public void passwordEditWatcher(CharSequence s, int start, int before, int count) {
        updateButton();
    }

    private void updateButton() {
        if (loginButton != null) {
            loginButton.setEnabled(phoneEdit.length() > 0 && passwordEdit.length() > 0);
        }
    }

    public void seePassword() {
        passwordShown = !passwordShown;
        // HideReturnsTransformationMethod shows the text plainly, and PasswordTransformationMethod
        // masks it again.
        passwordEdit.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor, so it is put back at the end of the text.
        passwordEdit.setSelection(passwordEdit.length());
        // The icon's selected state tracks passwordShown.
        lookImage.setSelected(passwordShown);
    }

    public void login() {
        final String phone = phoneEdit.getText().toString().trim();
        // The password is not trimmed; spaces are part of it.
        String password = passwordEdit.getText().toString();
        // The empty check comes before the regex so an empty field gets its own message.
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getString(R.string.error_phone_number_is_empty));
            return;
        }
        if (!phone.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            PromptUtil.showToast("请输入密码");
            return;
        }
        showProgressBar();
        // The first-login flag is looked up for this mobile before it is saved as the last login
        // below.
        PersonalRepository.getInstance().login(PrefUtils.isFirstLogin(this, phone), phone, password)
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> result) {
                        dismissProgressBar();
                        PersonalRepository.getInstance().saveUserInfo(result.getData());
                        PrefUtils.setPrefHaveLogged(MyApplication.getContext(), true);
                        // The next visit prefills this mobile through getLastLoginPhone.
                        PrefUtils.setLastLoginPhone(MyApplication.getContext(), phone);
                        // Falls back to a fixed success text when the server sends no message.
                        PromptUtil.showToast(TextUtils.isEmpty(result.getInfo()) ? "登录成功" : result.getInfo());
                        // Lets the screen that started this one see that the login succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    public void goRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public void forgetPassword() {
        startActivity(new Intent(this, ResetPasswdActivity.class));
    }

    /**
     * Finishes this screen, so going back does not return to the password form.
     */
    public void loadForWX() {
        startActivity(new Intent(this, LoginActivityForWeChat.class));
        finish();
    }

    /**
     * Only a toast; no login is attempted.
     */
    public void loadForQQ() {
        PromptUtil.showToast("暂不支持QQ登录");
    }

    public void loadForWB() {
        PromptUtil.showToast("暂不支持微博登录");
    }
}
