package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonObject;
import com.netease.nimlib.cloud.ImCloud;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * CallPhoneService and what the services and receivers of the app's outside part send: the
 * phone-time statistics of a finished call (StatisticsPhoneTimeService), kept as they came in the
 * "callHistories" table, and the 400 calls the screens log (HousesService.updateCallInfo), kept as they
 * came in the "phone400Records" table. (The location upload, createUserBehaviorData, and the push device token,
 * deviceRegister, are CommonRoutes'; the update file is served with {@link StubServer#putFile}.)
 * And the online check: a message kept for the user to be sent by SMS ("waitSendMsgs", status
 * "waiting") is cancelled when the user's app answers the check (CustomNotificationReceiver).
 */
public class OutsideRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.post(JAVA, "othenBiz/otherBizController/createCallHistory", req -> {
            if (req.param("callType") == null) {
                return Reply.fail("callType is required");
            }
            store.insert("callHistories", CommonRoutes.record(req), null);
            return Reply.done("");
        });
        r.get(JAVA, "othenBiz/otherBizController/createPhone400Record", req -> {
            store.insert("phone400Records", CommonRoutes.record(req), null);
            return Reply.done("");
        });
        r.post(JAVA, "entrustInfo/cancelWati4SendMsg", req -> {
            String userId = req.param("youyouUserId");
            if (userId == null || userId.isEmpty()) {
                return Reply.fail("youyouUserId is required");
            }
            synchronized (store) {
                for (JsonObject wait : store.query("waitSendMsgs").eq("youyouUserId", userId).eq("status", "waiting").all()) {
                    wait.addProperty("status", "cancelled");
                }
            }
            return Reply.done("");
        });
    }

    /**
     * The back end's online check: keeps the SMS for the user as waiting, and asks the user's app,
     * when it is online, through an IM custom notification from "sys_checkonline". Returns the kept row.
     */
    public static JsonObject checkOnline(Store store, String userId, String sms) {
        JsonObject wait;
        synchronized (store) {
            wait = store.insert("waitSendMsgs", Json.obj("youyouUserId", userId, "content", sms,
                    "status", "waiting", "createTime", CommonRoutes.now()), "waitId");
        }
        ImCloud.get().sendCustomNotification("sys_checkonline", "uu_" + userId, "", true);
        return wait;
    }
}
