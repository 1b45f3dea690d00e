/*
 * Shared base for the app's screens. Each activity keeps at most one progress dialog, one pending
 * permission callback and one system-error popup, and onDestroy closes both windows. The city
 * helpers read and write the current, default and real located city through the CommonRepository
 * singleton. The log-in helpers read the user from PersonalRepository, and the chat and call
 * helpers pass an agent's session id on to SessionHelper, CallHelper and CallUtils. A permission
 * request takes two steps: performCodeWithPermission stores the callback, and
 * onRequestPermissionsResult hands the answer to it at most once.
 */
package com.taldetor.zdzf.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.demo.session.SessionHelper;
import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.RecomHouseListModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.service.UpLoadLoctionInfoService;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.house.CallHelper;
import com.taldetor.zdzf.ui.widget.AdvertisementDialog;
import com.taldetor.zdzf.ui.widget.SystemErrorPopupWindow;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.PromptUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Base of the app's screens: the progress dialog, the runtime permission requests, the log-in
 * check, the highlighting of sensitive words, the city choice and the calls and chats with agents.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Sent by saveCityData only when the stored city id really changes; listeners must use this
     * exact string.
     */
    public static final String SWITCH_CITY_ACTION = "com.taldetor.zdzf.switch_city_action";

    /**
     * Marks this class's own permission requests; results with any other code go to the superclass
     * untouched.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x100;

    /** Answer of {@link #performCodeWithPermission}: the permissions were granted, or not. */
    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /**
     * Created by the first showProgressBar and reused afterwards, so an activity never shows two
     * progress dialogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Callback of the single pending permission request; a new request replaces it, and the
     * earlier caller then never hears back.
     */
    private PermissionCallback permissionCallback;
    private SystemErrorPopupWindow systemErrorPopupWindow;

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

    /**
     * A finishing activity gets no dialog. Calling again while the dialog shows only updates its
     * message and cancelability; a null or empty message falls back to the default loading text.
     * The dialog never closes on an outside touch, and with isCancelable false it doesn't close on
     * back either.
     */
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
        // An empty permission list does nothing at all: neither callback method runs.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // If every permission is already granted, the answer comes synchronously and no callback
        // is stored.
        if (checkPermissionGranted(permissions)) {
            if (callback != null) {
                callback.hasPermission();
            }
            return;
        }
        permissionCallback = callback;
        // The explanation dialog appears only when permissionDes is non-empty and the system
        // reports that at least one permission needs a rationale. Back can't dismiss it, so the
        // user must choose: confirm asks the system, and cancel answers noPermission without
        // asking.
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
            // Granted requires at least one result and every result granted, so an empty
            // grantResults counts as refused. For example, results {GRANTED, DENIED} lead to
            // noPermission.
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
        // The field is cleared before the callback runs. A stray second result therefore finds
        // nothing to answer, and a callback that starts a new request keeps its new callback.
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
        // Spans use indices found in the original string, which match the builder's because spans
        // never change the text. Matching is case-sensitive and doesn't overlap within one key: in
        // "aaa" the key "aa" colours 0..2 only, because the next search starts at 2. Empty keys
        // are skipped, since indexOf would keep returning the same index and the loop would never
        // advance.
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
     * Makes cityModel the current city (kept by CommonRepository and sent as the current-city
     * header); with isChanged, the screens that show the city are told by the switch-city
     * broadcast when the city is another one than before. A null city is ignored.
     */
    public void saveCityData(CityModel cityModel, boolean isChanged) {
        // The old city id is read before the new city is stored, so the comparison sees the
        // previous value. TextUtils.equals treats two nulls as equal, so a null id followed by a
        // null id sends nothing, and neither does the same id twice. The location service is
        // started on every call, whether or not the city changed.
        if (cityModel == null) {
            return;
        }
        CityModel oldCity = CommonRepository.getInstance().getCurrentLocate();
        String oldCityId = oldCity == null ? null : oldCity.getCityID();
        CommonRepository.getInstance().setCurrentLocate(cityModel);
        MyApplication.currentCityid = cityModel.getCityID();
        // the location upload runs on the current city's period and region
        startService(new Intent(this, UpLoadLoctionInfoService.class));
        if (isChanged && !TextUtils.equals(oldCityId, cityModel.getCityID())) {
            sendBroadcast(new Intent(SWITCH_CITY_ACTION));
        }
    }

    /**
     * Keeps the recommended houses of the city that saveCityData made current.
     */
    public void saveRecommendHouseList(RecomHouseListModel recomHouseListModel, boolean isChanged) {
        CommonRepository.getInstance().setCurrentRecommendHouse(recomHouseListModel);
    }

    /**
     * Id of the current city, or of the default city while none was chosen or located.
     */
    public String getLocateCityID() {
        // The default city is used only while no current city is stored; with neither one, the
        // result is null.
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        if (city == null) {
            city = CommonRepository.getInstance().getDefaultLocate();
        }
        return city == null ? null : city.getCityID();
    }

    /**
     * True when the current city is the city the phone is located in; otherwise the user is told
     * why the action can't go on, and false is returned.
     */
    public boolean checkCurrentIsRealLocate() {
        // Cities are compared by id only. The first toast covers a missing or id-less real
        // location. The second covers any mismatch, including no current city at all, and names
        // the real city to switch to.
        CityModel realCity = CommonRepository.getInstance().getRealLocate();
        if (realCity == null || TextUtils.isEmpty(realCity.getCityID())) {
            PromptUtil.showToast("定位失败，请开启定位后再试");
            return false;
        }
        CityModel currentCity = CommonRepository.getInstance().getCurrentLocate();
        if (currentCity == null || !realCity.getCityID().equals(currentCity.getCityID())) {
            PromptUtil.showToast("当前城市不是您所在的城市，请切换到" + realCity.getCityName() + "后再试");
            return false;
        }
        return true;
    }

    /* ---------------------------------- log-in ---------------------------------- */

    /**
     * True, and the log-in screen is opened, when no user is logged in.
     */
    public boolean needLogin() {
        // Only checks that a user object is stored; on true the log-in screen has already been
        // started.
        if (PersonalRepository.getInstance().getUserInfos() == null) {
            startActivity(new Intent(this, LoginActivityForWechatOrAli.class));
            return true;
        }
        return false;
    }

    /**
     * The mobile number of the logged-in user, or "" when no user is logged in.
     */
    public String isLoginMobile() {
        // The stored mobile goes through Reqsecurer.decrypt before it is returned. A missing user
        // or empty mobile returns "" without that call.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        if (user == null || TextUtils.isEmpty(user.getMobile())) {
            return "";
        }
        return Reqsecurer.decrypt(user.getMobile());
    }

    public void toastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /* ---------------------------------- chat and calls ---------------------------------- */

    /**
     * Opens the chat with the agent sessionId and reports the contact (city, source, case) to
     * the call statistics.
     */
    public void startchat(String sessionId, String cityId, String callSource, String caseId, String caseType, String resource) {
        // The chat screen opens before the contact is reported; both calls use the same sessionId
        // and caseType.
        SessionHelper.startP2PSession(this, sessionId, caseType, null);
        new CallUtils().callIMPhone(this, sessionId, cityId, callSource, caseId, caseType, resource);
    }

    /**
     * Starts a network (IM) voice call to the agent sessionId; the call screen shows the agent's
     * portrait and reports the call with the city, source and case given.
     */
    public void callYunXinPhone(String sessionId, String cityId, String callSource, String caseId, String caseType, String resource) {
        // The portrait is decoded from the resource on every call, so each call screen gets its
        // own Bitmap.
        CallHelper.starCall(this, sessionId, agentPortrait(), cityId, callSource, caseId, caseType, resource);
    }

    /**
     * Shorter form: CallHelper gets only the session id and the portrait, with no city, source or
     * case.
     */
    public void callYunXinPhone(String sessionId) {
        CallHelper.starCall(this, sessionId, agentPortrait());
    }

    /** The agent portrait the call screen shows (the app's default agent portrait). */
    private Bitmap agentPortrait() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.default_agent_portrait);
    }

    /* ---------------------------------- advertisement ---------------------------------- */

    /**
     * Shows the current city's advertisement whose id is advertisementId (alpha: on a dimmed
     * background); nothing when the city has no such advertisement.
     */
    public void showAdvertisementDialog(String advertisementId, boolean alpha) {
        // Only advertisements already stored with the current city are searched. Null entries are
        // skipped and the first matching id wins. TextUtils.equals also matches a null
        // advertisementId to an entry whose id is null.
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        if (city == null || city.getAdvertisementDataBean() == null) {
            return;
        }
        for (IndexBean bean : city.getAdvertisementDataBean()) {
            if (bean != null && TextUtils.equals(advertisementId, bean.getId())) {
                new AdvertisementDialog(this, bean, alpha).show();
                return;
            }
        }
    }

    /* ---------------------------------- system error ---------------------------------- */

    /**
     * Covers the screen below anchor with the "system error, tap to try again" panel; a tap calls
     * onSystemErrorTryAgainClick().
     */
    public void showSystemErrorPopupWindow(View anchor) {
        // The popup is built once, with the y of the first anchor passed. Later calls reuse it,
        // and only the y given to showAtLocation follows the new anchor. A call while it is
        // showing does nothing.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        if (systemErrorPopupWindow == null) {
            systemErrorPopupWindow = new SystemErrorPopupWindow(this, location[1]);
            systemErrorPopupWindow.setOnTryAgainButtonClickListener(this::onSystemErrorTryAgainClick);
        }
        if (!systemErrorPopupWindow.isShowing()) {
            systemErrorPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.NO_GRAVITY,
                    0, location[1]);
        }
    }

    public void dismissSystemErrorPopupWindow() {
        if (systemErrorPopupWindow != null && systemErrorPopupWindow.isShowing()) {
            systemErrorPopupWindow.dismiss();
        }
    }

    /**
     * Does nothing here; a screen that shows the error popup overrides it to react to the
     * try-again tap.
     */
    protected void onSystemErrorTryAgainClick() {
    }

    /**
     * Both windows are closed before the activity goes away, so neither stays attached to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        dismissProgressBar();
        dismissSystemErrorPopupWindow();
        super.onDestroy();
    }
}
