/*
 * Exposes the app's new-house, holiday-house and car-ride endpoints as RxJava Observables through
 * one shared repository object. Each request method builds a NewHouseService proxy with
 * RetrofitFactory.createTestService, calls one service method, and passes the resulting Observable
 * through transform or transformWithInfo inherited from DataRepository. Many methods read the
 * current user id from PersonalRepository and the current city id from CommonRepository at call
 * time instead of taking them as parameters, so those repositories must already hold a user and a
 * location. No request state is kept between calls; the only field is the cached instance.
 */
package com.taldetor.zdzf.data.repository;

import android.support.annotation.NonNull;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.NewHouseService;
import com.taldetor.zdzf.model.AllHouseTypeModel;
import com.taldetor.zdzf.model.BuildPhotoModel;
import com.taldetor.zdzf.model.CallCarModel;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.CancelDidiTypeModel;
import com.taldetor.zdzf.model.HolidayBuildDetailModel;
import com.taldetor.zdzf.model.HolidayHouseSearchModel;
import com.taldetor.zdzf.model.HolidayListInfoModel;
import com.taldetor.zdzf.model.LookHousesFootpritModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.NewHouseSaleUserModel;
import com.taldetor.zdzf.model.NewHousesBean;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.PriceCouponModel;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.RunCarStatusModel;
import com.taldetor.zdzf.model.SafetyConvoyResponeModel;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.model.TripShareDetailModel;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 说明 楼盘
 */

public class NewHouseRepository extends DataRepository {
    /**
     * Cached singleton, null until getInstance first runs; from then on every getInstance call
     * returns this same object.
     */
    private static NewHouseRepository INSTANCE;

    /**
     * Private so that instances come only from getInstance.
     */
    private NewHouseRepository() {
    }

