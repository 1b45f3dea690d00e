/*
 * Declares the Retrofit endpoints for the new-building side of the app. It covers building lists
 * and search, favourites, building detail, viewing history, the sales agents attached to a
 * building, floor plans and on-site photos, and the holiday ("tourism") buildings. It also covers
 * the car-hailing flow under didi/didiCarBiz: checking and paying the intention fee, calling a
 * car, price estimates, trip status and cancelling. Each method only describes one HTTP request,
 * and holds no state. Most car-trip calls after the first are keyed by an orderId string instead
 * of a buildId, so a caller has to keep that order number between calls. Every method returns an
 * rx.Observable of ApiResult, so the Retrofit instance behind it needs an RxJava 1 call adapter,
 * or creating the service fails.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.AllHouseTypeModel;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.BuildPhotoModel;
import com.taldetor.zdzf.model.CallCarModel;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.CancelDidiTypeModel;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.model.HolidayHouseSearchModel;
import com.taldetor.zdzf.model.HolidayListInfoModel;
import com.taldetor.zdzf.model.LookHousesFootpritModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.NewHouseSaleUserModel;
import com.taldetor.zdzf.model.NewHousesBean;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.PriceCouponModel;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.RunCarStatusModel;
import com.taldetor.zdzf.model.SafetyConvoyResponeModel;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.model.TripShareDetailModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NewHouseService {

    /**
     * @param params 是否首页｜0-是   是否新房 ｜1-是
     * @return
     */
    @GET("building/getBuildList")
    Observable<ApiResult<NewHouseListModel>> getHouseList(@QueryMap HashMap<String, String> params);


    /**
     * 查找新房
     *
     * @param params 搜索相关参数 参见VO
     * @return
     */
    @GET("building/getBuildList")
    Observable<ApiResult<NewHouseListModel>> getNearbyHouseList(@QueryMap HashMap<String, String> params);

    /**
     * 添加新房收藏
     *
     * @param cityId
     * @param youyouUserId
     * @param caseId
     * @param caseType
     * @param resource
     * @return
     */
    @FormUrlEncoded
    @POST("secondHouseManager/addOrDeleteCollectAction")
    Observable<ApiResult<NewHouseDetailModel>> collectNewHouse(@Field("cityId") String cityId,
                                                               @Field("youyouUserId") String youyouUserId,
                                                               @Field("caseId") String caseId,
                                                               @Field("caseType") String caseType,
                                                               @Field("resource") String resource);

    /**
     * 获取新房收藏列表
     *
     * @param youyouUserId
     * @param cityId
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("collectManager/getBuildcollectList")
    Observable<ApiResult<NewHouseListModel>> getCollectHouseList(@Field("youyouUserId") String youyouUserId,
                                                                 @Field("cityId") String cityId,
                                                                 @Field("pageNum") String pageNum);

    /**
     * 获取新房详情页信息
     *
     * @param buildId
     * @param youyouUserId
     * @return
     */
    @FormUrlEncoded
    @POST("building/getBuildInfo")
    Observable<ApiResult<NewHouseDetailModel>> getNewHouseDetail(@Field("buildId") String buildId,
                                                                 @Field("youyouUserId") String youyouUserId,
                                                                 @Field("archiveId") String archiveId);


    /**
     * 获取新房的足迹
     *
     * @return
     */
    @GET("building/getBuildHistoryList")
    Observable<ApiResult<LookHousesFootpritModel>> getBuildHistoryList(@Query("pageNum") String pageNum,
                                                                       @Query("cityId") String cityId,
                                                                       @Query("youyouUserId") String youyouUserId);


    /**
     * 获取新房的经纪人列表
     *
     * @param p_build_id
     * @return
     */
    @GET("building/getSaleUserList")
    Observable<ApiResult<NewHouseSaleUserModel>> getSaleUserList(@Query("buildId") String p_build_id);


    /**
     * 打车之前的判断是否给钱
     *
     * @param youyouUserId
     * @param cityId
     * @param buildId
     * @return
     */
    @GET("didi/didiCarBiz/isPayIntentionMoney")
    Observable<ApiResult<ReleaseResult>> verifyIntentionFee(@Query("youyouUserId") String youyouUserId,
                                                            @Query("cityId") String cityId,
                                                            @Query("buildId") String buildId);


    /**
     * 交意向金
     *
     * @param youyouUserId
     * @return
     */
    @GET("zdzfPay/createIntentionMoneyPayOrder")
    Observable<ApiResult<PayOrderResult>> createIntentionMoneyPayOrder(@Query("cityId") String cityId,
                                                                       @Query("youyouUserId") String youyouUserId,
                                                                       @Query("paySource") String paySource);

    /**
     * 获取户型列表(两款住宅相同)
     *
     * @param p_build_id
     * @return
     */
    @GET("building/getBuildLayoutList")
    Observable<ApiResult<AllHouseTypeModel>> getBuildLayoutList(@Query("buildId") String p_build_id);

    /**
     * 获取现场照片(两款住宅相同)
     *
     * @param p_build_id
     * @return
     */
    @GET("building/getBuildPhotoList")
    Observable<ApiResult<BuildPhotoModel>> getBuildPhotoList(@Query("buildId") String p_build_id);


    /**
     * 实勾车交定金
     *
     * @param youyouUserId
     * @return
     */
    @GET("didi/didiCarBiz/checkUnPayForTakeCar")
    Observable<ApiResult<CallCarStatusModel>> checkUnPayForTakeCar(@Query("youyouUserId") String youyouUserId);


    /**
     * 新房足迹添加接口
     *
     * @return
     */
    @GET("building/createSaleContact")
    Observable<ApiResult<Object>> addnewHouseFootprint(@Query("cityId") String cityId,
                                                       @Query("buildId") String buildId,
                                                       @Query("userId") String userId,
                                                       @Query("youyouUserId") String youyouUserId);


    /**
     * 详情页打实钩车
     *
     * @param youyouUserId
     * @param cityId
     * @param buildId
     * @param callCarPhone
     * @param passengerClat
     * @param passengerClng
     * @param type
     * @param appTime
     * @param extraInfo
     * @return
     */
    @GET("didi/didiCarBiz/freeCallCarAction")
    Observable<ApiResult<CallCarModel>> freeCallCar(@Query("youyouUserId") String youyouUserId,
                                                    @Query("cityId") String cityId,
                                                    @Query("type") String type,
                                                    @Query("passengerPhone") String callCarPhone,
                                                    @Query("flat") String passengerClat,
                                                    @Query("flng") String passengerClng,
                                                    @Query("startName") String startName,
                                                    @Query("departureTime") String departureTime,
                                                    @Query("appTime") String appTime,
                                                    @Query("buildId") String buildId,
                                                    @Query("extraInfo") String extraInfo);


    /**
     * 周边打车推荐人
     *
     * @param passengerClat 经纬度
     * @param passengerClng 经纬度
     * @return
     */
    @GET("didi/didiCarBiz/safetyConvoy")
    Observable<ApiResult<List<SafetyConvoyResponeModel>>> getSafetyConvoy(@Query("cityId") String cityId,
                                                                          @Query("buildId") String buildId,
                                                                          @Query("passengerPhone") String passengerPhone,
                                                                          @Query("orderId") String orderId,
                                                                          @Query("passengerClat") Double passengerClat,
                                                                          @Query("passengerClng") Double passengerClng);

    /**
     * 逛房拼团车
     *
     * @param buildId
     * @param orderId
     * @return
     */
    @GET("didi/didiCarBiz/getTripShareDetail")
    Observable<ApiResult<TripShareDetailModel>> getTripShareDetail(@Query("cityId") String cityId,
                                                                   @Query("buildId") String buildId,
                                                                   @Query("passengerPhone") String passengerPhone,
                                                                   @Query("orderId") String orderId,
                                                                   @Query("passengerClat") Double passengerClat,
                                                                   @Query("passengerClng") Double passengerClng);


    /**
     * 创建订单时给出预估价
     *
     * @param lat
     * @param lng
     * @param cityId
     * @return
     */
    @GET("didi/didiCarBiz/priceCouponAction")
    Observable<ApiResult<PriceCouponModel>> priceCoupon(@Query("flat") String lat,
                                                        @Query("flng") String lng,
                                                        @Query("cityId") String cityId,
                                                        @Query("youyouUserId") String youyouUserId,
                                                        @Query("buildId") String buildId,
                                                        @Query("type") String type,
                                                        @Query("departureTime") String day);


    /**
     * 判断是否要在不是在打车页面直接进入正在运行的打车页面
     *
     * @param youyouUserId
     * @param cityId
     * @param orderId
     * @return
     */
    @GET("didi/didiCarBiz/getCallCarStatus")
    Observable<ApiResult<CallCarStatusModel>> getCallCarStatus(@Query("youyouUserId") String youyouUserId,
                                                               @Query("cityId") String cityId,
                                                               @Query("orderId") String orderId);


    /**
     * 处理有车辆运行时的数据
     *
     * @param orderId
     * @param youyouUserId
     * @param lat
     * @param lng
     * @return
     */
    @GET("didi/didiCarBiz/getFeatureAction")
    Observable<ApiResult<RunCarStatusModel>> getRunCarStatus(@Query("orderId") String orderId,
                                                             @Query("rule") String rule,
                                                             @Query("youyouUserId") String youyouUserId,
                                                             @Query("passengerClat") Double lat,
                                                             @Query("passengerClng") Double lng);


    /**
     * 取消打车前的选择
     *
     * @param orderId
     * @param youyouUserId
     * @param lat
     * @param lng
     * @return
     */
    @GET("didi/didiCarBiz/getDiDiDialogType")
    Observable<ApiResult<CancelDidiTypeModel>> getCancelDidiType(@Query("orderId") String orderId,
                                                                 @Query("youyouUserId") String youyouUserId,
                                                                 @Query("passengerClat") Double lat,
                                                                 @Query("passengerClng") Double lng);


    /**
     * 创建订单时候给出实时价格
     *
     * @param orderId
     * @param lat
     * @param lng
     * @return
     */
    @GET("didi/didiCarBiz/getPrice")
    Observable<ApiResult<PriceCouponModel>> priceCouponOnDriving(@Query("orderId") String orderId,
                                                                 @Query("passengerClat") Double lat,
                                                                 @Query("passengerClng") Double lng);


    /**
     * 取消订单
     *
     * @param orderId
     * @param youyouUserId
     * @return
     */
    @GET("didi/didiCarBiz/CancelCallCar")
    Observable<ApiResult<Object>> cancleDidiOrder(@Query("orderId") String orderId,
                                                  @Query("youyouUserId") String youyouUserId);

