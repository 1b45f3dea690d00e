/*
 * Declares the customer-behaviour calls, each a form-encoded POST. One reads the behaviour
 * configuration, taking only isAll. One saves a single behaviour event with its case, intention
 * and residence-time fields. One reads an in-store count. Saving returns ApiResultData, while the
 * two reads return ApiResult with a typed model, so callers unwrap them differently.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.ApiResultData;
import com.taldetor.zdzf.model.CustomerDynamicModel;
import com.taldetor.zdzf.model.StoreCountModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 客户动态
 */
public interface CustomerDynamicService {

  //##############################查行为接口##############################
  @FormUrlEncoded
  @POST("app/weiStore/openApi/getBehaviorConfig")
  Observable<ApiResult<CustomerDynamicModel>> getCustomerDynamic(@Field("isAll") String isAll);


  //##############################保存自定义事件上报到店##############################
  @FormUrlEncoded
  @POST("app/weiStore/openApi/saveCustBehavior")
  Observable<ApiResultData<Object>> saveCustBehavior(@Field("cityId") String cityId,
                                                     @Field("sourceType") String sourceType,
                                                     @Field("cUserId") String cUserId,
                                                     @Field("caseId") String caseId,
                                                     @Field("caseType") String caseType,
                                                     @Field("intentionalityScore") String intentionalityScore,
                                                     @Field("behaviorType") String behaviorType,
                                                     @Field("behaviorContent") String behaviorContent,
                                                     @Field("residenceTime") String residenceTime,
                                                     @Field("pirceUnit") String pirceUnit,
                                                     @Field("intentionalityRegionId") String intentionalityRegionId,
                                                     @Field("intentionalityRegionName") String intentionalityRegionName,
                                                     @Field("intentionalityRoom") String intentionalityRoom,
                                                     @Field("intentionalityHousePrice") String intentionalityHousePrice,
                                                     @Field("ownerArchiveId") String ownerArchiveId);


  /**
   * Sent with custId, archiveId and the case id and type. The reply is parsed into StoreCountModel
   * inside ApiResult.
   */
  @FormUrlEncoded
  @POST("app/weiStore/openApi/getInStoreCount")
  Observable<ApiResult<StoreCountModel>> getStoreCount(@Field("custId") String custId,
                                                       @Field("archiveId") String archiveId,
                                                       @Field("caseId") String caseId,
                                                       @Field("caseType") String caseType);
}
