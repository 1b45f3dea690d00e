/*
 * onCreate takes the WeChat LoginResult extra, or an empty one, and uses it to prefill the name
 * and photo. Three watchers keep the button enabled only while name, mobile and code all hold
 * text. Tapping the photo opens the picker, and onActivityResult stores the chosen file in
 * photoFile. submit validates, then sends photoFile with loginResult to weCharLogin; on success it
 * saves the user and the logged-in flag and closes.
 */
package com.taldetor.zdzf.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.jsdata.LoginResult;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.AuthCodeCountDown;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.io.File;
import java.util.ArrayList;

import me.calvinex.packer_lib.ui.PackerActivity;

/**
 * Completes the personal information of a WeChat log-in ("login_result": what WeChat sent back):
 * the name, the mobile with its SMS code, and a photo from the photo picker (or WeChat's); sent
 * with weCharLogin, which logs the user in.
 */
public class CompletePersonalInfoActivity extends BaseActivity {

    public static final String EXTRA_LOGIN_RESULT = "login_result";
    /**
     * Request code for the photo picker, matched again in onActivityResult.
     */
    static final int REQUEST_PHOTO = 21;

    EditText mEditName;
    EditText mEditPhone;
    EditText mEditAuthCodeReg;
    Button mBtnGetAuthCode;
    Button mButtonLogin;
    ImageView mImgHeadBg;
    ImageView mImgHead;
    RelativeLayout mRelaHead;

    /**
     * Never null after onCreate, since a missing extra is replaced by an empty LoginResult.
     */
    LoginResult loginResult;
    /**
     * Stays null until a photo is picked; submit passes it to weCharLogin as it is.
     */
    File photoFile;
    private AuthCodeCountDown authCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_personal_info);
        ButterKnife.bind(this);
        authCode = new AuthCodeCountDown(mBtnGetAuthCode);
        loginResult = (LoginResult) getIntent().getSerializableExtra(EXTRA_LOGIN_RESULT);
        // Without the extra the screen still works, but nothing is prefilled from WeChat.
        if (loginResult == null) {
            loginResult = new LoginResult();
        }
        mEditName.setText(loginResult.getNickname());
        // The WeChat photo is loaded, cropped to a circle, only when its URL is non-empty.
        if (!TextUtils.isEmpty(loginResult.getHeadimgurl())) {
            Glide.with(this).load(loginResult.getHeadimgurl()).transform(new GlideCircleTransform(this)).into(mImgHead);
        }
        updateButton();
    }

    public void nameEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    public void phoneEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    public void authCodeEditWatcher(CharSequence s, int a, int b, int c) {
        updateButton();
    }

    private void updateButton() {
        if (mButtonLogin != null) {
            // All three fields must be non-empty; formats are checked only in submit.
            mButtonLogin.setEnabled(mEditName.length() > 0 && mEditPhone.length() > 0 && mEditAuthCodeReg.length() > 0);
        }
    }

    public void getAuthCode() {
        String phone = mEditPhone.getText().toString().trim();
        if (!authCode.isPhone(phone)) {
            return;
        }
        authCode.request(this, PersonalRepository.getInstance().getRegisterVerifty(phone, "3"));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.rela_head) {
            // Starts the picker with REQUEST_PHOTO; the chosen images come back through
            // onActivityResult.
            PackerActivity.callToPacker(this, REQUEST_PHOTO, 1, true);
        } else if (id == R.id.button_login) {
            submit();
        }
    }

    void submit() {
        String name = mEditName.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditAuthCodeReg.getText().toString().trim();
        // Checks run in the order name, mobile, code, and the first failure shows its toast and
        // stops the submit.
        if (TextUtils.isEmpty(name)) {
            PromptUtil.showToast("请输入姓名");
            return;
        }
        if (!phone.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            PromptUtil.showToast("请输入验证码");
            return;
        }
        showProgressBar();
        // The activity itself is passed along with the picked file, the form values and the WeChat
        // result.
        PersonalRepository.getInstance().weCharLogin(photoFile, code, name, phone, loginResult, this)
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
                        // Stores the returned user and sets the logged-in flag. The screen then
                        // finishes without setting a result.
                        PersonalRepository.getInstance().saveUserInfo(result.getData());
                        PrefUtils.setPrefHaveLogged(MyApplication.getContext(), true);
                        PromptUtil.showToast(result.getInfo());
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to its own request, a RESULT_OK and a non-null intent; a cancelled picker
        // leaves photoFile unchanged.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Uri> images = data.getParcelableArrayListExtra(PackerActivity.RESULT_IMAGES);
            // Only the first image is used. An empty list or a URI without a path is ignored,
            // keeping any earlier photo.
            if (images != null && !images.isEmpty() && images.get(0).getPath() != null) {
                photoFile = new File(images.get(0).getPath());
                // The local photo replaces the WeChat one in the same view.
                Glide.with(this).load(photoFile).transform(new GlideCircleTransform(this)).into(mImgHead);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the SMS countdown before teardown.
        authCode.cancel();
        super.onDestroy();
    }
}
