/*
 * Declares the serviced-apartment calls (listing, collection, booking, detail and call) and the
 * house-assessment calls (valuation data, inquiry results, price trends, hot buildings and
 * mortgage application). Every method is a GET. Values go in the query string, either as one
 * @Query per argument or as a caller-built map where the set of filters varies. Each returns an rx
 * Observable of ApiResult around a model. Retrofit drops any @Query argument passed as null, so
 * optional values can be left null.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.ui.apartment.model.AssessmentInfoForNewModel;
import com.taldetor.zdzf.ui.apartment.model.AssessmentInfoModel;
import com.taldetor.zdzf.ui.apartment.model.BrokenLineModel;
import com.taldetor.zdzf.ui.apartment.model.InquiryFormModel;
import com.taldetor.zdzf.ui.apartment.model.InquiryModel;
import com.taldetor.zdzf.ui.apartment.model.TrendTotal;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Among the assessment calls below, getInquiryResults sends the total floor count under the key
 * "totalfloor" and also sends builtedTime. getInquiryResultsNew sends it under "totalFloor", has
 * no builtedTime and returns InquiryFormModel. An empty string still puts key= into the url, while
 * null drops the key altogether. getAssessmentNearBy and getHotBuildInfoList share the
 * RoundDataBean result type, and applyMortgage sends twenty separate query values.
 */
public interface ApartmentService {

    /**
     * Each map entry becomes one query parameter, so the caller decides which filters and paging
     * values go out. Retrofit throws when the map holds a null key or value, so a filter that is
     * absent must be left out of the map, not set to null.
     */
    @GET("apartment/getApartmentList")
    Observable<ApiResult<ApartmentListModel>> getApartmentList(@QueryMap HashMap<String, String> params);


    /**
     * Page number and size are passed as strings. Unlike getMyBookApartmentList, this call also
     * sends cityId.
     */
    @GET("apartment/getCollectApartmentInfoList")
    Observable<ApiResult<ApartmentListModel>> getCollectList(@Query("pageNum") String pageNum,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("youyouUserId") String youyouUserId,
                                                             @Query("cityId") String cityId);

    /**
     * Uses the same paging pair as getCollectList but has no cityId, so the request carries only
     * the user id besides paging.
     */
    @GET("apartment/getMyBookApartmentList")
    Observable<ApiResult<ApartmentListModel>> getMyBookApartmentList(@Query("pageNum") String pageNum,
                                                                     @Query("pageSize") String pageSize,
                                                                     @Query("youyouUserId") String youyouUserId);

    /**
     * Looks up details by apartment and room uuid, with youyouUserId and bookId as extra query
     * values. Retrofit leaves any of them out of the url when it is passed as null.
     */
    @GET("apartment/getApartmentInfo")
    Observable<ApiResult<ApartmentDetailModel>> getApartmentInfo(@Query("apartmentUuid") String apartmentUuid,
                                                                 @Query("roomUuid") String roomUuid,
                                                                 @Query("youyouUserId") String youyouUserId,
                                                                 @Query("bookId") String bookId);

    /**
     * The target is given by uuid together with rentType. The reply is typed as the same
     * ApartmentDetailModel that getApartmentInfo returns.
     */
    @GET("apartment/collectApartment")
    Observable<ApiResult<ApartmentDetailModel>> collectApartment(@Query("youyouUserId") String youyouUserId,
                                                                 @Query("rentType") String rentType,
                                                                 @Query("uuid") String uuid);

    /**
     * Sends rentType with the apartment and room uuids. The result is ApiResult<Object>, so no
     * typed payload is read from it.
     */
    @GET("apartment/callPhone")
    Observable<ApiResult<Object>> callPhone(@Query("rentType") String rentType,
                                            @Query("apartmentUuid") String apartmentUuid,
                                            @Query("roomUuid") String roomUuid);

    /**
     * The booking values travel as a query map, so the same rule as getApartmentList applies:
     * leave empty fields out of the map instead of putting null in it.
     */
    @GET("apartment/bookApartment")
    Observable<ApiResult<Object>> subscribeLookHouse(@QueryMap HashMap<String, String> params);

    //根据楼盘名称获取估价需要的数据
    @GET("houseAssess/getAssessAllDataByBuildName")
    Observable<ApiResult<AssessmentInfoModel>> getAssessAllDataByBuildName(@Query("cityId") String cityId, @Query("buildName") String buildName);

