package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.BalanceModel;
import com.taldetor.zdzf.model.CallRecordsModel;
import com.taldetor.zdzf.model.CouponReceiveInfoModel;
import com.taldetor.zdzf.model.DiscountCouponModel;
import com.taldetor.zdzf.model.ReportRewardModel;
import com.taldetor.zdzf.model.WithdrawDepositModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 我的账户相关接口
 */

public interface MyAccountService {
    /**
     * 我的余额
     *
     * @param youyouUserId
     * @param pageNum
     * @param type
     * @return
     */
    @GET("wfUserManager/getAcountList")
    Observable<ApiResult<BalanceModel>> getBalance(@Query("youyouUserId") String youyouUserId,
                                                   @Query("pageNum") String pageNum,
                                                   @Query("type") String type);


    /**
     * 获取优惠券
     *
     * @param body 请求参数
     * @return
     */
    @POST("couponInfo/getCouponReceiveInfo")
    Observable<ApiResult<CouponReceiveInfoModel>> getCouponReceiveInfo(@Body Map<String, Object> body);


    /**
     * 提现
     *
     * @param youyouUserId
     * @return
     */
    @GET("bCustomer/settings/wxTransfersForCacount")
    Observable<ApiResult<WithdrawDepositModel>> withdrawDeposit(@Query("youyouUserId") String youyouUserId,
                                                                @Query("money") String money);

    /**
     * 领取的红包
     *
     * @param youyouUserId
     * @param vipqueueId
     * @param cityId
     * @return
     */
    @GET("bCustomer/settings/getReWardMoney")
    Observable<ApiResult<Object>> getReWardMoney(@Query("youyouUserId") String youyouUserId,
                                                 @Query("getMoney") String money,
                                                 @Query("vipqueueId") String vipqueueId,
                                                 @Query("cityId") String cityId);

    /**
     * 我的通话记录
     *
     * @param youyouUserId
     * @param pageNum
     * @return
     */
    @GET("wfUserManager/getCallLogList")
    Observable<ApiResult<CallRecordsModel>> getCallRecords(@Query("youyouUserId") String youyouUserId,
                                                           @Query("pageNum") String pageNum);


    /**
     * 我的报备赏金
     *
     * @param youyouUserId
     * @param pageNum
     * @return
     */
    @GET("wfUserManager/getComplaintTowardList")
    Observable<ApiResult<ReportRewardModel>> getComplaintTowardList(@Query("cityId") String cityId,
                                                                    @Query("youyouUserId") String youyouUserId,
                                                                    @Query("pageNum") String pageNum);


    /**
     * 我的优惠券
     *
     * @param youyouUserId
     * @return
     */
    @GET("wfUserManager/getRedPacketList")
    Observable<ApiResult<DiscountCouponModel>> getDiscountCoupon(@Query("youyouUserId") String youyouUserId,
                                                                 @Query("pageNum") String pageNum);


    /**
     * 赏金划拨申请
     *
     * @param youyouUserId
     * @param money
     * @return
     */
    @GET("bCustomer/settings/applyComplaintToward")
    Observable<ApiResult<Object>> applyComplaintToward(@Query("cityId") String cityId,
                                                       @Query("youyouUserId") String youyouUserId,
                                                       @Query("money") String money);


}
