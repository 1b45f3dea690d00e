/*
 * Declares Retrofit calls for the release flow: two entrustInfo checks and two lookups on the
 * Buildhouse/is_req_repeat path, each decoded into ApiResult. Most Java parameter names do not
 * match the keys they are sent under. The annotation on each parameter, not its name, decides what
 * the server receives.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.TipMsgAndTypeModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ReleaseService {
    /**
     * Query keys by position: type becomes cityId, sign becomes youyouUserId, userid becomes
     * isHezu and cityid becomes isVip.
     */
    @GET("entrustInfo/requestRepeatAction")
    Observable<ApiResult<ReleaseResult>> isReqestRepeat(@Query("cityId") String type,
                                     @Query("youyouUserId") String sign,
                                     @Query("isHezu") String userid,
                                     @Query("isVip") String cityid);
    /**
     * Form fields by position are cityId, youyouUserId, buildId, houseUseage, tradeAddr, roofNum,
     * houseUnit, houseFloor, houseNum and caseType. Go by this order, not by Java names such as
     * release_price or costprice.
     */
    @FormUrlEncoded
    @POST("entrustInfo/checkUnionEntrust")
    Observable<ApiResult<TipMsgAndTypeModel>> checkUnionEntrust(@Field("cityId") String type,
                                                                @Field("youyouUserId") String sign,
                                                                @Field("buildId") String userid,
                                                                @Field("houseUseage") String cityid,
                                                                @Field("tradeAddr") String release_price,
                                                                @Field("roofNum") String archive_id,
                                                                @Field("houseUnit") String userid2,
                                                                @Field("houseFloor") String cityid2,
                                                                @Field("houseNum") String costprice,
                                                                @Field("caseType") String isreview);

    /**
     * Shares its path with getExclusiveReleaseData. mobile goes out as userid, templateName as
     * type and sexId as sex_id.
     */
    @GET("Buildhouse/is_req_repeat")
    Observable<ApiResult<ReleaseResult>> getReleaseData(@Query("userid") String mobile,
                                                        @Query("cityid") String cityid,
                                                        @Query("type") String templateName,
                                                        @Query("sex_id") String sexId);

    /**
     * Same path as getReleaseData, with skip, user_mobile, vip and archive_id added. A null value
     * drops its key from the URL entirely, while an empty string still sends the key with no
     * value.
     */
    @GET("Buildhouse/is_req_repeat")
    Observable<ApiResult<ReleaseResult>> getExclusiveReleaseData(@Query("userid") String mobile,
                                                                 @Query("cityid") String cityid,
                                                                 @Query("type") String templateName,
                                                                 @Query("skip") String skip, // 是否使用自己的发布信息 1：使用 空:不使用
                                                                 @Query("user_mobile") String userMobile,
                                                                 @Query("vip") String vip, // 是否VIP发布 1:VIP
                                                                 @Query("archive_id") String archiveId); // 编辑时为对应的archive_id，新增为空
}
