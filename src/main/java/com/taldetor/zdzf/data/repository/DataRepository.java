/*
 * Wraps Retrofit responses for the repository subclasses and opens their greenDAO database. Every
 * transform method subscribes on the io scheduler, switches to the Android main thread, and then
 * unpacks the ApiResult there, because the flatMap comes after observeOn. Each either emits a
 * single payload or fails with an exception picked by the response's status or error code.
 * provideDaoSession shares one static open helper across all subclasses, guarded by a class-level
 * lock.
 */
package com.taldetor.zdzf.data.repository;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.exception.AccessTokenException;
import com.taldetor.zdzf.data.exception.ResultFailException;
import com.taldetor.zdzf.data.exception.UUAccountsException;
import com.taldetor.zdzf.data.exception.UnknownException;
import com.taldetor.zdzf.data.exception.UpdateException;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.ApiResultData;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.ResultDataWithUrlModel;
import com.taldetor.zdzf.model.dao.AppDataBaseOpenHelper;
import com.taldetor.zdzf.model.dao.DaoMaster;
import com.taldetor.zdzf.model.dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Data层的实现
 */

public abstract class DataRepository {

    /**
     * Builds a fresh AppDataBaseOpenHelper on the application context each time it is called;
     * provideDaoSession calls it only while holding the lock, and only when the cached helper must
     * be replaced.
     */
    private DatabaseOpenHelper getDatabaseOpenHelper(@NonNull String name) {
        DatabaseOpenHelper databaseOpenHelper = new AppDataBaseOpenHelper(MyApplication.getContext(), name, null);
        return databaseOpenHelper;
    }

    /**
     * Static, so every repository subclass reuses the same helper and therefore the same
     * underlying database.
     */
    private static DatabaseOpenHelper sDaoDatabaseOpenHelper;
    /**
     * The context the cached helper was built with, compared by reference so the helper is rebuilt
     * if MyApplication.getContext() starts returning a different object.
     */
    private static Context sDaoContext;

    /**
     * Each call uses the writable "uuhf.db" of one helper shared per application and returns a new
     * DaoSession, so entities cached by one session are not shared with sessions from other calls.
     */
    protected DaoSession provideDaoSession() {
        SQLiteDatabase db;
        synchronized (DataRepository.class) {
            // The check and rebuild happen inside the lock so two threads cannot each create a
            // helper and overwrite one another.
            if (sDaoDatabaseOpenHelper == null || sDaoContext != MyApplication.getContext()) {
                sDaoContext = MyApplication.getContext();
                sDaoDatabaseOpenHelper = getDatabaseOpenHelper("uuhf.db");
            }
            // The writable database is fetched inside the same lock so the helper cannot be
            // swapped between the check and this use.
            db = sDaoDatabaseOpenHelper.getWritableDatabase();
        }
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }


