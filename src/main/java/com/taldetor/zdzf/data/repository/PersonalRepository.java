/*
 * Keeps the signed-in user and wraps the account-related HTTP calls. One lazily created instance
 * holds a greenDAO handle. getUserInfos fills the static currentUser cache from the user table,
 * saveUserInfo replaces both the cache and the table contents, and delUserInfo clears both along
 * with cookies and the IM session. The remote methods build a PersonalService through
 * RetrofitFactory, pass phone numbers and passwords through Reqsecurer.encrypt, and add
 * MyApplication.token where the endpoint takes it. They return the Observable after transform or
 * transformWithInfo. logout, getMyAcountInfo and getImToken read the user id from the cache, so a
 * user must be stored first.
 */
package com.taldetor.zdzf.data.repository;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.PersonalService;
import com.taldetor.zdzf.jsdata.LoginResult;
import com.taldetor.zdzf.model.AccountInfoModel;
import com.taldetor.zdzf.model.ClaimEntrustResultModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.TokenModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.YunXinResult;
import com.taldetor.zdzf.model.dao.UserModelDao;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.SystemInfo;
import com.taldetor.zdzf.util.UUCookieManager;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Description：个人数据模块<br>
 */
public class PersonalRepository extends DataRepository {
    /**
     * Stays null until the first getInstance call creates the single instance.
     */
    private static PersonalRepository instance;

    /**
     * Static cache of the signed-in user, shared by every reader; null means not loaded yet or
     * logged out, and getUserInfos then reloads it from the table.
     */
    private static UserModel currentUser;

    /**
     * Taken once from the session supplied by DataRepository and used for every user-table read
     * and write below.
     */
    private UserModelDao mUserModelDao;

    private PersonalRepository() {
        mUserModelDao = provideDaoSession().getUserModelDao();
    }

    /**
     * The first call builds the instance, which also opens the DAO; the assignment inside the
     * return stores and returns it in one step.
     */
    public static PersonalRepository getInstance() {
        if (instance == null) {
            return instance = new PersonalRepository();
        }
        return instance;
    }

    /**
     * 从数据库取用户信息
     */
    public UserModel getUserInfos() {
        // The table is read only on a cache miss. If the table is empty, unique returns null and
        // the cache stays null, so the next call queries again. limit(1) keeps unique from failing
        // when more than one row exists.
        if (currentUser == null) {
            currentUser = mUserModelDao.queryBuilder().limit(1).unique();
        }
        return currentUser;
    }

    private void savePersonalInfoToCookie(String userId, String loginTime, String mobile) {
        // Uses the application context, so it works no matter which screen triggered the save or
        // logout.
        UUCookieManager.synCookies(MyApplication.getContext(), userId, loginTime, mobile);
    }

    /**
     * 保存用户信息，并创建用户数据库
     */
    public void saveUserInfo(UserModel user) {
        // A null user is ignored entirely, with no IM, cookie, cache or table change.
        if (user != null) {
            // 获取到数据对象之后进行存储操作

            // 切换用户前，连接网易云
            if (!TextUtils.isEmpty(user.getYunxin_token())
                    || (null != user.getToken() && !TextUtils.isEmpty(user.getToken().getNe_token()))) {
                // Checks both the top-level IM token and the one nested in the token model,
                // because the nested value is copied up only later in this method.
                MyApplication.getConnect();
            }
            String number = user.getMobile();
            String result = number;
            if (!TextUtils.isEmpty(number)) {
                // An empty or null stored number skips Reqsecurer.decrypt, so the first-login flag
                // and the cookie then receive that same empty or null value.
                result = Reqsecurer.decrypt(number);
            }
            // 更新用户的昵称和头像信息给网易云
            final Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
            // Nickname and avatar URL are both pushed to the IM profile whatever their values,
            // including null.
            fields.put(UserInfoFieldEnum.Name, user.getNickName());
            fields.put(UserInfoFieldEnum.AVATAR, user.getHeadimgUrl());
            NIMClient.getService(UserService.class).updateUserInfo(fields);

            /************************************
             * 存数据操作
             ***********************************/
            // 1，记录用户登录过系统，用于判定是否首次登录
            PrefUtils.setFirstLogin(MyApplication.getContext(), result);
            // 2，用户信息存入Cookie
            savePersonalInfoToCookie(user.getUserId(), user.getLoginTime(), result);
            // 3，从token中取出微信和云信信息
            if (null != user.getToken()) {
                // Overwrites any top-level WeChat id and IM token with the values from the nested
                // token model, so these fields are stored with the row.
                user.setWxId(user.getToken().getWxId());
                user.setYunxin_token(user.getToken().getNe_token());
            }

            if (user.getAccConfigModel() != null) {
                // Flattens the account config flags onto the user so they are stored in the same
                // row; without a config model, the values already on the user are kept.
                user.setBalanceDetail(user.getAccConfigModel().getBalanceDetail());
                user.setIpCallDetail(user.getAccConfigModel().getIpCallDetail());
                user.setTicketDetail(user.getAccConfigModel().getTicketDetail());
                user.setDidiCallCarDetail(user.getAccConfigModel().getDidiCallCarDetail());
                user.setCompTowardBtn(user.getAccConfigModel().getCompTowardBtn());
            }

            // The cache is set before the table write below, so getUserInfos returns this user at
            // once. The write deletes every row and then inserts this one, in that order through
            // concat, leaving a single row. Its subscription has no callbacks, so this method does
            // not wait for it.
            currentUser = user;

            // 4, 保存用户信息到数据库
            Observable.concat(mUserModelDao.rx().deleteAll(),
                    mUserModelDao.rx().insert(user))
                    .subscribe();
        }
    }

