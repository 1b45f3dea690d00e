/*
 * Collects the sign-up form, asks for an SMS code through AuthCodeCountDown, and submits the form
 * to PersonalRepository.userRegister. All four edit watchers call updateButton, which only checks
 * for non-empty fields; register applies the stricter checks before any network call. On success
 * the returned user, the logged-in flag and the phone are saved, and the page finishes.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.AuthCodeCountDown;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * Register with the mobile, the SMS code, a password, a name and the sex (checked: a woman, "0"),
 * and an optional invitation code. Registered, the user is logged in.
 */
public class RegisterActivity extends BaseActivity {

    EditText passwdEditReg;
    EditText editCodeReg;
    EditText phoneEditReg;
    Button registerButton;
    ImageView lookImageReg;
    Button authCodeBtn;
    EditText editName;
    CheckBox choiceSexCb;
    TextView mTvText;
    EditText editInvitationCode;
    RelativeLayout relaInvitationCode;

    private boolean passwordShown;
    private AuthCodeCountDown authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        authCode = new AuthCodeCountDown(authCodeBtn);
        mTvText.setText("注册即表示同意《用户使用协议》");
        mTvText.setOnClickListener(v -> startActivity(new android.content.Intent(this, EulaActivity.class)));
        relaInvitationCode.setVisibility(View.VISIBLE);
        // Sets the initial button state, which is disabled while the fields start empty.
        updateButton();
    }

    public void passwdEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    public void authCodeEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    public void phoneEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    public void nameEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    /**
     * The null check lets a watcher that fires before the views are set return quietly. The name
     * is not needed to enable the button; register sends it trimmed, possibly empty.
     */
    private void updateButton() {
        if (registerButton != null) {
            registerButton.setEnabled(phoneEditReg.length() > 0 && editCodeReg.length() > 0 && passwdEditReg.length() > 0);
        }
    }

    public void seePassword() {
        passwordShown = !passwordShown;
        passwdEditReg.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation changes.
        passwdEditReg.setSelection(passwdEditReg.length());
        lookImageReg.setSelected(passwordShown);
    }

    private String phone() {
        return phoneEditReg.getText().toString().trim();
    }

    public void getAuthCode() {
        String phone = phone();
        // checkPhone decides whether the number is acceptable; a rejected number sends no request.
        if (!authCode.checkPhone(phone)) {
            return;
        }
        // Passes "1" as the second argument, where ResetPasswdActivity passes "2" to the same
        // repository call.
        authCode.request(this, PersonalRepository.getInstance().getRegisterVerifty(phone, "1"));
    }

    public void register() {
        // Final so that the subscriber can store it as the last login phone.
        final String phone = phone();
        String code = editCodeReg.getText().toString().trim();
        // Not trimmed, so spaces count toward the six-character minimum: "  abc " has length 6 and
        // passes.
        String password = passwdEditReg.getText().toString();
        // Checks run in the order phone, code, password, and stop at the first failure with a
        // toast, before the progress bar shows.
        if (!phone.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast("请输入验证码");
            return;
        }
        if (password.length() < 6) {
            PromptUtil.showToast("密码至少6位");
            return;
        }
        showProgressBar();
        // Sex is sent as "0" when the box is checked and "1" otherwise. bindToLifecycle ties the
        // request to this activity's lifecycle.
        PersonalRepository.getInstance().userRegister(phone, password, editName.getText().toString().trim(),
                choiceSexCb.isChecked() ? "0" : "1", code, editInvitationCode.getText().toString().trim())
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first; the progress bar is then hidden so
                        // the form can be sent again.
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> result) {
                        dismissProgressBar();
                        // All three are stored before finish; the toast shows the server's info
                        // text.
                        PersonalRepository.getInstance().saveUserInfo(result.getData());
                        PrefUtils.setPrefHaveLogged(MyApplication.getContext(), true);
                        PrefUtils.setLastLoginPhone(MyApplication.getContext(), phone);
                        PromptUtil.showToast(result.getInfo());
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so the countdown stops with the page.
        authCode.cancel();
        super.onDestroy();
    }
}
