package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.taldetor.zdzf.util.PromptUtil;

import java.util.Locale;

/** The forgotten password: the mobile, an SMS code and the new password. */
public class ResetPasswdActivity extends BaseActivity {

    EditText phoneEdit;
    EditText authCodeEdit;
    EditText passwdEdit;
    ImageView lookImage;
    Button submitButton;
    Button getAuthCodeBtn;

    private boolean passwordShown;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_passwd);
        ButterKnife.bind(this);
    }

    public void seePassword() {
        passwordShown = !passwordShown;
        passwdEdit.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        lookImage.setSelected(passwordShown);
    }

    private String phone() {
        return phoneEdit.getText().toString().trim();
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone())) {
            PromptUtil.showToast(getString(R.string.error_phone_number_is_empty));
            return false;
        }
        if (!phone().matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return false;
        }
        return true;
    }

    public void getAuthCode() {
        if (!checkPhone()) {
            return;
        }
        getAuthCodeBtn.setEnabled(false);
        PersonalRepository.getInstance().getRegisterVerifty(phone(), "2")
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getAuthCodeBtn.setEnabled(true);
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        PromptUtil.showToast(result.getInfo());
                        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long left) {
                                getAuthCodeBtn.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint), left / 1000));
                            }

                            @Override
                            public void onFinish() {
                                getAuthCodeBtn.setEnabled(true);
                                getAuthCodeBtn.setText(getString(R.string.get_auth_code));
                            }
                        }.start();
                    }
                });
    }

    public void submitPasswd() {
        if (!checkPhone()) {
            return;
        }
        String code = authCodeEdit.getText().toString().trim();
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
        PersonalRepository.getInstance().resetPassword(phone(), code, password)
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
                        PromptUtil.showToast(result.getInfo());
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
