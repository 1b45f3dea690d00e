/*
 * Fetches entrust-related house data from EntrustService. Each call builds the service through
 * RetrofitFactory and unwraps the response with the inherited transform, so results arrive on the
 * main thread and failures surface as status-based exceptions.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.EntrustService;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.HouseDetailsModel;

import rx.Observable;

/**
 * 委托业务
 *
 */
public class EntrustResultRepository extends DataRepository {

    private static EntrustResultRepository sInstance;

    /**
     * Lazily created and not synchronized.
     */
    public static EntrustResultRepository getInstance(){
        if(sInstance == null){
            sInstance = new EntrustResultRepository();
        }
        return sInstance;
    }

    /**
     * The caller's three arguments are forwarded unchanged, and the result is the payload of a
     * status-1 response.
     */
    public Observable<EntrustResultModel> getEntrustResultModel(String cityId, String vipCaseId, String caseType){
        return transform(RetrofitFactory.createTestService(EntrustService.class).
                getEntrustHouseInfo(cityId, vipCaseId, caseType));
    }

    /**
     * All five identifiers are forwarded in the given order to the house-details endpoint.
     */
    public Observable<HouseDetailsModel> getHouseDetailsInfo
            (String cityId, String vipCaseId, String caseType, String dataCityId, String brokerArchiveId){
        return transform(RetrofitFactory.createTestService(EntrustService.class).
                getHouseDetailsInfo(cityId,vipCaseId, caseType, dataCityId,brokerArchiveId));
    }
}
