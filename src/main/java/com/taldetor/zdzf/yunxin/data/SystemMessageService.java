/*
 * Retrofit form-encoded endpoints for fetching a page of system messages and marking one message
 * read.
 */
package com.taldetor.zdzf.yunxin.data;

import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.yunxin.model.SystemMassageResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 系统消息相关的网络服务
 */

public interface SystemMessageService {
    /**
     * The page number is sent as a string form field, together with the user id.
     */
    @FormUrlEncoded
    @POST("systemMessageManager/getsysMessageAction")
    Observable<ApiResult<SystemMassageResult>> getMessageList(@Field("pageNum") String pageNum, @Field("youyouUserId") String youyouUserId);

    /**
     * Marks one message read by its wfId.
     */
    @FormUrlEncoded
    @POST("systemMessageManager/updateSysmsg4Readed")
    Observable<ApiResult<Object>> setMessageList(@Field("wfId") String wfId);
}
