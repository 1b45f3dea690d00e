package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.Locale;

/**
 * Binds a mobile by SMS code. With the tag "changePhoneNum" it changes the logged-in user's mobile
 * and hands it back as "result_binding_mobile"; otherwise it binds the mobile to the third-party
 * account the extras describe (unionid, openId, type, ...) and logs that user in.
 */
public class BindingActivity extends BaseActivity {

    public static final String TAG_CHANGE_PHONE = "changePhoneNum";
    public static final String RESULT_BINDING_MOBILE = "result_binding_mobile";

    Button loginButton;
    EditText phoneEdit;
    EditText authCodeEdit;
    Button getAuthCodeBtn;
    TextView mTvText;
    EditText editInvitationCode;
    RelativeLayout relaInvitationCode;
    View mLayoutBindingTips;

    private boolean changePhone;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        ButterKnife.bind(this);
        changePhone = TAG_CHANGE_PHONE.equals(getIntent().getStringExtra("tag"));
        mTvText.setText(changePhone ? "更换手机号" : "绑定手机号");
        relaInvitationCode.setVisibility(changePhone ? View.GONE : View.VISIBLE);
        mLayoutBindingTips.setVisibility(changePhone ? View.GONE : View.VISIBLE);
        loginButton.setText(changePhone ? "确定" : "绑定并登录");
        updateButton();
    }

    public void phoneEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    public void authCodeEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    private void updateButton() {
        if (loginButton != null) {
            loginButton.setEnabled(phoneEdit.length() > 0 && authCodeEdit.length() > 0);
        }
    }

    private String phone() {
        return phoneEdit.getText().toString().trim();
    }

    public void getAuthCode() {
        if (!phone().matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        getAuthCodeBtn.setEnabled(false);
        PersonalRepository.getInstance().getRegisterVerifty(phone(), "3")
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

    public void login() {
        final String mobile = phone();
        String code = authCodeEdit.getText().toString().trim();
        if (!mobile.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast("请输入验证码");
            return;
        }
        showProgressBar();
        if (changePhone) {
            UserModel user = PersonalRepository.getInstance().getUserInfos();
            if (user == null) {
                dismissProgressBar();
                needLogin();
                return;
            }
            PersonalRepository.getInstance().changeMobile(mobile, code, user.getUserId(), user.getType())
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
                            UserModel me = PersonalRepository.getInstance().getUserInfos();
                            me.setMobile(Reqsecurer.encrypt(mobile));
                            PersonalRepository.getInstance().saveUserInfo(me);
                            setResult(RESULT_OK, new Intent().putExtra(RESULT_BINDING_MOBILE, mobile));
                            finish();
                        }
                    });
            return;
        }
        Intent in = getIntent();
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? ""
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        PersonalRepository.getInstance().userBind(PrefUtils.isFirstLogin(this, mobile), mobile, code,
                in.getStringExtra("type"), in.getStringExtra("unionid"), in.getStringExtra("openId"),
                in.getStringExtra("headImgUrl"), in.getStringExtra("nickName"), in.getStringExtra("sex"),
                in.getStringExtra("province"), in.getStringExtra("city"), cityId,
                editInvitationCode.getText().toString().trim())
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
                        PromptUtil.showToast(result.getInfo());
                        setResult(RESULT_OK, new Intent().putExtra(RESULT_BINDING_MOBILE, mobile));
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
