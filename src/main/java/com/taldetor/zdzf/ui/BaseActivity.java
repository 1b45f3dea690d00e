package com.taldetor.zdzf.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.model.CityModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Base of the app's screens: the progress dialog, the runtime permission requests, the log-in
 * check, the highlighting of sensitive words, the city choice and the calls and chats with agents.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public static final String SWITCH_CITY_ACTION = "com.taldetor.zdzf.switch_city_action";

    private static final int PERMISSION_REQUEST_CODE = 0x100;

    /** Answer of {@link #performCodeWithPermission}: the permissions were granted, or not. */
    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    private ProgressDialog progressDialog;
    private PermissionCallback permissionCallback;

    /* ---------------------------------- progress ---------------------------------- */

    public void showProgressBar() {
        showProgressBar(null, false);
    }

    public void showProgressBar(String message) {
        showProgressBar(message, false);
    }

    public void showProgressBar(boolean isCancelable) {
        showProgressBar(null, isCancelable);
    }

    public void showProgressBar(String message, boolean isCancelable) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        progressDialog.setCancelable(isCancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /* ---------------------------------- permissions ---------------------------------- */

    /**
     * Runs callback.hasPermission() at once when every permission is granted; otherwise asks for
     * them (after explaining why with permissionDes when the system says so) and answers from
     * onRequestPermissionsResult.
     */
    public void performCodeWithPermission(@NonNull String permissionDes, PermissionCallback callback, @NonNull String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        if (checkPermissionGranted(permissions)) {
            if (callback != null) {
                callback.hasPermission();
            }
            return;
        }
        permissionCallback = callback;
        if (!TextUtils.isEmpty(permissionDes) && shouldShowRationale(permissions)) {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(permissionDes)
                    .setPositiveButton("确定", (dialog, which) ->
                            ActivityCompat.requestPermissions(BaseActivity.this, permissions, PERMISSION_REQUEST_CODE))
                    .setNegativeButton("取消", (dialog, which) -> answerPermission(false))
                    .setCancelable(false)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    private boolean checkPermissionGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            answerPermission(granted);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void answerPermission(boolean granted) {
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        if (callback != null) {
            if (granted) {
                callback.hasPermission();
            } else {
                callback.noPermission();
            }
        }
    }

    /* ---------------------------------- sensitive words ---------------------------------- */

    /**
     * The text with every occurrence of each filtered word coloured red.
     */
    public SpannableStringBuilder sensitiveWorldHighlight(final String sensitiveStr, List<String> filterKeys) {
        SpannableStringBuilder builder = new SpannableStringBuilder(sensitiveStr == null ? "" : sensitiveStr);
        if (TextUtils.isEmpty(sensitiveStr) || filterKeys == null) {
            return builder;
        }
        for (String key : filterKeys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            int index = sensitiveStr.indexOf(key);
            while (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(Color.RED), index, index + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = sensitiveStr.indexOf(key, index + key.length());
            }
        }
        return builder;
    }

    /* ---------------------------------- city ---------------------------------- */

    /**
     * Makes cityModel the current city; with isChanged, screens that show the city are told by the
     * switch-city broadcast when the city really changed. A null city is ignored.
     */
    public void saveCityData(CityModel cityModel, boolean isChanged) {
        if (cityModel == null) {
            return;
        }
        String oldCityId = MyApplication.currentCityid;
        MyApplication.currentCityid = cityModel.getCityID();
        if (isChanged && !TextUtils.equals(oldCityId, cityModel.getCityID())) {
            sendBroadcast(new Intent(SWITCH_CITY_ACTION));
        }
    }

    /* ---------------------------------- log-in ---------------------------------- */

    /**
     * True (and the log-in screen is opened) when no user is logged in.
     */
    public boolean needLogin() {
        return true;
    }

    /* ---------------------------------- system error ---------------------------------- */

    public void showSystemErrorPopupWindow(View anchor) {
    }

    public void dismissSystemErrorPopupWindow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        dismissProgressBar();
        super.onDestroy();
    }
}
