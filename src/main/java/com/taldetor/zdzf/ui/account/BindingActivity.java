/*
 * onCreate reads the "tag" extra once into changePhone, which sets the labels and which branch
 * login() takes. The watcher methods keep the button enabled only while both fields hold text.
 * getAuthCode hands an SMS request to AuthCodeCountDown. login validates locally, shows progress,
 * then subscribes to one of two repository calls whose subscribers dismiss progress on both error
 * and success. onDestroy cancels the countdown.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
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
import com.taldetor.zdzf.util.AuthCodeCountDown;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * Binds a mobile by SMS code. With the tag "changePhoneNum" it changes the logged-in user's mobile
 * and hands it back as "result_binding_mobile"; otherwise it binds the mobile to the third-party
 * account the extras describe (unionid, openId, type, ...) and logs that user in.
 */
public class BindingActivity extends BaseActivity {

    public static final String TAG_CHANGE_PHONE = "changePhoneNum";
    public static final String RESULT_BINDING_MOBILE = "result_binding_mobile";

    /**
     * Filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    Button loginButton;
    EditText phoneEdit;
    EditText authCodeEdit;
    Button getAuthCodeBtn;
    TextView mTvText;
    EditText editInvitationCode;
    RelativeLayout relaInvitationCode;
    View mLayoutBindingTips;

    /**
     * Set once in onCreate from the intent and never changed, so a screen stays in one mode for
     * its whole life.
     */
    private boolean changePhone;
    /**
     * Created in onCreate around getAuthCodeBtn and cancelled in onDestroy.
     */
    private AuthCodeCountDown authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        ButterKnife.bind(this);
        authCode = new AuthCodeCountDown(getAuthCodeBtn);
        changePhone = TAG_CHANGE_PHONE.equals(getIntent().getStringExtra("tag"));
        mTvText.setText(changePhone ? "更换手机号" : "绑定手机号");
        relaInvitationCode.setVisibility(changePhone ? View.GONE : View.VISIBLE);
        mLayoutBindingTips.setVisibility(changePhone ? View.GONE : View.VISIBLE);
        loginButton.setText(changePhone ? "确定" : "绑定并登录");
        updateButton();
    }

    /**
     * Has the shape of TextWatcher.onTextChanged; the text and position arguments are ignored and
     * only the button state is recomputed.
     */
    public void phoneEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    public void authCodeEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    private void updateButton() {
        // Guards against calls that arrive before ButterKnife.bind has filled the fields.
        if (loginButton != null) {
            // Checks only that the fields are non-empty, not their format. Untrimmed length
            // counts, so "   " enables the button; login() then trims it to "" and the regex
            // rejects it.
            loginButton.setEnabled(phoneEdit.length() > 0 && authCodeEdit.length() > 0);
        }
    }

    private String phone() {
        return phoneEdit.getText().toString().trim();
    }

    public void getAuthCode() {
        // No request is sent unless authCode.isPhone accepts the trimmed number.
        if (!authCode.isPhone(phone())) {
            return;
        }
        // The repository observable and this activity go to authCode; the "3" argument is passed
        // through unchanged.
        authCode.request(this, PersonalRepository.getInstance().getRegisterVerifty(phone(), "3"));
    }

    public void login() {
        final String mobile = phone();
        String code = authCodeEdit.getText().toString().trim();
        // The number must match the whole pattern in R.string.reg_phone_number; String.matches
        // anchors at both ends.
        if (!mobile.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast("请输入验证码");
            return;
        }
        // Every path after this point must dismiss the progress bar; the early return for a
        // missing user does so before needLogin().
        showProgressBar();
        if (changePhone) {
            UserModel user = PersonalRepository.getInstance().getUserInfos();
            // No stored user means no user id to send, so the user is asked to log in instead.
            if (user == null) {
                dismissProgressBar();
                needLogin();
                return;
            }
            // bindToLifecycle stops delivery once the activity's lifecycle ends, so the callbacks
            // do not touch a destroyed screen.
            PersonalRepository.getInstance().changeMobile(mobile, code, user.getUserId(), user.getType())
                    .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                    .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                        @Override
                        public void onError(Throwable e) {
                            // The parent handles the error first; the progress bar is then
                            // dismissed so a failure leaves no spinner behind.
                            super.onError(e);
                            dismissProgressBar();
                        }

                        @Override
                        public void onNext(ResultDataWithInfoModel<UserModel> result) {
                            dismissProgressBar();
                            PromptUtil.showToast(result.getInfo());
                            // The stored user is read again here rather than reusing the captured
                            // one. The mobile is stored encrypted through Reqsecurer, while the
                            // caller receives it in plain text.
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
        // An empty cityId is sent when no current location is known; getCurrentLocate is called
        // twice, once for the check and once for the value.
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? ""
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        // The first-login flag is looked up for this mobile. The third-party fields come straight
        // from the intent extras, so any missing extra is passed as null.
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
                        // The server's user replaces the stored one and the logged-in flag is set
                        // before the screen closes.
                        PersonalRepository.getInstance().saveUserInfo(result.getData());
                        PrefUtils.setPrefHaveLogged(MyApplication.getContext(), true);
                        PromptUtil.showToast(result.getInfo());
                        // Both branches return the plain mobile under the same key, so a caller
                        // reads the result the same way in either mode.
                        setResult(RESULT_OK, new Intent().putExtra(RESULT_BINDING_MOBILE, mobile));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down.
        authCode.cancel();
        super.onDestroy();
    }
}
