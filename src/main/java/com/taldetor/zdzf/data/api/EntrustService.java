package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.model.EntrustPayModel;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.FlagModel;
import com.taldetor.zdzf.model.GameTimes;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HouseFollowModel;
import com.taldetor.zdzf.model.LotteryInfoModel;
import com.taldetor.zdzf.model.LuckDrawResultModel;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.PayResult;
import com.taldetor.zdzf.model.PhotoIdArrayModel;
import com.taldetor.zdzf.model.PushAgentModel;
import com.taldetor.zdzf.model.RecentConsultModel;
import com.taldetor.zdzf.model.RegistHouseActivityModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.VipBrokerModel;
import com.taldetor.zdzf.model.WeixinOrderForm;
import com.netease.nim.uikit.recent.viewholder.AngentWithIntegrity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Description: 委托模块网络请求
 */
public interface EntrustService {

    //获取服务评价
    @GET("wfRecomHouseEva/getServiceEvaAction")
    Observable<ApiResult<EntrustPayModel>> getPayEvaluation(@Query("pushLogId") String pushLogId);


    //服务评价
    @GET("wfRecomHouseEva/createServiceEvaAction")
    Observable<ApiResult<Object>> serviceEvaluation(@Query("pushLogId") String pushLogId, @Query("wxId") String wxId,
                                                    @Query("archiveId") String archiveId, @Query("cityId") String cityId,
                                                    @Query("evaContent") String evaContent, @Query("evaTagIndex") String evaTagIndex,
                                                    @Query("evaStar") String evaStar);

    //房源评价
    @GET("wfRecomHouseEva/createWfRecomHouseEvaAction")
    Observable<ApiResult<FlagModel>> houseEvaluation(@Query("pushLogId") String pushLogId, @Query("recomInfoId") String recomInfoId,
                                                     @Query("archiveId") String archiveId, @Query("realHouse") String realHouse,
                                                     @Query("evaStar") String evaStar, @Query("evaTagIndex") String evaTagIndex,
                                                     @Query("youyouUserId") String youyouUserId, @Query("evaContent") String evaContent,
                                                     @Query("isLike") String isLike, @Query("majorStar") String majorStar);

    //支付
    @GET("payService/brokeragePay4Deal")
    Observable<ApiResult<EntrustPayModel>> getPayData(@Query("pushLogId") String pushLogId, @Query("recomInfoId") String recomInfoId);

    //零收费
    @GET("payService/payMoney4Zero")
    Observable<ApiResult<Object>> zeroPayData(@Query("pushLogId") String pushLogId, @Query("recomInfoId") String recomInfoId,
                                              @Query("youyouUserId") String youyouUserId);

    //跟进
    @GET("entrust/getUUHouseTrackInfos")
    Observable<ApiResult<HouseFollowModel>> getHouseFollowInfo(@Query("vipCaseId") String vipCaseId, @Query("caseType") String caseType,
                                                               @Query("cityId") String cityId, @Query("youyouUserId") String youyouUserId,
                                                               @Query("archiveId") String archiveId);

    /**
     * Sends the push log id as the only query parameter to entrust/updateHouseRedFlag and parses
     * the reply into ApiResult<Object>, so the caller can read the result status but gets no typed
     * data back. A null pushLogId is dropped by Retrofit, and the request then goes out with no
     * parameter at all. getEntrustDetailInfo also carries an isUpdateRedFlag query parameter,
     * which is a separate way the red flag can be named in a request.
     */
    @GET("entrust/updateHouseRedFlag")
    Observable<ApiResult<Object>> updateRedFlag(@Query("pushLogId") String pushLogId);

    //更新红包
    @GET("entrust/updateRedpackageIsGet")
    Observable<ApiResult<Object>> updateRedPackegStatus(@Query("redPackageId") String redPackageId);

    //分享
    @GET("wfRecomHouseEva/updateShareFlag")
    Observable<ApiResult<EntrustPayModel>> updateShareFlag(@Query("recomInfoId") String recomInfoId);


    //用户同意抢单
    @GET("wfRecomHouseEva/agreen4Daikan")
    Observable<ApiResult<Object>> AgreeLookHouse(@Query("recomInfoId") String recomInfoId, @Query("wxId") String wxId,
                                                 @Query("isVip")String isVip);