    /**
     * Creates the repository on the first call and returns the cached one on every later call.
     */
    public static NewHouseRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NewHouseRepository();
        }
        return INSTANCE;
    }

    /**
     * isArround picks the endpoint: true sends parmas to getNearbyHouseList, false sends them to
     * getHouseList; both yield NewHouseListModel, so callers handle one result type either way.
     * The map is passed through unchanged.
     */
    public Observable<NewHouseListModel> getHouseList(HashMap<String, String> parmas, boolean isArround) {
        return isArround ? transform(RetrofitFactory.createTestService(NewHouseService.class).getNearbyHouseList(parmas))
                : transform(RetrofitFactory.createTestService(NewHouseService.class).getHouseList(parmas));
    }

    public Observable<NewHouseListModel> getCollectHouseList(String userId, String cityId, String pageNumber) {
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getCollectHouseList(userId, cityId, pageNumber));
    }

    public Observable<NewHouseDetailModel> getNewHouseDetail(String id, String youyouUserId, String archiveId) {
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getNewHouseDetail(id, youyouUserId, archiveId));
    }

    /**
     * Mixes caller arguments with the current user id and city id, placed first. isOrderNow true
     * is sent as "0" and false as "1". The ninth argument is the current time in whole seconds,
     * for example 1234567 ms becomes "1234" by integer division. Arguments are positional, so
     * their order must match the service method's parameter order.
     */
    public Observable<CallCarModel> freeCallCar(boolean isOrderNow, String customPhone, String flat, String flng, String deptName, String departTime, String buildId, String remark) {
        return transform(RetrofitFactory.createTestService(NewHouseService.class)
                .freeCallCar(PersonalRepository.getInstance().getUserInfos().getUserId(),
                        CommonRepository.getInstance().getCurrentLocate().getCityID(),
                        isOrderNow ? "0" : "1",
                        customPhone,
                        flat,
                        flng,
                        deptName,
                        departTime,
                        String.valueOf(System.currentTimeMillis() / 1000),
                        buildId,
                        remark));
    }

    /**
     * 地图模式获取所以的楼盘
     *
     * @param cityId
     * @return
     */
    public Observable<NewHousesBean> getNewBuildList(String cityId, String slatitude, String slongitude, String elatitude, String elongitude) {
        // Passes the city id and both coordinate pairs through unchanged, in the order given,
        // latitude before longitude in each pair.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getNewBuildList(cityId, slatitude, slongitude, elatitude, elongitude));
    }

    public Observable<PriceCouponModel> priceCoupon(boolean isOrderNow, String flat, String flng, String buildId, String departureTime) {
        // City and user ids are inserted between flng and buildId; isOrderNow maps the same way as
        // in freeCallCar, true to "0" and false to "1".
        return transform(RetrofitFactory.createTestService(NewHouseService.class).priceCoupon(flat, flng, CommonRepository.getInstance().getCurrentLocate().getCityID(), PersonalRepository.getInstance().getUserInfos().getUserId(), buildId, isOrderNow ? "0" : "1", departureTime));
    }

    public Observable<ResultDataWithInfoModel<CallCarStatusModel>> getCallCarStatus(String orderid) {
        // Uses transformWithInfo, so the Observable carries a ResultDataWithInfoModel wrapping
        // CallCarStatusModel rather than the bare model most methods here return.
        return transformWithInfo(RetrofitFactory.createTestService(NewHouseService.class)
                .getCallCarStatus(PersonalRepository.getInstance().getUserInfos().getUserId(), CommonRepository.getInstance().getCurrentLocate().getCityID(), orderid));
    }

    /**
     * 楼盘户型列表
     *
     * @param buildId
     * @return
     */
    public Observable<AllHouseTypeModel> getBuildLayoutList(String buildId) {
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getBuildLayoutList(buildId));
    }

    /**
     * 楼盘相册
     *
     * @param buildId
     * @return
     */
    public Observable<BuildPhotoModel> getBuildPhotoList(String buildId) {
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getBuildPhotoList(buildId));
    }

    /**
     * @param cityID
     * @return
     */
    public Observable<SearchBuildModel2> searchNewBuild(String cityID, String buildName) {
        return transform(RetrofitFactory.createTestService(NewHouseService.class).searchNewBuild(cityID, buildName));
    }

    /**
     * 浏览历史
     *
     * @param pageNumber
     * @return
     */
    public Observable<LookHousesFootpritModel> getBuildHistoryList(String pageNumber) {
        // Only the page number comes from the caller; city and user are read at call time, so the
        // history follows whichever user and city are current.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getBuildHistoryList(pageNumber, CommonRepository.getInstance().getCurrentLocate().getCityID(), PersonalRepository.getInstance().getUserInfos().getUserId()));
    }

    /**
     * 添加楼盘访问足迹
     *
     * @return
     */
    public Observable<Object> addnewHouseFootprint(String cityId, String buildId, String userId, String youyouUserId) {
        // All four ids come from the caller and none is read from the other repositories; the
        // result is typed as Object.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).addnewHouseFootprint(cityId, buildId, userId, youyouUserId));
    }

    /**
     * 取消滴滴订单
     */
    public Observable<ResultDataWithInfoModel<Object>> cancelDidiOrder(String orderId, String youyouUserId) {
        // Delegates to the service method spelled cancleDidiOrder and, like getCallCarStatus,
        // wraps the result with transformWithInfo.
        return transformWithInfo(RetrofitFactory.createTestService(NewHouseService.class).cancleDidiOrder(orderId, youyouUserId));
    }

    /**
     * 获取行程中的车辆状态
     *
     * @param rule 司机类型
     * @return
     */
    public Observable<RunCarStatusModel> getRunCarStatus(String orderId, String rule, Double clientLat, Double clientLng) {
        // rule is passed through as is; the current user id is inserted between rule and the
        // client coordinates.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getRunCarStatus(orderId, rule, PersonalRepository.getInstance().getUserInfos().getUserId(), clientLat, clientLng));
    }

    /**
     * 获取取消滴滴订单分类
     */
    public Observable<CancelDidiTypeModel> getCancelDidiType(String orderId,
                                                             Double clientLat,
                                                             Double clientLon) {
        // The current user id is inserted right after orderId, ahead of the client coordinates.
        return transform(RetrofitFactory.createTestService(NewHouseService.class)
                .getCancelDidiType(orderId,
                        PersonalRepository.getInstance().getUserInfos().getUserId(),
                        clientLat,
                        clientLon));
    }

    public Observable<PriceCouponModel> priceCouponOnDriving(String orderId, Double clientLat, Double clientLng) {
        // Needs no user or city id, only the order and the client position.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).priceCouponOnDriving(orderId, clientLat, clientLng));
    }

    public Observable<ReleaseResult> verifyIntentionFee(String buildId){
        // Sends user id, then city id, then buildId.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).verifyIntentionFee(PersonalRepository.getInstance().getUserInfos().getUserId(), CommonRepository.getInstance().getCurrentLocate().getCityID(),buildId));
    }

    public Observable<CallCarStatusModel> checkUnPayForTakeCar() {
        // Only the current user id is sent.
        return transform(RetrofitFactory.createTestService(NewHouseService.class)
                .checkUnPayForTakeCar(PersonalRepository.getInstance().getUserInfos().getUserId()));
    }

    /**
     * 服务费支付接口
     * @param payType
     * @return
     */
    public Observable<PayOrderResult> createIntentionMoneyPayOrder(String payType) {
        // Sends city id before user id, the opposite order to verifyIntentionFee, then payType.
        return transform(RetrofitFactory.createTestService(NewHouseService.class)
                .createIntentionMoneyPayOrder(CommonRepository.getInstance().getCurrentLocate().getCityID(),PersonalRepository.getInstance().getUserInfos().getUserId(),payType));
    }

    /**
     * 获取楼盘的销售顾问
     *
     * @param buildId
     * @return
     */
    public Observable<NewHouseSaleUserModel> getSaleUserList(@NonNull String buildId) {
        // The NonNull annotation is a lint hint only; nothing here checks buildId at run time.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getSaleUserList(buildId));
    }

    /**
     * 度假房列表
     *
     * @param page
     * @param buildId
     * @param buildName
     * @return
     */
    public Observable<HolidayListInfoModel> getHolidayRoomList(int page, String buildId, String buildName) {
        // The int page becomes a string by concatenation, for example 2 gives "2"; a fixed "20" is
        // always passed as the fourth argument.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getHolidayRoomList("" + page, buildId, buildName, "20"));
    }

    /**
     * 获取度假楼盘详情
     *
     * @param cityId
     * @param buildId
     * @return
     */
    public Observable<HolidayBuildDetailModel> getHolidayBuildDetail(String cityId, String buildId) {
        // The only method here that checks getUserInfos() for null: with no user info it sends a
        // null user id, so it can run without a logged-in user, while the other methods call
        // getUserId() on the result directly.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getHolidayBuildDetail(cityId, buildId, PersonalRepository.getInstance().getUserInfos() == null ?
                        null : PersonalRepository.getInstance().getUserInfos().getUserId()));
    }

    /**
     * 搜索度假房信息
     *
     * @param queryKey
     * @param page
     * @return
     */
    public Observable<HolidayHouseSearchModel> getHolidayInfoList(String queryKey, int page) {
        // page is converted to a string as in getHolidayRoomList, but no fixed fourth argument is
        // added.
        return transform(RetrofitFactory.createTestService(NewHouseService.class).getHolidayHouseInfoList(queryKey, "" + page));
    }

    /**
     * 安全护送
     * @param cityId
     * @param buildId
     * @return
     */
    public Observable<List<SafetyConvoyResponeModel>> getSafetyConvoy(String cityId, String buildId, String passengerPhone, String orderId, Double passengerClat, Double passengerClng) {
        // Resolves to a list of models; all six arguments are passed through unchanged and in the
        // same order.
        return transform(RetrofitFactory.createTestService(NewHouseService.class)
                .getSafetyConvoy(cityId, buildId, passengerPhone, orderId, passengerClat, passengerClng));
    }

    /**
     * 行程分享详情
     * @param cityId
     * @param buildId
     * @param passengerPhone
     * @param orderId
     * @return
     */
    public Observable<TripShareDetailModel> getTripShareDetail(String cityId, String buildId, String passengerPhone, String orderId, Double passengerClat, Double passengerClng){
        // Takes the same six arguments in the same order as getSafetyConvoy but calls a different
        // endpoint and returns a single TripShareDetailModel.
        return transform(RetrofitFactory.createTestService(NewHouseService.class)
                .getTripShareDetail(cityId, buildId, passengerPhone, orderId, passengerClat, passengerClng));
    }
}
