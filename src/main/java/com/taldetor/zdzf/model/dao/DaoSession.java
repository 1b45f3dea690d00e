/*
 * Builds one greenDAO session over a database. For each DAO it copies the configuration, gives the
 * copy an identity scope of the requested type, creates the DAO with that copy and this session,
 * and registers the DAO under its entity class. These steps must run in that order, because each
 * DAO needs its prepared config and registerDao needs the finished DAO. The same eleven DAO
 * instances serve the whole session and are returned by the getters, while clear() empties the
 * identity scopes they all read from and write to.
 */
package com.taldetor.zdzf.model.dao;

import com.taldetor.zdzf.jsdata.AgentInfoCallBack;
import com.taldetor.zdzf.model.ApiModel;
import com.taldetor.zdzf.model.ConfigIdModel;
import com.taldetor.zdzf.model.ConfigModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.MapDefBtnBean;
import com.taldetor.zdzf.model.PushMessageModel;
import com.taldetor.zdzf.model.SearchHistoryModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.VersionBean;
import com.taldetor.zdzf.ui.house.HouseRegManager;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs; each holds the identity scope its DAO uses to
     * reuse entity instances by key.
     */
    private final DaoConfig apiModelDaoConfig;
    private final DaoConfig pushMessageModelDaoConfig;
    private final DaoConfig configModelDaoConfig;
    private final DaoConfig searchHistoryModelDaoConfig;
    private final DaoConfig houseListBeanDaoConfig;
    private final DaoConfig userModelDaoConfig;
    private final DaoConfig versionBeanDaoConfig;
    private final DaoConfig mapDefBtnBeanDaoConfig;
    private final DaoConfig configIdModelDaoConfig;
    private final DaoConfig agentInfoCallBackDaoConfig;
    private final DaoConfig houseRegManagerDaoConfig;

    /**
     * Built once in the constructor; each one is bound to the config field with the matching name.
     */
    private final ApiModelDao apiModelDao;
    private final PushMessageModelDao pushMessageModelDao;
    private final ConfigModelDao configModelDao;
    private final SearchHistoryModelDao searchHistoryModelDao;
    private final HouseListBeanDao houseListBeanDao;
    private final UserModelDao userModelDao;
    private final VersionBeanDao versionBeanDao;
    private final MapDefBtnBeanDao mapDefBtnBeanDao;
    private final ConfigIdModelDao configIdModelDao;
    private final AgentInfoCallBackDao agentInfoCallBackDao;
    private final HouseRegManagerDao houseRegManagerDao;

    /**
     * daoConfigMap is keyed by DAO class, and all eleven DAO classes need an entry. get returns
     * null for a missing key, and the clone call would then throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Passes db to AbstractDaoSession, which holds it for the session.
        super(db);

        // Cloning gives this session its own DaoConfig, so the identity scope set up next belongs
        // to this session rather than to the map entry other sessions may share.
        apiModelDaoConfig = daoConfigMap.get(ApiModelDao.class).clone();
        apiModelDaoConfig.initIdentityScope(type);

        pushMessageModelDaoConfig = daoConfigMap.get(PushMessageModelDao.class).clone();
        pushMessageModelDaoConfig.initIdentityScope(type);

        configModelDaoConfig = daoConfigMap.get(ConfigModelDao.class).clone();
        configModelDaoConfig.initIdentityScope(type);

        searchHistoryModelDaoConfig = daoConfigMap.get(SearchHistoryModelDao.class).clone();
        searchHistoryModelDaoConfig.initIdentityScope(type);

        houseListBeanDaoConfig = daoConfigMap.get(HouseListBeanDao.class).clone();
        houseListBeanDaoConfig.initIdentityScope(type);

        userModelDaoConfig = daoConfigMap.get(UserModelDao.class).clone();
        userModelDaoConfig.initIdentityScope(type);

        versionBeanDaoConfig = daoConfigMap.get(VersionBeanDao.class).clone();
        versionBeanDaoConfig.initIdentityScope(type);

        mapDefBtnBeanDaoConfig = daoConfigMap.get(MapDefBtnBeanDao.class).clone();
        mapDefBtnBeanDaoConfig.initIdentityScope(type);

        configIdModelDaoConfig = daoConfigMap.get(ConfigIdModelDao.class).clone();
        configIdModelDaoConfig.initIdentityScope(type);

        agentInfoCallBackDaoConfig = daoConfigMap.get(AgentInfoCallBackDao.class).clone();
        agentInfoCallBackDaoConfig.initIdentityScope(type);

        houseRegManagerDaoConfig = daoConfigMap.get(HouseRegManagerDao.class).clone();
        houseRegManagerDaoConfig.initIdentityScope(type);

        // Each DAO receives its own prepared config and this session; the configs must already be
        // initialised at this point.
        apiModelDao = new ApiModelDao(apiModelDaoConfig, this);
        pushMessageModelDao = new PushMessageModelDao(pushMessageModelDaoConfig, this);
        configModelDao = new ConfigModelDao(configModelDaoConfig, this);
        searchHistoryModelDao = new SearchHistoryModelDao(searchHistoryModelDaoConfig, this);
        houseListBeanDao = new HouseListBeanDao(houseListBeanDaoConfig, this);
        userModelDao = new UserModelDao(userModelDaoConfig, this);
        versionBeanDao = new VersionBeanDao(versionBeanDaoConfig, this);
        mapDefBtnBeanDao = new MapDefBtnBeanDao(mapDefBtnBeanDaoConfig, this);
        configIdModelDao = new ConfigIdModelDao(configIdModelDaoConfig, this);
        agentInfoCallBackDao = new AgentInfoCallBackDao(agentInfoCallBackDaoConfig, this);
        houseRegManagerDao = new HouseRegManagerDao(houseRegManagerDaoConfig, this);

        // Registering by entity class lets AbstractDaoSession's generic methods find the right
        // DAO, for example configModelDao when inserting a ConfigModel.
        registerDao(ApiModel.class, apiModelDao);
        registerDao(PushMessageModel.class, pushMessageModelDao);
        registerDao(ConfigModel.class, configModelDao);
        registerDao(SearchHistoryModel.class, searchHistoryModelDao);
        registerDao(HouseListBean.class, houseListBeanDao);
        registerDao(UserModel.class, userModelDao);
        registerDao(VersionBean.class, versionBeanDao);
        registerDao(MapDefBtnBean.class, mapDefBtnBeanDao);
        registerDao(ConfigIdModel.class, configIdModelDao);
        registerDao(AgentInfoCallBack.class, agentInfoCallBackDao);
        registerDao(HouseRegManager.class, houseRegManagerDao);
    }
    
    /**
     * Drops the cached entities in all eleven identity scopes, so later loads read rows from the
     * database again instead of returning cached instances. The stored rows themselves are not
     * touched.
     */
    public void clear() {
        apiModelDaoConfig.clearIdentityScope();
        pushMessageModelDaoConfig.clearIdentityScope();
        configModelDaoConfig.clearIdentityScope();
        searchHistoryModelDaoConfig.clearIdentityScope();
        houseListBeanDaoConfig.clearIdentityScope();
        userModelDaoConfig.clearIdentityScope();
        versionBeanDaoConfig.clearIdentityScope();
        mapDefBtnBeanDaoConfig.clearIdentityScope();
        configIdModelDaoConfig.clearIdentityScope();
        agentInfoCallBackDaoConfig.clearIdentityScope();
        houseRegManagerDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns, on every call, the single instance created in the constructor.
     */
    public ApiModelDao getApiModelDao() {
        return apiModelDao;
    }

    public PushMessageModelDao getPushMessageModelDao() {
        return pushMessageModelDao;
    }

    public ConfigModelDao getConfigModelDao() {
        return configModelDao;
    }

    public SearchHistoryModelDao getSearchHistoryModelDao() {
        return searchHistoryModelDao;
    }

    public HouseListBeanDao getHouseListBeanDao() {
        return houseListBeanDao;
    }

    public UserModelDao getUserModelDao() {
        return userModelDao;
    }

    public VersionBeanDao getVersionBeanDao() {
        return versionBeanDao;
    }

    public MapDefBtnBeanDao getMapDefBtnBeanDao() {
        return mapDefBtnBeanDao;
    }

    public ConfigIdModelDao getConfigIdModelDao() {
        return configIdModelDao;
    }

    public AgentInfoCallBackDao getAgentInfoCallBackDao() {
        return agentInfoCallBackDao;
    }

    public HouseRegManagerDao getHouseRegManagerDao() {
        return houseRegManagerDao;
    }

}
