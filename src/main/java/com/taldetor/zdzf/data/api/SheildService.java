package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 屏蔽业务相关
 */
public interface SheildService {
    /**
     *  屏蔽经纪人
     * @param userId 用户id
     * @param shieldUserId 屏蔽id
     * @param status 屏蔽状态
     * @param fromSource 屏蔽来源
     * @return
     */
    @GET("shield/saveShield")
    Observable<ApiResult<Object>> sheild(@Query("userId") String userId, @Query("shieldUserId") String shieldUserId, @Query("status") String status, @Query("fromSource") String fromSource);

    /**
     *  屏蔽经纪人
     * @param userId 用户id
     * @param shieldUserId 屏蔽id
     * @param status 屏蔽状态
     * @param fromSource 屏蔽来源
     * @return
     */
    @GET("shield/saveShield")
    Observable<ApiResult<Object>> sheild(@Query("userId") String userId, @Query("shieldUserId") String shieldUserId, @Query("status") String status, @Query("fromSource") String fromSource, @Query("fromInterface")String fromInterface);

}