    /**
     * 注销，清空保存在本地的用户信息，清空Cookie
     */
    public void delUserInfo() {
        // 清空Cookie
        UUCookieManager.cleanCookie();
        // 注销网易云信
        LogoutHelper.logout();
        // Both logout calls run before the cache and the table are cleared.
        NIMClient.getService(AuthService.class).logout();
        // 清空用户数据库
        currentUser = null;
        // The row is deleted at once, so a read right after (which refills the cache from the
        // table) cannot find the old user again.
        mUserModelDao.deleteAll();
        // 发送注销广播
        MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.logout_action"));
    }

    //头像更新
    public Observable<ResultDataWithInfoModel<UserModel>> uploadAvatar(String userid, String nickname, File file,
                                                                       String sex, String age, String mobile, String birthday) {
        // Every text field is sent as its own multipart/form-data body. The file part stays null
        // when no file is given, and the request then carries only the profile fields.
        PersonalService service = RetrofitFactory.createTestService(PersonalService.class);
        MultipartBody.Part file_body = null;
        if (file != null){
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes under the form field "file", with the file's own name as the part's
            // filename.
            file_body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        RequestBody userid_body = RequestBody.create(MediaType.parse("multipart/form-data"), userid);
        RequestBody nickname_body = RequestBody.create(MediaType.parse("multipart/form-data"), nickname);
        RequestBody sex_body = RequestBody.create(MediaType.parse("multipart/form-data"), sex);
        RequestBody birthday_body = RequestBody.create(MediaType.parse("multipart/form-data"), birthday);
        return transformWithInfo(service.uploadAvatar(userid_body, nickname_body, sex_body, birthday_body, file_body));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> login(String isFirstLogin, String mobile, String passwd){
        // The mobile number and password pass through Reqsecurer.encrypt; isFirstLogin and
        // MyApplication.token are sent as given.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).getLoginResult(isFirstLogin, MyApplication.token, Reqsecurer.encrypt(mobile), Reqsecurer.encrypt(passwd)));
    }

    public Observable<ResultDataWithInfoModel<Object>> getChgDidiMobileValidate(String mobile){
        // Only the mobile number is sent, after passing through Reqsecurer.encrypt.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).getChgDidiMobileValidate(Reqsecurer.encrypt(mobile)));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> editPassword(String youyouUserId, String oldPassword, String newPassword){
        // Both the old and new passwords pass through Reqsecurer.encrypt; the user id is sent as
        // given.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).editPassword(MyApplication.token, youyouUserId, Reqsecurer.encrypt(oldPassword), Reqsecurer.encrypt(newPassword)));
    }

    public Observable<ResultDataWithInfoModel<Object>> logout(){
        // Needs a stored user. With none, getUserInfos returns null and getUserId throws
        // NullPointerException before any request is made.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).logOut(PersonalRepository.getInstance().getUserInfos().getUserId()));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> resetPassword(String number,String authCode,String password){
        // The number and new password pass through Reqsecurer.encrypt, while the auth code is sent
        // as given.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).resetPassword(MyApplication.token, Reqsecurer.encrypt(number), authCode, Reqsecurer.encrypt(password)));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> userRegister(String number,String passwd,String name,String sex, String code, String invitationCode){
        // Picks between two service overloads. When the cached coordinate counts as a failure,
        // registration is sent without a city id; otherwise the city id of CommonRepository's
        // current locate is appended.
        boolean locationFail = LocationUtil.checkLocationIsFailure(LocationUtil.getCachedCoordinate());
        if (locationFail) {
            return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).getRegister(MyApplication.token, Reqsecurer.encrypt(number),
                    Reqsecurer.encrypt(passwd), name, sex, code, invitationCode));
        }
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).getRegister(MyApplication.token, Reqsecurer.encrypt(number),
                Reqsecurer.encrypt(passwd), name, sex, code, invitationCode, CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> userBind(String isFirstLogin, String mobile,String authCode,String type,String unionid,String openId,String headImgUrl, String nickeName, String sex,String province,String city,String cityId,String invitateCode){
        // Only the mobile number passes through Reqsecurer.encrypt; the third-party ids, profile
        // fields and city go as given, with MyApplication.token last.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).userBind(isFirstLogin,Reqsecurer.encrypt(mobile),authCode,type,unionid,openId,headImgUrl,nickeName,sex,province,city,cityId,invitateCode,MyApplication.token));
    }

    public Observable<ResultDataWithInfoModel<Object>> getRegisterVerifty(String number, String type){
        // The fixed "4" is sent as the third argument on every call.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).getRegisterVerifty(Reqsecurer.encrypt(number), type, "4"));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> changeMobile(String mobile, String authCode, String userId, String type){
        // The mobile number passes through Reqsecurer.encrypt, and the auth code, user id and type
        // are sent as given.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).changeMobile(Reqsecurer.encrypt(mobile), authCode, userId, type));
    }

    public Observable<ClaimEntrustResultModel> userClaimEntrust(String userMobile, String verify, String youyouUserId, String cityId){
        // The mobile number is passed as given, not through Reqsecurer.encrypt, and transform
        // yields a ClaimEntrustResultModel.
        return transform(RetrofitFactory.createTestService(PersonalService.class).userClaimEntrust(userMobile, verify, youyouUserId, cityId));
    }

    public Observable<ResultDataWithInfoModel<Object>> checkDidiVerify(String mobile, String authCode){
        // The mobile number passes through Reqsecurer.encrypt before the auth code is checked.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).checkDidiVerify(Reqsecurer.encrypt(mobile), authCode));
    }

    public Observable<YunXinResult> initGetImInfo(String hftImKey, String isFirstLogin){
        // transform yields the YunXinResult for the given key and first-login flag.
        return transform(RetrofitFactory.createTestService(PersonalService.class).initGetImInfo(hftImKey,isFirstLogin));
    }

    public Observable<Object> sendYunxinMessage(String imId){
        return transform(RetrofitFactory.createTestService(PersonalService.class).sendYunxinMessage(imId));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> weCharLogin(File file, String verify, String wxNickname, String mobile,
                                                                      LoginResult result, Context context) {
        // Parts are collected in a LinkedHashMap keyed by form field name, so they keep insertion
        // order. result is read without a null check, so it must not be null.
        PersonalService service = RetrofitFactory.createTestService(PersonalService.class);
        Map<String, RequestBody> params = new LinkedHashMap<>();
        MultipartBody.Part file_body = null;
        if (null!=file){
            RequestBody requestFile =  RequestBody.create(MediaType.parse("multipart/form-data"), file);
            file_body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }

        // Each optional field below is added only when non-empty, so empty values leave the field
        // out of the request entirely.
        if (!TextUtils.isEmpty(verify)) {
            params.put("verify", RequestBody.create(MediaType.parse("multipart/form-data"), verify));
        }

        if (!TextUtils.isEmpty(wxNickname)) {
            params.put("wxNickname", RequestBody.create(MediaType.parse("multipart/form-data"), wxNickname));
        }

        if (!TextUtils.isEmpty(result.getOpenid())) {
            params.put("openId", RequestBody.create(MediaType.parse("multipart/form-data"), result.getOpenid()));
        }

        // cityId is added only when CommonRepository has a current locate; without one, the
        // request goes out without it.
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            params.put("cityId", RequestBody.create(MediaType.parse("multipart/form-data"),CommonRepository.getInstance().getCurrentLocate().getCityID()));
        }
        if (!TextUtils.isEmpty(result.getProvince())) {
            params.put("wxProvince", RequestBody.create(MediaType.parse("multipart/form-data"), result.getProvince()));
        }
        if (!TextUtils.isEmpty(result.getCity())) {
            params.put("wxCity", RequestBody.create(MediaType.parse("multipart/form-data"), result.getCity()));
        }
        if (!TextUtils.isEmpty(result.getSex())) {
            params.put("wxSex", RequestBody.create(MediaType.parse("multipart/form-data"), result.getSex()));
        }
        if (!TextUtils.isEmpty(result.getNickname())) {
            params.put("uidNickname", RequestBody.create(MediaType.parse("multipart/form-data"), result.getNickname()));
        }
        if (!TextUtils.isEmpty(result.getHeadimgurl())) {
            params.put("uidPhoto", RequestBody.create(MediaType.parse("multipart/form-data"), result.getHeadimgurl()));
        }
        if (!TextUtils.isEmpty(result.getUnionid())) {
            params.put("uid", RequestBody.create(MediaType.parse("multipart/form-data"), result.getUnionid()));
        }
        if (!TextUtils.isEmpty(mobile)){
            // The mobile number passes through Reqsecurer.encrypt, as in the other requests here.
            params.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), Reqsecurer.encrypt(mobile)));
        }
        params.put("deviceType", RequestBody.create(MediaType.parse("multipart/form-data"),"1"));
        params.put("versionNo", RequestBody.create(MediaType.parse("multipart/form-data"), SystemInfo.getServersVersion()));
        // Any exception while reading the IMEI only prints a stack trace, and the request is then
        // sent without an imei part.
        try {
            params.put("imei", RequestBody.create(MediaType.parse("multipart/form-data"), DeviceInfoRepository.getInstance().getDeviceIMEI()));
        }catch (Exception e){
            e.printStackTrace();
        }
        params.put("deviceType", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
        params.put("defineAppId", RequestBody.create(MediaType.parse("multipart/form-data"), DeviceInfoRepository.getInstance().getDefineAppId()));
        if (!TextUtils.isEmpty(MyApplication.token)) {
            params.put("deviceToken", RequestBody.create(MediaType.parse("multipart/form-data"), MyApplication.token));
        }

        // Always sent; PrefUtils decides the value from the stored state for this union id.
        params.put("isFirstLogin", RequestBody.create(MediaType.parse("multipart/form-data"),PrefUtils.isWXFirstLogin(context,result.getUnionid())));
        // hftImKey
        if (!TextUtils.isEmpty(PrefUtils.getHftImKeyInfo(context)))
            params.put("hftImKey", RequestBody.create(MediaType.parse("multipart/form-data"), PrefUtils.getHftImKeyInfo(context)));
        // file_body may be null, in which case only the map parts are sent.
        return transformWithInfo(service.weCharLogin(params, file_body));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> aliLogin(String authCode,String hftImKey,String cityId,String isFirstLogin){
        // All arguments go as given, plus MyApplication.token as the second.
        return transformWithInfo(RetrofitFactory.createTestService(PersonalService.class).aliLogin(authCode, MyApplication.token,hftImKey,cityId,isFirstLogin));
    }

    public Observable<String> aliLoginSign(){
        // Takes no arguments and yields the string produced by transform.
        return transform(RetrofitFactory.createTestService(PersonalService.class).aliLoginSign());
    }

    public Observable<AccountInfoModel> getMyAcountInfo(){
        // Needs a stored user, as logout does, since the user id comes from getUserInfos.
        return transform(RetrofitFactory.createTestService(PersonalService.class).getMyAcountInfo(PersonalRepository.getInstance().getUserInfos().getUserId()));
    }

    public Observable<TokenModel> getImToken(){
        // Needs a stored user for the same reason; transform yields the TokenModel.
        return transform(RetrofitFactory.createTestService(PersonalService.class).getImToken(PersonalRepository.getInstance().getUserInfos().getUserId()));
    }
}