    //用户不同意抢单
    @GET("wfRecomHouseEva/disagreen4Daikan")
    Observable<ApiResult<Object>> NoLookHouse(@Query("recomInfoId") String recomInfoId,@Query("isVip")String isVip);

    //删除经纪人推荐房源
    @GET("wfRecomHouseEva/deleteBrokerRecomHouse")
    Observable<ApiResult<Object>> detaleBrokerRecomHouse(@Query("recomInfoId") String recomInfoId, @Query("isVip") String isVip);

    /*******************坐地自房********************/

    //获取抽奖数据
    @GET("wfRecomHouseEva/getLuckDrawInfoAction")
    Observable<ApiResult<LotteryInfoModel>> getLuckDrawInfoAction(@Query("pushLogId") String pushLogId);

    //获取摇一摇的剩余次数
    @FormUrlEncoded
    @POST("archiveManager/addRemainTimesAction")
    Observable<ApiResult<GameTimes>> getGameTime(@Field("caseId") String caseId, @Field("caseType") String caseType,
                                                 @Field("cityId") String cityId, @Field("userId") String userId);

    //抽奖获取摇一摇结果
    @FormUrlEncoded
    @POST("archiveManager/lotteryAction")
    Observable<ApiResult<LuckDrawResultModel>> getLuckDrawResult(@Field("caseId") String caseId, @Field("caseType") String caseType,
                                                                 @Field("cityId") String cityId, @Field("wxId") String wxId);

    //召唤虚拟认证经纪人
    @FormUrlEncoded
    @POST("archiveManager/sendMoreAction")
    Observable<ApiResult<PushAgentModel>> sendMoreAgent(@Field("caseId") String caseId, @Field("caseType") String caseType,
                                                        @Field("cityId") String cityId, @Field("wxId") String wxId,
                                                        @Field("dataCityId") String dataCityId, @Field("toSend") String toSend);

    // 自助召唤
    @FormUrlEncoded
    @POST("archiveManager/sendMoreAction")
    Observable<ApiResult<Object>> sendMoreAgentBySelfHelp(@Field("caseId") String caseId, @Field("caseType") String caseType,
                                                        @Field("cityId") String cityId, @Field("wxId") String wxId,
                                                        @Field("dataCityId") String dataCityId, @Field("toSend") String toSend);

    //查找虚拟认证经纪人
    @FormUrlEncoded
    @POST("archiveManager/getBrokerAction")
    Observable<ApiResult<PushAgentModel>> getAgentInfo(@Field("caseId") String caseId, @Field("caseType") String caseType,
                                                       @Field("cityId") String cityId, @Field("wxId") String wxId);

    //取消虚拟经纪人召唤
    @FormUrlEncoded
    @POST("entrustInfo/cancelWati4SendMsg")
    Observable<ApiResult<Object>> cancleMessageSend(@Field("youyouUserId") String youyouUserId);

    //取消委托
    @FormUrlEncoded
    @POST("entrust/cancelVipQueue")
    Observable<ApiResult<Object>> cancelEntrust(@Field("cityId") String cityId, @Field("caseId") String caseId,
                                                @Field("caseType") String caseType, @Field("wxId") String wxId,
                                                @Field("reasonTag") String reasonTag, @Field("reason") String reason,
                                                @Field("isHezu") String isHezu, @Field("isVip") String isVip,
                                                @Field("dataCityId") String dataCityId);

    //生成委托订单--请求接口
    @FormUrlEncoded
    @POST("entrustInfo/createCustEntrust")
    Observable<ApiResult<EntrustOrderResult>> getEntrustOrderResult(@Field("caseType") String caseType, @Field("archiveId") String archiveId,
                                                                    @Field("youyouUserId") String youyouUserId, @Field("mustpay") int mustpay,
                                                                    @Field("cityId") String cityId, @Field("houseRegion") String houseRegion,
                                                                    @Field("regionName") String regionName,
                                                                    @Field("houseUseage") String houseUseage, @Field("houseSection") String houseSection,
                                                                    @Field("sectionName") String sectionName, @Field("roomL") String roomL,
                                                                    @Field("roomH") String roomH, @Field("priceL") String priceL,
                                                                    @Field("priceH") String priceH, @Field("wfSex") String wfSex,
                                                                    @Field("wfFee") String wfFee, @Field("descp") String descp,
                                                                    @Field("isVip") String isVip, @Field("isHelp") String isHelp,
                                                                    @Field("houseFitment") String houseFitment, @Field("wfRelateId") String wfRelateId,
                                                                    @Field("resource") String resource, @Field("specialOper") String specialOper,
                                                                    @Field("timestamp") String timestamp, @Field("areaL") String areaL,
                                                                    @Field("areaH") String areaH, @Field("buildId") String buildId,
                                                                    @Field("buildName") String buildName, @Field("shareId") String shareId);

