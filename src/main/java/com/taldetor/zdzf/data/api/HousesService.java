package com.taldetor.zdzf.data.api;

import com.taldetor.zdzf.model.AgentDetailNewHouseListModel;
import com.taldetor.zdzf.model.ApiResult;
import com.taldetor.zdzf.model.BiddBuilderInfo;
import com.taldetor.zdzf.model.CallContralModel;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.FamousAgentModel;
import com.taldetor.zdzf.model.HouseDetailModel;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.HouseModel;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.model.RegResult;
import com.taldetor.zdzf.model.RegisterHouseResult;
import com.taldetor.zdzf.model.SaleUserModel;
import com.taldetor.zdzf.model.ShareWXMiniMode;
import com.taldetor.zdzf.model.StoreAuthenticationModel;
import com.taldetor.zdzf.model.YeZuMoblieModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 房源相关接口
 */
public interface HousesService {
    /**
     * 房源列表
     *
     * @param params 是否首页｜1-是   是否新房 ｜1-是  房源来源 ｜ 1-链家  是否有电梯 ｜1-无电梯 2-有电梯  租金 5:3000元以下  具体参数请参VO
     * @return
     */
    @GET("secondHouseManager/getSecondHouseListAction")
    Observable<ApiResult<HouseListModel>> getHouseList(@QueryMap HashMap<String, String> params);

    /**
     * 地图搜索房源
     *
     * @param params 城市id  经度min  经度max 纬度min 纬度max 房源类型 1-买房 2-租房   其他参数请参照VO
     * @return
     */
    @POST("bulletPlat/zdPlatHouseManager/saleList")
    Observable<ApiResult<HouseListModel>> saleList(@Body HashMap<String, String> params);

    /**
     * 地图搜索房源
     *
     * @param params 城市id  经度min  经度max 纬度min 纬度max 房源类型 1-买房 2-租房   其他参数请参照VO
     * @return
     */
    @POST("bulletPlat/zdPlatHouseManager/leaseList")
    Observable<ApiResult<HouseListModel>> leaseList(@Body HashMap<String, String> params);

    /*
     * 轮播搜索房源
     */
    @POST("bulletPlat/zdPlatHouseManager/getWithinCircleAction")
    Observable<ApiResult<HouseListModel>> getWithinCircleAction(@Body HashMap<String, String> params);

    /**
     * 地图找房房源搜索
     *
     * @param params 搜索相关参数 参见VO
     * @return
     */
    @GET("mapManager/getWithinCircleAction")
    Observable<ApiResult<HouseListModel>> getNearbyHouseList(@QueryMap HashMap<String, String> params);

    /**
     * 房源搜索
     *
     * @param cityId
     * @param beginLongitude
     * @param endLongitude
     * @param beginLatitude
     * @param endLatitude
     * @param caseType
     * @param pageNum
     * @param pageSize
     * @param fromSource
     * @return
     */
    @FormUrlEncoded
    @POST("mapManager/mapFindHouseAction")
    Observable<ApiResult<HouseModel>> getBuildList(@Field("cityId") String cityId,
                                                   @Field("beginLongitude") String beginLongitude,
                                                   @Field("endLongitude") String endLongitude,
                                                   @Field("beginLatitude") String beginLatitude,
                                                   @Field("endLatitude") String endLatitude,
                                                   @Field("caseType") String caseType,
                                                   @Field("pageNum") String pageNum,
                                                   @Field("pageSize") String pageSize,
                                                   @Field("fromSource") String fromSource);


    /**
     * 获取房源自定义收藏列表
     *
     * @param youyouUserId
     * @param caseType
     * @param pageNum
     * @return
     */
    @GET("collectManager/getcollectList")
    Observable<ApiResult<HouseListModel>> getHouseCollectList(@Query("youyouUserId") String youyouUserId,
                                                              @Query("caseType") String caseType,
                                                              @Query("pageNum") String pageNum,
                                                              @Query("cityId") String cityId);

