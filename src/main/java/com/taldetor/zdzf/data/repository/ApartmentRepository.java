/*
 * Network calls for apartment listings, favourites, viewing bookings and price assessment. Each
 * method builds a fresh service with RetrofitFactory.createTestService and passes the Observable
 * through the inherited transform, or through transformWithInfo where the result type is
 * ResultDataWithInfoModel. Several methods read the stored user's id from PersonalRepository or
 * the city from CommonRepository's current location at call time. Those need a stored user or
 * location, otherwise a NullPointerException is thrown before any request is made.
 */
package com.taldetor.zdzf.data.repository;

import android.support.annotation.NonNull;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.ApartmentService;
import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.apartment.model.AssessmentInfoForNewModel;
import com.taldetor.zdzf.ui.apartment.model.AssessmentInfoModel;
import com.taldetor.zdzf.ui.apartment.model.BrokenLineModel;
import com.taldetor.zdzf.ui.apartment.model.InquiryFormModel;
import com.taldetor.zdzf.ui.apartment.model.InquiryModel;
import com.taldetor.zdzf.ui.apartment.model.TrendTotal;

import java.util.HashMap;

import rx.Observable;

public class ApartmentRepository extends DataRepository {

    private static ApartmentRepository instance;

    private ApartmentRepository() {
    }

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static ApartmentRepository getInstance() {
        if (instance == null) {
            instance = new ApartmentRepository();
        }
        return instance;
    }

    public Observable<ApartmentDetailModel> getApartmentInfo(String apartmentUuid, String roomUuid, String youyouUserId, String subscribeId) {
        // The four identifiers are forwarded as given, and none is checked for null.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getApartmentInfo(apartmentUuid, roomUuid, youyouUserId, subscribeId));
    }

    public Observable<ApartmentListModel> getApartmentList(HashMap<String, String> header) {
        // The map is forwarded unchanged, so its entries alone decide what is sent; this method
        // adds nothing to it.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getApartmentList(header));
    }

    public Observable<ApartmentDetailModel> collectApartment(String rentType, String uuid) {
        // The user id is read here, before the Observable exists, so a null from getUserInfos
        // throws straight to the caller rather than arriving through onError.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).collectApartment(PersonalRepository.getInstance().getUserInfos().getUserId(), rentType, uuid));
    }

