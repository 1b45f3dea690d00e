/*
 * submitNewPwd runs its checks in order and stops at the first failure with a toast. The server is
 * called only for a stored user, the progress bar is dismissed on both outcomes, and the screen
 * closes only on success.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.PromptUtil;

/** Changes the logged-in user's password: the old one, the new one twice. */
public class ChangePwdActivity extends BaseActivity {

    EditText edtOldPwd;
    EditText edtNewPwd;
    EditText edtRelaPwd;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
    }

    public void submitNewPwd() {
        // Passwords are not trimmed, unlike the mobile fields, so leading and trailing spaces
        // count toward length and equality.
        String oldPwd = edtOldPwd.getText().toString();
        String newPwd = edtNewPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            PromptUtil.showToast("请输入原密码");
            return;
        }
        // Example: "12345" (5 characters) is rejected, while "123456" passes.
        if (newPwd.length() < 6) {
            PromptUtil.showToast("新密码至少6位");
            return;
        }
        if (!newPwd.equals(edtRelaPwd.getText().toString())) {
            PromptUtil.showToast("两次输入的新密码不一致");
            return;
        }
        // The login check comes after the input checks, so a logged-out user learns of it only on
        // a valid submit.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user == null) {
            needLogin();
            return;
        }
        showProgressBar();
        PersonalRepository.getInstance().editPassword(user.getUserId(), oldPwd, newPwd)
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
                        // Only the server's message is used; the returned UserModel is not stored.
                        PromptUtil.showToast(result.getInfo());
                        finish();
                    }
                });
    }
}