    //创建微信支付订单
    @FormUrlEncoded
    @POST("zdzfPay/createWxPayOrder")
    Observable<ApiResult<PayOrderResult>> getPayOrderResult(@Field("caseId") String caseId, @Field("caseType") String caseType,
                                                            @Field("cityId") String cityId, @Field("wxId") String wxId,
                                                            @Field("totalFee") String totalFee, @Field("payType") String payType,
                                                            @Field("paySource") String paySource, @Field("pushLogId") String pushLogId,
                                                            @Field("recomInfoId") String recomInfoId, @Field("payUUId") String payUUId);

    //查询支付结果
    @FormUrlEncoded
    @POST("zdzfPay/orderquery")
    Observable<ApiResult<PayResult>> getPayResult(@Field("tradeNo") String tradeNo, @Field("cityId") String cityId,
                                                  @Field("caseType") String caseType, @Field("caseId") String caseId,
                                                  @Field("wxId") String wxId, @Field("paySource") String paySource);

    //获取该虚拟认证经纪人名下的相关委托房源
    @GET("entrust/getBrokerInfoAndHouseList")
    Observable<ApiResult<EntrustDetailListBean>> getEntrustDetailInfo(@Query("cityId") String cityId, @Query("pushLogId") String pushLogId,
                                                                      @Query("vipQueueId") String vipQueueId, @Query("brokerArchiveId") String brokerArchiveId,
                                                                      @Query("caseType") String caseType, @Query("isUpdateRedFlag") String isUpdateRedFlag);

    //获取委托房源信息
    @GET("entrustNew/getEntrustHouseInfo")
    Observable<ApiResult<EntrustDetailListBean>> getEntrustInfo(@Query("pushLogId") String pushLogId, @Query("cityId") String cityId,
                                                                @Query("youyouUserId") String youyouUserId, @Query("dataCity") String dataCity);


    //获取委托房源单页的数据
    @GET("entrustInfo/getVipCaseInfo")
    Observable<ApiResult<HouseDetailsModel>> getHouseDetailsInfo(@Query("cityId") String cityId, @Query("vipCaseId") String vipCaseId,
                                                                 @Query("caseType") String caseType, @Query("dataCityId") String dataCityId,
                                                                 @Query("brokerArchiveId") String brokerArchiveId);


    //IM 官方房产经纪人跟进列表进入本地委托
    @GET("entrustNew/queryImEntrustHouseList")
    Observable<ApiResult<EntrustDetailListBean>> queryImEntrustHouseList(@Query("cityId") String cityId, @Query("youyouUserId") String youyouUserId,
                                                                         @Query("brokerArchiveId") String brokerArchiveId);

    //通知业主和经纪人拨打电话
    @FormUrlEncoded
    @POST("entrust/updatePushStats4Contact")
    Observable<ApiResult<Object>> communication(@Field("pushLogId") String pushLogId);


    //重新拉入队列
    @FormUrlEncoded
    @POST("secondHouseManager/seCondRefreshPromotionAction")
    Observable<ApiResult<Object>> creatEntrust(@Field("houseId") String houseId, @Field("cityId") String cityId,
                                               @Field("caseType") String caseType);

    //取消拉入队列
    @FormUrlEncoded
    @POST("entrust/deleteQueueAction")
    Observable<ApiResult<Object>> deleteEntrust(@Field("vipQueueId") String vipQueueId, @Field("caseType") String caseType,
                                                @Field("cityId") String cityId);


    //同意业主委托
    @FormUrlEncoded
    @POST("entrust/agreenEntrust4SaleLease")
    Observable<ApiResult<Object>> agreeEntrust(@Field("pushLogId") String pushLogId);