    public Observable<ApartmentListModel> getCollectList(String pageNum, String pageSize) {
        // Paging values pass through as strings; the user id and the city both come from shared
        // state, not from parameters, and both must be set.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getCollectList(pageNum, pageSize, PersonalRepository.getInstance().getUserInfos().getUserId(), CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }

    public Observable<ResultDataWithInfoModel<Object>> subscribeLookHouse(HashMap<String, String> header) {
        // transformWithInfo is used because the result type ResultDataWithInfoModel carries an
        // Object payload rather than a typed model.
        return transformWithInfo(RetrofitFactory.createTestService(ApartmentService.class).subscribeLookHouse(header));
    }

    public Observable<ResultDataWithInfoModel<Object>> callPhone(String rentType, String apartmentUuid, String roomUuid) {
        // Same wrapper as subscribeLookHouse; rentType and both identifiers are forwarded
        // unchanged.
        return transformWithInfo(RetrofitFactory.createTestService(ApartmentService.class).callPhone(rentType, apartmentUuid, roomUuid));
    }

    public Observable<ApartmentListModel> getMyBookApartmentList(String pageNum, String pageSize) {
        // Needs a stored user, because the user id is read before the request is built.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getMyBookApartmentList(pageNum, pageSize, PersonalRepository.getInstance().getUserInfos().getUserId()));
    }




    /**
     * 获取当前城市下楼盘周边的询价数据
     */
    public Observable<AssessmentInfoModel.RoundDataBean> getAssessmentNearBy(String buildId) {
        // The city comes from the current location, so only the building id is taken from the
        // caller.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getAssessmentNearBy(CommonRepository.getInstance().getCurrentLocate().getCityID(), buildId));
    }


    /**
     * 获取询价所需的全部数据
     */
    public Observable<AssessmentInfoModel> getAssessAllData(@NonNull String cityId, @NonNull String buildId, @NonNull String houseType, @NonNull String houseArea, String floor, String totalfloor,
                                                            String roomNum, String hallNum,  String toiletNum) {
        // The support @NonNull marks are lint hints with no runtime check; floor, totalfloor and
        // the room counts may be null and are forwarded as they are.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getAssessAllData(cityId,
                buildId, houseType, houseArea, floor, totalfloor, roomNum, hallNum, toiletNum));
    }

    /**
     * 获取挂牌价走势数据
     *
     * @param cityId
     * @param buildId
     * @return
     */
    public Observable<TrendTotal> getTrendData(String cityId, String buildId) {
        // Both arguments are forwarded without any check.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getTrendData(cityId, buildId));
    }

    /**
     * 询价页的最终结果
     * 此接口返回的对象是(单价和总价的结果页)
     *
     * @return
     */
    public Observable<InquiryModel> getInquiryResults(@NonNull String cityId, @NonNull String buildId, @NonNull String houseType, @NonNull String houseArea, String floor, String totalfloor, String roomNum, String hallNum, String toiletNum,
                                                      String totalPrice, @NonNull String caseId, @NonNull String caseType, @NonNull String reSource, String floorBuilding, String builtedTime, String toward, String houseNumber, String renovation)

    {
        // All eighteen arguments pass straight through in declaration order, with no defaults
        // filled in.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getInquiryResults(cityId, buildId, houseType, houseArea, floor, totalfloor, roomNum,
                hallNum, toiletNum, totalPrice, caseId, caseType, reSource, floorBuilding, builtedTime, toward, houseNumber, renovation));
    }

    /**
     * 询价结果页（跳转至单价表或者总价表）
     * @param cityId   城市ID
     * @param assessmentModel 询价条件
     * @return
     */
    public Observable<InquiryFormModel> getInquiryResultsNew(String cityId, AssessmentModel assessmentModel) {
        // assessmentModel must be non-null; its getters are read in a fixed order, with total
        // price from getHouseTotalPrice. Unlike getInquiryResults, no built-time value is sent.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getInquiryResultsNew(
                cityId
                , assessmentModel.getBuildId()
                , assessmentModel.getHouseType()
                , assessmentModel.getHouseArea()
                , assessmentModel.getFloor()
                , assessmentModel.getTotalfloor()
                , assessmentModel.getRoomNum()
                , assessmentModel.getHallNum()
                , assessmentModel.getToiletNum()
                , assessmentModel.getHouseTotalPrice()
                , assessmentModel.getCaseId()
                , assessmentModel.getCaseType()
                , assessmentModel.getReSource()
                , assessmentModel.getFloorBuilding()
                , assessmentModel.getToward()
                , assessmentModel.getHouseNumber()
                , assessmentModel.getRenovation()
        ));
    }

    /**
     * 申请贷款
     */
    public Observable<ResultDataWithInfoModel<Object>> applyMortgage(String userName, String mobile,String cityId, InquiryFormModel evaluateInfo, AssessmentModel assessmentModel) {
        // Combines caller contact data, building details from assessmentModel and prices from
        // evaluateInfo, which has the InquiryFormModel type that getInquiryResultsNew returns;
        // both objects must be non-null. House type "2" is sent as "别墅", and any other value, null
        // included, as "住宅".
        return transformWithInfo(RetrofitFactory.createTestService(ApartmentService.class).applyMortgage(userName, mobile, assessmentModel.getBuildId(), assessmentModel.getBuildName(), cityId, assessmentModel.getHouseArea(),
                evaluateInfo.getTotalprice(), evaluateInfo.getPrice(), "2".equals(assessmentModel.getHouseType()) ? "别墅" : "住宅", assessmentModel.getRoomNum(), assessmentModel.getHallNum(), assessmentModel.getToiletNum(),
                assessmentModel.getToward(), assessmentModel.getHouseSite(), assessmentModel.getFloor(), assessmentModel.getTotalfloor(), assessmentModel.getRenovation(), evaluateInfo.getDyPrice(),
                evaluateInfo.getTotalDyPrice(), evaluateInfo.getHftDyTotalPrice()));
    }

    /**
     * 普通询价 对比图
     */
    public Observable<BrokenLineModel> getPriceTrend(@NonNull String cityId,@NonNull String buildId) {
        // Takes only the city and building ids, and the result is a BrokenLineModel.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getPriceTrend(cityId,buildId));
    }

    /**
     * 通过楼盘名称进行搜索
     */

    public Observable<AssessmentInfoModel> getAssessAllDataByBuildName(@NonNull String cityId,@NonNull String buildName) {
        // Searches by building name instead of id and returns the same AssessmentInfoModel type as
        // getAssessAllData.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getAssessAllDataByBuildName(cityId, buildName));
    }

    /**
     *  获取热门楼盘
     * @param cityId
     * @return
     */
    public Observable<AssessmentInfoModel.RoundDataBean> getHotBuildInfoList(@NonNull String cityId) {
        // The result has the same RoundDataBean type as getAssessmentNearBy, though here the city
        // is passed in.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).getHotBuildInfoList(cityId));
    }

    /**
     * 获取城市均价走势
     */
    public Observable<AssessmentInfoForNewModel> cityPriceTrend(@NonNull String cityId) {
        // Needs only the city id, and the result type is AssessmentInfoForNewModel.
        return transform(RetrofitFactory.createTestService(ApartmentService.class).cityPriceTrend(cityId));
    }

}
