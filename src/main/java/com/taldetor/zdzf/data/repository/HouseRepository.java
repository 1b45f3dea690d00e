/*
 * Wraps the house-related HTTP endpoints and a locally stored house-registration draft behind one
 * lazily created shared instance. Each request method creates a HousesService through
 * RetrofitFactory, fills in its parameters (some taken from PersonalRepository, CommonRepository,
 * DeviceInfoRepository and SystemInfo) and passes the resulting Observable through the inherited
 * transform or transformWithInfo. regHouseInfo turns a HouseRegManager draft plus image files into
 * an ordered multipart map. The draft is kept both in a field and in a single-row database table
 * through the DAO, and saveHouseRegManager, getHouseRegManager and delHouseRegManager all work on
 * that shared field and table.
 */
package com.taldetor.zdzf.data.repository;

import android.text.TextUtils;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.HousesService;
import com.taldetor.zdzf.model.BiddBuilderInfo;
import com.taldetor.zdzf.model.CallContralModel;
import com.taldetor.zdzf.model.FamousAgentModel;
import com.taldetor.zdzf.model.HouseDetailModel;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.model.RegisterHouseResult;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.ShareWXMiniMode;
import com.taldetor.zdzf.model.StoreAuthenticationModel;
import com.taldetor.zdzf.model.YeZuMoblieModel;
import com.taldetor.zdzf.model.dao.HouseRegManagerDao;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.util.SystemInfo;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class HouseRepository extends DataRepository{



    /**
     * DAO for the draft table. It is obtained once in the constructor from the inherited DAO
     * session and used by the three draft methods below.
     */
    private HouseRegManagerDao mHouseRegManagerDao;
    public HouseRepository() {
        mHouseRegManagerDao = provideDaoSession().getHouseRegManagerDao();
    }
    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     * @return the {@link HouseRepository} instance
     */
    public static HouseRepository getInstance() {
        // The instance is created on the first call, and every later call returns the same object
        // held in sInstance.
        if (sInstance == null) {
            sInstance = new HouseRepository();
        }
        return sInstance;
    }

    /**
     * Loads one listing's details. The user id comes from PersonalRepository and falls back to an
     * empty string when no user info is held. When caseType is "3", the request goes through the
     * overload that takes each value as a separate argument. Any other caseType, including null,
     * sends the map built here instead, which also carries the fixed cPlateType "6" and deviceType
     * "1".
     */
    public Observable<HouseDetailsModel> getHouseDetailsInfo(String caseId, String caseType, String cityId,String reSource, String isAddHIstory, String dataCityId, String shareArchiveId) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("cPlateType", "6");
        stringStringHashMap.put("caseId", caseId);
        stringStringHashMap.put("caseType", caseType);
        stringStringHashMap.put("cityId", cityId);
        stringStringHashMap.put("deviceType", "1");
        stringStringHashMap.put("youyouUserId", PersonalRepository.getInstance().getUserInfos() == null ? "": PersonalRepository.getInstance().getUserInfos().getUserId());
        stringStringHashMap.put("reSource", reSource);
        stringStringHashMap.put("isAddHistory", isAddHIstory);
        stringStringHashMap.put("dataCityId", dataCityId);
        stringStringHashMap.put("shareArchiveId", shareArchiveId);
        return ("3".equals(caseType)) ? transform(RetrofitFactory.createTestService(HousesService.class).getHouseDetailsInfo(caseId, caseType, cityId, PersonalRepository.getInstance().getUserInfos() == null ? "": PersonalRepository.getInstance().getUserInfos().getUserId(), reSource, isAddHIstory, dataCityId, shareArchiveId)) : transform(RetrofitFactory.createTestService(HousesService.class).getHouseDetailsInfo(stringStringHashMap));
    }

    /**
     * All five values are passed straight to the service, with no defaults or extra fields.
     */
    public Observable<HouseDetailModel> getHouseDetailInfo(String caseId,String caseType, String cityId,String wxId,String reSource){

        return transform(RetrofitFactory.createTestService(HousesService.class).getHouseDetailInfo(caseId,caseType,cityId,wxId,reSource));
    }
    /**
     * The three identifiers are sent together as a map keyed buildId, cityId and compId.
     */
    public Observable<BiddBuilderInfo> biddBuilderInfo(String buildId, String cityId, String compId){
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buildId", buildId);
        stringStringHashMap.put("cityId", cityId);
        stringStringHashMap.put("compId", compId);
        return transform(RetrofitFactory.createTestService(HousesService.class).biddBuilderInfo(stringStringHashMap));
    }

    /**
     * Resource, city id and phone number are passed through unchanged.
     */
    public Observable<YeZuMoblieModel> getYeZu400Phone(String resource,String cityId,String phone){

        return transform(RetrofitFactory.createTestService(HousesService.class).getYeZu400Phone(resource,cityId,phone));
    }

    /**
     * 联系经纪人拿到400电话
     */
    public Observable<FamousAgentModel> get400Phone(String caseId, String cityId, String phone) {
        return transform(RetrofitFactory.createTestService(HousesService.class).get400Phone(caseId,cityId,phone));
    }

    /**
     * 修改通话状态
     */
    public Observable<ResultDataWithInfoModel<Object>> updateCallInfo(String caseType, String caseId, String cityId, String resource, String phone400, String callType, String youyouUserId) {

        // This call is wrapped with transformWithInfo rather than transform, so the caller
        // receives a ResultDataWithInfoModel instead of a bare model.
        return transformWithInfo(RetrofitFactory.createTestService(HousesService.class).updateCallInfo(caseType,caseId,cityId,resource,phone400,callType,youyouUserId));
    }

        /**
         * 查询通话详细信息
         */
        public Observable<CallContralModel> getCallContralInfo(String recordId){
                // The city id comes from the current location and the user id from
                // PersonalRepository. User info must be present here, because getUserId is called
                // on it directly.
                return transform(RetrofitFactory.createTestService(HousesService.class).getCallContralInfo(CommonRepository.getInstance().getCurrentLocate().getCityID(),PersonalRepository.getInstance().getUserInfos().getUserId(),recordId));
            }

    public Observable<HousePriceForCityModel> getBaseInfo4Entrust(double lat, double lon) {
        // The coordinates are sent as their decimal text, so lat 31.25 becomes "31.25". They go
        // alongside the city id of the current location.
        return transform(RetrofitFactory.createTestService(HousesService.class).getBaseInfo4Entrust(CommonRepository.getInstance().getCurrentLocate().getCityID(),String.valueOf(lat),String.valueOf(lon)));
    }

    /**
     * Builds a multipart request from the draft. Entries go into a LinkedHashMap, so they keep
     * insertion order: image files first, then the draft fields, then the fixed device and version
     * fields. Most draft fields are added only when TextUtils.isEmpty reports them non-null and
     * non-empty, so blank fields are left out of the request rather than sent empty.
     */
    public Observable<RegisterHouseResult> regHouseInfo(HouseRegManager houseRegManager, List<File> mImgs, String timestamp) {
        HousesService housesService = RetrofitFactory.createTestService(HousesService.class,true);
        Map<String, RequestBody> stringRequestBodyMap = new LinkedHashMap<>();
        // An empty image list adds no file parts, but the remaining fields are still sent.
        for (int i = 0; i < mImgs.size(); i++) {
            File file = mImgs.get(i);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key embeds the file name into the part name: for a file named a.jpg the key
            // becomes files";filename="a.jpg. Because the map is keyed by this string, two files
            // with the same name produce the same key, and only the later one is kept.
            stringRequestBodyMap.put("files\";filename=\"" + file.getName(),fileBody);
        }
        // This field is always sent, whatever the draft contains.
        stringRequestBodyMap.put("cPlateType", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
        if (!TextUtils.isEmpty(houseRegManager.getCase_type())){
            stringRequestBodyMap.put("caseType", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getCase_type()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getArchive_id())){
            stringRequestBodyMap.put("archiveId", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getArchive_id()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getUserid())) {
            stringRequestBodyMap.put("youyouUserId", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getUserid()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getCityid())){
            stringRequestBodyMap.put("cityId", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getCityid()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getBuildid())) {
            stringRequestBodyMap.put("buildId", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getBuildid()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getBuildname())) {
            stringRequestBodyMap.put("buildName", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getBuildname()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getUsed())) {
            stringRequestBodyMap.put("houseUseage", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getUsed()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getRoom())) {
            stringRequestBodyMap.put("houseRoom", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getRoom()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHall())) {
            stringRequestBodyMap.put("houseHall", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHall()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getBathroom())) {
            stringRequestBodyMap.put("houseWei", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getBathroom()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getFloor())) {
            stringRequestBodyMap.put("houseFloor", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getFloor()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getAllfloor())) {
            stringRequestBodyMap.put("houseFloors", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getAllfloor()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getArea())) {
            stringRequestBodyMap.put("houseArea", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getArea()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getPrice())) {
            stringRequestBodyMap.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getPrice()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHouse_acount())) {
            stringRequestBodyMap.put("caseAccount", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHouse_acount()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getContent())) {
            stringRequestBodyMap.put("descp", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getContent()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getType())) {
            // The draft's type is converted to a flag. "hz" gives "1", any other non-empty type
            // gives "0", and an empty or null type leaves the field out.
            stringRequestBodyMap.put("ishezu", RequestBody.create(MediaType.parse("multipart/form-data"), "hz".equals(houseRegManager.getType()) ? "1" : "0"));
        }
        if (!TextUtils.isEmpty(houseRegManager.getVip())) {
            stringRequestBodyMap.put("isVip", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getVip()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHouse_set())) {
            stringRequestBodyMap.put("houseSet", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHouse_set()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHouse_type())) {
            stringRequestBodyMap.put("masterRoom", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHouse_type()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHouse_fitment())) {
            stringRequestBodyMap.put("houseFitment", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHouse_fitment()));
        }

        if (!TextUtils.isEmpty(houseRegManager.getLease_sex())) {
            stringRequestBodyMap.put("sexLimit", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getLease_sex()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getName())) {
            stringRequestBodyMap.put("publishUserName", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getName()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getMobile())){
            stringRequestBodyMap.put("publishUserMobile", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getMobile()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getVerify())) {
            stringRequestBodyMap.put("VerifyCode", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getVerify()));
        }
        // rewardType and rewardMoney are sent as a pair, and only when rewardType is exactly "1".
        // Any other value, including null, leaves both out.
        if ("1".equals(houseRegManager.getRewardType())) {
            stringRequestBodyMap.put("rewardType", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getRewardType()));
            stringRequestBodyMap.put("rewardMoney", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getRewardMoney()));
        }

        if (!TextUtils.isEmpty(houseRegManager.getToSend())){
            stringRequestBodyMap.put("toSend", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getToSend()));
        }
        // The timestamp argument is always sent, even though it does not come from the draft.
        stringRequestBodyMap.put("timestamp", RequestBody.create(MediaType.parse("multipart/form-data"), timestamp));
        if (!TextUtils.isEmpty(houseRegManager.getTradeAddr())) {
            stringRequestBodyMap.put("tradeAddr", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getTradeAddr()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHouseRoof())) {
            stringRequestBodyMap.put("houseRoof", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHouseRoof()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHouseUnit())) {
            stringRequestBodyMap.put("houseUnit", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHouseUnit()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getFloor())) {
            stringRequestBodyMap.put("houseFloor", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getFloor()));
        }
        if (!TextUtils.isEmpty(houseRegManager.getHouseNum())) {
            stringRequestBodyMap.put("houseNum", RequestBody.create(MediaType.parse("multipart/form-data"), houseRegManager.getHouseNum()));
        }
        // The device and version fields are always appended last. Their values are read from
        // SystemInfo and DeviceInfoRepository at call time.
        stringRequestBodyMap.put("deviceType", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
        stringRequestBodyMap.put("versionNo", RequestBody.create(MediaType.parse("multipart/form-data"), SystemInfo.getServersVersion()));
        stringRequestBodyMap.put("versionCode", RequestBody.create(MediaType.parse("multipart/form-data"), SystemInfo.getVersionCode()));
        stringRequestBodyMap.put("imei", RequestBody.create(MediaType.parse("multipart/form-data"), DeviceInfoRepository.getInstance().getDeviceIMEI()));
        stringRequestBodyMap.put("defineAppId", RequestBody.create(MediaType.parse("multipart/form-data"), DeviceInfoRepository.getInstance().getDefineAppId()));

        // The whole ordered map is submitted in a single regHouseNew call.
        return transform(housesService.regHouseNew(
                stringRequestBodyMap
        ));
    };


    public Observable<ShareWXMiniMode> getWXMiniInfo(String cityId, String caseId, String caseType, String resource, String hasVideo, String haPanorama, String picNum, String picUrlPath, String buildName, String regionName, String sectionName, String totalPrice, String priceUnitCn, String roomInfo, String area, String shareUrl, String roomuuid) {
        // Every argument is forwarded in order, and the constant "1" is appended as the final
        // parameter.
        return transform(RetrofitFactory.createTestService(HousesService.class).getWXMiniInfo(cityId, caseId, caseType, resource, hasVideo, haPanorama, picNum, picUrlPath, buildName, regionName, sectionName, totalPrice, priceUnitCn, roomInfo, area, shareUrl, roomuuid, "1"));
    }

    /**
     * In-memory copy of the draft, shared by the save, get and delete methods below. Null means it
     * has not been loaded yet or has been deleted.
     */
    private HouseRegManager houseRegManager;
    public void  saveHouseRegManager(HouseRegManager houseRegManager){
        this.houseRegManager = houseRegManager;
        // concat subscribes to its sources one after another, so deleteAll completes before insert
        // starts, leaving the table holding just the new draft. The field is set before the
        // database calls are subscribed, so getHouseRegManager returns the new draft immediately.
        Observable.concat(
                mHouseRegManagerDao.rx().deleteAll(),
                mHouseRegManagerDao.rx().insert(houseRegManager))
                .subscribe();
    }
    public HouseRegManager getHouseRegManager(){
        // The draft is loaded from the table only when none is cached. limit(1) means unique()
        // sees at most one row. If the table is empty, the field stays null and the query runs
        // again on the next call.
        if (houseRegManager == null) {
            houseRegManager = mHouseRegManagerDao.queryBuilder().limit(1).
                    unique();
        }
        return houseRegManager;
    }
    public void delHouseRegManager(){
        // Clears both the in-memory draft and the stored row.
        houseRegManager = null;
        mHouseRegManagerDao.rx().deleteAll().subscribe();
    }
    public Observable<ResultDataWithInfoModel<Object>> trueHouseCompalaint(String archiveId, String caseId, String caseType, String wxId, String compalaintItem) {
        // As in updateCallInfo, the result is wrapped with transformWithInfo, so callers get a
        // ResultDataWithInfoModel.
        return transformWithInfo(RetrofitFactory.createTestService(HousesService.class).trueHouseCompalaint(archiveId,caseId,caseType,wxId,compalaintItem));
    }

    public Observable<StoreAuthenticationModel> getPropertyAuthentication(String sessionId) {

        return transform(RetrofitFactory.createTestService(HousesService.class).getPropertyAuthentication(sessionId));
    }

    public Observable<Object> sendAutomaticMessage(String cityId,String caseId,String caseType,String fromSource,String chatFlag) {

        // When no user info is held, null is sent as the user id, whereas getHouseDetailsInfo
        // sends an empty string in the same case.
        return transform(RetrofitFactory.createTestService(HousesService.class).sendAutomaticMessage(cityId,caseId,caseType,fromSource,chatFlag, PersonalRepository.getInstance().getUserInfos()!=null ? PersonalRepository.getInstance().getUserInfos().getUserId() : null));
    }



    /**
     * Shared instance set by getInstance. It stays null until the first call.
     */
    private static HouseRepository sInstance;
}
