/*
 * Declares Retrofit GET calls that search buildings by keyword and page and look up a broker by
 * mobile or archive id, each decoded into ApiResult.
 */
package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.SearchBuildModel2;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 经纪人搜索接口
 */

public interface SearchService {
    /**
     * Query keys by position: mobile becomes cityId, cityId becomes keyWord and cityId2 becomes
     * pageNum.
     */
    @GET("secondHouseManager/getBuildListAction")
    Observable<ApiResult<SearchBuildModel2>> searchBuildNotType(@Query("cityId") String mobile, @Query("keyWord") String cityId, @Query("pageNum") String cityId2);

    /**
     * Uses the same positional mapping as searchBuildNotType, with caseType between the keyword
     * and the page number, on a different path.
     */
    @GET("secondHouseManager/getBuildCompletionAction")
    Observable<ApiResult<SearchBuildModel2>> searchBuild(@Query("cityId") String mobile, @Query("keyWord") String cityId, @Query("caseType") String cityid2, @Query("pageNum") String cityId3);

    @GET("archiveManager/getBrokerInfo")
    Observable<ApiResult<AgentModel>> searchAgentByTel(@Query("brokerMobile") String mobile, @Query("cityId") String cityId);

    @GET("archiveManager/getBrokerContactInfo")
    Observable<ApiResult<AgentModel>> searchAgentById(@Query("archiveId") String archiveId);
}
