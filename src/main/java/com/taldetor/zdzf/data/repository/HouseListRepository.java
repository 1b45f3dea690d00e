/*
 * Loads house listings and related data from HousesService, each call unwrapped by the inherited
 * transform. It also resolves region ids against the current city held by CommonRepository.
 * Several methods read the current locate's city id directly, so a locate must already be set.
 * Paged agent lookups use a fixed page size of 20.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.HousesService;
import com.taldetor.zdzf.model.AgentDetailNewHouseListModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.HouseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class HouseListRepository extends DataRepository {

    /**
     * Lazily created and not synchronized.
     */
    private static HouseListRepository INSTANCE;

    private HouseListRepository() {
    }

    public static HouseListRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HouseListRepository();
        }
        return INSTANCE;
    }

    /**
     *根据商圈ID获取对应的商圈对象
     */
    public List<CityModel.RegListBean> getSections(String[] regionId){
        // Returns null for null or empty input and when the city has no region list; otherwise it
        // returns matches in the order of regionId. For example, ids ["3","9"] against a region
        // list holding only 3 give [region 3]; unknown ids are skipped, and a repeated id is added
        // twice.
        if(regionId == null || regionId.length == 0) return null;
        List<CityModel.RegListBean> list = new ArrayList<>();
        // The current locate is dereferenced without a null check.
        CityModel model = CommonRepository.getInstance().getCurrentLocate();
        List<CityModel.RegListBean> mRegList= model.getRegList();
        if(mRegList == null) return null;
        for (int i = 0; i < regionId.length; i++) {
            for(int j = 0; j < mRegList.size(); j++){
                if(mRegList.get(j).getRegId().equals(regionId[i])) {
                    list.add(mRegList.get(j));
                }
            }
        }
        return list;
    }

    /**
     * 获取营销楼盘跟据营销楼盘ID
     */
    public Observable<ExpertVillageModel> getExpertVillageList(String cityId, String  builidId){
        // The second argument is always the fixed string "6".
        return transform(RetrofitFactory.createTestService(HousesService.class).getExpertVillageList(cityId,"6", builidId));
    }

    /**
     * 获取楼盘列表数据
     */
    public Observable<HouseListModel> getHouseList(HashMap<String,String> params, boolean isNear) {
        // isNear selects the nearby endpoint; otherwise the general list endpoint is called with
        // the same params.
        return isNear ? transform(RetrofitFactory.createTestService(HousesService.class).getNearbyHouseList(params))
                      : transform(RetrofitFactory.createTestService(HousesService.class).getHouseList(params));

    }

    /**
     * 地图找房弹框缩放圈列表数据
     */
    public Observable<HouseListModel> getHouseListForBullet(HashMap<String,String> params, boolean isNear) {
        // Checked in order: isNear uses the circle endpoint, then caseType "1" uses the sale list
        // and "2" the lease list. Any other or missing caseType falls back to the general list.
        return  isNear ? transform(RetrofitFactory.createTestService(HousesService.class).getWithinCircleAction(params))
                       : "1".equals(params.get("caseType")) ? transform(RetrofitFactory.createTestService(HousesService.class).saleList(params))
                       : "2".equals(params.get("caseType")) ? transform(RetrofitFactory.createTestService(HousesService.class).leaseList(params))
                       : transform(RetrofitFactory.createTestService(HousesService.class).getHouseList(params));

    }

    /**
     * 获取个人中心楼盘收藏数据
     */
    public Observable<HouseListModel> getCollectHouseList(String youyouUserId, String caseType, String pageNum,String cityId) {
        // All four arguments are forwarded unchanged to the favourites endpoint.
        return  transform(RetrofitFactory.createTestService(HousesService.class)
                .getHouseCollectList(youyouUserId, caseType, pageNum, cityId));

    }

    /**
     * 根据经纬度获取地图楼盘列表
     */
    public Observable<HouseModel> getBuildList(String beginLongitude, String endLongitude,
                                               String beginLatitude, String endLatitude, String caseType, String pageNum, String pageSize, String fromSource) {
        // The city id is taken from the current locate and put before the caller's bounding-box,
        // paging and source values.
        return  transform(RetrofitFactory.createTestService(HousesService.class).getBuildList
                (CommonRepository.getInstance().getCurrentLocate().getCityID(),
                        beginLongitude,
                        endLongitude,
                        beginLatitude,
                        endLatitude,
                        caseType,
                        pageNum,
                        pageSize,
                        fromSource) );
    }

    /**
     * 获取经纪人房源列表
     */
    public Observable<HouseListModel> getAgentHouseList(HashMap<String,String> params){
        // The param map is passed straight through to the service.
        return transform(RetrofitFactory.createTestService(HousesService.class).getAgentHouseList(params));
    }


    /**
     * 经纪人详情-根据经纪人ID获取房源列表数据，每页20条
     * @param caseType 二手房 1  租房 2
     */
    public Observable<HouseListModel> getAgentHouseListById(String id, int page, String caseType){
        // The page size is fixed at 20, so page n covers items 20*(n-1)+1 to 20*n if pages start
        // at 1.
        return transform(RetrofitFactory.createTestService(HousesService.class)
                .getAgentHouseListById(id, page, 20, caseType));
    }


    /**
     * 经纪人详情-新房楼盘列表，每页20条
     */
    public Observable<AgentDetailNewHouseListModel> getNewHouseListById(int page, String agentHouseUserId) {
        // Uses the same fixed page size of 20 as the agent house list.
        return transform(RetrofitFactory.createTestService(HousesService.class).getNewHouseListById(page, 20, agentHouseUserId));
    }
}
