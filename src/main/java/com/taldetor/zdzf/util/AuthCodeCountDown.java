/*
 * Drives a code button through its steps: request disables it, and a successful answer starts a
 * 60-second CountDownTimer that rewrites the text every second. onFinish then restores the text
 * and runs whenFinished, while an error re-enables the button at once. counting is true from the
 * answer until onFinish, so a screen can tell whether the wait is still running.
 */
package com.taldetor.zdzf.util;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Locale;

import rx.Observable;

/**
 * A screen's "get the SMS code" button: asking for the code disables it and an error enables it
 * again; the server's answer is shown and the button counts 60 s down (txt_auth_time_hint), then
 * reads get_auth_code again and is enabled, or the screen's whenFinished decides. The screen
 * cancels it in onDestroy.
 */
public class AuthCodeCountDown {

    private final TextView button;
    private final Runnable whenFinished;
    private CountDownTimer timer;
    private boolean counting;

    public AuthCodeCountDown(TextView button) {
        // By default the button is enabled again when the countdown ends.
        this(button, () -> button.setEnabled(true));
    }

    public AuthCodeCountDown(TextView button, Runnable whenFinished) {
        this.button = button;
        this.whenFinished = whenFinished;
    }

    /** A mobile that matches reg_phone_number; otherwise error_phone_number is shown. */
    public boolean isPhone(String phone) {
        // The whole string must match the pattern from reg_phone_number, because String.matches
        // anchors both ends.
        if (!phone.matches(button.getContext().getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(button.getContext().getString(R.string.error_phone_number));
            return false;
        }
        return true;
    }

    /** As isPhone, but an empty mobile shows error_phone_number_is_empty. */
    public boolean checkPhone(String phone) {
        // Empty is checked first, so that case gets its own message and not the format error.
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast(button.getContext().getString(R.string.error_phone_number_is_empty));
            return false;
        }
        return isPhone(phone);
    }

    /** Sends the request for the code, bound to the activity's lifecycle. */
    public void request(RxAppCompatActivity activity, Observable<ResultDataWithInfoModel<Object>> request) {
        // Disabled before sending, so another tap cannot send a second request while this one is
        // pending.
        button.setEnabled(false);
        // bindToLifecycle ends the subscription together with the activity's lifecycle.
        request.compose(activity.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        button.setEnabled(true);
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        PromptUtil.showToast(result.getInfo());
                        // The button stays disabled; only an error or the end of the countdown
                        // enables it.
                        start();
                    }
                });
    }

    private void start() {
        counting = true;
        // 60 000 ms in total, with one tick every 1000 ms.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left by integer division, e.g. 42 700 ms shows 42, filled into the
                // txt_auth_time_hint format.
                button.setText(String.format(Locale.getDefault(),
                        button.getContext().getString(R.string.txt_auth_time_hint), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                counting = false;
                button.setText(button.getContext().getString(R.string.get_auth_code));
                whenFinished.run();
            }
        };
        timer.start();
    }

    public boolean isCounting() {
        return counting;
    }

    public void cancel() {
        // timer is null until the first successful answer, and then there is nothing to stop.
        if (timer != null) {
            timer.cancel();
        }
    }
}
