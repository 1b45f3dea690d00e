/*
 * Declares the broker-profile calls and the user's follow, collection and browsing-history list
 * calls. Every call except the nearby-broker lookup is a form-encoded POST keyed by cityId or
 * archiveId plus youyouUserId. followAgent sends its int status as decimal text. Each method
 * returns an rx Observable of ApiResult around a model, and with Retrofit's RxJava adapter the
 * request is sent only when that Observable is subscribed.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.AgentInfoDetailModel;
import com.taldetor.zdzf.model.AgentServiceZoneModel;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.AttentionModel;
import com.taldetor.zdzf.model.HouseCollectionModel;
import com.taldetor.zdzf.model.HouseHistoryModel;
import com.taldetor.zdzf.model.NearbyAgentModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 经纪人
 */
public interface AgentService {

    //获取经纪人基本资料
    @FormUrlEncoded
    @POST("brokerHome/brokerInfo")
    Observable<ApiResult<AgentInfoDetailModel>> getAgentInfoById(@Field("archiveId") String archiveId, @Field("youyouUserId") String userId);

    //获取经纪人服务圈
    @FormUrlEncoded
    @POST("brokerHome/mainServiceBuild")
    Observable<ApiResult<AgentServiceZoneModel>> getAgentServiceZoneById(@Field("archiveId") String archiveId, @Field("youyouUserId") String userId);

    //根据 cityId youyouUserId 获取关注列表
    @FormUrlEncoded
    @POST("attentionCollection/getAttentionList")
    Observable<ApiResult<AttentionModel>> getAttentionList(@Field("cityId") String cityId, @Field("youyouUserId") String userId);

    //根据 cityId youyouUserId 获取收藏列表
    @FormUrlEncoded
    @POST("attentionCollection/getHouseCollectionList")
    Observable<ApiResult<HouseCollectionModel>> getHouseCollectionList(@Field("cityId") String cityId, @Field("youyouUserId") String userId);

    //根据 cityId youyouUserId 获取浏览历史列表
    @FormUrlEncoded
    @POST("attentionCollection/getHouseHistoryList")
    Observable<ApiResult<HouseHistoryModel>> getHouseHistoryList(@Field("cityId") String cityId, @Field("youyouUserId") String userId);

    //根据 cityId youyouUserId 经纪人archiveId 添加取消关注
    @FormUrlEncoded
    @POST("attentionCollection/addOrRemoveAttention")
    Observable<ApiResult<Object>> followAgent(@Field("cityId") String cityId, @Field("youyouUserId") String userId,
                                              @Field("status") int status, @Field("archiveId") String archiveId);


    /**
     * The only GET here. The map area is a box given by the longitude bounds beginLongitudeY to
     * endLongitudeY and the latitude bounds beginLatitudeX to endLatitudeX, all as strings, plus
     * cityId and mapType. Retrofit leaves out any of these query parameters passed as null.
     */
    @GET("mapManager/nearBiddBuildBroker")
    Observable<ApiResult<NearbyAgentModel>> getNearbyAgentInfo(@Query("cityId") String cityId, @Query("beginLongitudeY") String beginLongitudeY,
                                                               @Query("endLongitudeY") String endLongitudeY, @Query("beginLatitudeX") String beginLatitudeX,
                                                               @Query("endLatitudeX") String endLatitudeX, @Query("mapType") String mapType);
}
