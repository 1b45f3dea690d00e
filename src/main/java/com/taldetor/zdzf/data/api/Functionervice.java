package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.CallTypeModel;
import com.taldetor.zdzf.model.IpCallTipsModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Description: 点击功能新增接口网络请求
 */
public interface Functionervice {

    //二手房通话
    @GET("othenBiz/otherBizController/ipMobileToCustNoPay")   //其它业务
    Observable<ApiResult<Object>> freeCallOwnerPhone(@Query("cityId") String cityId, @Query("youyouUserId") String youyouUserId,
                                                       @Query("caseId") String caseId, @Query("caseType") String caseType,
                                                       @Query("reSource") String reSource);

    //委托（发布房源）通话
    @GET("othenBiz/otherBizController/ipMobile4VipCustHouse")   //其它业务
    Observable<ApiResult<Object>> vipCallOwnerPhone(@Query("youyouUserId") String youyouUserId, @Query("caseId") String caseId,
                                                            @Query("caseType") String caseType, @Query("reSource") String reSource,
                                                            @Query("cityId") String cityId);

    //点击坐地自房按钮查看是否绑定手机判断通话类型
    @GET("othenBiz/otherBizController/getPhoneCallType")              //其它业务
    Observable<ApiResult<CallTypeModel>> getCallType(@Query("bizType") String bizType,@Query("infoSource") String infoSource,
                                                     @Query("infoId") String infoId,@Query("infoType") String infoType,
                                                     @Query("youyouUserId") String youyouUserId,@Query("agencyHouseUserId") String agencyHouseUserId,
                                                     @Query("cityId") String cityId);
    //提题示文言给用户端
    @GET("othenBiz/otherBizController/ipCallTips")            //其它业务
    Observable<ApiResult<IpCallTipsModel>> getIpCallTips(@Query("youyouUserId") String youyouUserId,
                                                         @Query("archiveId") String archiveId,
                                                         @Query("cityId") String cityId);

    //详情页面经纪人通话
    @GET("othenBiz/otherBizController/ipMobileToBrokerNoPay")   //其它业务
    Observable<ApiResult<Object>> ipMobileToBroker(@Query("cityId") String cityId, @Query("youyouUserId") String youyouUserId,
                                                   @Query("brokerArchiveId") String brokerArchiveId);

    //新房经纪人通话
    @GET("othenBiz/otherBizController/ipMobileToAgencyUserNoPay")   //其它业务
    Observable<ApiResult<Object>> callNewHouseIpPhone(@Query("youyouUserId") String youyouUserId, @Query("agencyHouseUserId") String agencyHouseUserId,
                                                      @Query("cityId") String cityId);
}
