/*
 * Singleton that uploads one phone call record: the fields of a call body are unpacked into
 * separate arguments of the upload call, and the response goes through the inherited transform.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.CallPhoneService;
import com.taldetor.zdzf.model.CallPhoneInfoBody;

import rx.Observable;

public class CallPhoneRepository extends DataRepository {

    private static CallPhoneRepository instance;

    private CallPhoneRepository() {
    }

    public static CallPhoneRepository getInstance() {
        if (instance == null) {
            instance = new CallPhoneRepository();
        }
        return instance;
    }

    public Observable<Object> callPhoneInfo(CallPhoneInfoBody callList) {
        // callList must be non-null; its ten getters are read in a fixed order and forwarded
        // without any check or default.
        return transform(RetrofitFactory.createTestService(CallPhoneService.class).uploadCallInfo(callList.getCallType(),callList.getCityId(),callList.getCallImid(),callList.getCalledImid(),
                callList.getStartTime(),callList.getCallLength(),callList.getCallSource(),callList.getResource(),callList.getCaseId(),callList.getCaseType()));
    }
}
