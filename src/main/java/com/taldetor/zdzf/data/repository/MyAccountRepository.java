/*
 * Exposes account requests for balance, call records, coupons, withdrawals and rewards through one
 * lazily created shared instance. Each method builds a MyAccountService through RetrofitFactory
 * and forwards its arguments. The result is wrapped with the inherited transform, or with
 * transformWithInfo for calls that return ResultDataWithInfoModel. Some methods also add the city
 * id of the current location from CommonRepository or the user id from PersonalRepository.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.MyAccountService;
import com.taldetor.zdzf.model.BalanceModel;
import com.taldetor.zdzf.model.CallRecordsModel;
import com.taldetor.zdzf.model.CouponReceiveInfoModel;
import com.taldetor.zdzf.model.DiscountCouponModel;
import com.taldetor.zdzf.model.ReportRewardModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.WithdrawDepositModel;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyAccountRepository extends DataRepository {

    private MyAccountRepository() {
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     */
    public static MyAccountRepository getInstance(){
        // The instance is created on the first call and reused afterwards through INSTANCE.
        if (INSTANCE == null){
            INSTANCE = new MyAccountRepository();
        }
        return INSTANCE;
    }

    public Observable<BalanceModel> getBalance(String userId, String pageNum, String status) {
        return transform(RetrofitFactory.createTestService(MyAccountService.class).getBalance(userId,pageNum,status));
    }

    public Observable<CallRecordsModel> getCallRecords(String userid, String pagenum) {
        return transform(RetrofitFactory.createTestService(MyAccountService.class).getCallRecords(userid,pagenum));
    }

    public Observable<DiscountCouponModel> getDiscountCoupon(String userId, String pageNum) {
        return transform(RetrofitFactory.createTestService(MyAccountService.class).getDiscountCoupon(userId,pageNum));
    }

    public Observable<WithdrawDepositModel> withdrawDeposit(String userId, String money) {
        return transform(RetrofitFactory.createTestService(MyAccountService.class).withdrawDeposit(userId,money));
    }

    public Observable<ResultDataWithInfoModel<Object>> getReWardMoney(String userid, String money, String vipqueueId) {
        // The city id of the current location is appended as the last argument, after the caller's
        // three values.
        return transformWithInfo(RetrofitFactory.createTestService(MyAccountService.class).getReWardMoney(userid,money,vipqueueId,CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }

    public Observable<ReportRewardModel> getComplaintTowardList(String userid, String pagenum) {
        // The city id of the current location goes first, ahead of the user id and page number.
        return transform(RetrofitFactory.createTestService(MyAccountService.class).getComplaintTowardList(CommonRepository.getInstance().getCurrentLocate().getCityID(),userid,pagenum));
    }

    public Observable<ResultDataWithInfoModel<Object>> applyComplaintToward(String userid, String money) {
        return transformWithInfo(RetrofitFactory.createTestService(MyAccountService.class).applyComplaintToward(CommonRepository.getInstance().getCurrentLocate().getCityID(),userid,money));
    }


    //获取优惠券领取信息
    public Observable<CouponReceiveInfoModel> getCouponReceiveInfo(String couponId, String recommendId) {
        Map<String,Object> maps = new HashMap<>();
        maps.put("couponId",couponId);
        maps.put("shareArchiveId",recommendId);
        // recommendId is sent under the key shareArchiveId. User info must be present, because
        // getUserId is called on it directly.
        maps.put("youyouUserId",PersonalRepository.getInstance().getUserInfos().getUserId());
        return transform(RetrofitFactory.createTestService(MyAccountService.class).getCouponReceiveInfo(maps));
    }

    /**
     * Holder for the shared instance. It stays null until getInstance first runs.
     */
    private static MyAccountRepository INSTANCE;
}