    //同意看房
    @FormUrlEncoded
    @POST("entrust/agreen4FangKan")
    Observable<ApiResult<Object>> agreeLookHouse(@Field("pushLogId") String pushLogId, @Field("youyouUserId") String youyouUserId,
                                                 @Field("isVip") String isVip,@Field("brokerArchiveId") String brokerArchiveId);


    //不同意看房
    @FormUrlEncoded
    @POST("entrust/disagreen4FangKan")
    Observable<ApiResult<Object>> refuseLookHouse(@Field("pushLogId") String pushLogId, @Field("youyouUserId") String youyouUserId,
                                                  @Field("brokerArchiveId") String brokerArchiveId,@Field("isVip")String isVip);


    //上传委托图册--请求接口
    @Multipart
    @POST("entrustInfo/updateVipSaleInfo")
    Observable<ApiResult<PhotoIdArrayModel>> updateVipSaleInfo(@PartMap Map<String, RequestBody> params);

    //上传委托图册--请求接口
    @Multipart
    @POST("entrustInfo/updateVipLeaseInfo")
    Observable<ApiResult<PhotoIdArrayModel>> updateVipLeaseInfo(@PartMap Map<String, RequestBody> params);

    //上传图片--请求接口
    @Multipart
    @POST("entrust/upload")
    Observable<ApiResult<PhotoIdArrayModel>> uploadPictrueIds(@PartMap Map<String, RequestBody> params);

    //上传图片--请求接口
    @Multipart
    @POST("entrust/upload")
    Observable<ApiResult<Object>> uploadPictrue(@PartMap Map<String, RequestBody> params);

    //查询委托详情
    @FormUrlEncoded
    @POST("entrustInfo/getVipCaseInfo")
    Observable<ApiResult<EntrustResultModel>> getEntrustHouseInfo(@Field("cityId") String cityId, @Field("vipCaseId") String vipCaseId,
                                                           @Field("caseType") String caseType);

    //查询委托列表
    @GET("entrustNew/entrustList")
    Observable<ApiResult<EntrustListModel>> getEntrustListInfo(@Query("cityId") String cityId, @Query("pageNum") String pageNum,
                                                               @Query("youyouUserId") String youyouUserId, @Query("pageSize") String pageSize,
                                                               @Query("caseType") String caseType);

    //查询委托列表
    @GET("entrustNew/entrustList")
    Observable<ApiResult<EntrustListModel>> getEntrustListInfo(@Query("cityId") String cityId, @Query("pageNum") String pageNum,
                                                               @Query("youyouUserId") String youyouUserId, @Query("caseType") String caseType);

    //删除图片
    @FormUrlEncoded
    @POST("entrustInfo/deleteVipPhoto")
    Observable<ApiResult<Object>> deletePhoto(@Field("cityId") String cityId, @Field("photoId") String photoId);

    //置顶
    @FormUrlEncoded
    @POST("entrustInfo/updatePhotoTop")
    Observable<ApiResult<Object>> updatePhotoTop(@Field("photoId") String photoId, @Field("cityId") String cityId);

    /*************************************************分销分享**********************************************************/
    //获取分享委托首页信息
    @FormUrlEncoded
    @POST("brokerShare/getVipEntrustInit")
    Observable<ApiResult<VipBrokerModel>> getVipEntrustInit(@Field("shareId") String shareId, @Field("youyouUserId") String youyouUserId);

    //删除房源
    @FormUrlEncoded
    @POST("secondHouseManager/deleteHouseAction")
    Observable<ApiResult<Object>> deleteHouse(@Field("cityId") String cityId, @Field("caseId") String caseId,
                                              @Field("caseType") String caseType);

    //管理我的房源
    @FormUrlEncoded
    @POST("secondHouseManager/managerOwnerHouseAction")
    Observable<ApiResult<Object>> managerMyHouse(@Field("pageNum") String pageNum, @Field("cityId") String cityId,
                                                 @Field("youyouUserId") String youyouUserId);

    //收藏房源或取消收藏
    @FormUrlEncoded
    @POST("secondHouseManager/addOrDeleteCollectAction")
    Observable<ApiResult<EntrustResultModel>> collectOwnerHouse(@Field("cityId") String cityId, @Field("youyouUserId") String youyouUserId,
                                                       @Field("caseId") String caseId, @Field("caseType") String caseType,
                                                       @Field("resource") String resource, @Field("archiveId") String archiveId);

