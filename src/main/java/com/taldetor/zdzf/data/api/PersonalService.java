/*
 * Declares the account-side HTTP calls for Retrofit to implement from the annotations:
 * verification codes, registration, password and mobile changes, several login and third-party
 * binding paths, profile and avatar upload, IM setup, logout and account info. Each call goes out
 * as a form-encoded POST, a multipart POST or a GET with query parameters. Paths are relative and
 * resolve against the Retrofit instance's base URL. Every method except getFile decodes its body
 * into ApiResult with a model type, while getFile returns the raw ResponseBody. Results come back
 * as RxJava 1 Observables, and with Retrofit's RxJava adapter a request is made only when the
 * Observable is subscribed.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.AccountInfoModel;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.ClaimEntrustResultModel;
import com.taldetor.zdzf.model.TokenModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.YunXinResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 我的模块的service
 */

public interface PersonalService {
    // 注册功能相关接口
    @FormUrlEncoded
    @POST("wfUserManager/getRegisterVerifty")
    Observable<ApiResult<Object>> getRegisterVerifty(@Field("mobile") String mobile, @Field("type") String type, @Field("signType") String signType);

    //获取验证码接口
    @FormUrlEncoded
    @POST("Ajax/send_mobile_captcha.html")
    Observable<ApiResult<Object>> getAuthCodeResult(@Field("mobile") String mobile, @Field("reset") String reset);

    //获取验证码接口
    @FormUrlEncoded
    @POST("checkVerifyMobile.html")
    Observable<ApiResult<Object>> bindingAuthCodeResult(@Field("mobile") String mobile, @Field("type") String type);

    // 注册
    @FormUrlEncoded
    @POST("wfUserManager/registerForMobile")
    Observable<ApiResult<UserModel>> getRegister(@Field("deviceToken") String deviceToken, @Field("wxMobile") String wxMobile, @Field("wxPassword") String wxPassword, @Field("wxNickname") String wxNickname, @Field("sex") String sex, @Field("verify") String verify, @Field("invitateCode") String invitateCode);

    @FormUrlEncoded
    @POST("wfUserManager/registerForMobile")
    Observable<ApiResult<UserModel>> getRegister(@Field("deviceToken") String deviceToken, @Field("wxMobile") String wxMobile, @Field("wxPassword") String wxPassword, @Field("wxNickname") String wxNickname, @Field("sex") String sex, @Field("verify") String verify, @Field("invitateCode") String invitateCode, @Field("cityId") String cityId);