    /**
     * 跟新搜搜通话记录
     *
     * @param caseType     房源类型
     * @param caseId       caseid
     * @param cityId       城市id
     * @param resource     房源来源
     * @param phone400     400电话
     * @param callType     请求类型 1-call phone  2-cloudPhone
     * @param youyouUserId 用户id
     * @return
     */
    @GET("othenBiz/otherBizController/createPhone400Record")
    Observable<ApiResult<Object>> updateCallInfo(@Query("caseType") String caseType,
                                                 @Query("caseId") String caseId,
                                                 @Query("cityId") String cityId,
                                                 @Query("resource") String resource,
                                                 @Query("phone400") String phone400,
                                                 @Query("callType") String callType,
                                                 @Query("youyouUserId") String youyouUserId);


    /**
     * 获取房源联系人列表
     *
     * @param params 请求参数
     * @return
     */
    @POST("bulletPlat/zdPlatHouseManager/biddBuilderInfo")
    Observable<ApiResult<BiddBuilderInfo>> biddBuilderInfo(@Body HashMap<String, String> params);


    /**
     * 获取房源详情页信息
     *
     * @param params 请求参数
     * @return
     */
    @POST("bulletPlat/zdPlatHouseManager/getBulletPlatHouseInfo")
    Observable<ApiResult<HouseDetailsModel>> getHouseDetailsInfo(@Body HashMap<String, String> params);


    /**
     * 获取房源详情页信息
     *
     * @param caseId
     * @param caseType
     * @param cityId
     * @param youyouUserId
     * @param reSource     来源
     * @return
     */
    @GET("houseInfoManager/getHouseInfo")
    Observable<ApiResult<HouseDetailsModel>> getHouseDetailsInfo(@Query("caseId") String caseId,
                                                                 @Query("caseType") String caseType,
                                                                 @Query("cityId") String cityId,
                                                                 @Query("youyouUserId") String youyouUserId,
                                                                 @Query("reSource") String reSource,
                                                                 @Query("isAddHistory") String isAddHistory,
                                                                 @Query("dataCityId") String dataCityId,
                                                                 @Query("shareArchiveId") String shareArchiveId);


    /**
     * 获取房源详情页信息
     *
     * @param caseId
     * @param caseType
     * @param cityId
     * @param youyouUserId
     * @param reSource     来源
     * @return
     */
    @GET("secondHouseManager/getHouseDetailAction")
    Observable<ApiResult<HouseDetailModel>> getHouseDetailInfo(@Query("caseId") String caseId,
                                                               @Query("caseType") String caseType,
                                                               @Query("cityId") String cityId,
                                                               @Query("youyouUserId") String youyouUserId,
                                                               @Query("reSource") String reSource);

    /**
     * 发布代理 注册/发布土房
     *
     * @param params
     * @return
     */
    @GET("Buildhouse/publish_sale_lease")
    Observable<ApiResult> regHouse(@QueryMap HashMap<String, String> params);

    /**
     * 注册/发布土房
     *
     * @return
     */
    @Multipart
    @POST("Buildhouse/publish_sale_lease")
    Observable<RegResult> regHouse(@Part("userid") RequestBody userId, @Part("cityid") RequestBody cityId,
                                   @Part("buildname") RequestBody buildName,
                                   @Part("buildid") RequestBody buildId, @Part("used") RequestBody used,
                                   @Part("room") RequestBody room, @Part("hall") RequestBody hall,
                                   @Part("bathroom") RequestBody bathroom, @Part("floor") RequestBody floor,
                                   @Part("allfloor") RequestBody allFloor, @Part("area") RequestBody area,
                                   @Part("price") RequestBody price, @Part("house_acount") RequestBody houseAcount,
                                   @Part("content") RequestBody content, @Part("type") RequestBody type,
                                   @Part("vip") RequestBody vip, @Part("house_set") RequestBody houseSet,
                                   @Part("house_type") RequestBody houseType,
                                   @Part("house_fitment") RequestBody houseFitment, @Part("lease_sex") RequestBody leaseSex,
                                   @Part("name") RequestBody name, @Part("mobile") RequestBody mobile,
                                   @Part("verify") RequestBody verify, @Part("case_type") RequestBody caseType,
                                   @Part("archive_id") RequestBody archiveId,
                                   @Part("user_mobile") RequestBody userMobile, @Part MultipartBody.Part... imgFiles);


