/*
 * Issues phone-call related requests through Functionervice. Each method builds the service via
 * RetrofitFactory, fills in the current user id from PersonalRepository and the city id from
 * CommonRepository's current locate, and unwraps the reply with transform. The user info and the
 * current locate are dereferenced directly, so both must exist before any method here is called.
 * The position of the city id differs per endpoint, so argument order must follow each service
 * method's signature.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.Functionervice;
import com.taldetor.zdzf.model.CallTypeModel;
import com.taldetor.zdzf.model.IpCallTipsModel;

import rx.Observable;

public class FunctionRepository extends DataRepository {
    /**
     * Lazily created and not synchronized; the constructor is private so callers go through
     * getInstance.
     */
    private static FunctionRepository instance;

    private FunctionRepository() {
    }

    public static FunctionRepository getInstance() {
        if (instance == null) {
            instance = new FunctionRepository();
        }
        return instance;
    }

    /**
     * 获取手机呼叫类型
     */
    public Observable<CallTypeModel> getCallType(String bizType, String infoSource, String infoId, String infoType, String agencyHouseUserId){
        // The user id is inserted after the four caller-supplied info fields, and the city id goes
        // last.
        return transform(RetrofitFactory.createTestService(Functionervice.class).
                getCallType(bizType,infoSource,infoId,infoType, PersonalRepository.getInstance().getUserInfos()
                        .getUserId(), agencyHouseUserId, CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }


    /**
     * 获取手机呼叫中介框TIPS提示
     */
    public Observable<IpCallTipsModel> getIpCallTips(String brokerArchiveId){
        // Only brokerArchiveId comes from the caller; the user id and city id are filled in here.
        return transform(RetrofitFactory.createTestService(Functionervice.class).
                getIpCallTips(PersonalRepository.getInstance().getUserInfos()
                        .getUserId(),brokerArchiveId,CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }
    /**
     *经纪人框内呼叫经纪人
     */
    public Observable<Object> ipMobileToBroker(String brokerId){
        // The city id is passed first here, unlike in the other methods, followed by the user id
        // and the broker id.
        return transform(RetrofitFactory.createTestService(Functionervice.class).
                ipMobileToBroker(CommonRepository.getInstance().getCurrentLocate().getCityID()
                        ,PersonalRepository.getInstance().getUserInfos()
                        .getUserId(),brokerId));
    }

    /**
     *经纪人VIP呼叫业主
     */
    public Observable<Object> vipCallOwnerPhone(String caseId, String caseType, String reSource){
        // The reply carries no typed payload, so callers receive the unwrapped data, or a bare
        // Object when data is absent.
        return transform(RetrofitFactory.createTestService(Functionervice.class).
                vipCallOwnerPhone(PersonalRepository.getInstance().getUserInfos().getUserId(), caseId, caseType, reSource,
                        CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }

    /**
     * 个人外网会员呼叫
     */
    public Observable<Object> freeCallOwnerPhone(String caseId, String caseType, String reSource){
        // The city id comes first and the user id second, followed by the caller's case fields.
        return  transform(RetrofitFactory.createTestService(Functionervice.class).
                freeCallOwnerPhone(CommonRepository.getInstance().getCurrentLocate().getCityID()
                        ,PersonalRepository.getInstance().getUserInfos()
                        .getUserId(),caseId,caseType,reSource));
    }

    /**
     * 新房呼叫经纪人IP中介
     */
    public Observable<Object> callNewHouseIpPhone (String agentId) {
        // The user id comes first and the city id last, around the caller's agent id.
        return transform(RetrofitFactory.createTestService(Functionervice.class).
                callNewHouseIpPhone(PersonalRepository.getInstance().getUserInfos()
                        .getUserId(), agentId, CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }


}
