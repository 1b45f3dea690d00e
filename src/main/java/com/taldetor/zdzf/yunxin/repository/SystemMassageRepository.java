/*
 * Builds system message requests on SystemMessageService and passes each Retrofit Observable
 * through the inherited transform.
 */
package com.taldetor.zdzf.yunxin.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.repository.DataRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.yunxin.data.SystemMessageService;
import com.taldetor.zdzf.yunxin.model.SystemMassageResult;

import rx.Observable;

/**
 * 系统消息中心数据仓库
 */

public class SystemMassageRepository extends DataRepository {
    private static SystemMassageRepository INSTANCE;

    /**
     * Lazily created on the first call, then reused.
     */
    public static SystemMassageRepository getInstance(){
        if(INSTANCE == null){
            INSTANCE =new SystemMassageRepository();
        }
        return INSTANCE;
    }

    public Observable<SystemMassageResult> getRemoteMessageList(String page){
        // getUserInfos() is dereferenced without a null check, so a user must be logged in before
        // calling this.
        return transform(RetrofitFactory.createTestService(SystemMessageService.class).getMessageList(page, PersonalRepository.getInstance().getUserInfos().getUserId()));
    }

    public Observable<Object> UpdateSystemRead(String wfid){
        // Sends only the message's wfId; no user id goes with it.
        return transform(RetrofitFactory.createTestService(SystemMessageService.class).setMessageList(wfid));
    }

}
