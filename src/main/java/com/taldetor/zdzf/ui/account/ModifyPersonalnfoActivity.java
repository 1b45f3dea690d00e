/*
 * Edits the logged-in user's profile. onCreate wires the photo row to the PackerActivity picker
 * and fills the views from PersonalRepository's cached user, closing at once when there is none.
 * Edits stay in the views and in the fields sex and photoFile until save() sends them through
 * uploadAvatar along with the shown mobile and birthday. On success the returned nickname, sex,
 * birthday and photo URL are copied onto the cached user and saved. A new mobile comes back from
 * BindingActivity through onActivityResult, and logout clears the cached user only after the
 * server call succeeds.
 */
package com.taldetor.zdzf.ui.account;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.calvinex.packer_lib.ui.PackerActivity;

/**
 * My personal information: the photo (from the photo picker), nickname, sex and birthday, saved
 * with updateUserInfo; the mobile (changed through BindingActivity), the password
 * (ChangePwdActivity) and logging out.
 */
public class ModifyPersonalnfoActivity extends BaseActivity {

    /**
     * Request codes that tell onActivityResult which child screen answered.
     */
    static final int REQUEST_PHOTO = 11;
    static final int REQUEST_MOBILE = 12;
    /**
     * Display names: index 0 pairs with code "1" and index 1 with code "0", as used by sexName and
     * setRela_changeUserSex.
     */
    static final String[] SEXES = {"男", "女"};

    RelativeLayout relaChangeUserHeadImg;
    RelativeLayout relaChangeUserSex;
    ImageView imgUserHeader;
    TextView tvUserSex;
    EditText userNameText;
    TextView userMobile;
    TextView userAgeText;
    TextView tvSave;
    View statusBar;