    //经纪人通知业主拨打或指派电话
    @FormUrlEncoded
    @POST("secondHouseManager/notifyCallOwnerPhone")
    Observable<ApiResult<Object>> notifyCallOwnerPhone(@Field("youyouUserId") String youyouUserId, @Field("caseId") String caseId,
                                                       @Field("caseType") String caseType, @Field("reSource") String reSource,
                                                       @Field("cityId") String cityId, @Field("cellPhone") String cellPhone);


    //获取手机验证码
    @FormUrlEncoded
    @POST("secondHouseManager/getPhoneValidateAction")
    Observable<ApiResult<Object>> checkOwnerPhone(@Field("caseId") String caseId, @Field("mobilePhone") String mobilePhone,
                                                  @Field("caseType") String caseType, @Field("cityId") String cityId,
                                                  @Field("reSource") String reSource);

    //验证成功后查询委托详情
    @FormUrlEncoded
    @POST("secondHouseManager/getHouseDetailAction")
    Observable<ApiResult<EntrustResultModel>> getOwnerEntrustInfo(@Field("caseId") String caseId,
                                                                  @Field("caseType") String caseType,
                                                                  @Field("cityId") String cityId,
                                                                  @Field("reSource") String reSource,
                                                                  @Field("youyouUserId") String youyouUserId);

    //校验手机号和验证码
    @FormUrlEncoded
    @POST("secondHouseManager/validatePhoneAction")
    Observable<ApiResult<UserModel>> checkValidate(@Field("mobilePhone") String mobilePhone,@Field("key")String key,
                                                          @Field("devicetoken") String devicetoken,@Field("deviceType")String deviceType);

    //业主通知拨打电话链接
    @FormUrlEncoded
    @POST("secondHouseManager/consultationAction")
    Observable<ApiResult<EntrustResultModel>> callPhone(@Field("caseId") String caseId,
                                                        @Field("caseType") String caseType,
                                                        @Field("youyouUserId") String youyouUserId,
                                                        @Field("reSource") String reSource,
                                                        @Field("cityId") String cityId,
                                                        @Field("cellPhone") String cellPhone);

    // 拒绝虚拟经纪人
    @FormUrlEncoded
    @POST("refuse_broker_once")
    Observable<ApiResult<Object>> refuseAgent(@Field("case_id") String caseId,
                                                        @Field("city_id") String cityId,
                                                        @Field("case_type") String caseType,
                                                        @Field("archive_id") String archiveId,
                                                        @Field("user_id") String userId);

    //拒绝虚拟经纪人服务
    @GET("wfRecomHouseEva/reFuseBrokerAction")
    Observable<ApiResult<Object>> rejectAgent(@Query("pushLogId") String pushLogId, @Query("refuseTag") String refuseTag,
                                              @Query("refuseReason") String refuseReason);

    //获取聊天用户列表信息
    @GET("callHistory/getConsultationList")
    Observable<ApiResult<RecentConsultModel>> getConsultationList(@Query("youyouUserId") String youyouUserId,
                                                                  @Query("caseId") String caseId,
                                                                  @Query("caseType") String caseType,
                                                                  @Query("dataCityId") String dataCityId);

    //注册房源活动弹窗
    @GET("houseInfoManager/getHouseAddInitInfo")
    Observable<ApiResult<RegistHouseActivityModel>> getRegistHouseInfo(@Query("cityId") String cityId);


    //获取经纪人的信用值
    @FormUrlEncoded
    @POST("entrust/getIntegrityForBroker")
    Observable<ApiResult<AngentWithIntegrity>> getIntegrityForBroker(@Field("brokerArchives") String brokerArchive);

    //申诉
    @GET("reWardComplaint/appeal")
    Observable<ApiResult<Object>> appeal(@Query("complaintId") String complaintId, @Query("appealReson") String appealReson);

    /*************************调用第三方接口微信支付*********************************************/
    @FormUrlEncoded
    @POST(value = "Pay/payWeChat")
    Observable<ApiResult<WeixinOrderForm>> getweixinresult(@Field("describe") String describe, @Field("goods") String goods,
                                                           @Field("money") String money, @Field("trand_no") String trand_no,
                                                           @Field(value = "callUrl") String callUrl);
}