    //根据楼盘id获取估价需要的数据
    @GET("houseAssess/getAssessAllData")
    Observable<ApiResult<AssessmentInfoModel>> getAssessAllData(@Query("cityId") String cityId,
                                                                @Query("buildId") String buildId,
                                                                @Query("houseType") String houseType,
                                                                @Query("houseArea") String houseArea,
                                                                @Query("floor") String floor,
                                                                @Query("totalfloor") String totalfloor,
                                                                @Query("roomNum") String roomNum,
                                                                @Query("hallNum") String hallNum,
                                                                @Query("toiletNum") String toiletNum);

    //询单详细数据
    @GET("houseAssess/inquiryResults")
    Observable<ApiResult<InquiryModel>> getInquiryResults(@Query("cityId") String cityId,
                                                          @Query("buildId") String buildId,
                                                          @Query("houseType") String houseType,
                                                          @Query("houseArea") String houseArea,
                                                          @Query("floor") String floor,
                                                          @Query("totalfloor") String totalfloor,
                                                          @Query("roomNum") String roomNum,
                                                          @Query("hallNum") String hallNum,
                                                          @Query("toiletNum") String toiletNum,
                                                          @Query("totalPrice") String totalPrice,

                                                          //传空
                                                          @Query("caseId") String caseId,
                                                          @Query("caseType") String caseType,
                                                          @Query("reSource") String reSource,
                                                          @Query("floorBuilding") String floorBuilding,
                                                          @Query("builtedTime") String builtedTime,
                                                          @Query("toward") String toward,
                                                          @Query("houseNumber") String houseNumber,
                                                          @Query("renovation") String renovation);

    //询单详细数据
    @GET("houseAssess/inquiryResultsNew")
    Observable<ApiResult<InquiryFormModel>> getInquiryResultsNew(@Query("cityId") String cityId,
                                                                 @Query("buildId") String buildId,
                                                                 @Query("houseType") String houseType,
                                                                 @Query("houseArea") String houseArea,
                                                                 @Query("floor") String floor,
                                                                 @Query("totalFloor") String totalfloor,
                                                                 @Query("roomNum") String roomNum,
                                                                 @Query("hallNum") String hallNum,
                                                                 @Query("toiletNum") String toiletNum,
                                                                 @Query("totalPrice") String totalPrice,

                                                                 //传空
                                                                 @Query("caseId") String caseId,
                                                                 @Query("caseType") String caseType,
                                                                 @Query("reSource") String reSource,
                                                                 @Query("floorBuilding") String floorBuilding,
                                                                 @Query("toward") String toward,
                                                                 @Query("houseNumber") String houseNumber,
                                                                 @Query("renovation") String renovation);

    //获取包含走势图的楼盘周边信息
    @GET("houseAssess/getBuildRoundData")
    Observable<ApiResult<AssessmentInfoModel.RoundDataBean>> getAssessmentNearBy(@Query("cityId") String cityId, @Query("buildId") String buildId);

    //询单折线图数据
    @GET("houseAssess/getPriceTrend")
    Observable<ApiResult<BrokenLineModel>> getPriceTrend(@Query("cityId") String cityId, @Query("buildId") String buildId);

    //询单新的折线图数据  （热点楼盘与城市Title）
    @GET("houseAssess/getPriceTrendNew")
    Observable<ApiResult<TrendTotal>> getTrendData(@Query("cityId") String cityId, @Query("buildId") String buildId);

    //楼龄线数据
    @GET("houseAssess/cityPriceTrend")
    Observable<ApiResult<AssessmentInfoForNewModel>> cityPriceTrend(@Query("cityId") String cityId);


    //热点区域楼盘列表
    @GET("houseAssess/getHotBuildInfoList")
    Observable<ApiResult<AssessmentInfoModel.RoundDataBean>> getHotBuildInfoList(@Query("cityId") String cityId);


    //申请贷款 传空
    @GET("houseAssess/applyMortgage")
    Observable<ApiResult<Object>> applyMortgage(@Query("userName") String userName,
                                                @Query("userMobile") String userMobile,
                                                @Query("buildId") String buildId,
                                                @Query("buildName") String buildName,
                                                @Query("cityId") String cityId,
                                                @Query("houseArea") String houseArea,
                                                @Query("totalPrice") String totalPrice,
                                                @Query("price") String price,
                                                @Query("houseType") String houseType,
                                                @Query("room") String room,
                                                @Query("hall") String hall,
                                                @Query("wei") String wei,
                                                @Query("toward") String toward,
                                                @Query("saleRoof") String saleRoof,
                                                @Query("saleFloor") String saleFloor,
                                                @Query("saleFloors") String saleFloors,
                                                @Query("saleFitment") String saleFitment,
                                                @Query("dyPrice") String dyPrice,
                                                @Query("totalDyPrice") String totalDyPrice,
                                                @Query("applyMoney") String applyMoney);
}