    /**
     * The picked image, null until the picker returns one; save() passes it as it stands, so a
     * save without a new photo sends null.
     */
    File photoFile;
    /**
     * Sex code "1" or "0", or "" when unknown; kept apart from the displayed text because the
     * upload takes the code.
     */
    String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_personal_info);
        ButterKnife.bind(this);
        relaChangeUserHeadImg.setOnClickListener(v -> PackerActivity.callToPacker(this, REQUEST_PHOTO, 1, true));
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // With no cached user there is nothing to show, so the screen asks for login and closes;
        // the return keeps showUser from reading null.
        if (user == null) {
            needLogin();
            finish();
            return;
        }
        showUser(user);
    }

    void showUser(UserModel user) {
        userNameText.setText(user.getNickName());
        sex = user.getSex() == null ? "" : user.getSex();
        tvUserSex.setText(sexName(sex));
        userAgeText.setText(user.getBirthday());
        String mobile = user.getMobile();
        // The stored mobile goes through Reqsecurer.decrypt before display; an empty or null value
        // is shown as "" without that call.
        userMobile.setText(TextUtils.isEmpty(mobile) ? "" : Reqsecurer.decrypt(mobile));
        // With no photo URL the layout's own image stays.
        if (!TextUtils.isEmpty(user.getHeadimgUrl())) {
            Glide.with(this).load(user.getHeadimgUrl()).placeholder(R.drawable.default_loading)
                    .transform(new GlideCircleTransform(this)).into(imgUserHeader);
        }
    }

    /** "1" a man, "0" a woman. */
    static String sexName(String sex) {
        // Any other value, including "", shows as blank text.
        return "1".equals(sex) ? SEXES[0] : "0".equals(sex) ? SEXES[1] : "";
    }

    public void setRela_changeUserSex() {
        new AlertDialog.Builder(this).setTitle("性别")
                .setItems(SEXES, (d, which) -> {
                    // Row 0 stores "1" and row 1 stores "0", the reverse lookup of sexName;
                    // nothing is sent until save().
                    sex = which == 0 ? "1" : "0";
                    tvUserSex.setText(SEXES[which]);
                }).show();
    }

    public void focusUserName() {
        userNameText.requestFocus();
        // Puts the cursor after the last character of the nickname.
        userNameText.setSelection(userNameText.length());
    }

    public void setBirthday() {
        Calendar c = Calendar.getInstance();
        String old = userAgeText.getText().toString();
        // Seeds the picker only when the text is exactly yyyy-MM-dd: "1990-05-17" sets year 1990,
        // month index 4 (Calendar months start at 0) and day 17; any other text leaves today's
        // date.
        if (old.matches("\\d{4}-\\d{2}-\\d{2}")) {
            c.set(Integer.parseInt(old.substring(0, 4)), Integer.parseInt(old.substring(5, 7)) - 1, Integer.parseInt(old.substring(8)));
        }
        // The picker's month is zero-based, so m + 1 restores the calendar month; Locale.US keeps
        // ASCII digits, giving text such as "1990-05-17" that the check above can read back.
        new DatePickerDialog(this, (view, y, m, d) -> userAgeText.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void save() {
        // The cached user is read again because it may have been removed while the screen was
        // open.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user == null) {
            needLogin();
            return;
        }
        // A nickname that is empty after trimming stops the save with a toast.
        String nickname = userNameText.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            PromptUtil.showToast("请输入昵称");
            return;
        }
        showProgressBar();
        // Mobile and birthday are sent as the text shown on screen, and the fifth argument is
        // always ""; bindToLifecycle ties the request to this activity's lifecycle.
        PersonalRepository.getInstance().uploadAvatar(user.getUserId(), nickname, photoFile, sex, "",
                userMobile.getText().toString(), userAgeText.getText().toString())
                .compose(this.<ResultDataWithInfoModel<UserModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        // DefaultSubscriber does its own error handling first; the progress bar is
                        // hidden on either path.
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<UserModel> result) {
                        dismissProgressBar();
                        UserModel me = PersonalRepository.getInstance().getUserInfos();
                        UserModel got = result.getData();
                        // Only the returned fields are copied onto the cached user, and the mobile
                        // is left as it was; if either object is missing nothing is saved, but the
                        // screen still closes.
                        if (me != null && got != null) {
                            me.setNickName(got.getNickName());
                            me.setSex(got.getSex());
                            me.setBirthday(got.getBirthday());
                            me.setHeadimgUrl(got.getHeadimgUrl());
                            PersonalRepository.getInstance().saveUserInfo(me);
                        }
                        photoFile = null;
                        // The server's message is preferred, with a default success text when it
                        // is empty.
                        PromptUtil.showToast(TextUtils.isEmpty(result.getInfo()) ? "保存成功" : result.getInfo());
                        finish();
                    }
                });
    }

    public void setRela_changeUserPhoneNum() {
        // Opens BindingActivity in phone-change mode; the new number comes back under
        // REQUEST_MOBILE.
        startActivityForResult(new Intent(this, BindingActivity.class).putExtra("tag", BindingActivity.TAG_CHANGE_PHONE), REQUEST_MOBILE);
    }

    public void changePwd() {
        startActivity(new Intent(this, ChangePwdActivity.class));
    }

    public void loginOut() {
        new AlertDialog.Builder(this).setMessage("确定退出登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", (d, w) -> logout()).show();
    }

    void logout() {
        showProgressBar();
        PersonalRepository.getInstance().logout()
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        dismissProgressBar();
                        // The cached user is removed only once the server answers; on error the
                        // user stays logged in.
                        PersonalRepository.getInstance().delUserInfo();
                        PromptUtil.showToast(result.getInfo());
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for both requests.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PHOTO) {
            ArrayList<Uri> images = data.getParcelableArrayListExtra(PackerActivity.RESULT_IMAGES);
            // Only the first image is used, matching the single image asked of the picker; a Uri
            // without a path is skipped.
            if (images != null && !images.isEmpty() && images.get(0).getPath() != null) {
                photoFile = new File(images.get(0).getPath());
                Glide.with(this).load(photoFile).transform(new GlideCircleTransform(this)).into(imgUserHeader);
            }
        } else if (requestCode == REQUEST_MOBILE) {
            // Shows the number BindingActivity returned; save() later sends this text.
            userMobile.setText(data.getStringExtra(BindingActivity.RESULT_BINDING_MOBILE));
        }
    }
}
