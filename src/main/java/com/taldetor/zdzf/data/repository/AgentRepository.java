/*
 * Agent data access, made of two parts: a local table of agent records reached through a DAO, and
 * network calls that build a service from RetrofitFactory and pass the result through the
 * inherited transform. The singleton is created on first getInstance, and its constructor takes
 * the DAO from the inherited DAO session, so that session must be available by then. Static fields
 * keep the last non-empty list loaded and the last agent looked up, shared by all callers.
 */
package com.taldetor.zdzf.data.repository;

import android.support.annotation.NonNull;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.AgentService;
import com.taldetor.zdzf.data.api.HousesService;
import com.taldetor.zdzf.jsdata.AgentInfoCallBack;
import com.taldetor.zdzf.model.AgentInfoDetailModel;
import com.taldetor.zdzf.model.AgentServiceZoneModel;
import com.taldetor.zdzf.model.AttentionModel;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.HouseCollectionModel;
import com.taldetor.zdzf.model.HouseHistoryModel;
import com.taldetor.zdzf.model.NearbyAgentModel;
import com.taldetor.zdzf.model.SaleUserModel;
import com.taldetor.zdzf.model.dao.AgentInfoCallBackDao;

import java.util.List;

import rx.Observable;

public class AgentRepository extends DataRepository {

    private static AgentRepository instance;
    private static AgentInfoCallBack currentUser;
    private static List<AgentInfoCallBack> agentList;

    private AgentInfoCallBackDao mAgentInfoCallBackDao;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static AgentRepository getInstance() {
        if (instance == null) {
            instance = new AgentRepository();
        }
        return instance;
    }

    private AgentRepository() {
        mAgentInfoCallBackDao = provideDaoSession().getAgentInfoCallBackDao();
    }

    public List<AgentInfoCallBack> getAgentInfos() {
        // If the table is empty or loadAll gives null, the previously cached list is returned.
        // That is null until a non-empty load has happened, and after delAgentInfo it can still
        // hold agents loaded earlier.
        List<AgentInfoCallBack> agentInfoCallBacks = mAgentInfoCallBackDao.loadAll();
        if (agentInfoCallBacks != null && agentInfoCallBacks.size() > 0) {
            agentList = agentInfoCallBacks;
        }
        return agentList;
    }
    public AgentInfoCallBack getAngentInfoById(@NonNull String id) {
        // limit(1) keeps unique() to at most one row; when no agent_id matches it returns null,
        // and that null also replaces the cached currentUser.
        currentUser = mAgentInfoCallBackDao.queryBuilder().limit(1).where(AgentInfoCallBackDao.Properties.Agent_id.eq(id)).unique();
        return currentUser;
    }


    public void saveAgentInfo(AgentInfoCallBack agent) {//存储经纪人信息到数据库
        if (agent != null) {
            // insertOrReplace overwrites a row with the same key; subscribe() with no observer
            // starts the write, but the caller receives no signal of completion or failure.
            mAgentInfoCallBackDao.rx().insertOrReplace(agent).subscribe();
        }
    }

    /**
     * 清除所有经纪人信息数据
     */
    public void delAgentInfo() {
        // Only the table is cleared; the static agentList and currentUser keep whatever they last
        // held.
        mAgentInfoCallBackDao.rx().deleteAll().subscribe();
    }


    public Observable<EntrustListModel.ListBean.EntrustUsersBean> searchAgentInfo(String archiveId) {
        // Each network method creates a fresh service per call and hands the raw Observable to
        // transform.
        return transform(RetrofitFactory.createTestService(HousesService.class).getAgentInfo(archiveId));
    }

    public Observable<SaleUserModel> getSaleUserQrFlag(String youyouUserid, String saleUids) {
        return transform(RetrofitFactory.createTestService(HousesService.class).getSaleUserQrFlag(youyouUserid,saleUids));
    }
    /**
     * 获取附近经纪人信息
     */
    public Observable<NearbyAgentModel> getNearbyAgentInfo(String cityId,String beginLongitudeY,String endLongitudeY,String beginLatitudeX,String endLatitudeX){
        // Bounds are forwarded as strings in the order begin/end longitude, then begin/end
        // latitude, followed by the fixed string "2".
        return transform(RetrofitFactory.createTestService(AgentService.class).getNearbyAgentInfo(cityId,beginLongitudeY,endLongitudeY,beginLatitudeX,endLatitudeX,"2"));
    }
    /**
     * 获取我关注的经纪人列表
     */
    public Observable<AttentionModel> getAttentionList(String cityId, String youyouUserId){
        return transform(RetrofitFactory.createTestService(AgentService.class).getAttentionList(cityId,youyouUserId));
    }
    /**
     * 获取我收藏的房源列表
     */
    public Observable<HouseCollectionModel> getHouseCollectionList(String cityId, String youyouUserId){
        return transform(RetrofitFactory.createTestService(AgentService.class).getHouseCollectionList(cityId,youyouUserId));
    }
    /**
     * 获取我浏览过的房源列表
     */
    public Observable<HouseHistoryModel> getHouseHistoryList(String cityId, String youyouUserId){
        return transform(RetrofitFactory.createTestService(AgentService.class).getHouseHistoryList(cityId,youyouUserId));
    }
    /**
     * 根据经纪人id获取他的档案
     */
    public Observable<AgentInfoDetailModel> getAgentInfoById(String archiveId, String uuid){
        return transform(RetrofitFactory.createTestService(AgentService.class).getAgentInfoById(archiveId,uuid));
    }
    /**
     * 根据经纪人id获取他的服务区域
     */
    public Observable<AgentServiceZoneModel> getAgentServiceZoneById(String id, String youyouId){
        return transform(RetrofitFactory.createTestService(AgentService.class).getAgentServiceZoneById(id,youyouId));
    }

    /**
     * 关注取关经纪人
     */
    public Observable<Object> followAgent(String cityId, String youyouUserId, int status, String id) {
        // The one call covers both following and unfollowing, and status is forwarded unchecked to
        // select between them.
        return transform(RetrofitFactory.createTestService(AgentService.class).followAgent(cityId,youyouUserId,status,id));
    }
}
