/*
 * Verifies a mobile by SMS code and then asks the server to call it about a case. onCreate reads
 * the case fields, with the located city as fallback, and disables both buttons. inputAgentPhone
 * enables them once the text matches the phone pattern. getVerificationCode requests the code
 * through checkOwnerPhone via the countdown helper. commit checks the code, saves the returned
 * user only when none is stored, and calls callPhone with that user's id. The progress bar stays
 * up across both requests and is hidden by whichever callback ends the chain.
 */
package com.taldetor.zdzf.ui.entrust;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.DeviceInfoRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.AuthCodeCountDown;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * Verifies the mobile on which the user wants to be called about a house: an SMS code to that
 * mobile, then the server is asked to have the owner's side call it.
 */
public class VerificationPhoneActivity extends BaseActivity {

    /**
     * Intent keys for callers; the source key is spelled reSource.
     */
    public static final String EXTRA_CASE_ID = "caseId";
    public static final String EXTRA_CASE_TYPE = "caseType";
    public static final String EXTRA_CITY_ID = "cityId";
    public static final String EXTRA_RESOURCE = "reSource";

    EditText mAgentPhone;
    Button mBtnGetVerificationCode;
    Button mBtnCommit;
    EditText mEditVerificationCode;
    android.view.View statusBar;

    private String caseId;
    private String caseType;
    private String cityId;
    private String resource;
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private AuthCodeCountDown authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_phone);
        ButterKnife.bind(this);
        // The callback re-runs inputAgentPhone on the field's current text, letting the helper
        // refresh both buttons.
        authCode = new AuthCodeCountDown(mBtnGetVerificationCode, () -> inputAgentPhone(mAgentPhone.getText()));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("验证手机号");
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        caseType = getIntent().getStringExtra(EXTRA_CASE_TYPE);
        cityId = getIntent().getStringExtra(EXTRA_CITY_ID);
        // A missing city extra falls back to the located city; with neither, cityId stays null or
        // empty.
        if (TextUtils.isEmpty(cityId) && CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        resource = getIntent().getStringExtra(EXTRA_RESOURCE);
        // Both buttons start disabled until a valid mobile is typed.
        mBtnGetVerificationCode.setEnabled(false);
        mBtnCommit.setEnabled(false);
    }

    /** A well-formed mobile makes the code available. */
    public void inputAgentPhone(CharSequence phone) {
        // A null phone counts as invalid; the pattern comes from the reg_phone_number resource and
        // must match the whole untrimmed text.
        boolean valid = phone != null && phone.toString().matches(getString(R.string.reg_phone_number));
        // The get-code button also waits for a running countdown to end, while commit needs only a
        // valid mobile.
        mBtnGetVerificationCode.setEnabled(valid && !authCode.isCounting());
        mBtnCommit.setEnabled(valid);
    }

    private String phone() {
        return mAgentPhone.getText().toString().trim();
    }

    public void getVerificationCode() {
        // No format check here; the button is enabled only while inputAgentPhone judges the mobile
        // valid.
        authCode.request(this, PublishdoneRepository.getInstance().checkOwnerPhone(caseId, phone(), caseType, cityId, resource));
    }

    /** The code checked, the server is asked to call the verified mobile. */
    public void commit() {
        // Read once and kept final so the same value reaches callPhone after the code check.
        final String phone = phone();
        String code = mEditVerificationCode.getText().toString().trim();
        // Only the code is checked here; the phone is checked by inputAgentPhone alone.
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast("请输入验证码");
            return;
        }
        showProgressBar();
        PublishdoneRepository.getInstance().checkValidate(phone, code, DeviceInfoRepository.getInstance().getDeviceIMEI())
                .compose(this.<UserModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<UserModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(UserModel user) {
                        // A stored user is kept and the returned one saved only when none exists,
                        // yet the call always uses the returned user's id.
                        if (PersonalRepository.getInstance().getUserInfos() == null) {
                            PersonalRepository.getInstance().saveUserInfo(user);
                        }
                        // The progress bar stays up here; callPhone's callbacks hide it when the
                        // second request ends.
                        callPhone(user.getUserId(), phone);
                    }
                });
    }

    private void callPhone(String userId, String phone) {
        PublishdoneRepository.getInstance().callPhone(caseId, caseType, userId, resource, cityId, phone)
                .compose(this.<EntrustResultModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustResultModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(EntrustResultModel result) {
                        dismissProgressBar();
                        // Success finishes with RESULT_OK, while a failure in either request
                        // leaves the screen open for another try.
                        PromptUtil.showToast("验证成功，请留意来电");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so the countdown stops driving the button once the activity is
        // going away.
        authCode.cancel();
        super.onDestroy();
    }
}
