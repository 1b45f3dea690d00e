/*
 * Uploads one record of a phone call made in the app as a single form-encoded POST.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * All ten fields go in the request body. callLength is a long and is written as its decimal text,
 * while startTime is sent as whatever string the caller formats.
 */
public interface CallPhoneService {

    //##############################打电话任务上传数据##############

    //清单电话
    @FormUrlEncoded
    @POST("othenBiz/otherBizController/createCallHistory")
    Observable<ApiResult<Object>> uploadCallInfo(@Field("callType") String callType,
                                                 @Field("cityId") String cityId,
                                                 @Field("callImid") String callImid,
                                                 @Field("calledImid") String calledImid,
                                                 @Field("startTime") String startTime,
                                                 @Field("callLength") long callLength,
                                                 @Field("callSource") String callSource,
                                                 @Field("resource") String resource,
                                                 @Field("caseId") String caseId,
                                                 @Field("caseType") String caseType);

}
