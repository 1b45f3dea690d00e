/*
 * Builds chat-history requests on ImChatService, adding the current user's id where available, and
 * passes each Retrofit Observable through the inherited transform before returning it.
 */
package com.taldetor.zdzf.yunxin.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.repository.DataRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.yunxin.data.ImChatService;
import com.taldetor.zdzf.yunxin.model.CustomerQuestionModel;
import com.taldetor.zdzf.yunxin.model.ImChatResultModel;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 历史聊天记录数据仓库
 */

public class ImChatRepository extends DataRepository {
    private static ImChatRepository INSTANCE;

    /**
     * Created on the first call, and the same instance is returned after that.
     */
    public static ImChatRepository getInstance(){
        if(INSTANCE == null){
            INSTANCE =new ImChatRepository();
        }
        return INSTANCE;
    }

    public Observable<ImChatResultModel> getImChatWords(final int pageNum){
        UserModel userModel = PersonalRepository.getInstance().getUserInfos();
        // Page size is fixed at 20; with no user info the youyouUserId field is null, which
        // Retrofit omits from the form body.
        return transform(RetrofitFactory.createTestService(ImChatService.class).getImChatWords(pageNum,20,userModel!=null?userModel.getUserId():null));
    }

    public Observable<CustomerQuestionModel> getCustomerQuestion(){
        // platSource is always sent as "1".
        return transform(RetrofitFactory.createTestService(ImChatService.class).getCustomerQuestion("1"));
    }

    public Observable<Object> replyChart(String archiveId) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        // fromChart is always "0"; youyouUserId is added only when user info exists, so the body
        // may hold just two keys.
        params.put("fromChart", "0");
        UserModel userModel = PersonalRepository.getInstance().getUserInfos();
        if (userModel != null) {
            params.put("youyouUserId", userModel.getUserId());
        }
        return transform(RetrofitFactory.createTestService(ImChatService.class).replyChart(params));
    }
}
