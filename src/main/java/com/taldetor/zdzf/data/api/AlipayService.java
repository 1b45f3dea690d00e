package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.AlipayResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 支付宝教育宝购买
 */
@Deprecated
public interface AlipayService {
    //FormUrlEncoded会将提交结果放到body中
    @FormUrlEncoded
    @POST("notifyUrl.html")
    Observable<AlipayResult> getpayresult(@Field("success") String success,
                                          @Field("out_trade_no") String outTradeNo,
                                          @Field("orderNo") String orderNo,
                                          @Field("pay_business_type") String pay_business_type,
                                          @Field("callUrl") String callUrl,
                                          @Field("userId") String userId,
                                          @Field("pay_application") String pay_application);

}
