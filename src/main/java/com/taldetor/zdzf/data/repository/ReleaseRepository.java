/*
 * Sends two release-time checks through ReleaseService. Both read the city id from
 * CommonRepository's current locate and the user id from PersonalRepository's cached user, so a
 * location and a stored user must exist before either is called. The single instance is created
 * lazily and holds no other state.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.ReleaseService;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.TipMsgAndTypeModel;

import rx.Observable;

/**
 * Description：委托数据模块<br>
 */
public class ReleaseRepository extends DataRepository {

    private static ReleaseRepository instance;

    public static ReleaseRepository getInstance() {
        if (instance == null) {
            instance = new ReleaseRepository();
        }
        return instance;
    }

    private ReleaseRepository() {
    }

    public Observable<ReleaseResult> isRequestRepeat(boolean isHezu, String isVip) {
        // isHezu is sent as "1" when true and "0" when false; isVip is passed through unchanged.
        return transform(RetrofitFactory.createTestService(ReleaseService.class)
                .isReqestRepeat(CommonRepository.getInstance().getCurrentLocate().getCityID(),
                        PersonalRepository.getInstance().getUserInfos().getUserId(), isHezu ? "1" : "0", isVip));
    }

    public Observable<TipMsgAndTypeModel> checkUnionEntrust(String buildId, String houseUseage, String tradeAddr,
        String roofNum, String houseUnit, String houseFloor, String houseNum, String caseType) {
        // After the city id and user id, the eight building and type arguments are passed through
        // unchanged, in the order given.
        return transform(RetrofitFactory.createTestService(ReleaseService.class)
            .checkUnionEntrust(CommonRepository.getInstance().getCurrentLocate().getCityID(),
                PersonalRepository.getInstance().getUserInfos().getUserId(), buildId, houseUseage, tradeAddr, roofNum,
                houseUnit, houseFloor, houseNum, caseType));
    }

}
