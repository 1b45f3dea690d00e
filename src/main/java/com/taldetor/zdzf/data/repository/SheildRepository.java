/*
 * Sends shield and unshield requests through SheildService, using one lazily created instance with
 * no other state. Both overloads pass their arguments through unchanged and return the result of
 * transformWithInfo. Only the second adds a value saying whether the request came from the report
 * page.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.SheildService;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;

import rx.Observable;

/**
 * Description：屏蔽数据模块<br>
 */
public class SheildRepository extends DataRepository {

    private static SheildRepository sInstance;

    public static SheildRepository getInstance() {
        if (sInstance == null) {
            sInstance = new SheildRepository();
        }
        return sInstance;
    }

    public Observable<ResultDataWithInfoModel<Object>> sheild(String userId, String shieldUserId, String status, String fromSource){
        // Calls the service overload that has no report-source argument.
        return transformWithInfo(RetrofitFactory.createTestService(SheildService.class).sheild(userId, shieldUserId,status,fromSource));
    }

    /**
     *
     * @param userId 登录用户id
     * @param shieldUserId 屏蔽用户id
     * @param status 屏蔽或解除屏蔽
     * @param fromSource 用户屏蔽来源
     * @param isFromReport 是否从举报页面屏蔽
     */
    public Observable<ResultDataWithInfoModel<Object>> sheild(String userId, String shieldUserId,
        String status, String fromSource, boolean isFromReport){
        // isFromReport sends "2" when true and "1" when false as the extra last argument.
        return transformWithInfo(RetrofitFactory.createTestService(SheildService.class).sheild(userId, shieldUserId,status,fromSource, isFromReport ? "2" : "1"));
    }
}
