/*
 * Supplies the app's version information to a listener by looking first in a static cached
 * VersionBean, then in a single-row database table, then on the network. The network reply is
 * handled by MenuInfoSubscriber, which replaces the stored row, writes several settings through
 * PrefUtils and then calls the listener. getVersionInfo stores its listener in a field that the
 * database and network steps read, so that field must be set first. updateMenuInfo skips both
 * caches and always asks the network.
 */
package com.taldetor.zdzf.data.repository;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.CommonService;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.InfoModel;
import com.taldetor.zdzf.model.VersionBean;
import com.taldetor.zdzf.model.dao.VersionBeanDao;
import com.taldetor.zdzf.util.PrefUtils;

import rx.Observable;

public class MenuInfoRepository extends DataRepository {
    private static MenuInfoRepository sInstance;
    private VersionBeanDao mVersionBeanDao;
    /**
     * Static, so a loaded version is shared by every use of the class. It is filled from the
     * database query, never from a network reply.
     */
    private static VersionBean versionBean;
    private VersionListener mVersionListener;
    public static MenuInfoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new MenuInfoRepository();
        }
        return sInstance;
    }

    // Prevent direct instantiation.
    private MenuInfoRepository() {
        mVersionBeanDao = provideDaoSession().getVersionBeanDao();
    }

    /**
     * The listener is called synchronously when the version is cached or found in the table.
     * Otherwise it is called later from the subscriber.
     */
    public void getVersionInfo(VersionListener menuListener){
        this.mVersionListener = menuListener;
        if(versionBean!=null){
            mVersionListener.onVersionSuccess(versionBean);
        }else {
            getVersionInfoForDB();
        }

    }

    private void getVersionInfoForDB(){
        // limit(1) means unique() sees at most one row. An empty table yields null, which moves
        // the lookup on to the network.
        versionBean = (VersionBean) mVersionBeanDao.queryBuilder().limit(1).unique();
        if(versionBean!=null){
            mVersionListener.onVersionSuccess(versionBean);
        }else {
            getVersionInfoForNet();
        }
    }

    private void getVersionInfoForNet() {
        // The catch covers only exceptions thrown while building or subscribing the request.
        // Errors emitted by the request go to the subscriber.
        try{
            transform(RetrofitFactory.createTestService(CommonService.class).getContentInfo())
                    .subscribe(new MenuInfoSubscriber(mVersionListener));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void saveVersion(VersionBean androidVersion){
        if (androidVersion!=null) {
            // concat runs deleteAll to completion before insert, so the table ends up holding only
            // this version.
            Observable.concat(
                    mVersionBeanDao.rx().deleteAll(),mVersionBeanDao.rx().insert(androidVersion))
                    .subscribe();
        }
    }

    public void updateMenuInfo(VersionListener menuListener){
        try{
            transform(RetrofitFactory.createTestService(CommonService.class).getContentInfo())
                    .subscribe(new MenuInfoSubscriber(menuListener));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface VersionListener{
        void onVersionSuccess(VersionBean versionBean);
    }

    private class MenuInfoSubscriber extends DefaultSubscriber<InfoModel> {

        private VersionListener listener;
        public MenuInfoSubscriber(VersionListener menuListener) {
            listener = menuListener;
        }

        @Override
        public void onNext(InfoModel infoModel) {
            super.onNext(infoModel);
            // The listener is still called when androidVersion is null; in that case nothing is
            // saved.
            VersionBean androidVersion = infoModel.getAndroidVersion();
            saveVersion(androidVersion);
            PrefUtils.setSensitiveWord(MyApplication.getContext(),infoModel.getLimitWord());
            PrefUtils.setServerDate(MyApplication.getContext(), infoModel.getServerDateTime());
            PrefUtils.setDynaPicSizeFlag(MyApplication.getContext(), infoModel.isDynaPicSizeFlag());
            //获取登录页面类型以及登录页文字提示信息
            PrefUtils.setLoginPageType(MyApplication.getContext(), infoModel.getLoginPageType());
            PrefUtils.setLoginPageTips(MyApplication.getContext(), infoModel.getLoginPageTips());
            listener.onVersionSuccess(androidVersion);
        }
    }

}
