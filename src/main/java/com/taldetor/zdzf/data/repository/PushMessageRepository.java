/*
 * Stores push messages in a local greenDAO table through one lazily created instance.
 * getPushMessageList returns every row, addPushMessage inserts or replaces by key, and
 * updatePushMessage rewrites an existing row.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.model.PushMessageModel;
import com.taldetor.zdzf.model.dao.PushMessageModelDao;

import java.util.List;

public class PushMessageRepository extends DataRepository {
    private static PushMessageRepository INSTANCE;

    private PushMessageModelDao pushMessageModelDao;

    private PushMessageRepository() {
        pushMessageModelDao = provideDaoSession().getPushMessageModelDao();
    }

    public static PushMessageRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PushMessageRepository();
        }
        return INSTANCE;
    }

    public List<PushMessageModel> getPushMessageList() {
        return pushMessageModelDao.queryBuilder().list();
    }

    public void addPushMessage(PushMessageModel pushMessageModel) {
        // insertOrReplace means that adding a message whose key already exists overwrites that row
        // instead of failing.
        pushMessageModelDao.insertOrReplace(pushMessageModel);
    }

    public void updatePushMessage(PushMessageModel pushMessageModel) {
        pushMessageModelDao.update(pushMessageModel);
    }
}