    /**
     * Maps ApiResult status to the outcome: 0 gives ResultFailException with the server info, 1
     * emits the payload, 2 gives AccessTokenException, 3 gives UUAccountsException with a fixed
     * message, 4 gives UpdateException, and anything else gives UnknownException.
     */
    protected <T> Observable<T> transform(Observable<ApiResult<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    // A null body becomes a NetworkErrorException rather than a
                    // NullPointerException inside the stream.
                    if (result == null) {
                        return Observable.error(new NetworkErrorException());
                    }
                    switch (result.getStatus()) {
                        case 0:
                            return Observable.error(new ResultFailException(result.getInfo()));
                        case 1:
                            // The payload comes from data first, then from the first element of
                            // listData, then from a bare Object. For example, status 1 with data
                            // null and listData [a, b] emits a. The unchecked cast to T cannot
                            // fail here because T is erased.
                            T item;
                            if (result.getData() != null) {
                                item = result.getData();
                            } else if (result.getListData() != null && result.getListData().size() > 0){
                                item = result.getListData().get(0);
                            }  else  {
                                item = (T) new Object();
                            }
                            return Observable.just(item);
                        case 2:
                            return Observable.error(new AccessTokenException(result.getInfo()));
                        case 3://账户异地登录
                            return Observable.error(new UUAccountsException("账户异地登录"));
                        case 4:
                            return Observable.error(new UpdateException());
                        default:
                            return Observable.error(new UnknownException());
                    }
                });
    }

    //不是每个数据结构都用status表示，先按errCode判断，再按status判断
    protected <T> Observable<T> transformForData(Observable<ApiResultData<T>> observable) {
        // errCode is checked before status: 200 always succeeds, 300 or 500 always fail with
        // ResultFailException, and any other code falls through to the same status switch as
        // transform. For example, errCode 0 with status 2 gives AccessTokenException. Unlike
        // transform, there is no listData fallback.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> {
                    if (result == null) {
                        return Observable.error(new NetworkErrorException());
                    }
                    if (200 == result.getErrCode()) {
                        T item;
                        if (result.getData() != null) {
                            item = result.getData();
                        }  else  {
                            item = (T) new Object();
                        }
                        return Observable.just(item);
                    } else if (300 == result.getErrCode() || 500 == result.getErrCode()) {
                        return Observable.error(new ResultFailException(result.getInfo()));
                    } else {
                        switch (result.getStatus()) {
                            case 0:
                                return Observable.error(new ResultFailException(result.getInfo()));
                            case 1:
                                T item;
                                if (result.getData() != null) {
                                    item = result.getData();
                                }  else  {
                                    item= (T) new Object();
                                }
                                return Observable.just(item);
                            case 2:
                                return Observable.error(new AccessTokenException(result.getInfo()));
                            case 3://账户异地登录
                                return Observable.error(new UUAccountsException("账户异地登录"));
                            case 4:
                                return Observable.error(new UpdateException());
                            default:
                                return Observable.error(new UnknownException());
                        }
                    }

                });
    }

    /**
     * Same status handling as transform, but on success the payload is paired with result.getUrl()
     * in a ResultDataWithUrlModel.
     */
    protected <T> Observable<ResultDataWithUrlModel<T>> transformWithUrl(Observable<ApiResult<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                         .unsubscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .flatMap(result -> {
                             if (result == null) {
                                 return Observable.error(new NetworkErrorException());
                             }
                             switch (result.getStatus()) {
                                 case 0:
                                     return Observable.error(new ResultFailException(result.getInfo()));
                                 case 1:
                                     T item;
                                     if (result.getData() != null) {
                                         item = result.getData();
                                     } else if (result.getListData() != null && result.getListData().size() > 0){
                                         item = result.getListData().get(0);
                                     }  else {
                                         item = (T) new Object();
                                     }
                                     // Zipping two single-item observables emits exactly one pair
                                     // and then completes.
                                     return Observable.zip(Observable.just(item),Observable.just(result.getUrl()),(t, s) -> new ResultDataWithUrlModel<T>(t,s));
                                 case 2:
                                     return Observable.error(new AccessTokenException(result.getInfo()));
                                 case 3://账户异地登录
                                     return Observable.error(new UUAccountsException("账户异地登录"));
                                 case 4:
                                     return Observable.error(new UpdateException());
                                 default:
                                     return Observable.error(new UnknownException());
                             }
                         });
    }

    /**
     * Same status handling as transform, but on success the payload is paired with
     * result.getInfo(), so a success message reaches the caller as well.
     */
    protected <T>Observable<ResultDataWithInfoModel<T>> transformWithInfo(Observable<ApiResult<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                         .unsubscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .flatMap(result -> {
                             if (result == null) {
                                 return Observable.error(new NetworkErrorException());
                             }
                             switch (result.getStatus()) {
                                 case 0:
                                     return Observable.error(new ResultFailException(result.getInfo()));
                                 case 1:
                                     T item;
                                     if (result.getData() != null) {
                                         item = result.getData();
                                     } else if (result.getListData() != null && result.getListData().size() > 0){
                                         item = result.getListData().get(0);
                                     }  else {
                                         item = (T) new Object();
                                     }
                                     // Zipping two single-item observables emits exactly one
                                     // ResultDataWithInfoModel.
                                     return Observable.zip(Observable.just(item),Observable.just(result.getInfo()),(t, s) -> new ResultDataWithInfoModel<T>(t,s));
                                 case 2:
                                     return Observable.error(new AccessTokenException(result.getInfo()));
                                 case 3://账户异地登录
                                     return Observable.error(new UUAccountsException("账户异地登录"));
                                 case 4:
                                     return Observable.error(new UpdateException());
                                 default:
                                     return Observable.error(new UnknownException());
                             }
                         });
    }
}
