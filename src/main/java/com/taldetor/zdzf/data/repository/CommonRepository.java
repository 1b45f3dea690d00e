/*
 * Holds the app-wide city, API, configuration and recommended-house state in static fields, and
 * builds the network calls that refresh that state. Most getters follow one path: return the
 * static value if it is set; otherwise load it from a private file, a DAO table, shared
 * preferences or a bundled asset, cache it, and return it. Setters update the static field first
 * and then persist it in the background on the io scheduler, so a read right after a set sees the
 * new value from memory even before the file is written. Network methods build a Retrofit service
 * through RetrofitFactory and wrap the call with transform or transformForData from
 * DataRepository, returning an Observable the caller must subscribe to.
 */
package com.taldetor.zdzf.data.repository;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.CommonService;
import com.taldetor.zdzf.model.ApiModel;
import com.taldetor.zdzf.model.BottomBannerBean;
import com.taldetor.zdzf.model.CityItemModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ConfigIdModel;
import com.taldetor.zdzf.model.ConfigModel;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.MenuBean;
import com.taldetor.zdzf.model.OfficialTelephoneNumber;
import com.taldetor.zdzf.model.RecomHouseListModel;
import com.taldetor.zdzf.model.dao.ApiModelDao;
import com.taldetor.zdzf.model.dao.ConfigModelDao;
import com.taldetor.zdzf.util.ActionLog;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.SystemInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommonRepository extends DataRepository {

    /**
     * Created lazily by getInstance. The listener and DAO fields belong to this object, while the
     * cached models below are static and shared by every caller.
     */
    private static CommonRepository INSTANCE;
    private static ConfigModel configModel;
    private static List<ConfigIdModel> configIdModelList;
    private static List<CityItemModel> cityList;
    private static ApiModel currentApi;
    private static BDLocation location;

    /**
     * currentCity is the city being browsed and realLocateCity the one found by location. Each
     * gets CURRENT_CITY_TAG (1) or REAL_LOCATE_CITY_TAG (2) via setTag when stored, so a CityModel
     * carries which slot it was saved into.
     */
    private static CityModel currentCity;
    private static CityModel realLocateCity;
    private static CityModel defaultCity;

    /**
     * In-memory copies of the recommended-house lists for the two cities, written to the two
     * recommend-house files below.
     */
    private static RecomHouseListModel currentRecomHouseList;
    private static RecomHouseListModel realRecomHouseList;

    private static final int CURRENT_CITY_TAG = 1;
    private static final int REAL_LOCATE_CITY_TAG = 2;

    /**
     * Names of files in the app's private storage that hold the JSON of each cached model. The
     * same name must be used for both the write and the read.
     */
    private static String CURRENT_CITY_FILE_NAME = "currentCityFileName";
    private static String REAL_LOCATE_CITY_FILE_NAME = "realLocateCityFileName";

    private static String CURRENT_CITY_RECOMMEND_HOUSE_FILE_NAME = "currentCityRecommendHouseFileName";
    private static String REAL_CITY_RECOMMEND_HOUSE_FILE_NAME = "realLocateCityRecommendHouseFileName";

    /**
     * Both menu methods call this synchronously, before they return.
     */
    public interface ResultListener {
        void onUcenterMenuSuccess(List<MenuBean> menus);

        void onIndexMenuSuccess(List<IndexBean> indexMenus, List<BottomBannerBean> bottomBannerList);
    }

    /**
     * Replaced on every menu request, so only the most recent listener is kept.
     */
    private ResultListener mListener;

    private ApiModelDao mApiModelDao;
    private ConfigModelDao mConfigModelDao;

    /**
     * Private so that getInstance is the only way to obtain the repository; both DAOs come from
     * the session provided by DataRepository.
     */
    private CommonRepository() {
        mApiModelDao = provideDaoSession().getApiModelDao();
        mConfigModelDao = provideDaoSession().getConfigModelDao();
    }

    /**
     * Creates the instance on first call without any locking; later calls return the same object.
     */
    public static CommonRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CommonRepository();
        }
        return INSTANCE;
    }

    /**
     * Memory first, then the saved file. Returns null if nothing was saved or the file fails to
     * parse, and in that case the next call reads the file again.
     */
    public CityModel getCurrentLocate() {
        if (currentCity != null) {
            return currentCity;
        } else {
            currentCity = getLocalCurrentLocate(MyApplication.getContext());
            return currentCity;
        }
    }

    /**
     * Null is ignored, so an empty result cannot wipe the cached city. The tag is set on the
     * passed object itself before it is cached and written to disk.
     */
    public void setCurrentLocate(CityModel cityModel) {
        if (cityModel != null) {
            cityModel.setTag(CURRENT_CITY_TAG);
            currentCity = cityModel;
            setLocalCurrentLocate(MyApplication.getContext(), currentCity);
        }
    }

    /**
     * Reads through the application context and assigns the static currentCity as well as
     * returning it.
     */
    private CityModel getLocalCurrentLocate(@NonNull Context context) {
        String cityJson = getCityJson(CURRENT_CITY_FILE_NAME);
        currentCity = getCityModel(cityJson);
        return currentCity;
    }

    /**
     * Serializes the city on an io thread and hands the JSON to setCityJson, which schedules the
     * file write as a further io task, so the write happens two hops after this returns.
     */
    private void setLocalCurrentLocate(@NonNull Context context, CityModel currentCity) {
        Observable.just(currentCity).subscribeOn(Schedulers.io()).subscribe(new Action1<CityModel>() {
            @Override
            public void call(CityModel cityModel) {
                setCityJson(CURRENT_CITY_FILE_NAME, new Gson().toJson(cityModel));
            }
        });
    }

    /**
     * Besides tagging, caching and saving the city, publishes its id to
     * MyApplication.locationCityId for other code to read.
     */
    public void setRealLocateLocate(CityModel cityModel) {
        if (cityModel != null) {
            cityModel.setTag(REAL_LOCATE_CITY_TAG);
            realLocateCity = cityModel;
            MyApplication.locationCityId = cityModel.getCityID();
            setLocalRealLocate(realLocateCity);
        }
    }

    /**
     * Same memory-then-file lookup as getCurrentLocate, but for the located city and its own file.
     */
    public CityModel getRealLocate() {
        if (realLocateCity != null) {
            return realLocateCity;
        } else {
            realLocateCity = getLocalRealLocate();
            return realLocateCity;
        }
    }

    private CityModel getLocalRealLocate() {
        String cityJson = getCityJson(REAL_LOCATE_CITY_FILE_NAME);
        realLocateCity = getCityModel(cityJson);
        return realLocateCity;
    }

    /**
     * The callback serializes the captured parameter rather than the emitted value; both refer to
     * the same object here.
     */
    private void setLocalRealLocate(CityModel realLocateCity) {
        Observable.just(realLocateCity).subscribeOn(Schedulers.io()).subscribe(new Action1<CityModel>() {
            @Override
            public void call(CityModel cityModel) {
                setCityJson(REAL_LOCATE_CITY_FILE_NAME, new Gson().toJson(realLocateCity));
            }
        });
    }

    /**
     * Never returns null, because getLocalCurrentApi substitutes an empty ApiModel when the DAO
     * table has no row.
     */
    public ApiModel getCurrentApi() {
        if (currentApi != null) {
            return currentApi;
        } else {
            currentApi = getLocalCurrentApi();
            return currentApi;
        }
    }

    /**
     * Unlike setCurrentApi, this changes only the in-memory model and leaves the DAO row
     * untouched. After a process restart the model is reloaded from the DAO without this URL,
     * unless setCurrentApi has stored a model that carries it.
     */
    public void setJavaURL(String java_server_url) {
        if (currentApi == null) {
            currentApi = new ApiModel();
        }
        currentApi.setJava_server_url(java_server_url);
    }

    /*获取默认城市*/
    public CityModel getDefaultLocate() {
        // Reads the bundled default_locate.json once, joining lines without separators, and caches
        // the parsed city. On an IOException or an empty asset it returns null and tries again on
        // the next call.
        if (defaultCity == null) {
            String defaultLocateJson = "";
            try {
                BufferedReader br = null;
                StringBuilder sb = new StringBuilder();
                br = new BufferedReader(new InputStreamReader(MyApplication.getContext().getAssets().open("default_locate.json")));
                String line = "";
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                defaultLocateJson = sb.toString();
                if (!TextUtils.isEmpty(defaultLocateJson)) {
                    defaultCity = new Gson().fromJson(defaultLocateJson, CityModel.class);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return defaultCity;
    }

    /**
     * Uses the in-memory current city's user-center menu when that city has an index menu and a
     * non-empty bottom-banner list. Otherwise it falls back directly to the bundled default city
     * without trying the saved file.
     */
    public void getUcenterMenu(ResultListener listener) {
        mListener = listener;
        if (currentCity != null && currentCity.getIndexMenu() != null
                && currentCity.getIndexBottomBanner() != null
                && currentCity.getIndexBottomBanner().size() != 0
                && mListener != null) {
            mListener.onUcenterMenuSuccess(currentCity.getUcenterMenu());
        } else {
            CityModel defaultCityModel = getDefaultLocate();
            mListener.onUcenterMenuSuccess(defaultCityModel.getUcenterMenu());
        }
    }


    /**
     * Tries three sources in turn: the in-memory current city, then the saved file, then the
     * bundled default. Each source must have an index menu and a non-empty banner list, so a saved
     * city whose banner list is empty falls through to the default even if its menu is set.
     */
    public void getIndexMenu(ResultListener listener) {
        mListener = listener;
        if (currentCity != null && currentCity.getIndexMenu() != null
                && currentCity.getIndexBottomBanner() != null
                && currentCity.getIndexBottomBanner().size() != 0
                && mListener != null) {
            mListener.onIndexMenuSuccess(currentCity.getIndexMenu(), currentCity.getIndexBottomBanner());
        } else {
            // Reloading overwrites currentCity even when the result then fails the checks below,
            // so an incomplete or null city stays cached.
            currentCity = getLocalCurrentLocate(MyApplication.getContext());
            if (currentCity != null && currentCity.getIndexMenu() != null
                    && currentCity.getIndexBottomBanner() != null
                    && currentCity.getIndexBottomBanner().size() != 0
                    && mListener != null) {
                mListener.onIndexMenuSuccess(currentCity.getIndexMenu(), currentCity.getIndexBottomBanner());
            } else {
                CityModel defaultCityModel = getDefaultLocate();
                mListener.onIndexMenuSuccess(defaultCityModel.getIndexMenu(), defaultCityModel.getIndexBottomBanner());
            }
        }
    }

    /**
     * Sources in order: the cached list, the JSON that setLocalCurrentApi stores in preferences,
     * then the bundled city_list.json. If all of them are empty, null is returned and nothing is
     * cached, so the next call retries.
     */
    public List<CityItemModel> getCityList() {
        if (cityList == null) {
            String cityListJsonArray = PrefUtils.getCityListJsonArray(MyApplication.getContext());
            if (TextUtils.isEmpty(cityListJsonArray)) {
                cityListJsonArray = getCityListFromLocalFile();
            }
            if (!TextUtils.isEmpty(cityListJsonArray)) {
                java.lang.reflect.Type type = new TypeToken<List<CityItemModel>>() {
                }.getType();
                cityList = new Gson().fromJson(cityListJsonArray, type);
            }
        }
        return cityList;
    }

    /**
     * Returns null on an IOException and an empty string for an empty asset. Lines are joined
     * without separators.
     */
    private String getCityListFromLocalFile() {
        String json = null;
        try {
            BufferedReader br = null;
            StringBuilder sb = new StringBuilder();
            br = new BufferedReader(new InputStreamReader(MyApplication.getContext().getAssets().open("city_list.json")));
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            json = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Null is ignored. Otherwise the memory copy is replaced and persisted to the DAO and, for its
     * records, to preferences.
     */
    public void setCurrentApi(ApiModel api) {
        if (api != null) {
            currentApi = api;
            setLocalCurrentApi(MyApplication.getContext(), currentApi);
        }
    }

    /**
     * setLocalCurrentApi deletes before it inserts, so the table holds one row; limit(1).unique()
     * returns that row, or null when the table is empty.
     */
    private ApiModel getLocalCurrentApi() {
        currentApi = mApiModelDao.queryBuilder().limit(1).unique();
        if (currentApi == null) {
            currentApi = new ApiModel();
        }
        return currentApi;
    }

    private void setLocalCurrentApi(@NonNull Context context, ApiModel currentApi) {
        // concat finishes deleteAll before it starts the insert, which keeps the table at a single
        // row.
        Observable.concat(mApiModelDao.rx().deleteAll(), mApiModelDao.rx().insert(currentApi)).subscribe();
        // The records are saved as JSON in preferences, where getCityList reads them. An already
        // loaded static cityList is not cleared here, so it keeps its old contents in memory.
        if (currentApi != null && currentApi.getRecords() != null && currentApi.getRecords().size() > 0) {
            PrefUtils.setCityList(context, new Gson().toJson(currentApi.getRecords()));
        }
    }

    /**
     * Plain holder for the last location; it is never persisted.
     */
    public BDLocation getLocation() {
        return location;
    }

    public void setLocation(BDLocation location) {
        // Assigns the static field through the instance reference.
        this.location = location;
    }

    /**
     * Writes to two stores: the id list goes to preferences as JSON, read back by
     * getConfigIdModelList, and the whole config replaces the single DAO row. A null or empty list
     * leaves the previous preferences value in place.
     */
    public void saveUserActionConfig(final ConfigModel config) {
        if (config != null) {
            if (config.getList() != null && config.getList().size() > 0) {
                PrefUtils.setConfigIdList(MyApplication.getContext(), new Gson().toJson(config.getList()));
            }
            Observable.concat(mConfigModelDao.rx().deleteAll(), mConfigModelDao.rx().insert(config)).subscribe();
        }
    }

    public ConfigModel getUserActionConfig() {
        // Queries the DAO on every call instead of serving the cached field; the static
        // configModel is updated as a side effect.
        configModel = mConfigModelDao.queryBuilder().limit(1).unique();
        return configModel;
    }

    /**
     * Cached after the first non-empty read, so a later saveUserActionConfig does not change what
     * this returns until the process restarts.
     */
    public List<ConfigIdModel> getConfigIdModelList() {
        if (configIdModelList == null) {
            String configIdListJsonArray = PrefUtils.getConfigIdListJsonArray(MyApplication.getContext());
            if (!TextUtils.isEmpty(configIdListJsonArray)) {
                java.lang.reflect.Type type = new TypeToken<List<ConfigIdModel>>() {
                }.getType();
                configIdModelList = new Gson().fromJson(configIdListJsonArray, type);
            }
        }
        return configIdModelList;
    }

    /**
     * 通过城市名称匹配配置城市信息
     *
     * @param name
     * @param regionId
     * @param regionName
     */
    public Observable<CityModel> getCityByName(String name, String regionId, String regionName) {
        // Users who are logged in and have a mobile number send it as an extra argument; everyone
        // else uses the overload without it.
        if (PersonalRepository.getInstance().getUserInfos() != null
                && !TextUtils.isEmpty(PersonalRepository.getInstance().getUserInfos().getMobile())) {
            return transform(RetrofitFactory.createTestService(CommonService.class).
                    getCityByName(name, regionId, regionName, PersonalRepository.getInstance().getUserInfos().getMobile(), "0"));
        } else {
            return transform(RetrofitFactory.createTestService(CommonService.class).
                    getCityByName(name, regionId, regionName, "0"));
        }
    }

    /**
     * 获取热点推荐
     */
    public Observable<RecomHouseListModel> getRecomHouseList(String name, String regionId, String regionName) {
        // Passes the arguments straight to the service. Caching the result is left to
        // setCurrentRecommendHouse and setRealLocateRecommendHouse.
        return transform(RetrofitFactory.createTestService(CommonService.class).getRecomHouseList(name, regionId, regionName));
    }

    /**
     * 通过城市信息获取匹配区域信息
     *
     * @param cityInfo
     * @param regionName
     */
    @Nullable
    public Pair<String, String> matchRegionInfo(CityModel cityInfo, String regionName) {
        // Scans the city's region list with an exact, case-sensitive equals. Returns null when the
        // name is empty, when the city or its list is null, or when no region matches. The loop
        // does not stop at a match, so if two regions are both named "East", the pair built from
        // the later one is returned.
        Pair<String, String> pair = null;
        if (!TextUtils.isEmpty(regionName) && !TextUtils.isEmpty(regionName) && cityInfo != null && cityInfo.getRegList() != null) {
            List<CityModel.RegListBean> regListBeen = cityInfo.getRegList();
            for (int i = 0; i < regListBeen.size(); i++) {
                if (regionName.equals(regListBeen.get(i).getRegName())) {
                    pair = new Pair<>(regListBeen.get(i).getRegId(), regListBeen.get(i).getRegName());
                }
            }
        }
        return pair;

    }


    public Observable<Object> getMessageSend(String cityId, String youyouUserId, String brokerArchiveId) {
        return transform(RetrofitFactory.createTestService(CommonService.class, true).getMessageSend(cityId, youyouUserId, brokerArchiveId));
    }

    /**
     * 获取平台配置数据
     */
    public Observable<ApiModel> getApiResult() {
        // Only fetches the platform config; persisting it is done by setCurrentApi.
        return transform(RetrofitFactory.createTestService(CommonService.class).getApiResult());
    }

    /**
     * 获取配置数据
     *
     * @param url
     */
    public Observable<ConfigModel> getConfig(String url) {
        // The given URL is used as the service base address instead of the factory's default.
        return transform(RetrofitFactory.createCustomizeUrlService(CommonService.class, url).getConfig());
    }

    /**
     * 发送devicetoken以及cityId
     *
     * @param deviceToken
     * @param deviceTokenNew
     */
    public Observable<Object> sendDeviceToken(String deviceToken, String deviceTokenNew) {
        // Empty strings are sent when no city or user is known, so the request still goes out
        // without them.
        String cityId = "";
        String youyouUserId = "";
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            youyouUserId = PersonalRepository.getInstance().getUserInfos().getUserId();
        }
        return transform(RetrofitFactory.createTestService(CommonService.class).
                sendDeviceToken("1", deviceToken, cityId, deviceTokenNew, youyouUserId));

    }

    /**
     * 上传设备信息
     *
     * @param cityId
     * @param imei
     * @param locationStatus 经纬度获取状态
     */
    public Observable<Object> sendDeviceInfo(String cityId, String imei, String locationStatus) {
        // Model, brand, version and MAC come from SystemInfo, and the app id from
        // DeviceInfoRepository, all read at call time.
        return transform(RetrofitFactory.createTestService(CommonService.class, true).sendDeviceInfo(cityId, imei, SystemInfo.getModel(),
                SystemInfo.getBrand(), SystemInfo.getVersion(), locationStatus, DeviceInfoRepository.getInstance().getDefineAppId(), SystemInfo.getMac()));
    }

    /**
     * 上传用户操作统计
     */
    public Observable<Object> upload() {
        // The action log file is read once for this log line and read again for the request body.
        Log.e("actionLog", ActionLog.readTxtFile().toString());
        return transform(RetrofitFactory.createTestService(CommonService.class).upload(ActionLog.readTxtFile().toString()));
    }

    /**
     * 统计活跃用户
     */
    public Observable<Object> uploadUserStatistical(String userId, String deviceId, String deviceIdNew) {
        return transform(RetrofitFactory.createTestService(CommonService.class).uploadUserStatistical(userId, "1", deviceId, deviceIdNew));
    }

    public Observable<Object> upLoadUserLoctionInfo(String cityName, String regionId, String positionX, String positionY) {
        // Not logged in means an empty user id. The coordinates pass through Reqsecurer.encrypt
        // before they are sent; the city name and region id are sent as given.
        String youyouId = "";
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            youyouId = PersonalRepository.getInstance().getUserInfos().getUserId();
        }
        return transform(RetrofitFactory.createTestService(CommonService.class, true).upLoadUserLoctionInfo(youyouId, cityName, regionId, Reqsecurer.encrypt(positionX), Reqsecurer.encrypt(positionY), "0", "0"));
    }

    public Observable<OfficialTelephoneNumber> getOfficialTelephoneNumber() {
        return transform(RetrofitFactory.createTestService(CommonService.class).getOfficialTelephoneNumber());
    }


    /**
     * Null is ignored, so a failed fetch cannot clear the cached list. Otherwise memory is updated
     * at once and the file written in the background.
     */
    public void setCurrentRecommendHouse(RecomHouseListModel recomHouseListModel) {
        if (recomHouseListModel != null) {
            currentRecomHouseList = recomHouseListModel;
            setCurrentRecomHouseList(MyApplication.getContext(), currentRecomHouseList);
        }
    }

    public void setRealLocateRecommendHouse(RecomHouseListModel recomHouseListModel) {
        if (recomHouseListModel != null) {
            realRecomHouseList = recomHouseListModel;
            setRealLocateRecomHouseList(MyApplication.getContext(), realRecomHouseList);
        }
    }


    /**
     * Memory first, then the saved file, read through getCityJson, which reads any private file by
     * name. Returns null when nothing was saved or the JSON fails to parse.
     */
    public RecomHouseListModel getRealLocateRecommendHouse() {
        if (realRecomHouseList == null) {
            realRecomHouseList = getRecommendHouseModel(getCityJson(REAL_CITY_RECOMMEND_HOUSE_FILE_NAME));
        }
        return realRecomHouseList;
    }

    public RecomHouseListModel getCurrentLocateRecommendHouse() {
        if (currentRecomHouseList == null) {
            currentRecomHouseList = getRecommendHouseModel(getCityJson(CURRENT_CITY_RECOMMEND_HOUSE_FILE_NAME));
        }
        return currentRecomHouseList;
    }

    /**
     * Serializes on an io thread and passes the JSON to setRecomHouseListJson, which writes it in
     * yet another io task.
     */
    private void setCurrentRecomHouseList(@NonNull Context context, RecomHouseListModel recomHouseListModel) {
        Observable.just(recomHouseListModel).subscribeOn(Schedulers.io()).subscribe(new Action1<RecomHouseListModel>() {
            @Override
            public void call(RecomHouseListModel recomHouseListModel) {
                setRecomHouseListJson(CURRENT_CITY_RECOMMEND_HOUSE_FILE_NAME, new Gson().toJson(recomHouseListModel));
            }
        });
    }

    private void setRealLocateRecomHouseList(@NonNull Context context, RecomHouseListModel recomHouseListModel) {
        Observable.just(recomHouseListModel).subscribeOn(Schedulers.io()).subscribe(new Action1<RecomHouseListModel>() {
            @Override
            public void call(RecomHouseListModel recomHouseListModel) {
                setRecomHouseListJson(REAL_CITY_RECOMMEND_HOUSE_FILE_NAME, new Gson().toJson(recomHouseListModel));
            }
        });
    }


    /**
     * MODE_PRIVATE replaces the whole file on each write. getBytes uses the default charset, which
     * is also what getCityJson's InputStreamReader uses to read it back. Exceptions are printed
     * and dropped, so a failed write leaves the earlier file in place.
     */
    private void setRecomHouseListJson(String fileName, String s) {
        Observable.just(new Pair<String, String>(fileName, s)).subscribeOn(Schedulers.io()).subscribe(new Action1<Pair<String, String>>() {
            @Override
            public void call(Pair<String, String> pair) {
                try {
                    FileOutputStream outputStream = MyApplication.getContext().openFileOutput(pair.first, Context.MODE_PRIVATE);
                    outputStream.write(pair.second.getBytes());
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same body as setRecomHouseListJson. It returns before the file is written, so a read
     * straight after may still see the old content.
     */
    public void setCityJson(String fileName, String s) {
        Observable.just(new Pair<String, String>(fileName, s)).subscribeOn(Schedulers.io()).subscribe(new Action1<Pair<String, String>>() {
            @Override
            public void call(Pair<String, String> pair) {
                try {
                    FileOutputStream outputStream = MyApplication.getContext().openFileOutput(pair.first, Context.MODE_PRIVATE);
                    outputStream.write(pair.second.getBytes());
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns an empty string when the file does not exist yet or when reading fails. Lines are
     * joined without newlines, which keeps single-line JSON intact.
     */
    private String getCityJson(String fileName) {
        String json = "";
        try {
            FileInputStream fis = MyApplication.getContext().openFileInput(fileName);
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            json = sb.toString();
        } catch (FileNotFoundException e) {
            // nothing saved yet
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns null for empty input or for any parse exception, so a corrupt file is treated the
     * same as a missing one.
     */
    private CityModel getCityModel(String cityJson) {
        CityModel cityModel = null;
        try {
            if (!TextUtils.isEmpty(cityJson)) {
                cityModel = new Gson().fromJson(cityJson, CityModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cityModel = null;
        }
        return cityModel;
    }

    /**
     * Same rule as getCityModel: empty or unparsable JSON gives null.
     */
    private RecomHouseListModel getRecommendHouseModel(String recommendHouseJson) {
        RecomHouseListModel recomHouseListModel = null;
        try {
            if (!TextUtils.isEmpty(recommendHouseJson)) {
                recomHouseListModel = new Gson().fromJson(recommendHouseJson, RecomHouseListModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            recomHouseListModel = null;
        }
        return recomHouseListModel;
    }


    /*报单接口*/
    //1 获取手机号码加密串

    public Observable<Object> getMobileKey(String mobile) {
        // The request goes to the newbuild_web address taken from the current API model.
        // getCurrentApi never returns null, so building the service here cannot fail on a missing
        // model.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        return transformForData(RetrofitFactory.createCustomizeUrlService(CommonService.class,
                getInstance().getCurrentApi().getNewbuild_web()).getMobileKey(params));
    }

    //2 校验手机号密钥串
    public Observable<Object> checkMobileKey(String mobile, String mobileKey) {
        // Sends the mobile number and its key together as a map to the same newbuild_web address
        // as getMobileKey.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("mobileKey", mobileKey);
        return transformForData(RetrofitFactory.createCustomizeUrlService(CommonService.class,
                getInstance().getCurrentApi().getNewbuild_web()).checkMobileKey(params));
    }

    //3 保存意向客户信息
    public Observable<Object> saveIntentionCustomerInfo(String cityId, String bCityId, String buildId, String custName, String custMobile, String archiveId) {
        // Targets the crm_web address from the current API model and appends a fixed "5" as the
        // last argument.
        return transformForData(RetrofitFactory.createCustomizeUrlService(CommonService.class,
                getInstance().getCurrentApi().getCrm_web()).saveIntentionCustomerInfo(cityId, bCityId, buildId, custName, custMobile, archiveId, "5"));
    }

}