    /**
     * 注册/发布房源
     *
     * @return
     */
    @Multipart
    @POST("entrustInfo/createHouseEntrust")
    Observable<ApiResult<RegisterHouseResult>> regHouseNew(@PartMap Map<String, RequestBody> params);


    /**
     * 获取委托发布所需的城市房价基础信息
     *
     * @param cityId
     * @param dlat
     * @param dlng
     * @return
     */
    @GET("entrustInfo/getBaseInfo4Entrust")
    Observable<ApiResult<HousePriceForCityModel>> getBaseInfo4Entrust(@Query("cityId") String cityId,
                                                                      @Query("dlat") String dlat,
                                                                      @Query("dlng") String dlng);


    /**
     * 模拟发送消息接口 1 发送默认话
     *
     * @param cityId
     * @param caseId
     * @param caseType
     * @param fromSource
     * @param chatFlag
     * @param youyouUserId
     * @return
     */
    @FormUrlEncoded
    @POST("houseInfoManager/sendAutomaticMessage")
    Observable<ApiResult<Object>> sendAutomaticMessage(@Field("cityId") String cityId,
                                                       @Field("caseId") String caseId,
                                                       @Field("caseType") String caseType,
                                                       @Field("fromSource") String fromSource,
                                                       @Field("chatFlag") String chatFlag,
                                                       @Field("youyouUserId") String youyouUserId);

    /**
     * 网络问题举报接口
     *
     * @param archiveId
     * @param caseId
     * @param caseType
     * @param wxId
     * @param compalaintItem
     * @return
     */
    @GET("wfRecomHouseEva/trueHouseCompalaint")
    Observable<ApiResult<Object>> trueHouseCompalaint(@Query("archiveId") String archiveId,
                                                      @Query("caseId") String caseId,
                                                      @Query("caseType") String caseType,
                                                      @Query("wxId") String wxId,
                                                      @Query("compalaintItem") String compalaintItem);

    /**
     * 判断经纪人的小程序码是否可用
     *
     * @param youyouUserId 经纪人id
     * @param saleUids     咨询过的经纪人id列表 逗号分隔
     * @return
     */
    @GET("contactSaleUserManager/getSaleUserQrFlag")
    Observable<ApiResult<SaleUserModel>> getSaleUserQrFlag(@Query("youyouUserId") String youyouUserId,
                                                           @Query("saleUids") String saleUids);

    /**
     * 获得微信小程序信息
     *
     * @param cityId        花瓣 城市
     * @param caseId        当前 房源Id
     * @param hasVideo      是否有视频
     * @param hasPanorama   是否有全景
     * @param roomInfo      拼接好的户型描述(3室1厅 等等,搜有不填)
     * @param shareUrl      爬取过 可以直接跳转的 后台使用
     * @param buildName     小区名称
     * @param regionName    区域名称 (南山区 等等
     * @param sectionName   具体板块 (粤海板块等等)
     * @param totalPrice    售价
     * @param priceUnitCn   售价计算单位 (万 or 元/月)
     * @param area          面积
     * @param picUrlPath    用作分享图片的地址 分享地址非常小，否则加载不出来 占位图片是分享图片的协议
     * @param roomuuid      楼层id (相同小区的多个房源分享的编码) 分享地址唯一标识
     * @param caseType      房源的类型
     * @param shareSource   分享的来源出处 1-实勘房 2-花瓣搜房
     * @return
     */
    @GET("houseInfoManager/getHouseShareInfo")
    Observable<ApiResult<ShareWXMiniMode>> getWXMiniInfo(@Query("cityId") String cityId, @Query("caseId") String caseId,
                                                         @Query("caseType") String caseType,
                                                         @Query("reSource") String reSource,
                                                         @Query("hasVideo") String hasVideo,
                                                         @Query("hasPanorama") String hasPanorama,
                                                         @Query("picNum") String picNum,
                                                         @Query("picUrlPath") String picUrlPath,
                                                         @Query("buildName") String buildName,
                                                         @Query("regionName") String regionName,
                                                         @Query("sectionName") String sectionName,
                                                         @Query("totalPrice") String totalPrice,
                                                         @Query("priceUnitCn") String priceUnitCn,
                                                         @Query("roomInfo") String roomInfo,
                                                         @Query("area") String area,
                                                         @Query("shareUrl") String shareUrl,
                                                         @Query("roomuuid") String roomuuid,
                                                         @Query("shareSource") String shareSource);


