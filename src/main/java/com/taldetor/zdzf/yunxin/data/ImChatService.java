package com.taldetor.zdzf.yunxin.data;

import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.yunxin.model.CustomerQuestionModel;
import com.taldetor.zdzf.yunxin.model.ImChatResultModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 历史聊聊天记录相关的网络服务
 */

public interface ImChatService {
    /**
     * 获取客服抛出的问题
     *
     * @param platSource 来源
     */
    @FormUrlEncoded
    @POST("customerConsultation/getCustomerConsultation")
    Observable<ApiResult<CustomerQuestionModel>> getCustomerQuestion(@Field("platSource") String platSource);


    /**
     * 客户和用户聊天的详情
     *
     * @param pageNum 当前页
     * @param pageSize 每页数据
     * @param youyouUserId 有有ID
     */
    @FormUrlEncoded
    @POST("imChatWords/getImChatWords")
    Observable<ApiResult<ImChatResultModel>> getImChatWords(@Field("pageNum") int pageNum,@Field("pageSize") int pageSize,@Field("youyouUserId") String youyouUserId);

    /**
     * 回复客服消息
     *
     * @param params 参数集合
     */
    @POST("openApi/entrust/replyChart")
    Observable<ApiResult<Object>> replyChart(@Body Map<String, Object> params);
}
