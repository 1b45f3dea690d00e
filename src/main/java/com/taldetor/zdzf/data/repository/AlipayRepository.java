/*
 * Deprecated singleton that fetches a payment result from a service whose base URL the caller
 * supplies. Unlike the other repositories it does not extend DataRepository: it only moves the
 * call onto the IO scheduler and delivers the result on the Android main thread, with no further
 * response handling.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.AlipayService;
import com.taldetor.zdzf.model.AlipayResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class AlipayRepository {


    private static AlipayRepository instance;

    public static AlipayRepository getInstance() {
        if (instance == null) {
            instance = new AlipayRepository();
        }
        return instance;
    }

    private AlipayRepository() {
    }

    public Observable<AlipayResult> getAlipay(String url, String success, String out_trade_no, String orderNo, String pay_business_type,
                                              String callUrl, String userId, String pay_application) {
        // A new service is built for each call with url as its base address, and the remaining
        // arguments are forwarded in the same order.
        return RetrofitFactory.createCustomizeUrlService(AlipayService.class, url).getpayresult(success, out_trade_no, orderNo, pay_business_type, callUrl, userId, pay_application)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