/**
 * 新房列表切房源列表
 *
 * @param cityId
 * @param beginLatitude
 * @param beginLongitude
 * @param endLatitude
 * @param endLongitude
 * @return
 */
@FormUrlEncoded
@POST("uuhfWeb/mapManager/getNewBuildListAction")
Observable<ApiResult<NewHousesBean>> getNewBuildList(@Field("cityId") String cityId,
                                                     @Field("beginLatitude") String beginLatitude,
                                                     @Field("beginLongitude") String beginLongitude,
                                                     @Field("endLatitude") String endLatitude,
                                                     @Field("endLongitude") String endLongitude);

    /**
     * Fetches one page of holiday buildings. All four values go into the query string in the order
     * they are declared, and each one is URL-encoded. A null argument drops its key, so the same
     * call can list every building or narrow the list by buildId or buildName. For example,
     * getHolidayRoomList("2", null, "Sea", "20") requests
     * tourismBuilding/getTourismBuildList?pageNum=2&buildName=Sea&pageSize=20, which is the second
     * page of twenty. Page numbers and sizes are passed as strings, so the caller formats them.
     * The reply is parsed into HolidayListInfoModel. The detail for one entry comes from
     * getHolidayBuildDetail, which takes the buildId together with dataCityId.
     */
    @GET("tourismBuilding/getTourismBuildList")
    Observable<ApiResult<HolidayListInfoModel>> getHolidayRoomList(@Query("pageNum") String pageNum,
                                                                   @Query("buildId") String buildId,
                                                                   @Query("buildName") String buildName,
                                                                   @Query("pageSize") String pageSize);
        /**
     * 楼盘搜搜接口
     *
     * @param cityId
     * @return
     */
    @GET("building/searchBuildList")
    Observable<ApiResult<SearchBuildModel2>> searchNewBuild(@Query("cityId") String cityId,
                                                            @Query("keyWord") String buildName);


    /**
     * 获取度假物件详情
     *
     * @param dataCityId 房源城市id
     * @param buildId    物件id
     * @return
     */
    @GET("tourismBuilding/getTourismBuildInfo")
    Observable<ApiResult<HolidayBuildDetailModel>> getHolidayBuildDetail(@Query("dataCityId") String dataCityId,
                                                                         @Query("buildId") String buildId,
                                                                         @Query("youyouUserId") String youyouUserId);

    /**
     * Sends a completion search over holiday buildings. It uses only the free-text queryKey and a
     * page number; no pageSize or city is sent, so neither limits the request. For example,
     * queryKey "Sea" with pageNum "1" produces
     * getTourismBuildCompletionAction?queryKey=Sea&pageNum=1. Non-ASCII keywords are
     * percent-encoded as UTF-8 before they are sent. If queryKey is null, the key is left out, and
     * only pageNum reaches the server. The reply is parsed into HolidayHouseSearchModel, which is
     * a different model from the SearchBuildModel2 that searchNewBuild returns for ordinary
     * buildings.
     */
    @GET("tourismBuilding/getTourismBuildCompletionAction")
    Observable<ApiResult<HolidayHouseSearchModel>> getHolidayHouseInfoList(@Query("queryKey") String queryKey,
                                                                           @Query("pageNum") String pageNum);
}
