/*
 * Wraps the entrust, payment, lottery, evaluation and house-editing endpoints of EntrustService as
 * RxJava Observables for the screens that use them. Each request method builds a service through
 * RetrofitFactory.createTestService, calls one endpoint with its arguments and passes the
 * resulting Observable through one of the inherited helpers transform, transformWithInfo or
 * transformWithUrl, picked to match the wrapper the endpoint returns. Some methods do not take the
 * user id or city as arguments; they read the signed-in user from PersonalRepository and the
 * current location from CommonRepository at call time. The upload and edit methods first build a
 * multipart part map from files and non-empty text fields, then send it in one request. Callers
 * reach the methods through the shared object returned by getInstance.
 */
package com.taldetor.zdzf.data.repository;

import android.text.TextUtils;

import com.taldetor.zdzf.data.RetrofitFactory;
import com.taldetor.zdzf.data.api.EntrustService;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.model.EntrustPayModel;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.FlagModel;
import com.taldetor.zdzf.model.GameTimes;
import com.taldetor.zdzf.model.HouseFollowModel;
import com.taldetor.zdzf.model.LotteryInfoModel;
import com.taldetor.zdzf.model.LuckDrawResultModel;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.PayResult;
import com.taldetor.zdzf.model.PhotoIdArrayModel;
import com.taldetor.zdzf.model.PushAgentModel;
import com.taldetor.zdzf.model.RecentConsultModel;
import com.taldetor.zdzf.model.RegistHouseActivityModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.ResultDataWithUrlModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.VipBrokerModel;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.netease.nim.uikit.recent.viewholder.AngentWithIntegrity;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 我要发布结果页
 */

public class PublishdoneRepository extends DataRepository{

    /**
     * Holds the one shared repository. It stays null until the first getInstance call, and because
     * it is public, other code can read or overwrite it directly.
     */
    public static PublishdoneRepository instance;

    /**
     * Creates the repository on the first call and returns that same object on every later call.
     * The class holds no per-request state, so sharing one object across screens only shares the
     * inherited helpers.
     */
    public static PublishdoneRepository getInstance(){
        if(instance == null){
            instance = new PublishdoneRepository();
        }
        return instance;
    }

    /**
     * 委托下单
     * @return
     */
    public Observable<ResultDataWithUrlModel<EntrustOrderResult>> getEntrustOrderResult(String caseType, String archiveId, String youyouUserId, int mustpay, String cityId,
                                                                                      String houseRegion, String regionName, String houseUseage, String houseSection, String sectionName, String roomL,
                                                                                      String roomH, String priceL, String priceH, String wfSex, String wfFee,
                                                                                      String descp, String isVip, String isHelp, String houseFitment, String wfRelateId,
                                                                                      String resource, String specialOper, String timestamp, String areaL, String areaH,
                                                                                      String buildId, String buildName, String shareId) {
        // Forwards all twenty-nine values unchanged and in the same order, including shareId.
        // Paired bounds such as roomL/roomH, priceL/priceH and areaL/areaH are passed as given,
        // without parsing. Like the other three order, payment and lottery calls near the top of
        // this class, it uses the two-argument createTestService with true; the rest of the class
        // uses the one-argument form.
        return transformWithUrl(RetrofitFactory.createTestService(EntrustService.class,true).
                getEntrustOrderResult(caseType, archiveId, youyouUserId, mustpay, cityId, houseRegion, regionName,
                        houseUseage, houseSection, sectionName, roomL, roomH, priceL, priceH, wfSex, wfFee, descp, isVip,
                        isHelp, houseFitment, wfRelateId, resource, specialOper, timestamp, areaL, areaH, buildId, buildName, shareId));
    }

