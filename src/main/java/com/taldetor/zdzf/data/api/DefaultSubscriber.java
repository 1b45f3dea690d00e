/*
 * Gathers the user feedback for every failed request in one place. onError chooses a reaction from
 * the exception's class, checked in a fixed order, while onNext and onCompleted do nothing. This
 * leaves each screen to override only what it needs.
 */
package com.taldetor.zdzf.data.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.exception.AccessTokenException;
import com.taldetor.zdzf.data.exception.ResultFailException;
import com.taldetor.zdzf.data.exception.UUAccountsException;
import com.taldetor.zdzf.data.exception.UnknownException;
import com.taldetor.zdzf.data.exception.UpdateException;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.util.PromptUtil;

import rx.Subscriber;

/**
 * The subscriber every request ends in. Subclasses handle the value in onNext and call
 * super.onError(e) to leave the errors that DataRepository raises to this class:
 * a failed result shows the server's info text; an expired access token or a login of the
 * same account elsewhere drops the saved user and opens the login screen; a needed update and
 * an unknown status each show a notice; anything else (no connection, timeout, unreadable reply)
 * shows a network notice.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    /** The screen that signs the user in again after the token has expired. */
    static final String LOGIN_ACTIVITY = "com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The branches are tested in this order and only the first match acts, so an exception
        // that is an instance of several of these classes gets the earliest branch.
        if (e instanceof ResultFailException) {
            // The server refused the request: its info text says why; an empty text shows nothing.
            if (!TextUtils.isEmpty(e.getMessage())) {
                PromptUtil.showToast(e.getMessage());
            }
        } else if (e instanceof AccessTokenException || e instanceof UUAccountsException) {
            // The saved login is no longer valid: forget it and sign in again.
            PersonalRepository.getInstance().delUserInfo();
            // The server's message is preferred; the fixed text is shown only when that message is
            // empty or null.
            PromptUtil.showToast(TextUtils.isEmpty(e.getMessage()) ? "登录已过期，请重新登录" : e.getMessage());
            // The application context is used so that no activity is needed here; starting an
            // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is added
            // below.
            Context context = MyApplication.getContext();
            Intent intent = new Intent();
            intent.setClassName(context, LOGIN_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (e instanceof UpdateException) {
            PromptUtil.showToast("当前版本过低，请更新到最新版本");
        } else if (e instanceof UnknownException) {
            PromptUtil.showToast("未知错误");
        } else {
            // Every class not matched above ends up here.
            PromptUtil.showToast("网络异常，请检查网络后重试");
        }
    }

    @Override
    public void onNext(T t) {
    }
}
