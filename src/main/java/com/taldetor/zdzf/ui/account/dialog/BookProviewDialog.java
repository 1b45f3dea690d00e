/*
 * Shows a centered booking form that asks for name, phone and verification code, and reports
 * button presses to two optional listener interfaces. The dialog does no validation or sending
 * itself. Callers act on the listener callbacks and drive the resend countdown through
 * startCountDown and cancleCountDown. The countdown's subscription is kept in a field that onStop
 * releases. Views are bound in onCreate, so methods that touch them need the dialog to have been
 * created by show or create.
 */
package com.taldetor.zdzf.ui.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BookProviewDialog extends Dialog {

    @BindView(R.id.tv_name)
    EditText mTvName;
    @BindView(R.id.tv_mobile_phone)
    EditText mTvMobilePhone;
    @BindView(R.id.tv_auth_code)
    EditText mTvAuthCode;
    @BindView(R.id.tv_pull_auth)
    TextView mTvPullAuth;
    @BindView(R.id.btn_commit)
    TextView mBtnCommit;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private BookProviewDialog.CommitOnClickListener mCommitOnClickListener;
    private BookProviewDialog.AuthCodeOnClickListener mAuthCodeOnClickListener;

    public BookProviewDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Sets the window to full width, minus 33dp of decor padding on each side, with height
     * wrapping the content.
     */
    public BookProviewDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(ScreenHelper.dip2px(this.getContext(), (float) 33), 0, ScreenHelper.dip2px(this.getContext(), (float) 33), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because ButterKnife finds the fields inside the
        // content just set.
        this.setContentView(R.layout.dialog_book_proview);
        ButterKnife.bind(this);
        mImgClose.setOnClickListener(view -> this.dismiss());
        mTvPullAuth.setOnClickListener(view -> {
            if (this.mAuthCodeOnClickListener != null) {
                // With a listener set, a non-empty phone number goes to onclick and an empty one
                // goes to onclickPhoneNumIsEmpty. With no listener the click does nothing.
                if (!TextUtils.isEmpty(mTvMobilePhone.getText().toString())) {
                    this.mAuthCodeOnClickListener.onclick(mTvMobilePhone.getText().toString());
                }else {
                    this.mAuthCodeOnClickListener.onclickPhoneNumIsEmpty();
                }
            }

        });
        mBtnCommit.setOnClickListener(view -> {
            if (this.mCommitOnClickListener != null) {
                // Passes the raw field texts, possibly empty, and leaves all checking to the
                // listener.
                this.mCommitOnClickListener.commit(mTvName.getText().toString(), mTvMobilePhone.getText().toString(), mTvAuthCode.getText().toString());
            }
        });
    }

    /**
     * mTvTitle is null until onCreate runs, so this works only after the dialog has been created.
     */
    public void setTitleText(String titleText) {
        this.mTvTitle.setText(String.format(Locale.getDefault(), "您正在预约%s楼盘，请填写联系信息", titleText));
    }

    public void setmAuthCodeOnClickListener(BookProviewDialog.AuthCodeOnClickListener mAuthCodeOnClickListener) {
        this.mAuthCodeOnClickListener = mAuthCodeOnClickListener;
    }

    public void setmCommitOnClickListener(BookProviewDialog.CommitOnClickListener mCommitOnClickListener) {
        this.mCommitOnClickListener = mCommitOnClickListener;
    }

    /**
     * Does nothing unless a countdown was started and has not been cleared by onStop. Otherwise it
     * stops the ticks and restores the enabled request label.
     */
    public void cancleCountDown() {
        if (this.subscribe != null) {
            this.subscribe.unsubscribe();
            this.mTvPullAuth.setText("获取验证码");
            this.mTvPullAuth.setEnabled(true);
        }

    }

    public void startCountDown() {
        // interval emits 0,1,2,… one per second. take(61) keeps 0 to 60, and the map turns them
        // into 60 down to 0. The label reads "60 秒" after one second, and at 0, about 61 seconds
        // in, the request label is restored and re-enabled. observeOn moves the ticks to the main
        // thread because they update a view.
        this.subscribe = Observable.interval(1L, TimeUnit.SECONDS).take(61).map((aLong) -> 60L - aLong).observeOn(AndroidSchedulers.mainThread()).subscribe((aLong) -> {
            if (aLong == 0L) {
                this.mTvPullAuth.setText("获取验证码");
                this.mTvPullAuth.setEnabled(true);
            } else {
                this.mTvPullAuth.setText(String.format("%d 秒", aLong));
            }

        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any running countdown when the dialog stops. Nulling the field makes a later
        // cancleCountDown a no-op.
        if (this.subscribe != null) {
            this.subscribe.unsubscribe();
            this.subscribe = null;
        }

    }

    /**
     * Current countdown subscription. It is null before startCountDown and after onStop.
     */
    private Subscription subscribe;

    public interface AuthCodeOnClickListener {
        void onclick(String phonenum);
        void onclickPhoneNumIsEmpty();
    }

    public interface CommitOnClickListener {
        void commit(String name, String phonenum, String authcode);
    }
}
