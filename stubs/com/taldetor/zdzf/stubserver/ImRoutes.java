package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.cloud.ImCloud;
import com.taldetor.utils.Reqsecurer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * The IM part's endpoints: the IM account's token and the first log-in's welcome message
 * (PersonalService getImToken, sendYunxinMessage), the chat's common phrases and the agent's reply
 * (ImChatService), the system messages (SystemMessageService), the agents of the message tab
 * (entrust/getIntegrityForBroker), the houses an agent recommended to the user's entrusts
 * (entrustNew/queryImEntrustHouseList: the recommendations of EntrustRoutes' tables), the ways of
 * calling an agent and a new house's consultants (getPhoneCallType, getSaleUserQrFlag; the block of a
 * contact, shield/saveShield, is EntrustRoutes').
 *
 * <p>What the back end does on its own, it does through the static methods here, which tests and
 * other parts call as "the back end": {@link #imToken} makes the user's IM account on the IM cloud
 * (the login's answer carries it as the user's "token"), {@link #pushSystemMessage} keeps a system
 * message in "systemMessages" and pushes it to the user's app as an IM custom notification from
 * "sys_yunxin_push". The IM cloud is {@link ImCloud}, the stand-in the app's IM SDK talks to.
 */
public class ImRoutes implements Routes {

    /** The service account, whose welcome message a first IM log-in gets. */
    public static final String SERVICE_ACCOUNT = "1353451";
    /** The sender of the back end's pushes. */
    public static final String PUSH_ACCOUNT = "sys_yunxin_push";

    private static final int SYSTEM_PAGE_SIZE = 10;

    @Override
    public void register(Router r, Store store) {
        seedPhrases(store);

        r.post(JAVA, "userInfo/getImToken", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            return Reply.ok(imToken(Json.s(user, "userId")));
        });
        r.get(JAVA, "appLoginManager/sendYunxinMessage", req -> {
            String imId = req.param("imId");
            if (store.find("users", "userId", imId) == null) {
                return Reply.fail("用户不存在");
            }
            ImCloud.get().sendText(SERVICE_ACCOUNT, "uu_" + imId, "您好，欢迎使用子弹找房！有任何问题都可以在这里咨询我们。", null);
            return Reply.done("");
        });

        r.post(JAVA, "imChatWords/getImChatWords", req -> {
            int page = Math.max(1, req.intParam("pageNum", 1));
            int size = Math.max(1, req.intParam("pageSize", 20));
            List<JsonObject> all = store.rows("imChatWords");
            List<JsonObject> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(all.get(i));
            }
            return Reply.ok(Json.obj("list", Json.array(list)));
        });
        r.post(JAVA, "openApi/entrust/replyChart", req -> {
            JsonObject body = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            String archiveId = Json.s(body, "archiveId");
            String userId = Json.s(body, "youyouUserId");
            JsonObject agent = store.find("agents", "brokerArchiveId", archiveId);
            if (agent == null || userId.isEmpty()) {
                return Reply.fail("经纪人不存在");
            }
            ImCloud.get().sendText(archiveId, "uu_" + userId,
                    "您好，我是" + Json.s(agent, "brokerName") + "，已经收到您的消息，我会尽快与您联系。", null);
            return Reply.done("");
        });

        r.post(JAVA, "systemMessageManager/getsysMessageAction", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : store.rows("systemMessages")) {
                if (Json.s(m, "wxId").equals(Json.s(user, "userId"))) {
                    mine.add(m);
                }
            }
            Collections.reverse(mine);
            int page = Math.max(1, req.intParam("pageNum", 1));
            List<JsonObject> list = new ArrayList<>();
            for (int i = (page - 1) * SYSTEM_PAGE_SIZE; i < Math.min(mine.size(), page * SYSTEM_PAGE_SIZE); i++) {
                list.add(mine.get(i));
            }
            return Reply.ok(Json.obj("list", Json.array(list)));
        });
        r.post(JAVA, "systemMessageManager/updateSysmsg4Readed", req -> {
            JsonObject m = store.find("systemMessages", "wfId", req.param("wfId"));
            if (m == null) {
                return Reply.fail("消息不存在");
            }
            m.addProperty("readFlag", "1");
            return Reply.done("");
        });

        r.post(JAVA, "entrust/getIntegrityForBroker", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : req.param("brokerArchives", "").split(",")) {
                JsonObject agent = store.find("agents", "brokerArchiveId", id.trim());
                if (agent != null) {
                    list.add(Json.obj("brokerArchiveId", Json.s(agent, "brokerArchiveId"),
                            "brokerName", Json.s(agent, "brokerName"),
                            "brokerUserPicUrl", Json.s(agent, "brokerHeadPhotoUrl"),
                            "integrity", Json.s(agent, "beSincerity")));
                }
            }
            return Reply.ok(Json.obj("list", Json.array(list)));
        });
        r.get(JAVA, "entrustNew/queryImEntrustHouseList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String archiveId = req.param("brokerArchiveId", "");
            if (store.find("agents", "brokerArchiveId", archiveId) == null) {
                return Reply.fail("经纪人不存在");
            }
            JsonObject data = new JsonObject();
            JsonArray houses = new JsonArray();
            for (JsonObject push : store.query("entrustPushes").eq("brokerArchiveId", archiveId).all()) {
                JsonObject e = store.find("entrusts", "vipCaseId", Json.s(push, "vipCaseId"));
                if (e == null || !Json.s(e, "youyouUserId").equals(Json.s(user, "userId"))) {
                    continue;
                }
                if (!data.has("entrustUsers")) {
                    data.add("entrustUsers", EntrustRoutes.usersBean(store, push, e));
                }
                for (JsonObject recom : store.query("entrustRecoms").eq("pushLogId", Json.s(push, "pushLogId")).all()) {
                    houses.add(recommendedHouse(recom, store.find("houses", "houseId", Json.s(recom, "houseId")), e));
                }
            }
            data.add("houseList", houses);
            return Reply.ok(data);
        });

        r.get(JAVA, "othenBiz/otherBizController/getPhoneCallType", req -> {
            String id = req.param("agencyHouseUserId");
            JsonArray infos = new JsonArray();
            infos.add(Json.obj("phoneId", "1", "status", "1", "tipMsg", ""));
            JsonObject agent = store.find("agents", "brokerArchiveId", id);
            if (agent != null && !Json.s(agent, "brokerMobilePhone").isEmpty()) {
                infos.add(Json.obj("phoneId", "3", "status", "1", "tipMsg", "",
                        "mobilePhoneNo", Reqsecurer.encrypt(Json.s(agent, "brokerMobilePhone"))));
            }
            JsonObject data = Json.obj("callType", "1", "tipMsg", "");
            data.add("phoneInfos", infos);
            return Reply.ok(data);
        });
        r.get(JAVA, "contactSaleUserManager/getSaleUserQrFlag", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (String uid : req.param("saleUids", "").split(",")) {
                JsonObject sale = store.find("saleUsers", "saleUid", uid.trim());
                if (sale != null) {
                    list.add(sale);
                }
            }
            return Reply.ok(Json.obj("list", Json.array(list)));
        });
    }

    private static void seedPhrases(Store store) {
        if (!store.rows("imChatWords").isEmpty()) {
            return;
        }
        String[] words = {"您好，我是%s，请问这套房子还在吗？", "可以约个时间看房吗？", "价格还有商量的余地吗？",
                "小区周边配套怎么样？", "首付大概需要多少？", "房子有没有税费问题？"};
        for (int i = 0; i < words.length; i++) {
            store.insert("imChatWords", Json.obj("wordId", String.valueOf(i + 1), "imType", "1",
                    "placeholderIdentifier", "%s", "wordsTemplate", words[i]), null);
        }
    }

    /** A house the broker recommended ("entrustRecoms" of EntrustRoutes) as EntrustDetailListBean.Detabean reads it. */
    private static JsonObject recommendedHouse(JsonObject recom, JsonObject house, JsonObject entrust) {
        JsonObject d = recom.deepCopy();
        for (String f : new String[]{"buildName", "regionName", "houseSubject", "houseUseage", "houseUseageCn", "houseRoom",
                "houseHall", "houseWei", "houseArea", "houseFloor", "houseFloors", "houseDirectCn", "houseTotalPrice",
                "houseUnitPrice", "priceUnitCn", "thumbUrl", "caseType", "houseTagDesc"}) {
            d.addProperty(f, Json.s(house, f));
        }
        d.addProperty("reSource", "1");
        d.addProperty("vipCaseId", Json.s(entrust, "vipCaseId"));
        d.addProperty("isVip", Json.s(entrust, "isVip"));
        return d;
    }

    // ------------------------------------------------------------------ the back end's own doings

    /** Makes (or renews) the user's IM account on the IM cloud: the TokenModel the app reads ({wxId, token, ne_token}). */
    public static JsonObject imToken(String userId) {
        String accid = "uu_" + userId;
        String token = ImCloud.get().createAccount(accid);
        return Json.obj("wxId", accid, "token", token, "ne_token", token);
    }

    /**
     * Keeps a system message for the user and pushes it to the user's app: an IM custom notification
     * from "sys_yunxin_push" whose content is the push the app reads (GetuiPushModel's JSON: groupId
     * 1 entrust, 2 new house). Returns the message.
     */
    public static JsonObject pushSystemMessage(Store store, String userId, int groupId, String msgType,
                                               String title, String content, String pushLogId) {
        JsonObject message;
        synchronized (store) {
            String now = CommonRoutes.now();
            message = store.insert("systemMessages", Json.obj("wxId", userId, "title", title, "context", content,
                    "contextHtml", content, "createTime", now, "readFlag", "0", "showDetail", "1",
                    "pushLogId", pushLogId == null ? "" : pushLogId, "isTimeout", "false",
                    "wfType", String.valueOf(groupId), "sourceType", msgType), "wfId");
        }
        JsonObject push = Json.obj("groupId", groupId, "msg_type", msgType, "detail_title", title, "detail_content", content,
                "date", Json.s(message, "createTime"), "pushLogId", pushLogId == null ? "" : pushLogId, "showDetail", "1");
        ImCloud.get().sendCustomNotification(PUSH_ACCOUNT, "uu_" + userId, push.toString(), false);
        return message;
    }
}
