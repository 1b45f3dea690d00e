package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * Stand-in for the back end's entrust service (EntrustService, SheildService's shield): the user's
 * entrusts, their pushes to brokers, the brokers' recommended houses and follow-ups, evaluations,
 * the commission payment, the push-agent game, consultations, exclusive entrusts by share, and the
 * house manager's SMS log-in.
 *
 * <p>Tables kept in the store:
 * <ul>
 * <li>"entrusts": one row per entrust, shaped as EntrustListModel.ListBean (vipCaseId, caseType,
 * youyouUserId the owner, cityId, infoSubject, the house or demand fields, isVip, wfStatus "1"
 * open / "0" cancelled, photos [{photoId, picUrl}], remainTimes of the egg game, pushTimes left);
 * {@link #createEntrust} adds one and pushes it to the city's brokers.</li>
 * <li>"entrustPushes": one row per entrust and broker (pushLogId, vipCaseId, brokerArchiveId,
 * pushStatus, requireStatus, isEvaluate, evaStar/evaTag/evaContent, rewardStatus, paid, shared).</li>
 * <li>"entrustRecoms": the houses a broker recommended for a demand (recomInfoId, pushLogId,
 * houseId of data.json's "houses", seeStatus, recomHouseStatus, brokerMoney, isEvaluate).</li>
 * <li>"entrustTracks": follow-ups (vipCaseId, archiveId, time, trackTitle, item, fromSource).</li>
 * <li>"consultations": who asked about an entrust (caseId, archiveId, userName, content, lastTime).</li>
 * <li>"payOrders", "entrustEvaluations", "houseEvaluations", "shields", "callRequests", "coupons".</li>
 * </ul>
 * Brokers are data.json's "agents".
 */
public class EntrustRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();
    static final int PAGE_SIZE = 10;
    /** Brokers one push reaches at most. */
    static final int PUSH_SIZE = 5;
    /** Pushes to more brokers, and egg smashes, an entrust starts with. */
    static final int PUSH_TIMES = 3;
    static final int GAME_TIMES = 3;
    /** Where a coupon won at the egg game comes from (its fromSource). */
    public static final String PRIZE = "砸金蛋";

    @Override
    public void register(Router r, Store store) {
        // The user's entrusts, and one entrust with one broker.
        r.get(JAVA, "entrustNew/entrustList", req -> Reply.ok(entrustList(store, req)));
        r.get(JAVA, "entrustNew/getEntrustHouseInfo", req -> {
            JsonObject push = store.find("entrustPushes", "pushLogId", req.param("pushLogId"));
            if (push == null) {
                return Reply.fail("委托不存在");
            }
            return Reply.ok(entrustDetail(store, push));
        });
        r.get(JAVA, "entrust/getUUHouseTrackInfos", req -> Reply.ok(tracks(store, req.param("vipCaseId"), req.param("archiveId"))));
        r.get(JAVA, "entrust/updateHouseRedFlag", req -> {
            JsonObject push = store.find("entrustPushes", "pushLogId", req.param("pushLogId"));
            if (push != null) {
                push.addProperty("isUpdateRedFlag", "0");
            }
            return Reply.done("");
        });

        // Managing an entrust.
        r.post(JAVA, "entrust/cancelVipQueue", req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("caseId"));
            if (e == null) {
                return Reply.fail("委托不存在");
            }
            e.addProperty("wfStatus", "0");
            e.addProperty("cancelReason", req.param("reason", ""));
            for (JsonObject p : store.query("entrustPushes").eq("vipCaseId", Json.s(e, "vipCaseId")).all()) {
                p.addProperty("pushStatus", "0");
                p.addProperty("cancelStatus", "1");
            }
            addTrack(store, Json.s(e, "vipCaseId"), "", "取消委托", "您已取消委托：" + req.param("reason", ""), "0");
            return Reply.done("委托已取消");
        });
        r.post(JAVA, "entrust/deleteQueueAction", req -> {
            String id = req.param("vipQueueId");
            if (store.remove("entrusts", "vipQueueId", id) == 0) {
                return Reply.fail("委托不存在");
            }
            store.remove("entrustPushes", "vipCaseId", id);
            return Reply.done("删除成功");
        });
        r.get(JAVA, "entrustInfo/getVipCaseInfo", req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("vipCaseId"));
            return e == null ? Reply.fail("委托不存在") : Reply.ok(houseOfEntrust(e));
        });
        Handler updateHouse = req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("vipCaseId"));
            if (e == null) {
                return Reply.fail("委托不存在");
            }
            String[][] fields = {{"houseRoom", "houseRoom"}, {"houseHall", "houseHall"}, {"houseWei", "houseWei"},
                    {"yang", "houseYang"}, {"houseYear", "houseYear"}, {"houseDirect", "houseDirect"},
                    {"houseFitment", "houseFitment"}, {"houseFloor", "houseFloor"}, {"houseFloors", "houseFloors"},
                    {"houseArea", "houseArea"}, {"price", "houseTotalPrice"}, {"descp", "descp"},
                    {"houseType", "houseType"}, {"sexLimit", "sexLimit"}, {"caseAccount", "caseAccount"}};
            for (String[] f : fields) {
                String v = req.param(f[0]);
                if (v != null) {
                    e.addProperty(f[1], v);
                }
            }
            e.addProperty("houseDirectCn", directCn(Json.s(e, "houseDirect")));
            e.addProperty("houseFitmentCn", fitmentCn(Json.s(e, "houseFitment")));
            e.addProperty("infoSubject", RegisterRoutes.title(e));
            List<String> ids = addPhotos(store, e, req);
            addTrack(store, Json.s(e, "vipCaseId"), "", "修改委托", "您修改了房源信息", "0");
            return Reply.ok(photoIds(ids), "修改成功");
        };
        r.post(JAVA, "entrustInfo/updateVipSaleInfo", updateHouse);
        r.post(JAVA, "entrustInfo/updateVipLeaseInfo", updateHouse);
        r.post(JAVA, "entrust/upload", req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("caseId"));
            if (e == null) {
                return Reply.fail("委托不存在");
            }
            List<String> ids = addPhotos(store, e, req);
            return ids.isEmpty() ? Reply.fail("请选择图片") : Reply.ok(photoIds(ids), "上传成功");
        });
        r.post(JAVA, "entrustInfo/deleteVipPhoto", req -> {
            JsonObject e = entrustOfPhoto(store, req.param("photoId"));
            if (e == null) {
                return Reply.fail("图片不存在");
            }
            JsonArray photos = e.getAsJsonArray("photos");
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (req.param("photoId").equals(Json.s(photos.get(i).getAsJsonObject(), "photoId"))) {
                    photos.remove(i);
                }
            }
            photosChanged(e);
            return Reply.done("删除成功");
        });
        r.post(JAVA, "entrustInfo/updatePhotoTop", req -> {
            JsonObject e = entrustOfPhoto(store, req.param("photoId"));
            if (e == null) {
                return Reply.fail("图片不存在");
            }
            JsonArray photos = e.getAsJsonArray("photos");
            JsonArray sorted = new JsonArray();
            for (JsonElement p : photos) {
                if (req.param("photoId").equals(Json.s(p.getAsJsonObject(), "photoId"))) {
                    sorted.add(p);
                }
            }
            for (JsonElement p : photos) {
                if (!req.param("photoId").equals(Json.s(p.getAsJsonObject(), "photoId"))) {
                    sorted.add(p);
                }
            }
            e.add("photos", sorted);
            photosChanged(e);
            return Reply.done("设置成功");
        });

        // New entrusts (a demand, possibly exclusive with one broker).
        r.post(JAVA, "entrustInfo/createCustEntrust", req -> {
            String userId = req.param("youyouUserId", "");
            if (userId.isEmpty()) {
                return Reply.fail("请先登录");
            }
            JsonObject e = Json.obj("caseType", req.param("caseType", "3"), "youyouUserId", userId, "cityId", req.param("cityId", ""),
                    "regionId", req.param("houseRegion", ""), "regionName", req.param("regionName", ""),
                    "sectionId", req.param("houseSection", ""), "sectionName", req.param("sectionName", ""),
                    "houseUseage", req.param("houseUseage", "1"), "houseRoom", req.param("roomL", ""),
                    "houseTotalPrice", req.param("priceH", req.param("priceL", "")), "houseFitment", req.param("houseFitment", ""),
                    "isVip", req.param("isVip", "0"), "isHelp", req.param("isHelp", "0"), "descp", req.param("descp", ""),
                    "buildId", req.param("buildId", ""), "buildName", req.param("buildName", ""), "shareId", req.param("shareId", ""));
            String priceUnit = "3".equals(Json.s(e, "caseType")) ? "万" : "元/月";
            e.addProperty("infoSubject", ("3".equals(Json.s(e, "caseType")) ? "求购" : "求租") + " " + Json.s(e, "regionName") + " "
                    + req.param("priceL", "") + "-" + req.param("priceH", "") + priceUnit);
            String exclusiveBroker = "1".equals(Json.s(e, "isVip")) ? req.param("archiveId", "") : "";
            e = createEntrust(store, e, exclusiveBroker);
            JsonObject order = Json.obj("entrustId", Json.s(e, "vipCaseId"), "orderNo", "E" + Json.s(e, "vipCaseId"),
                    "payUUId", userId, "payMoney", "0", "mustpay", req.param("mustpay", "0"));
            return Reply.okUrl(order, "");
        });

        // Brokers: who got the entrust, and pushing it to more of them.
        r.post(JAVA, "archiveManager/getBrokerAction", req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("caseId"));
            return e == null ? Reply.fail("委托不存在") : Reply.ok(pushAgentModel(store, e));
        });
        Handler sendMore = req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("caseId"));
            if (e == null) {
                return Reply.fail("委托不存在");
            }
            if (!"1".equals(Json.s(e, "wfStatus"))) {
                return Reply.fail("委托已取消");
            }
            int left = (int) Json.num(e, "pushTimes");
            if (left <= 0) {
                return Reply.fail("今天的召唤次数已用完");
            }
            int pushed = push(store, e, "");
            e.addProperty("pushTimes", left - 1);
            if (pushed == 0) {
                return Reply.ok(pushAgentModel(store, e), "附近暂时没有更多经纪人");
            }
            return Reply.ok(pushAgentModel(store, e), "已为您召唤" + pushed + "位经纪人");
        };
        r.post(JAVA, "archiveManager/sendMoreAction", sendMore);
        r.post(JAVA, "archiveManager/addRemainTimesAction", req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("caseId"));
            return e == null ? Reply.fail("委托不存在") : Reply.ok(Json.obj("remainTimes", (int) Json.num(e, "remainTimes")));
        });
        r.post(JAVA, "archiveManager/lotteryAction", req -> {
            JsonObject e = store.find("entrusts", "vipCaseId", req.param("caseId"));
            if (e == null) {
                return Reply.fail("委托不存在");
            }
            int left = (int) Json.num(e, "remainTimes");
            if (left <= 0) {
                return Reply.fail("砸金蛋机会已用完");
            }
            e.addProperty("remainTimes", left - 1);
            boolean win = RANDOM.nextInt(3) == 0;
            JsonObject result = Json.obj("isWin", win ? "1" : "0", "remainTimes", left - 1, "prizeType", win ? "1" : "0",
                    "prizeName", win ? "现金券" : "", "prizeMoney", win ? String.valueOf(10 * (1 + RANDOM.nextInt(5))) : "0");
            if (win) {
                store.insert("coupons", Json.obj("userId", Json.s(e, "youyouUserId"), "caseId", Json.s(e, "vipCaseId"),
                        "quanType", "4", "quanTitle", Json.s(result, "prizeName"), "quanMoney", Json.s(result, "prizeMoney"),
                        "discountType", "2", "fromSource", PRIZE, "status", "1", "createTime", CommonRoutes.now()), "couponId");
            }
            return Reply.ok(result);
        });

        // A broker's houses for a demand: the user agrees to see one, or not.
        r.get(JAVA, "wfRecomHouseEva/agreen4Daikan", req -> setRecom(store, req.param("recomInfoId"), "seeStatus", "1", "已同意看房，经纪人将尽快联系您"));
        r.get(JAVA, "wfRecomHouseEva/disagreen4Daikan", req -> setRecom(store, req.param("recomInfoId"), "recomHouseStatus", "1", "已拒绝该房源"));
        r.get(JAVA, "wfRecomHouseEva/deleteBrokerRecomHouse", req -> {
            JsonObject recom = store.find("entrustRecoms", "recomInfoId", req.param("recomInfoId"));
            if (recom == null) {
                return Reply.fail("房源不存在");
            }
            recom.addProperty("delStatus", "1");
            return Reply.done("删除成功");
        });
        // An owner agrees, or not, to a broker's survey of his house.
        r.post(JAVA, "entrust/agreen4FangKan", req -> setPush(store, req.param("pushLogId"), "5", "已同意房勘"));
        r.post(JAVA, "entrust/disagreen4FangKan", req -> setPush(store, req.param("pushLogId"), "0", "已拒绝房勘"));
        r.get(JAVA, "reWardComplaint/appeal", req -> {
            JsonObject push = store.find("entrustPushes", "complaintId", req.param("complaintId"));
            if (push == null) {
                return Reply.fail("投诉不存在");
            }
            if (req.param("appealReson", "").trim().isEmpty()) {
                return Reply.fail("请填写申诉理由");
            }
            push.addProperty("isAppeal", "1");
            push.addProperty("appealReason", req.param("appealReson"));
            return Reply.done("申诉已提交，平台将尽快处理");
        });

        // Evaluations.
        r.get(JAVA, "wfRecomHouseEva/getServiceEvaAction", req -> {
            JsonObject push = store.find("entrustPushes", "pushLogId", req.param("pushLogId"));
            return push == null ? Reply.fail("委托不存在") : Reply.ok(payModel(store, push, null));
        });
        r.get(JAVA, "wfRecomHouseEva/createServiceEvaAction", req -> {
            JsonObject push = store.find("entrustPushes", "pushLogId", req.param("pushLogId"));
            if (push == null) {
                return Reply.fail("委托不存在");
            }
            int star = req.intParam("evaStar", 0);
            if (star < 1 || star > 5) {
                return Reply.fail("请选择评分");
            }
            if ("1".equals(Json.s(push, "isEvaluate"))) {
                return Reply.fail("您已评价过了");
            }
            JsonObject e = store.find("entrusts", "vipCaseId", Json.s(push, "vipCaseId"));
            boolean house = "1".equals(Json.s(e, "caseType")) || "2".equals(Json.s(e, "caseType")); // an owner's sale or let
            String tags = tagNames(house ? LEASE_SALE_TAGS : SERVICE_TAGS, star, req.param("evaTagIndex", ""));
            push.addProperty("isEvaluate", "1");
            push.addProperty("evaStar", star);
            push.addProperty("evaTag", tags);
            push.addProperty("evaContent", req.param("evaContent", ""));
            store.insert("entrustEvaluations", Json.obj("pushLogId", Json.s(push, "pushLogId"), "archiveId", req.param("archiveId", ""),
                    "evaStar", star, "evaTag", tags, "evaContent", req.param("evaContent", ""), "createTime", CommonRoutes.now()), "evaluationId");
            addTrack(store, e == null ? "" : Json.s(e, "vipCaseId"), Json.s(push, "brokerArchiveId"), "服务评价", "您给出了" + star + "星评价", "0");
            return Reply.done("评价成功");
        });
        r.get(JAVA, "wfRecomHouseEva/createWfRecomHouseEvaAction", req -> {
            JsonObject recom = store.find("entrustRecoms", "recomInfoId", req.param("recomInfoId"));
            if (recom == null) {
                return Reply.fail("房源不存在");
            }
            boolean real = "1".equals(req.param("realHouse")) || "true".equalsIgnoreCase(req.param("realHouse"));
            recom.addProperty("isEvaluate", true);
            recom.addProperty("seeStatus", "4");
            if (!real) {
                recom.addProperty("recomHouseStatus", "2");
            }
            store.insert("houseEvaluations", CommonRoutes.record(req), "evaluationId");
            JsonObject user = store.find("users", "userId", req.param("youyouUserId"));
            boolean phoneBound = user != null && !Json.s(user, "mobile").isEmpty();
            return Reply.ok(Json.obj("flag", phoneBound ? "0" : "1"), "评价成功");
        });

        // Paying the commission.
        r.get(JAVA, "payService/brokeragePay4Deal", req -> {
            JsonObject push = store.find("entrustPushes", "pushLogId", req.param("pushLogId"));
            if (push == null) {
                return Reply.fail("委托不存在");
            }
            return Reply.ok(payModel(store, push, store.find("entrustRecoms", "recomInfoId", req.param("recomInfoId"))));
        });
        r.get(JAVA, "payService/payMoney4Zero", req -> {
            JsonObject push = store.find("entrustPushes", "pushLogId", req.param("pushLogId"));
            if (push == null) {
                return Reply.fail("委托不存在");
            }
            JsonObject pay = payModel(store, push, store.find("entrustRecoms", "recomInfoId", req.param("recomInfoId")));
            if (Json.num(pay, "onlinePayMoney") > 0) {
                return Reply.fail("还需在线支付" + Json.s(pay, "onlinePayMoney") + "元");
            }
            markPaid(store, push, req.param("recomInfoId"));
            return Reply.done("支付成功");
        });
        r.post(JAVA, "zdzfPay/createWxPayOrder", req -> {
            String money = req.param("totalFee", "");
            if (money.isEmpty() || !(Double.parseDouble(money) > 0)) {
                return Reply.fail("支付金额不正确");
            }
            String tradeNo = "T" + store.nextId();
            store.insert("payOrders", Json.obj("tradeNo", tradeNo, "outTradeNo", tradeNo, "caseId", req.param("caseId", ""),
                    "caseType", req.param("caseType", ""), "pushLogId", req.param("pushLogId", ""), "recomInfoId", req.param("recomInfoId", ""),
                    "payType", req.param("payType", ""), "totalFee", money, "paid", "0", "createTime", CommonRoutes.now()), null);
            // The reply carries an empty partnerId and an empty sign, and its prepayId is this
            // stub's own trade number. A WeChat Pay app payment instead needs a merchant id, a
            // prepay id issued by WeChat and a signature over these fields.
            return Reply.ok(Json.obj("outTradeNo", tradeNo, "tradeNo", tradeNo, "paramSign", "trade_no=" + tradeNo + "&total_fee=" + money,
                    "partnerId", "", "prepayId", tradeNo, "paypackage", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        });
        r.post(JAVA, "zdzfPay/orderquery", req -> {
            JsonObject order = store.find("payOrders", "tradeNo", req.param("tradeNo"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            boolean paid = "1".equals(Json.s(order, "paid"));
            return Reply.ok(Json.obj("payStatus", paid ? "1" : "0", "payInfo", paid ? "支付成功" : "未支付"));
        });
        r.get(JAVA, "wfRecomHouseEva/updateShareFlag", req -> {
            JsonObject push = pushOfRecom(store, req.param("recomInfoId"));
            if (push == null) {
                return Reply.fail("委托不存在");
            }
            push.addProperty("isShareFlag", "2");
            return Reply.ok(payModel(store, push, null));
        });

        // Consultations, exclusive entrusts by share.
        r.get(JAVA, "callHistory/getConsultationList", req -> {
            List<JsonObject> rows = store.query("consultations").eq("caseId", req.param("caseId")).sort("lastTime", false).all();
            return Reply.ok(Json.obj("list", Json.array(Json.copies(rows))));
        });
        r.post(JAVA, "brokerShare/getVipEntrustInit", req -> {
            // the share id is a paid deal's push (payModel's shareId): its broker, until that entrust is cancelled
            JsonObject share = store.find("entrustPushes", "pushLogId", req.param("shareId"));
            if (share == null || !"1".equals(Json.s(share, "paid")) || "1".equals(Json.s(share, "cancelStatus"))) {
                return Reply.fail("分享已失效");
            }
            JsonObject agent = store.find("agents", "brokerArchiveId", Json.s(share, "brokerArchiveId"));
            if (agent == null) {
                return Reply.fail("经纪人不存在");
            }
            return Reply.ok(Json.obj("shareId", Json.s(share, "pushLogId"), "archiveId", Json.s(agent, "brokerArchiveId"),
                    "cityId", Json.s(agent, "cityId"), "brokerName", Json.s(agent, "brokerName"),
                    "brokerPhoto", Json.s(agent, "brokerHeadPhotoUrl"), "brokerMobile", Json.s(agent, "brokerMobilePhone"),
                    "compName", Json.s(agent, "stores")));
        });

        // The house manager's SMS log-in, and call-back requests on a verified mobile.
        r.post(JAVA, "secondHouseManager/getPhoneValidateAction", req -> {
            String mobile = req.param("mobilePhone", "");
            if (!mobile.matches("1\\d{10}")) {
                return Reply.fail("手机号码格式不正确");
            }
            String refusal = ownerRefusal(store, req.param("caseId"), mobile);
            if (refusal != null) {
                return Reply.fail(refusal);
            }
            PersonalRoutes.sendCode(store, mobile);
            return Reply.done("验证码已发送");
        });
        r.post(JAVA, "secondHouseManager/validatePhoneAction", req -> {
            String mobile = req.param("mobilePhone", "");
            if (!PersonalRoutes.checkCode(store, mobile, req.param("key"))) {
                return Reply.fail("验证码错误");
            }
            JsonObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                user = store.insert("users", Json.obj("mobile", mobile, "password", "",
                        "nickName", mobile.substring(0, 3) + "****" + mobile.substring(7), "type", "1",
                        "registerTime", CommonRoutes.now()), "userId");
            }
            if (req.user() != user) { // the logged-in user verifying his own mobile keeps his session
                user.addProperty("accessToken", UUID.randomUUID().toString());
                user.addProperty("loginTime", CommonRoutes.now());
            }
            user.addProperty("deviceToken", req.param("devicetoken", ""));
            return Reply.ok(PersonalRoutes.userJson(user), "验证成功");
        });
        r.post(JAVA, "secondHouseManager/consultationAction", req -> {
            String phone = req.param("cellPhone", "");
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail("手机号码格式不正确");
            }
            String refusal = ownerRefusal(store, req.param("caseId"), phone);
            if (refusal != null) {
                return Reply.fail(refusal);
            }
            store.insert("callRequests", CommonRoutes.record(req), "callId");
            int count = store.query("callRequests").eq("youyouUserId", req.param("youyouUserId")).count();
            return Reply.ok(Json.obj("cellPhone", phone, "hasCalled", "1", "remainCallCount", Math.max(0, 3 - count)));
        });

        // Shielding a broker (from the details, the chat, or a report).
        r.get(JAVA, "shield/saveShield", req -> {
            String userId = req.param("userId", "");
            String shielded = req.param("shieldUserId", "");
            if (userId.isEmpty() || shielded.isEmpty()) {
                return Reply.fail("参数错误");
            }
            boolean on = "1".equals(req.param("status"));
            for (JsonObject p : store.rows("entrustPushes")) {
                if (shielded.equals(Json.s(p, "brokerArchiveId")) && ownerOfPush(store, p).equals(userId)) {
                    p.addProperty("isShield", on ? "1" : "0");
                    if ("2".equals(req.param("fromInterface"))) {
                        p.addProperty("isComplainting", "1");
                    }
                }
            }
            store.remove("shields", "key", userId + ":" + shielded);
            if (on) {
                store.insert("shields", Json.obj("key", userId + ":" + shielded, "userId", userId, "shieldUserId", shielded,
                        "fromSource", req.param("fromSource", ""), "fromInterface", req.param("fromInterface", ""),
                        "createTime", CommonRoutes.now()), null);
            }
            return Reply.done(on ? "屏蔽成功" : "已解除屏蔽");
        });
    }

    // ------------------------------------------------------------------------------ entrusts

    /**
     * Adds an entrust for its owner and pushes it to the brokers of its city (only to the one
     * broker of an exclusive entrust). Other parts' routes that publish entrusts call this too.
     */
    public static JsonObject createEntrust(Store store, JsonObject e, String exclusiveBroker) {
        String[] defaults = {"isVip", "0", "isHezu", "0", "toSend", "0", "wfStatus", "1", "housePicCount", "0",
                "browseNum", "0", "consultationNum", "0", "rewardMoney", "0", "rewardType", "0", "differPerson", "0"};
        for (int i = 0; i < defaults.length; i += 2) {
            if (Json.s(e, defaults[i]).isEmpty()) {
                e.addProperty(defaults[i], defaults[i + 1]);
            }
        }
        e.addProperty("infoCreateTime", CommonRoutes.now());
        e.addProperty("remainTimes", GAME_TIMES);
        e.addProperty("pushTimes", PUSH_TIMES);
        e.addProperty("limit", PUSH_TIMES);
        if (!e.has("photos")) {
            e.add("photos", new JsonArray());
        }
        store.insert("entrusts", e, "vipCaseId");
        e.addProperty("vipQueueId", Json.s(e, "vipCaseId"));
        addTrack(store, Json.s(e, "vipCaseId"), "", "发布委托", "您发布了委托：" + Json.s(e, "infoSubject"), "0");
        push(store, e, exclusiveBroker);
        return e;
    }

    /**
     * Pushes the entrust to brokers of its city it did not reach yet (or to the one broker given):
     * each takes the order at once, and for a demand recommends up to three houses of his that fit.
     * Gives how many brokers were reached.
     */
    static int push(Store store, JsonObject e, String onlyBroker) {
        String id = Json.s(e, "vipCaseId");
        List<String> reached = new ArrayList<>();
        for (JsonObject p : store.query("entrustPushes").eq("vipCaseId", id).all()) {
            reached.add(Json.s(p, "brokerArchiveId"));
        }
        List<JsonObject> agents = onlyBroker.isEmpty()
                ? store.query("agents").eq("cityId", Json.s(e, "cityId")).sort("starLevel", false).all()
                : store.query("agents").eq("brokerArchiveId", onlyBroker).all();
        int n = 0;
        for (JsonObject agent : agents) {
            String archiveId = Json.s(agent, "brokerArchiveId");
            if (reached.contains(archiveId) || n >= PUSH_SIZE) {
                continue;
            }
            JsonObject push = Json.obj("vipCaseId", id, "brokerArchiveId", archiveId, "pushStatus", "2", "requireStatus", "1",
                    "isEvaluate", "0", "isUpdateRedFlag", "1", "rewardStatus", "0", "isShield", "0", "isComplainting", "0",
                    "cancelStatus", "0", "isShareFlag", "1", "paid", "0", "pushLogTime", CommonRoutes.now(),
                    "broberComitionRage", "1".equals(Json.s(e, "caseType")) || "3".equals(Json.s(e, "caseType")) ? "1%" : "半个月");
            store.insert("entrustPushes", push, "pushLogId");
            push.addProperty("complaintId", "C" + Json.s(push, "pushLogId"));
            addTrack(store, id, archiveId, "接单", Json.s(agent, "brokerName") + "接受了您的委托", "1");
            if ("3".equals(Json.s(e, "caseType")) || "4".equals(Json.s(e, "caseType"))) {
                recommend(store, e, push);
            }
            n++;
        }
        return n;
    }

    private static void recommend(Store store, JsonObject e, JsonObject push) {
        String houseCaseType = "3".equals(Json.s(e, "caseType")) ? "1" : "2";
        List<JsonObject> houses = store.query("houses").eq("archiveId", Json.s(push, "brokerArchiveId"))
                .eq("caseType", houseCaseType).all();
        int n = 0;
        for (JsonObject h : houses) {
            if (n >= 3) {
                break;
            }
            store.insert("entrustRecoms", Json.obj("pushLogId", Json.s(push, "pushLogId"), "houseId", Json.s(h, "houseId"),
                    "seeStatus", "0", "recomHouseStatus", "0", "delStatus", "0", "brokerMoney", -1, "isEvaluate", false,
                    "receiveTime", CommonRoutes.now()), "recomInfoId");
            n++;
        }
        if (n > 0) {
            addTrack(store, Json.s(e, "vipCaseId"), Json.s(push, "brokerArchiveId"), "推荐房源", "为您推荐了" + n + "套房源", "1");
        }
    }

    static void addTrack(Store store, String vipCaseId, String archiveId, String title, String item, String fromSource) {
        store.insert("entrustTracks", Json.obj("vipCaseId", vipCaseId, "archiveId", archiveId, "time", CommonRoutes.now(),
                "trackTitle", title, "item", item, "fromSource", fromSource), null);
    }

    private static JsonObject entrustList(Store store, Req req) {
        Rows rows = store.query("entrusts").eq("youyouUserId", req.param("youyouUserId", "-"))
                .eq("caseType", req.param("caseType")).sort("vipCaseId", false);
        int size = req.intParam("pageSize", PAGE_SIZE);
        int pageNum = req.intParam("pageNum", 1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : rows.page(pageNum, size)) {
            list.add(listBean(store, e));
        }
        return Json.obj("total", rows.count(), "pageSize", size, "pageNum", pageNum, "list", Json.array(list));
    }

    /** The entrust as EntrustListModel.ListBean, with its brokers. */
    static JsonObject listBean(Store store, JsonObject e) {
        JsonObject bean = e.deepCopy();
        bean.remove("photos");
        bean.remove("youyouUserId");
        JsonArray users = new JsonArray();
        for (JsonObject p : store.query("entrustPushes").eq("vipCaseId", Json.s(e, "vipCaseId")).all()) {
            users.add(usersBean(store, p, e));
        }
        bean.add("entrustUsers", users);
        return bean;
    }

    /** One push as EntrustListModel.ListBean.EntrustUsersBean: the broker and the state of his work. */
    static JsonObject usersBean(Store store, JsonObject push, JsonObject e) {
        JsonObject u = push.deepCopy();
        JsonObject agent = store.find("agents", "brokerArchiveId", Json.s(push, "brokerArchiveId"));
        u.addProperty("brokerName", Json.s(agent, "brokerName"));
        u.addProperty("brokerUserPicUrl", Json.s(agent, "brokerHeadPhotoUrl"));
        u.addProperty("brokerMobile", Json.s(agent, "brokerMobilePhone"));
        u.addProperty("starLevel", Json.s(agent, "starLevel"));
        u.addProperty("integrity", Json.s(agent, "beSincerity"));
        u.addProperty("isOpenRent", Json.s(agent, "isOpenRent"));
        u.addProperty("caseType", Json.s(e, "caseType"));
        u.addProperty("isVip", Json.s(e, "isVip"));
        u.addProperty("vipCaseId", Json.s(e, "vipCaseId"));
        u.addProperty("vipQueueId", Json.s(e, "vipQueueId"));
        u.addProperty("cityId", Json.s(e, "cityId"));
        u.addProperty("entrustHouseNum", String.valueOf(recoms(store, Json.s(push, "pushLogId")).size()));
        return u;
    }

    private static List<JsonObject> recoms(Store store, String pushLogId) {
        return store.query("entrustRecoms").eq("pushLogId", pushLogId).where(o -> !"1".equals(Json.s(o, "delStatus"))).all();
    }

    private static JsonObject entrustDetail(Store store, JsonObject push) {
        JsonObject e = store.find("entrusts", "vipCaseId", Json.s(push, "vipCaseId"));
        JsonObject detail = new JsonObject();
        detail.add("entrustUsers", usersBean(store, push, e));
        JsonArray houseList = new JsonArray();
        int complaints = 0;
        for (JsonObject recom : recoms(store, Json.s(push, "pushLogId"))) {
            JsonObject house = store.find("houses", "houseId", Json.s(recom, "houseId"));
            JsonObject d = recom.deepCopy();
            for (String f : new String[]{"buildName", "regionName", "houseSubject", "houseUseage", "houseUseageCn", "houseRoom",
                    "houseHall", "houseWei", "houseArea", "houseFloor", "houseFloors", "houseDirectCn", "houseTotalPrice",
                    "houseUnitPrice", "priceUnitCn", "thumbUrl", "caseType", "houseTagDesc"}) {
                d.addProperty(f, Json.s(house, f));
            }
            d.addProperty("hasVideo", "1".equals(Json.s(house, "hasVideo")));
            d.addProperty("hasPanorama", Json.s(house, "hasPanorama"));
            d.addProperty("trueFlag", "1");
            d.addProperty("vipCaseId", Json.s(e, "vipCaseId"));
            d.addProperty("isVip", Json.s(e, "isVip"));
            d.addProperty("tagIds", Json.s(house, "houseTagDesc"));
            if ("2".equals(Json.s(recom, "recomHouseStatus"))) {
                complaints++;
            }
            houseList.add(d);
        }
        detail.add("houseList", houseList);
        JsonArray own = new JsonArray();
        if ("1".equals(Json.s(e, "caseType")) || "2".equals(Json.s(e, "caseType"))) {
            own.add(listBean(store, e));
        }
        detail.add("entrustHouseList", own);
        detail.add("compHouseNumModel", Json.obj("compHouseNum", complaints));
        return detail;
    }

    private static JsonObject tracks(Store store, String vipCaseId, String archiveId) {
        Rows rows = store.query("entrustTracks").eq("vipCaseId", vipCaseId == null ? "-" : vipCaseId);
        if (archiveId != null && !archiveId.isEmpty()) {
            rows = rows.where(t -> Json.s(t, "archiveId").isEmpty() || archiveId.equals(Json.s(t, "archiveId")));
        }
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject t : rows.sort("time", false).all()) {
            String time = Json.s(t, "time");
            String day = time.length() >= 10 ? time.substring(0, 10) : time;
            byDay.computeIfAbsent(day, k -> new JsonArray()).add(Json.obj("hour", time.length() >= 16 ? time.substring(11, 16) : "",
                    "item", Json.s(t, "item"), "trackTitle", Json.s(t, "trackTitle"), "fromSource", Json.s(t, "fromSource")));
        }
        JsonArray trackList = new JsonArray();
        for (Map.Entry<String, JsonArray> d : byDay.entrySet()) {
            trackList.add(Json.obj("date", d.getKey(), "trackInfos", d.getValue()));
        }
        int pushes = store.query("entrustPushes").eq("vipCaseId", vipCaseId).count();
        int looks = 0;
        for (JsonObject p : store.query("entrustPushes").eq("vipCaseId", vipCaseId).all()) {
            looks += store.query("entrustRecoms").eq("pushLogId", Json.s(p, "pushLogId"))
                    .where(o -> Json.num(o, "seeStatus") >= 2).count();
        }
        return Json.obj("pushCount", String.valueOf(pushes), "daikanSum", String.valueOf(looks), "trackList", trackList);
    }

    private static JsonObject pushAgentModel(Store store, JsonObject e) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.query("entrustPushes").eq("vipCaseId", Json.s(e, "vipCaseId")).all()) {
            JsonObject agent = store.find("agents", "brokerArchiveId", Json.s(p, "brokerArchiveId"));
            list.add(Json.obj("pushLogId", Json.s(p, "pushLogId"), "userPhoto", Json.s(agent, "brokerHeadPhotoUrl"),
                    "archiveId", Json.s(p, "brokerArchiveId"), "pushStatus", Json.s(p, "pushStatus")));
        }
        return Json.obj("remainTimes", String.valueOf((int) Json.num(e, "pushTimes")), "limit", Json.s(e, "limit"), "list", list);
    }

    private static JsonObject setRecom(Store store, String recomInfoId, String field, String value, String info) {
        JsonObject recom = store.find("entrustRecoms", "recomInfoId", recomInfoId);
        if (recom == null) {
            return Reply.fail("房源不存在");
        }
        recom.addProperty(field, value);
        JsonObject push = store.find("entrustPushes", "pushLogId", Json.s(recom, "pushLogId"));
        if (push != null && "seeStatus".equals(field)) {
            push.addProperty("pushStatus", "3");
            addTrack(store, Json.s(push, "vipCaseId"), Json.s(push, "brokerArchiveId"), "同意看房", "您同意了看房", "0");
        }
        return Reply.done(info);
    }

    private static JsonObject setPush(Store store, String pushLogId, String pushStatus, String info) {
        JsonObject push = store.find("entrustPushes", "pushLogId", pushLogId);
        if (push == null) {
            return Reply.fail("委托不存在");
        }
        push.addProperty("pushStatus", pushStatus);
        addTrack(store, Json.s(push, "vipCaseId"), Json.s(push, "brokerArchiveId"), "房勘", info, "0");
        return Reply.done(info);
    }

    private static JsonObject pushOfRecom(Store store, String recomInfoId) {
        JsonObject recom = store.find("entrustRecoms", "recomInfoId", recomInfoId);
        return recom == null ? null : store.find("entrustPushes", "pushLogId", Json.s(recom, "pushLogId"));
    }

    private static String ownerOfPush(Store store, JsonObject push) {
        JsonObject e = store.find("entrusts", "vipCaseId", Json.s(push, "vipCaseId"));
        return Json.s(e, "youyouUserId");
    }

    /** Why a mobile may not act for a house: not its registered mobile, or, no house named, one that registered none. */
    static String ownerRefusal(Store store, String caseId, String mobile) {
        JsonObject e = store.find("entrusts", "vipCaseId", caseId);
        if (e != null && !Json.s(e, "ownerMobile").isEmpty() && !mobile.equals(Json.s(e, "ownerMobile"))) {
            return "该手机号不是登记房源的手机号";
        }
        return e == null && store.find("entrusts", "ownerMobile", mobile) == null ? "该手机号未登记房源" : null;
    }

    /**
     * The fees of a deal: the commission on the house's price (1% of a sale, half a month of a
     * rent), less the coupons the user won (once paid, those it used), less what was already
     * paid; the bounty is the platform's and is shown, not charged.
     */
    static JsonObject payModel(Store store, JsonObject push, JsonObject recom) {
        if (recom == null) {
            recom = store.find("entrustRecoms", "recomInfoId", Json.s(push, "recomInfoId")); // the paid deal's house
        }
        JsonObject e = store.find("entrusts", "vipCaseId", Json.s(push, "vipCaseId"));
        JsonObject house = recom == null ? null : store.find("houses", "houseId", Json.s(recom, "houseId"));
        boolean sale = "1".equals(Json.s(e, "caseType")) || "3".equals(Json.s(e, "caseType"));
        double price = house != null ? Json.num(house, "houseTotalPrice") : Json.num(e, "houseTotalPrice");
        if (Double.isNaN(price)) {
            price = 0;
        }
        long brokerage = Math.round(sale ? price * 10000 * 0.01 : price / 2);
        long coupons = 0;
        boolean paid = "1".equals(Json.s(push, "paid"));
        for (JsonObject c : paid ? store.query("coupons").eq("pushLogId", Json.s(push, "pushLogId")).all()
                : wonCoupons(store, Json.s(e, "youyouUserId"))) {
            coupons += (long) Json.num(c, "quanMoney");
        }
        coupons = Math.min(coupons, brokerage);
        long online = paid ? 0 : brokerage - coupons;
        JsonObject pay = Json.obj("houseMoney", formatPrice(price), "priceUnit", sale ? "万" : "元/月",
                "brokerMoney", String.valueOf(brokerage), "rewardMoney", Json.s(e, "rewardMoney"), "giftMoney", "0",
                "onlinePayMoney", String.valueOf(online), "offlinePayMoney", "0", "subsidyMoney", "0", "brokerBuTieMoney", "0",
                "redMoney", "0", "brokerBuTieMoneyDesc", "0元", "prizeRedMoney", String.valueOf(coupons),
                "supplementaryMoney", "0", "realPayMoney4C", String.valueOf(online),
                "shareMoney", "100", "shareId", Json.s(push, "pushLogId"), "cityId", Json.s(e, "cityId"),
                "caseType", Json.s(e, "caseType"), "vipCaseId", Json.s(e, "vipCaseId"),
                "isShareFlag", Json.s(push, "isShareFlag"), "evaStar", (int) Math.max(0, Json.num(push, "evaStar")),
                "evaTag", Json.s(push, "evaTag"), "evaContent", Json.s(push, "evaContent"));
        return pay;
    }

    /** The user's usable coupons won at the egg game (status "1"; a used one is "0", 已失效). */
    static List<JsonObject> wonCoupons(Store store, String userId) {
        return store.query("coupons").eq("userId", userId).eq("fromSource", PRIZE).eq("status", "1").all();
    }

    private static void markPaid(Store store, JsonObject push, String recomInfoId) {
        push.addProperty("paid", "1");
        push.addProperty("pushStatus", "4");
        push.addProperty("requireStatus", "2");
        push.addProperty("recomInfoId", recomInfoId == null ? "" : recomInfoId); // the deal's house, for the broker's row
        JsonObject recom = store.find("entrustRecoms", "recomInfoId", recomInfoId);
        if (recom != null) {
            recom.addProperty("seeStatus", "4");
        }
        JsonObject e = store.find("entrusts", "vipCaseId", Json.s(push, "vipCaseId"));
        for (JsonObject c : wonCoupons(store, Json.s(e, "youyouUserId"))) {
            c.addProperty("status", "0");
            c.addProperty("pushLogId", Json.s(push, "pushLogId")); // the deal it paid for
        }
        addTrack(store, Json.s(push, "vipCaseId"), Json.s(push, "brokerArchiveId"), "成交", "您已支付佣金，交易完成", "0");
    }

    private static final String[][] SERVICE_TAGS = {
            {"讲解很不清晰", "专业知识不强", "反馈不及时", "服务态度不好"},
            {"讲解一般", "专业度不高", "反馈一般", "服务态度一般"},
            {"讲解有待提升", "专业度有待提升", "反馈一般", "服务态度一般"}, {}, {}};
    /** An owner's evaluation of the broker who sold or let his house offers tags for four stars too. */
    private static final String[][] LEASE_SALE_TAGS = {SERVICE_TAGS[0], SERVICE_TAGS[1], SERVICE_TAGS[2],
            {"讲解有待提升", "专业度有待提升", "反馈比较及时", "服务有待提升"}, {}};

    /** The tags of a service evaluation, from the indexes the app sends ("0,2"), as "a|b". */
    static String tagNames(String[][] tagSets, int star, String indexes) {
        List<String> names = new ArrayList<>();
        for (String i : indexes.split(",")) {
            try {
                int k = Integer.parseInt(i.trim());
                if (k >= 0 && k < tagSets[star - 1].length) {
                    names.add(tagSets[star - 1][k]);
                }
            } catch (NumberFormatException ignored) {
                // an empty or stray index names no tag
            }
        }
        return String.join("|", names);
    }

    // ------------------------------------------------------------------------------ photos and the house

    /** Keeps the photos the request carries (each part named "file"). */
    private static List<String> addPhotos(Store store, JsonObject e, Req req) {
        List<String> ids = new ArrayList<>();
        JsonArray photos = e.getAsJsonArray("photos");
        for (byte[] file : req.files("file")) {
            JsonObject photo = housePhoto(store, req, file);
            photos.add(photo);
            ids.add(Json.s(photo, "photoId"));
        }
        photosChanged(e);
        return ids;
    }

    /** A house photo the app uploaded, kept and served under /files/ on the host the app asked, as the avatar is. */
    static JsonObject housePhoto(Store store, Req req, byte[] file) {
        String id = store.nextId();
        store.files.put("/files/house_" + id + ".jpg", file);
        return Json.obj("photoId", id, "picUrl", "http://" + req.header("Host") + "/files/house_" + id + ".jpg", "size", file.length);
    }

    private static void photosChanged(JsonObject e) {
        JsonArray photos = e.getAsJsonArray("photos");
        e.addProperty("housePicCount", String.valueOf(photos.size()));
        e.addProperty("thumbUrl", photos.size() == 0 ? "" : Json.s(photos.get(0).getAsJsonObject(), "picUrl"));
    }

    private static JsonObject entrustOfPhoto(Store store, String photoId) {
        for (JsonObject e : store.rows("entrusts")) {
            JsonArray photos = e.getAsJsonArray("photos");
            if (photos == null) {
                continue;
            }
            for (JsonElement p : photos) {
                if (Json.s(p.getAsJsonObject(), "photoId").equals(photoId)) {
                    return e;
                }
            }
        }
        return null;
    }

    private static JsonObject photoIds(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            a.add(id);
        }
        JsonObject o = new JsonObject();
        o.add("photoIds", a);
        return o;
    }

    /** The entrust's house as HouseDetailsModel reads it. */
    private static JsonObject houseOfEntrust(JsonObject e) {
        JsonObject h = new JsonObject();
        for (String f : new String[]{"vipCaseId", "caseType", "cityId", "buildId", "buildName", "houseUseage", "houseUseageCn",
                "houseRoom", "houseHall", "houseWei", "houseYang", "houseArea", "houseFloor", "houseFloors", "houseTotalPrice",
                "priceUnitCn", "houseYear", "houseDirect", "houseDirectCn", "houseFitment", "houseFitmentCn", "thumbUrl"}) {
            h.addProperty(f, Json.s(e, f));
        }
        h.addProperty("houseDesc", Json.s(e, "descp"));
        JsonArray photos = new JsonArray();
        for (JsonElement p : e.getAsJsonArray("photos")) {
            photos.add(Json.obj("photoId", Json.s(p.getAsJsonObject(), "photoId"), "picUrl", Json.s(p.getAsJsonObject(), "picUrl")));
        }
        h.add("photoList", photos);
        return h;
    }

    static String formatPrice(double price) {
        return price == Math.floor(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    private static final String[] DIRECTIONS = {"东", "南", "西", "北", "东南", "东北", "西南", "西北", "南北", "东西"};
    private static final String[][] FITMENTS = {{"1", "毛坯"}, {"2", "普通装修"}, {"3", "精装修"}, {"5", "中等装修"}, {"6", "豪华装修"}};

    static String directCn(String code) {
        try {
            int i = Integer.parseInt(code);
            return i >= 1 && i <= DIRECTIONS.length ? DIRECTIONS[i - 1] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static String fitmentCn(String code) {
        for (String[] f : FITMENTS) {
            if (f[0].equals(code)) {
                return f[1];
            }
        }
        return "";
    }
}
