/*
 * Keeps search history in a local table and wraps build and agent searches over HTTP. History is
 * grouped by searchType, and reads return the ten newest rows of a type by descending id.
 * addSearchHistory removes a matching entry or trims one row before inserting. Agents looked up by
 * phone number can be kept in an in-memory map for the life of the single instance.
 */
package com.taldetor.zdzf.data.repository;

import android.text.TextUtils;

import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.SearchService;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.SearchBuildModel2;
import com.taldetor.zdzf.model.SearchHistoryModel;
import com.taldetor.zdzf.model.dao.SearchHistoryModelDao;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;

public class SearchRepository extends DataRepository {

    private static SearchRepository INSTANCE;

    private SearchHistoryModelDao mSearchHistoryModelDao;

    private SearchRepository() {
        mSearchHistoryModelDao = provideDaoSession().getSearchHistoryModelDao();
    }

    public static SearchRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SearchRepository();
        }
        return INSTANCE;
    }

    /**
     * 取得匹配searchType的的最近10条历史搜索
     *
     * @param searchType 搜索类型
     */
    public List<SearchHistoryModel> getSearchHistory(String searchType) {
        return getSearchHistory(false, searchType);
    }

    /**
     * 取得匹配searchType的的最近10条历史搜索，needBuildID时要求buildId不为"null"
     *
     * @param searchType 搜索类型
     */
    public List<SearchHistoryModel> getSearchHistory(boolean needBuildID, String searchType) {

        // needBuildID drops rows whose build id is the text "null". A SQL NULL build id also fails
        // the <> test, so those rows are left out too.
        return needBuildID ? mSearchHistoryModelDao.queryBuilder()
                .limit(10).orderDesc(SearchHistoryModelDao.Properties.Id)
                .where(SearchHistoryModelDao.Properties.BuildID.notEq("null"), SearchHistoryModelDao.Properties.SearchType.eq(searchType))
                .list()
                : mSearchHistoryModelDao.queryBuilder()
                .limit(10).orderDesc(SearchHistoryModelDao.Properties.Id)
                .where(SearchHistoryModelDao.Properties.SearchType.eq(searchType))
                .list();
    }

    /**
     * 清空所有searchType的搜索历史
     *
     * @param searchType 搜索类型
     */
    public void clearSearchHistory(String searchType) {
        // The delete runs directly in SQL; entities already loaded into the DAO's identity scope
        // are not detached, so loaded objects may outlive their rows.
        mSearchHistoryModelDao.queryBuilder()
                .where(SearchHistoryModelDao.Properties.SearchType.eq(searchType)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void clearSearchHistory() {
        // Deletes every type asynchronously, so the method returns before the rows are gone.
        mSearchHistoryModelDao.rx().deleteAll().subscribe();
    }

    /**
     * 添加一条搜索历史。需要历史10条
     */
    public void addSearchHistory(SearchHistoryModel history) {
        if (history != null) {
            // Looks for an entry with the same name and type. When the new entry has a build id,
            // that id must match too, so the same name with a different build counts as new.
            QueryBuilder<SearchHistoryModel> searchHistoryModelQueryBuilder
                    = mSearchHistoryModelDao.queryBuilder()
                    .limit(1)
                    .where(SearchHistoryModelDao.Properties.Name.eq(history.getName()),
                            SearchHistoryModelDao.Properties.SearchType.eq(history.getSearchType()));
            if (!TextUtils.isEmpty(history.getBuildID())) {
                searchHistoryModelQueryBuilder.where(SearchHistoryModelDao.Properties.BuildID.eq(history.getBuildID()));
            }

            SearchHistoryModel model = searchHistoryModelQueryBuilder.unique();

            if (model == null) {
                List<SearchHistoryModel> all = mSearchHistoryModelDao.queryBuilder()
                        .where(SearchHistoryModelDao.Properties.SearchType.eq(history.getSearchType())).list();
                // The trim runs only when the count is exactly ten. It removes the first row this
                // query returns, leaving nine, and the insert below brings the count back to ten.
                // A type holding more than ten rows is not trimmed.
                if (all != null && all.size() == 10) {
                    mSearchHistoryModelDao.delete(all.get(0));
                }
            } else {
                // A matching entry is removed so the table keeps one row for this search once the
                // new one is inserted.
                mSearchHistoryModelDao.delete(model);
            }


            // The deletes above are synchronous and finish first; the insert then runs through rx
            // without being awaited.
            mSearchHistoryModelDao.rx().insert(history).subscribe();
        }


    }

    public Observable<SearchBuildModel2> searchBuild(String cityID, String keyword, String type, String page){
        return transform(RetrofitFactory.createTestService(SearchService.class).searchBuild(cityID, keyword, type, page));
    }

    public Observable<SearchBuildModel2> searchBuildNotType(String cityID, String keyword, String page){
        return transform(RetrofitFactory.createTestService(SearchService.class).searchBuildNotType(cityID, keyword, page));
    }


    /**
     * Per-instance map from phone number to agent. It is created lazily, never written to the
     * database, and lost when the process ends.
     */
    private HashMap<String, AgentModel> agents;

    public AgentModel getLocalAgent(String tel) {
        if (agents == null) agents = new HashMap<>();
        // Returns null for an unknown number, and also when null was stored for that number.
        return agents.containsKey(tel) ? agents.get(tel) : null;
    }

    public void saveAgent(String tel, AgentModel agent) {
        if (agents == null) agents = new HashMap<>();
        agents.put(tel, agent);
    }

    public Observable<AgentModel> searchAgentByTel(String mobile){
        // The number passes through Reqsecurer.encrypt, and the city id comes from
        // CommonRepository's current locate, which must exist.
        String s = Reqsecurer.encrypt(mobile);
        return transform(RetrofitFactory.createTestService(SearchService.class).searchAgentByTel(s, CommonRepository.getInstance().getCurrentLocate().getCityID()));
    }

    public Observable<AgentModel> searchAgentById(String id){
        return transform(RetrofitFactory.createTestService(SearchService.class).searchAgentById(id));
    }
}
