/*
 * Logs a house owner in with a mobile and an SMS code, then opens the entrust list. onCreate reads
 * the case id, case type, city and source from the Intent. When no city is passed it falls back to
 * the current located city, and it prefills the mobile when one is given. getAuthCode sends those
 * case fields with the mobile to checkOwnerPhone through the countdown helper. login checks the
 * code together with the device IMEI, stores the returned user and moves on. The countdown is
 * created in onCreate and cancelled in onDestroy.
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
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.AuthCodeCountDown;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * The house manager's (the owner's) log-in to manage a house: the mobile registered with the
 * house and an SMS code. Logged in, the owner lands on his entrusts.
 */
public class HouseManagerLoginActivity extends BaseActivity {

    /**
     * Intent keys for callers starting this screen; the source key is spelled reSource, so callers
     * should use these constants rather than retyping the strings.
     */
    public static final String EXTRA_CASE_ID = "caseId";
    public static final String EXTRA_CASE_TYPE = "caseType";
    public static final String EXTRA_CITY_ID = "cityId";
    public static final String EXTRA_RESOURCE = "reSource";
    public static final String EXTRA_MOBILE = "mobile";

    TextView phoneText;
    Button loginButton;
    EditText phoneEdit;
    EditText authCodeEdit;
    Button getCodeButton;

    /**
     * Read once in onCreate and sent unchanged to checkOwnerPhone in getAuthCode.
     */
    private String caseId;
    private String caseType;
    private String cityId;
    private String resource;
    /**
     * Created in onCreate around the get-code button and cancelled in onDestroy.
     */
    private AuthCodeCountDown authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_manager_login);
        ButterKnife.bind(this);
        // Comes after bind so the countdown is given the bound get-code button.
        authCode = new AuthCodeCountDown(getCodeButton);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("房源管理登录");
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        caseType = getIntent().getStringExtra(EXTRA_CASE_TYPE);
        cityId = getIntent().getStringExtra(EXTRA_CITY_ID);
        // A missing city extra falls back to the located city; when neither exists cityId stays
        // null or empty and is sent that way.
        if (TextUtils.isEmpty(cityId) && CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        resource = getIntent().getStringExtra(EXTRA_RESOURCE);
        String mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        // With a mobile passed in, the field is prefilled and the hint shows the number masked.
        if (!TextUtils.isEmpty(mobile)) {
            phoneEdit.setText(mobile);
            phoneText.setText("请使用登记房源时的手机号" + maskMobile(mobile) + "登录");
        } else {
            phoneText.setText("请使用登记房源时的手机号登录");
        }
    }

    /**
     * Only an 11-character string is masked, keeping the first three and last four characters:
     * 13812345678 becomes 138****5678. Any other length is returned unchanged. A null argument
     * throws, so callers check emptiness first, as onCreate does.
     */
    static String maskMobile(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /**
     * Trimmed so spaces around a pasted number do not fail the checks.
     */
    private String phone() {
        return phoneEdit.getText().toString().trim();
    }

    /** Sends the SMS code to the mobile, which must be the one the house was registered with. */
    public void getAuthCode() {
        String phone = phone();
        // A phone that checkPhone rejects sends no request.
        if (!authCode.checkPhone(phone)) {
            return;
        }
        // The request is built here and handed, with this activity, to the countdown helper.
        authCode.request(this, PublishdoneRepository.getInstance().checkOwnerPhone(caseId, phone, caseType, cityId, resource));
    }

    /** Checks mobile and code; the server logs the owner in. */
    public void login() {
        String phone = phone();
        String code = authCodeEdit.getText().toString().trim();
        // The phone is checked before the code, so an empty phone is reported even when the code
        // is also empty; neither case sends a request.
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(getString(R.string.error_phone_number_is_empty));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast("请输入验证码");
            return;
        }
        showProgressBar();
        // bindToLifecycle drops the subscription when the activity's lifecycle ends, so a late
        // reply does not reach these callbacks.
        PublishdoneRepository.getInstance().checkValidate(phone, code, DeviceInfoRepository.getInstance().getDeviceIMEI())
                .compose(this.<UserModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<UserModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // The parent handler runs first, then the progress bar is hidden so the
                        // user can try again.
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(UserModel user) {
                        dismissProgressBar();
                        // The user is saved before the jump so the entrust list opens logged in;
                        // finish then removes this login screen from the back stack.
                        PersonalRepository.getInstance().saveUserInfo(user);
                        PromptUtil.showToast("登录成功");
                        EntrustActivity.jumpToEntrustList(HouseManagerLoginActivity.this);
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