    /**
     * 委托下单
     * @return
     */
    public Observable<ResultDataWithUrlModel<EntrustOrderResult>> getEntrustOrderResult(String caseType, String archiveId, String youyouUserId, int mustpay, String cityId,
                                                                                      String houseRegion, String regionName, String houseUseage, String houseSection, String sectionName, String roomL,
                                                                                      String roomH, String priceL, String priceH, String wfSex, String wfFee,
                                                                                      String descp, String isVip, String isHelp, String houseFitment, String wfRelateId,
                                                                                      String resource, String specialOper, String timestamp, String areaL, String areaH,
                                                                                      String buildId, String buildName) {
        // Covers callers that have no share id. It calls the same endpoint as the overload above
        // with null in the final shareId position, so both overloads send the same request apart
        // from that one value.
        return transformWithUrl(RetrofitFactory.createTestService(EntrustService.class,true).getEntrustOrderResult(caseType, archiveId, youyouUserId, mustpay,
                cityId, houseRegion, regionName, houseUseage, houseSection, sectionName, roomL, roomH, priceL, priceH,
                wfSex, wfFee, descp, isVip, isHelp, houseFitment, wfRelateId, resource, specialOper, timestamp, areaL, areaH,
                buildId, buildName, null));
    }

    /**
     * 获取支付结果
     * @return
     */
    public Observable<ResultDataWithInfoModel<PayResult>> getPayResult(String tradeNo, String cityId, String caseType, String caseId, String wxId, String paySource){
        // The payment result comes back wrapped with an info message, so transformWithInfo is used
        // here. The order-info call below uses plain transform instead.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .getPayResult(tradeNo, cityId, caseType, caseId, wxId, paySource));
    }

    /**
     * 获取支付订单信息
     * @return
     */
    public Observable<PayOrderResult> getOrderInfo(String caseId,String caseType,String cityId,String wxId,
                                                                                    String totalFee,String payType,
                                                                                    String paySource,String pushLogId,String recomInfoId, String payUUId) {
        // Builds the payment order for the chosen case. totalFee, payType and payUUId go to the
        // server as strings, unparsed, so any amount formatting must happen before this call.
        return transform(RetrofitFactory.createTestService(EntrustService.class,true).
                getPayOrderResult(caseId,caseType,cityId,wxId,totalFee, payType, paySource, pushLogId, recomInfoId, payUUId));
    }

    /**
     * 参与抽奖
     * @return
     */
    public Observable<LuckDrawResultModel> getLuckDrawResult(String caseId, String caseType, String cityId, String wxId) {
        // Uses the same two-argument service form as the order calls. The result is the lottery
        // outcome model, not an info wrapper.
        return transform(RetrofitFactory.createTestService(EntrustService.class,true).getLuckDrawResult(caseId, caseType, cityId, wxId));
    }

    /**
     * 获取推送经纪人信息
     * @return
     */
    public Observable<PushAgentModel> getAgentInfo(String caseId, String caseType, String cityId, String userId) {
        // Only reads the pushed agent information. sendMoreAgent below returns the same model type
        // but triggers a new push.
        return transform(RetrofitFactory.createTestService(EntrustService.class).getAgentInfo(caseId,caseType,cityId,userId));
    }

    /**
     * 重新推送经纪人
     * @return
     */
    public Observable<PushAgentModel> sendMoreAgent(String caseId, String caseType, String cityId, String wxId, String dataCityId, String toSend) {
        // Takes the same six arguments as sendMoreAgentBySelfHelp but calls a different endpoint.
        // It returns a PushAgentModel through transform rather than an info wrapper.
        return transform(RetrofitFactory.createTestService(EntrustService.class).sendMoreAgent(caseId,caseType,cityId,wxId,dataCityId,toSend));
    }

    /**
     * 重新推送经纪人（自助量房推送经纪人）
     * @return
     */
    public Observable<ResultDataWithInfoModel<Object>> sendMoreAgentBySelfHelp(String caseId, String caseType, String cityId, String wxId, String dataCityId, String toSend) {
        // Uses the self-help endpoint. The result is an untyped Object payload inside an info
        // wrapper, so callers can only inspect the wrapper, not agent details.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class).sendMoreAgentBySelfHelp(caseId,caseType,cityId,wxId,dataCityId,toSend));
    }