    /**
     * 获取业主联系方式
     *
     * @param archiveId
     * @return
     */
    @GET("archiveManager/getBrokerContactInfo")
    Observable<ApiResult<EntrustListModel.ListBean.EntrustUsersBean>> getAgentInfo
    (@Query("archiveId") String archiveId);


    /**
     * 业主产权认证
     *
     * @param archiveId
     * @return
     */
    @GET("archiveManager/getBrokerContactInfo")
    Observable<ApiResult<StoreAuthenticationModel>> getPropertyAuthentication
    (@Query("archiveId") String archiveId);


    /**
     * 代理人直属房源列表
     *
     * @param params 搜索条件参照VO
     * @return
     */
    @GET("mapManager/getBrokerBuildAllHouseList")
    Observable<ApiResult<HouseListModel>> getAgentHouseList(@QueryMap HashMap<String, String> params);

    /**
     * 根据经纪人id，获取经纪人名下房源
     *
     * @param archiveId
     * @param pageNum
     * @param pageSize
     * @param caseType
     * @return
     */
    @FormUrlEncoded
    @POST("brokerHome/houseList")
    Observable<ApiResult<HouseListModel>> getAgentHouseListById(@Field("archiveId") String archiveId,
                                                                @Field("pageNum") int pageNum,
                                                                @Field("pageSize") int pageSize,
                                                                @Field("caseType") String caseType);

    /**
     * 根据经纪人id，获取经纪人名下新房
     *
     * @param pageNum
     * @param pageSize
     * @param archiveId
     * @return
     */
    @FormUrlEncoded
    @POST("brokerHome/newHouseList")
    Observable<ApiResult<AgentDetailNewHouseListModel>> getNewHouseListById(@Field("pageNum") int pageNum,
                                                                            @Field("pageSize") int pageSize,
                                                                            @Field("archiveId") String archiveId);


    /**
     * 获取专家经纪人联系方式
     *
     * @param cityId
     * @param cPlateType
     * @param buildId
     * @return
     */
    @FormUrlEncoded
    @POST("buildInfoManager/getBuildOwnerInfo")
    Observable<ApiResult<ExpertVillageModel>> getExpertVillageList(@Field("cityId") String cityId,
                                                                   @Field("cPlateType") String cPlateType,
                                                                   @Field("buildId") String buildId);


    /**
     * 云通话根据房源ID查询经纪人信息
     *
     * @param CITY_ID    城市地址
     * @param WX_ID      youyouId
     * @param ARCHIVE_ID 房源档案ID
     * @return
     */
    @GET("uuhfHouse/cloudPhone")
    Observable<ApiResult<CallContralModel>> getCallContralInfo(@Query("CITY_ID") String CITY_ID,
                                                               @Query("WX_ID") String WX_ID,
                                                               @Query("ARCHIVE_ID") String ARCHIVE_ID);


    /**
     * 查询知名经纪人的400电话
     *
     * @param sosoCaseId 花瓣房源编号
     * @param cityId     城市id
     * @param phone      搜搜电话
     * @return
     */
    @GET("secondHouseManager/getBroker400phone")
    Observable<ApiResult<FamousAgentModel>> get400Phone(@Query("sosoCaseId") String sosoCaseId,
                                                        @Query("cityId") String cityId,
                                                        @Query("phone") String phone);

    /**
     * 查询业主的400电话
     *
     * @param resource     房源类型
     * @param cityId       城市ID
     * @param mobilePhone  房源档案ID
     * @return
     */
    @GET("secondHouseManager/getHouse400Phone")
    Observable<ApiResult<YeZuMoblieModel>> getYeZu400Phone(@Query("resource") String resource,
                                                           @Query("cityId") String cityId,
                                                           @Query("mobilePhone") String mobilePhone);


}
