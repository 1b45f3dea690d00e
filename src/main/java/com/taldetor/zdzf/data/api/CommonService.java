/*
 * Declares app-wide calls: device and push-token registration, the app config, city lookup,
 * recommended houses, usage, location and device statistics, SMS code send and check, saving
 * intention-customer info, log upload and top content. The GETs carry query parameters, the two
 * SMS calls post a map through @Body, and the rest are form-encoded POSTs. Results come back as
 * either ApiResult or ApiResultData, so a caller must unwrap the type its method declares.
 * getCityByName has two overloads on the same path, and the longer one also sends userMobile.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiModel;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.ApiResultData;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ConfigModel;
import com.taldetor.zdzf.model.InfoModel;
import com.taldetor.zdzf.model.OfficialTelephoneNumber;
import com.taldetor.zdzf.model.RecomHouseListModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 获取服务地址列表接口
 */
public interface CommonService {

    /**
     * Sends both deviceToken and deviceTokenNew along with the device type, city and user. A
     * caller that has only one token can pass null for the other, and Retrofit then leaves that
     * key out of the query.
     */
    @GET("othenBiz/otherBizController/deviceRegister")
    Observable<ApiResult<Object>> sendDeviceToken(@Query("deviceType") String deviceType,
                                                  @Query("deviceToken") String deviceToken,
                                                  @Query("cityId") String cityId,
                                                  @Query("deviceTokenNew") String deviceTokenNew,
                                                  @Query("youyouUserId") String youyouUserId);


    /**
     * Takes no arguments, so the request carries only the path plus whatever the calling client's
     * interceptors add. The answer is parsed into ApiModel.
     */
    @GET("userInfo/getAndroidYouYouConfig")
    Observable<ApiResult<ApiModel>> getApiResult();


    //####################3根据坐标获取定位城市概况接口#############################

    @GET("initBizInfoNew/positionCityNew")
    Observable<ApiResult<CityModel>> getCityByName(@Query("cityName") String cityName,
                                                   @Query("regionId") String regionId,
                                                   @Query("regionName") String regionName,
                                                   @Query("isReturnRecom") String isReturnRecom);

    //####################3根据坐标获取定位城市概况接口#############################

    @GET("initBizInfoNew/positionCityNew")
    Observable<ApiResult<CityModel>> getCityByName(@Query("cityName") String cityName,
                                                   @Query("regionId") String regionId,
                                                   @Query("regionName") String regionName,
                                                   @Query("userMobile") String userMobile,
                                                   @Query("isReturnRecom") String isReturnRecom);


    //####################获取推荐接盘楼盘列表接口#############################

    @GET("initBizInfoNew/getRecomHouseList")
    Observable<ApiResult<RecomHouseListModel>> getRecomHouseList(@Query("cityName") String cityName,
                                                                 @Query("regionId") String regionId,
                                                                 @Query("regionName") String regionName);


    //##############################发送设备数据Token##############################//

    @GET("userCountInfoManager/createUserCountInfo")
    Observable<ApiResult<Object>> uploadUserStatistical(@Query("youyouUserId") String youyouUserId,
                                                        @Query("deviceType") String deviceType,
                                                        @Query("deviceId") String deviceId,
                                                        @Query("deviceIdNew") String deviceIdNew);

    /**
     * The position goes out as the positionX and positionY strings together with the city name and
     * regId. projectId and userSource are passed through as given.
     */
    @GET("dataAnalysis/createUserBehaviorData")
    Observable<ApiResult<Object>> upLoadUserLoctionInfo(@Query("youyouUserId") String youyouUserId,
                                                        @Query("cityName") String cityName,
                                                        @Query("regId") String regId,
                                                        @Query("positionX") String positionX,
                                                        @Query("positionY") String positionY,
                                                        @Query("projectId") String projectId,
                                                        @Query("userSource") String userSource);

    //##############################获取短信验证码##############################
    @POST("openApi/app/newBuild/sendMobileKey")
    Observable<ApiResultData<Object>> getMobileKey(@Body Map<String, Object> param);

    //##############################核对验证码是否正确##############################
    @POST("openApi/app/newBuild/checkMobileKey")
    Observable<ApiResultData<Object>> checkMobileKey(@Body Map<String, Object> param);

    //##############################保存意向客户信息##############################
    @FormUrlEncoded
    @POST("crmOpenApi/DistributionCustomerManangeApi/saveIntentionCustomerInfo")
    Observable<ApiResultData<Object>> saveIntentionCustomerInfo(@Field("cityId") String cityId,
                                                                @Field("bCityId") String bCityId,
                                                                @Field("buildId") String buildId,
                                                                @Field("custName") String custName,
                                                                @Field("custMobile") String custMobile,
                                                                @Field("archiveId") String archiveId,
                                                                @Field("custSource") String custSource);

    /**
     * Keyed by city, user and brokerArchiveId. The result is ApiResult<Object>, which carries no
     * typed payload.
     */
    @GET("uuhfHouse/phoneTimeoutSendMsg")
    Observable<ApiResult<Object>> getMessageSend(@Query("cityId") String cityId, @Query("youyouUserId") String youyouUserId,
                                                 @Query("brokerArchiveId") String brokerArchiveId);

    //##############################上传行为日志信息##############################

    @GET("othenBiz/otherBizController/statistics4Android")
    Observable<ApiResult<Object>> sendDeviceInfo(@Query("cityId") String cityId,
                                                 @Query("imei") String imei,
                                                 @Query("deviceTypeName") String deviceTypeName,
                                                 @Query("deviceBrand") String deviceBrand,
                                                 @Query("deviceSystemNum") String deviceSystemNum,
                                                 @Query("locationStatus") String locationStatus,
                                                 @Query("defineAppId") String defineAppId,
                                                 @Query("mac") String mac);

    //##############################备案联系人(院内)##############################

    @GET("othenBiz/otherBizController/getWriteContactsList")
    Observable<ApiResult<OfficialTelephoneNumber>> getOfficialTelephoneNumber();


    //##############################保存日志信息##############################
    @FormUrlEncoded
    @POST("invocation/upload4Android")
    Observable<ApiResult<Object>> upload(@Field("list") String list);

    //###########################获取配置文件##############################
    @GET("invocation/config4Android")
    Observable<ApiResult<ConfigModel>> getConfig();

    //##############################置顶内容##############################
    @GET("userLonginManager/initAppAction")
    Observable<ApiResult<InfoModel>> getContentInfo();

}