    /**
     * 委托
     */
    public Observable<ResultDataWithInfoModel<Object>> creatEntrust(String houseId, String cityId, String caseType){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .creatEntrust(houseId, cityId, caseType));
    }

    /**
     * 取消委托
     */
    public Observable<ResultDataWithInfoModel<Object>> cancelEntrust(String cityId, String caseId, String caseType, String userId, String reasonTag, String reason, String isHezu, String isVip, String dataCityId){
        // Nine values are forwarded in the order received. reasonTag and reason both go to the
        // server, so a caller may send a tag, free text or both.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .cancelEntrust(cityId, caseId, caseType, userId, reasonTag, reason, isHezu, isVip, dataCityId));
    }

    /**
     * 删除房源信息
     */
    public Observable<ResultDataWithInfoModel<Object>> deleteHouse(String cityId, String caseId, String caseType){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .deleteHouse(cityId, caseId, caseType));
    }

    /**
     * 删除委托信息
     */
    public Observable<ResultDataWithInfoModel<Object>> deleteEntrust(String vipQueueId, String caseType, String cityId){
        // Deletes by vipQueueId, not by caseId. deleteHouse above works on the house record
        // through caseId.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .deleteEntrust(vipQueueId, caseType, cityId));
    }

    /**
     * 经纪人与人经纪意向交流
     */
    public Observable<ResultDataWithInfoModel<Object>> communication(String cityId){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .communication(cityId));
    }

    /**
     * 同意上门量房
     */
    public Observable<ResultDataWithInfoModel<Object>> agreeLookHouse(String pushLogId, String youyouUserId, String isVip, String brokerArchiveId){
        // The argument order differs from refuseLookHouse below: isVip comes before
        // brokerArchiveId here and after it there. Swapping the two at a call site would still
        // compile, because both are Strings.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .agreeLookHouse(pushLogId, youyouUserId, isVip, brokerArchiveId));
    }

    /**
     * 拒绝上门量房
     */
    public Observable<ResultDataWithInfoModel<Object>> refuseLookHouse(String pushLogId, String youyouUserId, String brokerArchiveId, String isVip){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .refuseLookHouse(pushLogId, youyouUserId, brokerArchiveId, isVip));
    }

    /**
     * 同意委托
     */
    public Observable<ResultDataWithInfoModel<Object>> agreeEntrust(String pushLogId){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .agreeEntrust(pushLogId));
    }

    /**
     * 获取当前抽奖次数
     */
    public Observable<GameTimes> getGameTime(String caseId, String caseType, String cityId, String userId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getGameTime(caseId, caseType, cityId, userId));
    }

    /**
     * 上传委托房源图片
     */
    public Observable<ResultDataWithInfoModel<Object>> uploadPictrue(List<File> files,String caseId,String caseType, String cityId, String dataCityId){
        // LinkedHashMap keeps insertion order, so when the map is iterated the file parts come
        // first and the text fields after them. The files list must be non-null because its size
        // is read directly. An empty list is accepted and sends only the text fields.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        for (int i=0; i < files.size(); i++) {
            File file = files.get(i);
            // Each file is wrapped as a request body of type multipart/form-data that reads its
            // content from the file on disk.
            RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Retrofit writes a part-map key into the Content-Disposition name attribute.
            // Embedding the quote and the filename attribute in the key adds a file name to the
            // header: for a.jpg the key is file";filename="a.jpg, which yields
            // name="file";filename="a.jpg". Map keys are unique, so a file whose name repeats an
            // earlier one replaces that earlier part.
            params.put("file\";filename=\"" + file.getName(), filebody);
        }

        // TextUtils.isEmpty treats null and "" the same. An empty value is left out of the request
        // entirely rather than sent as an empty part. The caseId argument travels under the part
        // name vipCaseId.
        if(!TextUtils.isEmpty(caseId)) {
            params.put("vipCaseId",RequestBody.create(MediaType.parse("multipart/form-data"), caseId));
        }
        if(!TextUtils.isEmpty(caseType)) {
            params.put("caseType",RequestBody.create(MediaType.parse("multipart/form-data"), caseType));
        }
        if(!TextUtils.isEmpty(cityId)) {
            params.put("cityId",RequestBody.create(MediaType.parse("multipart/form-data"), cityId));
        }
        if(!TextUtils.isEmpty(dataCityId)) {
            params.put("dataCityId",RequestBody.create(MediaType.parse("multipart/form-data"), dataCityId));
        }


        // The server's reply carries no typed payload here. uploadPictrueWithIds below sends the
        // same parts but expects the new photo ids back.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .uploadPictrue(params));
    }

    /**
     * 上传委托房源图片，返回图片ID
     */
    public Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> uploadPictrueWithIds(List<File> files,String caseId,String caseType, String cityId, String dataCityId){
        // Builds exactly the same part map as uploadPictrue, with the same non-null requirement on
        // files and the same key trick for file names. Only the endpoint and the result type
        // differ.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        for (int i=0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("file\";filename=\"" + file.getName(), filebody);
        }

        if(!TextUtils.isEmpty(caseId)) {
            params.put("vipCaseId",RequestBody.create(MediaType.parse("multipart/form-data"), caseId));
        }
        if(!TextUtils.isEmpty(caseType)) {
            params.put("caseType",RequestBody.create(MediaType.parse("multipart/form-data"), caseType));
        }
        if(!TextUtils.isEmpty(cityId)) {
            params.put("cityId",RequestBody.create(MediaType.parse("multipart/form-data"), cityId));
        }
        if(!TextUtils.isEmpty(dataCityId)) {
            params.put("dataCityId",RequestBody.create(MediaType.parse("multipart/form-data"), dataCityId));
        }


        // Photo ids come back in a PhotoIdArrayModel, for callers that need to refer to the
        // uploaded images later, for example through deletePhoto or updatePhotoTop.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .uploadPictrueIds(params));
    }

    /**
     * 委托列表
     */
    public Observable<EntrustListModel> getEntrustListInfo(String city_id, String pageNum, String youyouUserId, String caseType){
        // Paging uses pageNum only, and the page size is left to the endpoint. The overload below
        // also sends pageSize.
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getEntrustListInfo(city_id, pageNum, youyouUserId, caseType));
    }

    /**
     * 委托列表
     */
    public Observable<EntrustListModel> getEntrustListInfo(String city_id, String pageNum, String youyouUserId, String pageSize, String caseType){
        // Same list request as above with an explicit pageSize. Both values are strings and are
        // not checked here.
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getEntrustListInfo(city_id, pageNum, youyouUserId, pageSize, caseType));
    }

    /**
     * 房屋评价
     */
    public Observable<ResultDataWithInfoModel<FlagModel>> houseEvaluation(String pushLogId, String recomInfoId, String archiveId, boolean realHouse,
                                               String evaContent, String evaStar, String evaTagIndex, String isLike, String majorStar){
        // The boolean realHouse becomes "1" when true and "0" when false. The argument order
        // differs from this method's own: evaContent is sent after the user id, and the user id is
        // read from the signed-in user, so getUserInfos() must return a user when this runs.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .houseEvaluation(pushLogId, recomInfoId, archiveId, realHouse?"1":"0", evaStar, evaTagIndex, PersonalRepository.getInstance().getUserInfos().getUserId(), evaContent, isLike, majorStar));
    }

    /**
     * 委托列表详情
     */
    public Observable<EntrustDetailListBean> getEntrustDetailInfo(String city_id, String pushLogId, String vipQueueId, String brokerArchiveId, String caseType, String isUpdateRedFlag){
        // isUpdateRedFlag is passed through as a string, so the caller controls whether the detail
        // request should also affect the red flag. updateRedFlag further down does that on its
        // own.
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getEntrustDetailInfo(city_id, pushLogId, vipQueueId, brokerArchiveId, caseType, isUpdateRedFlag));
    }

    /**
     * 更新红包状态
     */
    public Observable<ResultDataWithInfoModel<Object>> updateRedpackageIsGet(String redPackageId){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .updateRedPackegStatus(redPackageId));
    }

    /**
     * 同意经纪人上门量房
     */
    public Observable<ResultDataWithInfoModel<Object>> agreeLookHouseOfCustomer(String recomInfoId, String wxId, String isVip){
        // Accepts or refuses by recomInfoId, through endpoints named with a capital letter. The
        // similarly named agreeLookHouse and refuseLookHouse above work by pushLogId.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .AgreeLookHouse(recomInfoId, wxId, isVip));
    }

    /**
     * 拒绝经纪人上门量房
     */
    public Observable<ResultDataWithInfoModel<Object>> noLookHouseOfCustomer(String recomInfoId, String isVip){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .NoLookHouse(recomInfoId, isVip));
    }

    /**
     * 委托支付参数
     */
    public Observable<EntrustPayModel> getPayData(String pushLogId, String recomInfoId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getPayData(pushLogId, recomInfoId));
    }

    /**
     * 看房跟进页
     */
    public Observable<HouseFollowModel> getHouseFollowInfo(String vipCaseId, String caseType, String cityId, String youyouUserId, String archiveId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getHouseFollowInfo(vipCaseId, caseType, cityId, youyouUserId, archiveId));
    }

    /**
     * 拒绝经纪人
     */
    public Observable<ResultDataWithInfoModel<Object>> rejectAgent(String pushLogId, String refuseTag, String refuseReason){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .rejectAgent(pushLogId, refuseTag, refuseReason));
    }

    /**
     * 0元支付参数
     */
    public Observable<ResultDataWithInfoModel<Object>> zeroPayData(String pushLogId, String recomInfoId, String youyouUserId){
        // Used for the zero-amount path. The result carries only an info wrapper, not the
        // EntrustPayModel that getPayData returns.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .zeroPayData(pushLogId,recomInfoId,youyouUserId));
    }

    /**
     * 经纪人服务评价
     */
    public Observable<ResultDataWithInfoModel<Object>> serviceEvaluation(String pushLogId, String archiveId, String evaContent, String evaTagIndex, String evaStar){
        // Only the caller's content is taken as arguments. The user id comes from
        // PersonalRepository and the city id from the current location in CommonRepository, so
        // both must be available when this runs. The city is not taken from the evaluated entrust.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .serviceEvaluation(pushLogId, PersonalRepository.getInstance().getUserInfos().getUserId(), archiveId, CommonRepository.getInstance().getCurrentLocate().getCityID(), evaContent, evaTagIndex, evaStar));
    }

    /**
     * 支付评价
     */
    public Observable<EntrustPayModel> getPayEvaluation(String pushLogId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getPayEvaluation(pushLogId));
    }

    /**
     * 删除经纪人推荐房源
     */
    public Observable<ResultDataWithInfoModel<Object>> detaleBrokerRecomHouse(String recomInfoId, String isVip){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .detaleBrokerRecomHouse(recomInfoId, isVip));
    }

    /**
     * IM交流查询房源委托列表
     */
    public Observable<EntrustDetailListBean> queryImEntrustHouseList(String archiveId){
        // City and user are both read from the shared repositories rather than passed in, so the
        // list reflects whatever location and user are current at call time.
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .queryImEntrustHouseList(CommonRepository.getInstance().getCurrentLocate().getCityID(), PersonalRepository.getInstance().getUserInfos().getUserId(), archiveId));
    }

    /**
     * 获取抽奖信息
     */
    public Observable<LotteryInfoModel> getLuckDrawInfoAction(String pushLogId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getLuckDrawInfoAction(pushLogId));
    }

    /**
     * (C) 获取委托信息
     */
    public Observable<EntrustDetailListBean> getEntrustInfo(String pushLogId, String city){
        // Unlike the other methods that read the user id, this one allows no signed-in user. In
        // that case it sends "" as the user id instead of dereferencing null.
        UserModel userInfos=PersonalRepository.getInstance().getUserInfos();
        // Sends two city values: the current location's city id, and the caller's city argument
        // after the user id.
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getEntrustInfo(pushLogId, CommonRepository.getInstance().getCurrentLocate().getCityID(), userInfos!=null?userInfos.getUserId():"", city));
    }

    /**
     * (C) 更新是否分享标志
     */
    public Observable<EntrustPayModel> updateShareFlag(String recomInfoId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .updateShareFlag(recomInfoId));
    }

    /**
     * (C) 更新红点标志
     */
    public Observable<Object> updateRedFlag(String pushLogId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .updateRedFlag(pushLogId));
    }

    /**
     * (C) 申诉
     */
    public Observable<ResultDataWithInfoModel<Object>> appeal(String complaintId, String appealReson){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .appeal(complaintId, appealReson));
    }

    /**
     * (C) 修改卖房信息
     */
    public Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> updateVipSaleInfo(HouseRegManager manager, List<File> files,String dataCityId){
        // Sends only the fields the HouseRegManager holds, together with any new photo files. It
        // returns the photo ids through PhotoIdArrayModel.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        // Here files may be null or empty. In that case no file parts are added and the request
        // carries only the text fields, which allows an edit without new photos.
        if (files!=null&&!files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                params.put("file\";filename=\"" + file.getName(), filebody);
            }
        }

        // Most fields are optional: an empty getter value means the part is left out, so the
        // server receives only what the manager holds.
        if(!TextUtils.isEmpty(manager.getCityid())) {
            params.put("cityId", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getCityid()));
        }
        if(!TextUtils.isEmpty(manager.getRoom())) {
            params.put("houseRoom",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getRoom()));
        }
        // Hall, bathroom (houseWei) and yang always get a part. An empty value is replaced with
        // "0", for example an empty getHall() sends houseHall "0", so these three counts are never
        // missing from the request.
        if(!TextUtils.isEmpty(manager.getHall())) {
            params.put("houseHall",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHall()));
        } else {
            params.put("houseHall",RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        }
        if(!TextUtils.isEmpty(manager.getBathroom())) {
            params.put("houseWei",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getBathroom()));
        } else {
            params.put("houseWei",RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        }
        if(!TextUtils.isEmpty(manager.getYang())) {
            params.put("yang",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getYang()));
        } else {
            params.put("yang",RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        }
        // From here on, empty values are dropped again rather than defaulted. houseYear,
        // houseDirect, floors, area and price are sent only when set.
        if(!TextUtils.isEmpty(manager.getHouseYear())) {
            params.put("houseYear",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouseYear()));
        }
        if(!TextUtils.isEmpty(manager.getToward())) {
            params.put("houseDirect",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getToward()));
        }
        if(!TextUtils.isEmpty(manager.getHouse_fitment())) {
            params.put("houseFitment", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouse_fitment()));
        }
        if(!TextUtils.isEmpty(manager.getFloor())) {
            params.put("houseFloor",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getFloor()));
        }
        if(!TextUtils.isEmpty(manager.getAllfloor())) {
            params.put("houseFloors",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getAllfloor()));
        }
        if(!TextUtils.isEmpty(manager.getArea())) {
            params.put("houseArea",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getArea()));
        }
        if(!TextUtils.isEmpty(manager.getPrice())) {
            params.put("price",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getPrice()));
        }
        if(!TextUtils.isEmpty(manager.getContent())) {
            params.put("descp",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getContent()));
        }
        // The case id identifies the record to update, but it is sent only when non-empty, like
        // the other optional fields.
        if(!TextUtils.isEmpty(manager.getVipCaseId())) {
            params.put("vipCaseId",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getVipCaseId()));
        }
        if(!TextUtils.isEmpty(dataCityId)) {
            params.put("dataCityId",RequestBody.create(MediaType.parse("multipart/form-data"), dataCityId));
        }
        // All parts built above go to the sale-info endpoint in a single multipart request.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class).updateVipSaleInfo(params));
    }

    /**
     * (C) 修改租房信息
     */
    public Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> updateVipLeaseInfo(HouseRegManager manager, List<File> files,String dataCityId){
        // The lease edit starts with the same file handling and shared house fields as
        // updateVipSaleInfo, including the "0" defaults for hall, bathroom and yang. It then adds
        // lease-only fields.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        if (files!=null&&!files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody filebody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                params.put("file\";filename=\"" + file.getName(), filebody);
            }
        }

        if(!TextUtils.isEmpty(manager.getCityid())) {
            params.put("cityId", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getCityid()));
        }
        if(!TextUtils.isEmpty(manager.getRoom())) {
            params.put("houseRoom",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getRoom()));
        }
        if(!TextUtils.isEmpty(manager.getHall())) {
            params.put("houseHall",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHall()));
        } else {
            params.put("houseHall",RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        }
        if(!TextUtils.isEmpty(manager.getBathroom())) {
            params.put("houseWei",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getBathroom()));
        } else {
            params.put("houseWei",RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        }
        if(!TextUtils.isEmpty(manager.getYang())) {
            params.put("yang",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getYang()));
        } else {
            params.put("yang",RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        }
        if(!TextUtils.isEmpty(manager.getHouseYear())) {
            params.put("houseYear",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouseYear()));
        }
        if(!TextUtils.isEmpty(manager.getToward())) {
            params.put("houseDirect",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getToward()));
        }
        if(!TextUtils.isEmpty(manager.getHouse_fitment())) {
            params.put("houseFitment", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouse_fitment()));
        }
        if(!TextUtils.isEmpty(manager.getFloor())) {
            params.put("houseFloor",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getFloor()));
        }
        if(!TextUtils.isEmpty(manager.getAllfloor())) {
            params.put("houseFloors",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getAllfloor()));
        }
        if(!TextUtils.isEmpty(manager.getArea())) {
            params.put("houseArea",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getArea()));
        }
        if(!TextUtils.isEmpty(manager.getPrice())) {
            params.put("price",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getPrice()));
        }
        if(!TextUtils.isEmpty(manager.getContent())) {
            params.put("descp",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getContent()));
        }
        // Lease-only fields begin here: caseAccount, houseType, sexLimit, houseSet and the
        // publisher's name, mobile number and verification code.
        if(!TextUtils.isEmpty(manager.getHouse_acount())) {
            params.put("caseAccount",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouse_acount()));
        }


        if(!TextUtils.isEmpty(manager.getVipCaseId())) {
            params.put("vipCaseId",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getVipCaseId()));
        }
        if(!TextUtils.isEmpty(manager.getHouse_type())) {
            params.put("houseType",RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouse_type()));
        }
        // houseFitment was already added above under the same key with the same value. The map
        // keeps one entry per key, so the request still holds a single houseFitment part.
        if(!TextUtils.isEmpty(manager.getHouse_fitment())) {
            params.put("houseFitment", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouse_fitment()));
        }
        if(!TextUtils.isEmpty(manager.getLease_sex())) {
            params.put("sexLimit", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getLease_sex()));
        }
        if(!TextUtils.isEmpty(manager.getHouse_set())) {
            params.put("houseSet", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getHouse_set()));
        }
        if(!TextUtils.isEmpty(manager.getName())) {
            params.put("publishUserName", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getName()));
        }
        if(!TextUtils.isEmpty(manager.getMobile())) {
            params.put("publishUserMobile", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getMobile()));
        }
        // The verification code is sent only if the manager has one, like the publisher's name and
        // mobile number before it.
        if(!TextUtils.isEmpty(manager.getVerify())) {
            params.put("verifyCode", RequestBody.create(MediaType.parse("multipart/form-data"), manager.getVerify()));
        }
        if(!TextUtils.isEmpty(dataCityId)) {
            params.put("dataCityId",RequestBody.create(MediaType.parse("multipart/form-data"), dataCityId));
        }
        // Goes to the lease endpoint. The result type matches the sale edit, so callers read photo
        // ids the same way.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class).updateVipLeaseInfo(params));
    }

    /**
     * (C) 删除图片
     */

    public Observable<ResultDataWithInfoModel<Object>> deletePhoto(String cityId, String photoId){
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .deletePhoto(cityId, photoId));
    }

    /**
     * (C/B)获取委托信息
     */
    public Observable<EntrustResultModel> getOwnerEntrustInfo(String caseId,String caseType,String cityId,String resource,String youyouUserId){
        return transform(RetrofitFactory.createTestService(EntrustService.class)
                .getOwnerEntrustInfo(caseId,caseType,cityId,resource,youyouUserId));
    }

    /**
     * 检测房主手机号
     */
    public Observable<ResultDataWithInfoModel<Object>> checkOwnerPhone(String caseId,String mobilePhone,String caseType,String cityId,String resource){
        // mobilePhone is forwarded as given, without formatting, to check it against the case
        // identified by caseId, caseType and cityId.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class)
                .checkOwnerPhone(caseId, mobilePhone,caseType,cityId,resource));
    }

    /**
     * 登录强制校验码校验
     * @param mobilePhone
     * @param key
     * @param devicetoken
     * @return
     */
    public Observable<UserModel> checkValidate(String mobilePhone,String key,String devicetoken){
        // The fourth argument is always the fixed string "1", so callers supply only the phone
        // number, key and device token.
        return transform(RetrofitFactory.createTestService(EntrustService.class).checkValidate(mobilePhone, key, devicetoken, "1" ));
    }

    /**
     * (C/B)拨打电话
     * @param caseId
     * @param caseType
     * @param youyouUserId
     * @param resource
     * @param cityId
     * @param cellPhone
     * @return
     */
    public Observable<EntrustResultModel> callPhone(String caseId,String caseType,String youyouUserId,String resource,String cityId,String cellPhone){
        // Although it is named for a call action, it returns the same EntrustResultModel as
        // getOwnerEntrustInfo and collectOwnerHouse, so the caller handles all three results
        // alike.
        return transform(RetrofitFactory.createTestService(EntrustService.class).callPhone(caseId, caseType, youyouUserId, resource, cityId, cellPhone ));
    }

    /**
     * (C/B）收藏房源
     * @param cityId
     * @param youyouUserId
     * @param caseId
     * @param caseType
     * @param resource
     * @param archiveId
     * @return
     */
    public Observable<EntrustResultModel> collectOwnerHouse(String cityId,String youyouUserId,String caseId,String caseType,String resource,String archiveId){
        return transform(RetrofitFactory.createTestService(EntrustService.class).collectOwnerHouse(cityId, youyouUserId, caseId, caseType, resource, archiveId));
    }

    /**
     * 取消消息发送
     * @return
     */
    public Observable<Object> cancleMessageSend(){
        // The only input is the signed-in user's id, read from PersonalRepository, so a user must
        // be present. The response is untyped.
        return transform(RetrofitFactory.createTestService(EntrustService.class).cancleMessageSend(PersonalRepository.getInstance().getUserInfos().getUserId()));
    }

    /**
     * B 管理房源
     * @param pageNum 页码
     * @param cityId 城市编码
     * @param youyouUserId 用户id
     * @return
     */
    public Observable<ResultDataWithInfoModel<Object>> managerMyhouse(String pageNum,String cityId,String youyouUserId){
        // pageNum is a string page index passed straight through. No page size is sent from here.
        return transformWithInfo(RetrofitFactory.createTestService(EntrustService.class).managerMyHouse(pageNum,cityId,youyouUserId));
    }

    /**
     * 经纪人、租售中心信用度
     * @param brokerArchives 经纪人id
     * @return
     */
    public Observable<AngentWithIntegrity> getIntegrityForBroker(String brokerArchives){
        // brokerArchives is forwarded as given to look up the broker's integrity record.
        return transform(RetrofitFactory.createTestService(EntrustService.class).getIntegrityForBroker(brokerArchives));
    }

    /**
     * 登记房获取活动详情
     * @param cityId 城市编码
     * @return
     */
    public Observable<RegistHouseActivityModel> getRegistHouseInfo(String cityId){
        return transform(RetrofitFactory.createTestService(EntrustService.class).getRegistHouseInfo(cityId));
    }

    /**
     * 获取最近咨询经纪人列表
     * @return
     */
    public Observable<RecentConsultModel> getConsultationList(String youyouUserId,String caseId,String caseType,String dataCityId){
        // Returns recently consulted agents for one case. Note the dataCityId argument, where most
        // other list calls here take cityId.
        return transform(RetrofitFactory.createTestService(EntrustService.class).getConsultationList(youyouUserId,caseId,caseType,dataCityId));
    }

    /**
     * 获取VIP委托初始化信息
     * @return
     */
    public Observable<VipBrokerModel> getVipEntrustInit(String shareId, String youyouUserId){
        // shareId is forwarded as given. No null fallback is applied here, unlike the
        // getEntrustOrderResult overload that fills it with null itself.
        return transform(RetrofitFactory.createTestService(EntrustService.class).getVipEntrustInit(shareId, youyouUserId));
    }

    /**
     * 图片置顶
     * @return
     */
    public Observable<Object> updatePhotoTop(String photoId, String dataCityId){
        // Identifies the photo by the id obtained from an upload or edit result, together with
        // dataCityId. The untyped result goes through plain transform.
        return transform(RetrofitFactory.createTestService(EntrustService.class).updatePhotoTop(photoId, dataCityId));
    }
}
