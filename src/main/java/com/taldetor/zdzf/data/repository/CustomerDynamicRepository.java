/*
 * Singleton repository that fetches customer dynamics, store counts and behavior submissions
 * through CustomerDynamicService. It caches the last non-null customer dynamic model in a shared
 * Optional field. saveCustomerDynamic and getCustomerDynamic both overwrite that cache, so
 * getCustomerDynamic can first replay whatever either method last stored. The other two methods
 * pass their arguments straight to the service.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.CustomerDynamicService;
import com.taldetor.zdzf.model.CustomerDynamicModel;
import com.taldetor.zdzf.model.StoreCountModel;
import com.taldetor.zdzf.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 客户动态仓库
 */
public class CustomerDynamicRepository extends DataRepository{
    /**
     * Last fetched model. It stays empty until a non-null response arrives and is replaced on each
     * later fetch.
     */
    private Optional<CustomerDynamicModel> mAdminCompDeptModelOptional = Optional.empty();
    private static CustomerDynamicRepository INSTANCE = null;

    private CustomerDynamicRepository() {
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static CustomerDynamicRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CustomerDynamicRepository();
        }
        return INSTANCE;
    }

    /**
     * 获取用户动态并缓存
     **/
    public Observable<CustomerDynamicModel> saveCustomerDynamic() {
        // Always requests with the fixed argument "1". A null response is dropped, so nothing is
        // emitted and the cache is left unchanged.
        return transform(RetrofitFactory.createTestService(CustomerDynamicService.class)
                .getCustomerDynamic("1"))
                .filter(customerDynamicModel -> customerDynamicModel != null)
                .map(customerDynamicModel -> {
                    mAdminCompDeptModelOptional = Optional.of(customerDynamicModel);
                    return mAdminCompDeptModelOptional;
                })
                .filter(optional -> optional.isPresent())
                .map(optional -> optional.get());
    }

    /**
     * 获取用户动态
     **/
    public Observable<List<CustomerDynamicModel.ResultListBean>> getCustomerDynamic(String behaviorType) {
        // Emits the cached model first (skipped while the cache is empty), then the freshly
        // fetched one, so a subscriber may receive two lists. For example, with 3 cached entries
        // of which 1 matches, it gets a list of 1, then the filtered network list. Any error, such
        // as a null behavior type on an entry, ends the stream with one empty list, even after a
        // cached list was sent.
        return Observable.concat(
                Observable.just(mAdminCompDeptModelOptional),
                transform(RetrofitFactory.createTestService(CustomerDynamicService.class)
                        .getCustomerDynamic("1"))
                        .filter(customerDynamicModel -> customerDynamicModel != null)
                        .map(customerDynamicModel -> {
                            mAdminCompDeptModelOptional = Optional.of(customerDynamicModel);
                            return mAdminCompDeptModelOptional;
                        }))
                .filter(optional -> optional.isPresent())
                .map(optional -> optional.get())
                .map(customerDynamicModel -> customerDynamicModel.getResultList())
                .concatMap(resultListBeans -> Observable.from(resultListBeans)
                        .filter(resultListBean -> resultListBean.getBehaviorType().equals(behaviorType))
                        .toList())
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    /**
     * 获取 StoreCountModel 统计数据
     **/
    public Observable<StoreCountModel> getStoreCount(String custId, String archiveId, String caseId, String caseType) {
        // The four ids are forwarded unchanged.
        return transform(RetrofitFactory.createTestService(CustomerDynamicService.class)
                .getStoreCount(custId, archiveId, caseId, caseType));
    }

    /**
     * 提交客户行为
     **/
    public Observable<Object> saveCustBehavior(Map<String, String> map) {
        // Reads 15 keys in the order the service expects. A key absent from the map is passed as
        // null.
        return transformForData(RetrofitFactory.createTestService(CustomerDynamicService.class)
                .saveCustBehavior(map.get("cityId"),
                        map.get("sourceType"),
                        map.get("cUserId"),
                        map.get("caseId"),
                        map.get("caseType"),
                        map.get("intentionalityScore"),
                        map.get("behaviorType"),
                        map.get("behaviorContent"),
                        map.get("residenceTime"),
                        map.get("pirceUnit"),
                        map.get("intentionalityRegionId"),
                        map.get("intentionalityRegionName"),
                        map.get("intentionalityRoom"),
                        map.get("intentionalityHousePrice"),
                        map.get("ownerArchiveId")));
    }
}