    // 微信登录
    @Multipart
    @POST("appPlusLoginManager/appLoginAction")
    Observable<ApiResult<UserModel>> weCharLogin(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    // 支付宝登录
    @GET("zdAliPay/aliLoginSign")
    Observable<ApiResult<String>> aliLoginSign();

    /**
     * All five values travel as query parameters, so authCode and deviceToken appear in the
     * request URL. Retrofit omits a query parameter whose value is null, so isFirstLogin or cityId
     * can be left out that way. The reply decodes into the same UserModel as the other login
     * calls.
     */
    @GET("zdAliPay/alipayUserInfo")
    Observable<ApiResult<UserModel>> aliLogin(@Query("authCode") String authCode, @Query("deviceToken") String deviceToken, @Query("hftImKey") String hftImKey, @Query("cityId") String cityId, @Query("isFirstLogin") String isFirstLogin);

    /**
     * 第三方登录第一次进行登录初始化
     *
     * @param type        用户登录方式1：手机登录，2：微信登录，3：QQ登录
     * @param uid         用户第三方登录唯一标志
     * @param uidPhoto    用户第三方登录头像地址
     * @param uidNickname 用户登录第三方登录昵称
     * @param wxSex       用户性别
     * @param wxProvince  省
     * @param wxCity      市
     * @param cityId      根据经纬度获取城市ID
     * @param openId      暂时就是微信open ID 唯一标识
     * @param deviceType  1:安卓  2:IOS
     * @param deviceToken 后台需要的key
     * @return
     */
    @FormUrlEncoded
    @POST("appPlusLoginManager/appLoginInit")
    Observable<ApiResult<UserModel>> checkBindResult(@Field("type") String type, @Field("uid") String uid, @Field("uidPhoto") String uidPhoto, @Field("uidNickname") String uidNickname, @Field("wxSex") String wxSex, @Field("wxProvince") String wxProvince, @Field("wxCity") String wxCity, @Field("cityId") String cityId, @Field("openId") String openId, @Field("deviceType") String deviceType, @Field("deviceToken") String deviceToken, @Field("isFirstLogin") String isFirstLogin);

    /**
     * 用户传过来手机号，和验证码进行绑定
     *
     * @param isFirstLogin 是否为首次登陆:1:首次登陆，否则为空
     * @param mobile       手机号码
     * @param verify       验证码或用户密码
     * @param type         用户登录方式1：手机登录，2：微信登录，3：QQ登录
     * @param uid          用户第三方登录唯一标志
     * @param openId       暂时就是微信open ID 唯一标识
     * @param uidPhoto     用户第三方登录头像地址
     * @param uidNickname  用户登录第三方登录昵称
     * @param wxSex        用户登录第三方登录性别
     * @param wxProvince   用户登录第三方登录所在地区省
     * @param wxCity       用户登录第三方登录所在地区地级市
     * @param cityId       用户登录选中城市ID
     * @param invitateCode 邀请码
     * @param deviceToken  后台需要的key
     * @return
     */
    @FormUrlEncoded
    @POST("wfUserManager/checkVerifyMobile")
    Observable<ApiResult<UserModel>> userBind(@Field("isFirstLogin") String isFirstLogin, @Field("mobile") String mobile, @Field("verify") String verify, @Field("type") String type, @Field("uid") String uid, @Field("openId") String openId, @Field("uidPhoto") String uidPhoto, @Field("uidNickname") String uidNickname, @Field("wxSex") String wxSex, @Field("wxProvince") String wxProvince, @Field("wxCity") String wxCity, @Field("cityId") String cityId, @Field("invitateCode") String invitateCode, @Field("deviceToken") String deviceToken);

    // 普通登陆
    @FormUrlEncoded
    @POST("userLonginManager/loginAction")
    Observable<ApiResult<UserModel>> getLoginResult(@Field("isFirstLogin") String isFirstLogin, @Field("deviceToken") String deviceToken, @Field("wxMobile") String wxMobile, @Field("wxPassWord") String wxPassWord);

    /**
     * 主页我的点击更换头像时,直接上传头像,不显示修改头像界面
     *
     * @param youyouUserId 有有ID,相当于用户ID
     * @param wxNickname   微信呢称
     * @param wxSex        性别
     * @param wxBirthday   生日
     * @param headimgurl   头像
     * @return
     */
    @Multipart
    @POST("wfUserManager/updateUserInfo")
    Observable<ApiResult<UserModel>> uploadAvatar(@Part("youyouUserId") RequestBody youyouUserId, @Part("wxNickname") RequestBody wxNickname, @Part("wxSex") RequestBody wxSex, @Part("wxBirthday") RequestBody wxBirthday, @Part MultipartBody.Part headimgurl);

    /**
     * 图片下载
     *
     * @param fileId 文件ID
     * @return
     */
    @GET("editPersonInfo.html")
    @Headers("Content-Type: image/jpeg")
    Observable<ResponseBody> getFile(@Query("fileId") int fileId);

    /**
     * 重置密码
     *
     * @param deviceToken
     * @param mobile
     * @param verify
     * @param passWord
     * @return
     */
    @FormUrlEncoded
    @POST("wfUserManager/getNewPassWord")
    Observable<ApiResult<UserModel>> resetPassword(@Field("devicetoken") String deviceToken, @Field("mobile") String mobile, @Field("verify") String verify, @Field("passWord") String passWord);

    /**
     * 修改密码
     *
     * @param oldPassWord  原来密码
     * @param deviceToken
     * @param youyouUserId
     * @param wxPassWord   修改的密码
     * @return
     */
    @FormUrlEncoded
    @POST("wfUserManager/updatePassWord")
    Observable<ApiResult<UserModel>> editPassword(@Field("devicetoken") String deviceToken, @Field("youyouUserId") String youyouUserId, @Field("oldPassWord") String oldPassWord, @Field("wxPassWord") String wxPassWord);

    /**
     * 编辑用户信息接口
     *
     * @param devicetoken
     * @param devicetype
     * @param nickname
     * @param headimgurl
     * @param mobile
     * @return
     */
    @Multipart
    @POST("editPersonInfo.html")
    Observable<ApiResult<UserModel>> editUserInfo(@Part("devicetoken") RequestBody devicetoken, @Part("devicetype") RequestBody devicetype, @Part("nickname") RequestBody nickname, @Part("headimgurl") RequestBody headimgurl, @Part("mobile") RequestBody mobile);

    /**
     * 云信登录
     *
     * @param hftImKey 需要登录的用户token
     */
    @GET("appLoginManager/initGetImInfo")
    Observable<ApiResult<YunXinResult>> initGetImInfo(@Query("hftImKey") String hftImKey, @Query("isFirstLogin") String isFirstLogin);

    /**
     * 初始化发送信息给云信
     *
     * @param imId 云信注册id
     * @return 无返回
     */
    @GET("appLoginManager/sendYunxinMessage")
    Observable<ApiResult<Object>> sendYunxinMessage(@Query("imId") String imId);

    /**
     * 用户退出接口
     *
     * @param youyouUserId
     * @return
     */
    @FormUrlEncoded
    @POST("wfUserManager/loginOutAction")
    Observable<ApiResult<Object>> logOut(@Field("youyouUserId") String youyouUserId);

    //发送验证和绑定手机
    @FormUrlEncoded
    @POST("wfUserManager/changeMobile")
    Observable<ApiResult<UserModel>> changeMobile(@Field("wxMobile") String wxMobile, @Field("verify") String verify, @Field("youyouUserId") String youyouUserId, @Field("type") String type);

    /**
     * The Java argument named mobile is sent under the query key mobilePhone. The body is typed as
     * Object, so no fields are mapped into a model and only the ApiResult wrapper carries meaning.
     */
    @GET("didi/didiCarBiz/getChgDidiMobileValidate")
    Observable<ApiResult<Object>> getChgDidiMobileValidate(@Query("mobilePhone") String mobile);

    /**
     * Uses the same mobilePhone key as getChgDidiMobileValidate and adds verify as a second query
     * parameter. Because this is a GET, both values end up in the URL.
     */
    @GET("didi/didiCarBiz/checkVerifyAction")
    Observable<ApiResult<Object>> checkDidiVerify(@Query("mobilePhone") String mobile, @Query("verify") String verify);

    /**
     * Although the parameter is named mobile, its value is posted under the form key youyouUserId,
     * and the reply decodes into TokenModel.
     */
    @FormUrlEncoded
    @POST("userInfo/getImToken")
    Observable<ApiResult<TokenModel>> getImToken(@Field("youyouUserId") String mobile);

    /**
     * Posts to the same checkVerifyMobile path as userBind but with a different field set: it
     * omits verify and invitateCode and adds deviceType. The wxMobile argument goes out under the
     * key mobile. The thirteen Strings bind by position, so two swapped arguments still compile
     * and send the wrong values.
     */
    @FormUrlEncoded
    @POST("wfUserManager/checkVerifyMobile")
    Observable<ApiResult<UserModel>> binDingMobile(@Field("isFirstLogin") String isFirstLogin, @Field("mobile") String wxMobile, @Field("type") String type, @Field("uid") String uid, @Field("openId") String openId, @Field("uidPhoto") String uidPhoto, @Field("uidNickname") String uidNickname, @Field("wxSex") String wxSex, @Field("wxProvince") String wxProvince, @Field("wxCity") String wxCity, @Field("cityId") String cityId, @Field("deviceType") String deviceType, @Field("deviceToken") String deviceToken);

    /**
     * The argument named mobile is sent as the youyouUserId query parameter, and the reply decodes
     * into AccountInfoModel.
     */
    @GET("wfUserManager/getMyAcountInfo")
    Observable<ApiResult<AccountInfoModel>> getMyAcountInfo(@Query("youyouUserId") String mobile);

    /**
     * The Java names differ from the wire keys: mobile goes out as userMobile, wxMobile as verify,
     * uid as youyouUserId, and cityId keeps its name. All four are Strings, so a caller that
     * follows the Java names instead of this mapping still compiles.
     */
    @FormUrlEncoded
    @POST("sosoEntrust/userClaimEntrust")
    Observable<ApiResult<ClaimEntrustResultModel>> userClaimEntrust(@Field("userMobile") String mobile,@Field("verify") String wxMobile,@Field("youyouUserId") String uid,@Field("cityId") String cityId);
}
