package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * The account part's endpoints: saving the personal information (with the photo) and an agent's
 * page (archive, communities served, following). Follows live in the store's "follows" table
 * (userId, archiveId, cityId); photos under "avatars", served at /files/ on the host the app asked.
 */
public class AccountRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.post(JAVA, "wfUserManager/updateUserInfo", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String nickname = req.param("wxNickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                return Reply.fail("请输入昵称");
            }
            user.addProperty("nickName", nickname);
            user.addProperty("sex", req.param("wxSex", ""));
            user.addProperty("birthday", req.param("wxBirthday", ""));
            byte[] photo = req.file("file");
            if (photo != null) {
                String id = store.nextId();
                store.insert("avatars", Json.obj("avatarId", id, "userId", Json.s(user, "userId"),
                        "size", String.valueOf(photo.length)), null);
                store.files.put("/files/avatar_" + id + ".jpg", photo);
                user.addProperty("headimgUrl", "http://" + req.header("Host") + "/files/avatar_" + id + ".jpg");
            }
            return Reply.ok(PersonalRoutes.userJson(user), "保存成功");
        });
        r.post(JAVA, "brokerHome/brokerInfo", req -> {
            JsonObject a = store.find("agents", "brokerArchiveId", req.param("archiveId"));
            if (a == null) {
                return Reply.fail("经纪人不存在");
            }
            return Reply.ok(agentInfo(store, a, req.param("youyouUserId")));
        });
        r.post(JAVA, "brokerHome/mainServiceBuild", req -> {
            JsonObject a = store.find("agents", "brokerArchiveId", req.param("archiveId"));
            JsonArray list = new JsonArray();
            if (a != null && !Json.s(a, "buildId").isEmpty()) {
                String buildId = Json.s(a, "buildId");
                List<JsonObject> houses = store.query("houses").eq("buildId", buildId).all();
                int sale = 0, lease = 0;
                double total = 0;
                for (JsonObject h : houses) {
                    if ("2".equals(Json.s(h, "caseType"))) {
                        lease++;
                    } else {
                        sale++;
                        total += Json.num(h, "unitPrice");
                    }
                }
                list.add(Json.obj("buildId", buildId, "buildName", Json.s(a, "buildingName"),
                        "avgPrice", sale == 0 ? "" : String.valueOf(Math.round(total / sale)), "priceUnit", "元/㎡",
                        "saleNum", String.valueOf(sale), "leaseNum", String.valueOf(lease), "firstPhoto", ""));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Reply.ok(data);
        });
        r.post(JAVA, "attentionCollection/addOrRemoveAttention", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String archiveId = req.param("archiveId");
            if (store.find("agents", "brokerArchiveId", archiveId) == null) {
                return Reply.fail("经纪人不存在");
            }
            String userId = Json.s(user, "userId");
            List<JsonObject> mine = store.query("follows").eq("userId", userId).eq("archiveId", archiveId).all();
            if ("1".equals(req.param("status"))) {
                if (mine.isEmpty()) {
                    store.insert("follows", Json.obj("userId", userId, "archiveId", archiveId,
                            "cityId", req.param("cityId", ""), "createTime", CommonRoutes.now()), null);
                }
                return Reply.done("关注成功");
            }
            removeRows(store, "follows", mine);
            return Reply.done("已取消关注");
        });
        r.post(JAVA, "attentionCollection/getAttentionList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : store.query("follows").eq("userId", Json.s(user, "userId")).all()) {
                JsonObject a = store.find("agents", "brokerArchiveId", Json.s(f, "archiveId"));
                if (a != null) {
                    items.add(Json.obj("archiveId", Json.s(a, "brokerArchiveId"), "cityId", Json.s(a, "cityId"),
                            "userName", Json.s(a, "brokerName"), "userPhoto", Json.s(a, "brokerHeadPhotoUrl"),
                            "deptName", Json.s(a, "stores"), "regName", Json.s(a, "serviceRegs"),
                            "serviceReg", Json.s(a, "serviceZones"), "countScore", Json.s(a, "score")));
                }
            }
            JsonObject data = new JsonObject();
            data.add("attentionVoList", Json.array(items));
            return Reply.ok(data);
        });
        r.post(JAVA, "attentionCollection/getHouseCollectionList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            JsonObject data = new JsonObject();
            data.add("resultList", Json.array(houses(store, "collects", Json.s(user, "userId"))));
            return Reply.ok(data);
        });
        r.post(JAVA, "attentionCollection/getHouseHistoryList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            JsonObject data = new JsonObject();
            data.add("historyList", Json.array(houses(store, "browseHistories", Json.s(user, "userId"))));
            return Reply.ok(data);
        });
        r.get(JAVA, "wfUserManager/getAcountList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String userId = Json.s(user, "userId");
            String account = req.param("type", "0");
            List<JsonObject> logs = store.query("walletLogs").eq("userId", userId).eq("account", account).all();
            List<JsonObject> newest = new ArrayList<>(logs);
            java.util.Collections.reverse(newest);
            int pageNum = req.intParam("pageNum", 1);
            List<JsonObject> page = Rows.of(newest).page(pageNum, 10);
            JsonObject data = Json.obj("totalMoney", money(balance(store, userId, account)),
                    "getMoney", money(withdrawn(store, userId, account)), "total", newest.size(),
                    "pageNum", pageNum, "pageSize", 10, "cashMoneyBtn", "1", "typeInfo", "余额");
            data.add("list", Json.array(page));
            return Reply.ok(data);
        });
        r.get(JAVA, "bCustomer/settings/wxTransfersForCacount", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String userId = Json.s(user, "userId");
            double money;
            try {
                money = Double.parseDouble(req.param("money", ""));
            } catch (NumberFormatException e) {
                return Reply.fail("提现金额不正确");
            }
            if (money <= 0 || money > balance(store, userId, "0") + 1e-9) {
                return Reply.fail("提现金额超出可提现余额");
            }
            if (Json.s(user, "wxId").isEmpty()) {
                return Reply.ok(Json.obj("isBindWx", "0", "skipModel", "http://" + req.header("Host") + StubServer.PAGES
                        + "withdrawal_bind.html", "tipMsg", "请先绑定微信"));
            }
            store.insert("walletLogs", Json.obj("userId", userId, "title", "提现到微信", "totalFee", money(-money),
                    "payDesc", "提现", "createTime", CommonRoutes.now(), "kind", "withdraw", "account", "0"), null);
            return Reply.ok(Json.obj("isBindWx", "1", "skipModel", "", "tipMsg", "提现成功"));
        });
        r.get(JAVA, "wfUserManager/getRedPacketList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            List<JsonObject> coupons = store.query("coupons").eq("userId", Json.s(user, "userId")).all();
            int pageNum = req.intParam("pageNum", 1);
            int usable = store.query("coupons").eq("userId", Json.s(user, "userId")).eq("status", "1").count();
            JsonObject data = Json.obj("redNum", String.valueOf(usable), "total", coupons.size(), "pageNum", pageNum, "pageSize", 10);
            data.add("list", Json.array(Rows.of(coupons).page(pageNum, 10)));
            return Reply.ok(data);
        });
        // The Alipay log-in: the auth request the app hands to Alipay's AuthTask, left unsigned (the
        // stand-in holds no key, so Alipay refuses it); and the user of an auth code, which only
        // Alipay could tell, so every code is refused.
        r.get(JAVA, "zdAliPay/aliLoginSign", req -> Reply.ok(
                "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&app_name=mc&biz_type=openservice"
                        + "&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + store.nextId()));
        r.get(JAVA, "zdAliPay/alipayUserInfo", req -> Reply.fail("支付宝授权无效，请重新授权"));
        // The mine tab's wallet: a figure for each page of my account (recondType as the head's TYPE).
        r.get(JAVA, "wfUserManager/getMyAcountInfo", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String userId = Json.s(user, "userId");
            String coupons = String.valueOf(store.query("coupons").eq("userId", userId).eq("status", "1").count());
            JsonArray wallets = new JsonArray();
            wallets.add(Json.obj("recondType", "1", "unitCn", "元", "typeInfo", "余额", "number", money(balance(store, userId, "0"))));
            wallets.add(Json.obj("recondType", "2", "unitCn", "元", "typeInfo", "打车金", "number", money(balance(store, userId, "1"))));
            wallets.add(Json.obj("recondType", "3", "unitCn", "张", "typeInfo", "优惠券", "number", coupons));
            wallets.add(Json.obj("recondType", "4", "unitCn", "元", "typeInfo", "佣金奖励", "number", money(balance(store, userId, "2"))));
            JsonObject data = Json.obj("carMoney", money(balance(store, userId, "1")), "redNum", coupons, "intentionMoney", "0", "compTowardBtn", "0");
            data.add("typelist", wallets);
            return Reply.ok(data);
        });
        r.post(JAVA, "couponInfo/getCouponReceiveInfo", req -> {
            JsonObject body = req.json() == null || !req.json().isJsonObject() ? new JsonObject() : req.json().getAsJsonObject();
            JsonObject coupon = store.find("coupons", "couponId", Json.s(body, "couponId"));
            if (coupon == null || !Json.s(coupon, "userId").equals(Json.s(body, "youyouUserId"))) {
                return Reply.fail("优惠券不存在");
            }
            JsonObject a = store.find("agents", "brokerArchiveId", Json.s(body, "shareArchiveId"));
            String archiveId = a == null ? "" : Json.s(a, "brokerArchiveId");
            return Reply.ok(Json.obj("discountType", Json.s(coupon, "quanTitle"), "caseType", Json.s(coupon, "quanType"),
                    "couponMoney", Json.s(coupon, "quanMoney"), "couponStatus", Json.s(coupon, "status"),
                    "validTime", Json.s(coupon, "expireTime"),
                    "userName", a == null ? "" : Json.s(a, "brokerName"), "userMobile", a == null ? "" : Json.s(a, "brokerMobilePhone"),
                    "userPhoto", a == null ? "" : Json.s(a, "brokerHeadPhotoUrl"), "deptName", a == null ? "" : Json.s(a, "stores"),
                    "saleHouseNum", String.valueOf(store.query("houses").eq("archiveId", archiveId).eq("caseType", "1").count()),
                    "leaseHouseNum", String.valueOf(store.query("houses").eq("archiveId", archiveId).eq("caseType", "2").count()),
                    "servicNum", a == null ? "0" : Json.s(a, "dealCount"),
                    "voucherUrl", "zdzf://coupon/" + Json.s(coupon, "couponId") + "?archiveId=" + archiveId));
        });
        r.get(JAVA, "wfUserManager/getCallLogList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            List<JsonObject> calls = new ArrayList<>(store.query("callLogs").eq("userId", Json.s(user, "userId")).all());
            java.util.Collections.reverse(calls);
            int used = 0;
            for (JsonObject c : calls) {
                used += (int) Math.ceil(Json.num(c, "callLength") / 60);
            }
            int pageNum = req.intParam("pageNum", 1);
            JsonObject data = Json.obj("surplusLength", String.valueOf(Math.max(0, 100 - used)), "endTime", "2027-12-31",
                    "total", calls.size(), "pageNum", pageNum, "pageSize", 10);
            data.add("list", Json.array(Rows.of(calls).page(pageNum, 10)));
            return Reply.ok(data);
        });
        r.get(JAVA, "wfUserManager/getComplaintTowardList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            List<JsonObject> rewards = store.query("reportRewards").eq("userId", Json.s(user, "userId")).all();
            double sum = 0;
            for (JsonObject rw : rewards) {
                if (!"1".equals(Json.s(rw, "applied"))) {
                    sum += Json.num(rw, "money");
                }
            }
            JsonObject data = Json.obj("money", money(sum), "taxationMoney", money(0), "wxBidUrl", "");
            data.add("list", Json.array(Rows.of(rewards).page(req.intParam("pageNum", 1), 10)));
            return Reply.ok(data);
        });
        r.get(JAVA, "bCustomer/settings/applyComplaintToward", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            double sum = 0;
            for (JsonObject rw : store.query("reportRewards").eq("userId", Json.s(user, "userId")).all()) {
                if (!"1".equals(Json.s(rw, "applied"))) {
                    sum += Json.num(rw, "money");
                    rw.addProperty("applied", "1");
                }
            }
            if (sum <= 0) {
                return Reply.fail("暂无可领取的奖励");
            }
            store.insert("walletLogs", Json.obj("userId", Json.s(user, "userId"), "title", "举报奖励", "totalFee", money(sum),
                    "payDesc", "奖励", "createTime", CommonRoutes.now(), "kind", "reward", "account", "0"), null);
            return Reply.done("奖励已转入余额");
        });
        r.get(JAVA, "bCustomer/settings/getReWardMoney", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("登录已失效，请重新登录");
            }
            String userId = Json.s(user, "userId");
            double money;
            try {
                money = Double.parseDouble(req.param("getMoney", ""));
            } catch (NumberFormatException e) {
                return Reply.fail("领取金额不正确");
            }
            if (money <= 0 || money > balance(store, userId, "2") + 1e-9) {
                return Reply.fail("领取金额超出佣金余额");
            }
            store.insert("walletLogs", Json.obj("userId", userId, "title", "佣金转出", "totalFee", money(-money),
                    "payDesc", "领取", "createTime", CommonRoutes.now(), "kind", "withdraw", "account", "2",
                    "vipqueueId", req.param("vipqueueId", "")), null);
            store.insert("walletLogs", Json.obj("userId", userId, "title", "佣金奖励", "totalFee", money(money),
                    "payDesc", "佣金", "createTime", CommonRoutes.now(), "kind", "reward", "account", "0"), null);
            return Reply.done("佣金已转入余额");
        });
    }

    /** The sum of the user's logs in the account (0 balance, 1 free-car money, 2 commissions). */
    static double balance(Store store, String userId, String account) {
        double sum = 0;
        for (JsonObject log : store.query("walletLogs").eq("userId", userId).eq("account", account).all()) {
            sum += Json.num(log, "totalFee");
        }
        return sum;
    }

    static double withdrawn(Store store, String userId, String account) {
        double sum = 0;
        for (JsonObject log : store.query("walletLogs").eq("userId", userId).eq("account", account).eq("kind", "withdraw").all()) {
            sum -= Json.num(log, "totalFee");
        }
        return sum;
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    /** The houses of the user's rows in the table (newest first, each house once), as the lists read them (the browsed list's facts by its model's names: subject, caseId, room, hall, area, totalPrice). */
    static List<JsonObject> houses(Store store, String table, String userId) {
        List<JsonObject> rows = store.query(table).eq("userId", userId).all();
        List<JsonObject> out = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            JsonObject house = "6".equals(Json.s(row, "caseType")) ? newHouse(store, Json.s(row, "caseId"))
                    : store.find("houses", "houseId", Json.s(row, "caseId"));
            if (house == null || !seen.add(Json.s(row, "caseId") + "/" + Json.s(row, "caseType"))) {
                continue;
            }
            JsonObject item = house.deepCopy();
            item.addProperty("caseType", Json.s(row, "caseType").isEmpty() ? Json.s(house, "caseType") : Json.s(row, "caseType"));
            item.addProperty("createTime", Json.s(row, "time"));
            item.addProperty("viewTime", Json.s(row, "time"));
            item.addProperty("subject", Json.s(house, "houseSubject"));
            item.addProperty("caseId", Json.s(house, "houseId"));
            item.addProperty("room", Json.s(house, "houseRoom"));
            item.addProperty("hall", Json.s(house, "houseHall"));
            item.addProperty("area", Json.s(house, "houseArea"));
            item.addProperty("totalPrice", Json.s(house, "houseTotalPrice"));
            item.addProperty("reSource", "4");
            out.add(item);
        }
        return out;
    }

    /** A new house of data.json's newHouses as the lists of collected and browsed houses give it: its facts named xf…. */
    static JsonObject newHouse(Store store, String buildId) {
        JsonObject h = store.find("newHouses", "buildId", buildId);
        if (h == null) {
            return null;
        }
        JsonObject item = Json.obj("caseType", "6", "cityId", Json.s(h, "cityId"));
        for (String f : new String[]{"buildId", "buildName", "photoAddr", "priceText", "buildAddr", "hotSaleHouse",
                "usecarStatus", "buildStatus", "buildTag", "buildType", "buildFitment", "areaLow", "areaHigh", "roomText"}) {
            item.addProperty("xf" + Character.toUpperCase(f.charAt(0)) + f.substring(1), Json.s(h, f));
        }
        return item;
    }

    private static void removeRows(Store store, String table, List<JsonObject> rows) {
        JsonArray t = store.table(table);
        for (JsonObject row : rows) {
            t.remove(row);
        }
    }

    static JsonObject agentInfo(Store store, JsonObject a, String userId) {
        String archiveId = Json.s(a, "brokerArchiveId");
        boolean followed = userId != null
                && !store.query("follows").eq("userId", userId).eq("archiveId", archiveId).all().isEmpty();
        return Json.obj("archiveId", archiveId, "cityId", Json.s(a, "cityId"),
                "userName", Json.s(a, "brokerName"), "userPhoto", Json.s(a, "brokerHeadPhotoUrl"),
                "userSex", Json.s(a, "userSex").isEmpty() ? "1" : Json.s(a, "userSex"),
                "deptName", Json.s(a, "stores"), "serviceRegs", Json.s(a, "serviceRegs"),
                "regName", Json.s(a, "serviceZones"), "starLevel", Json.s(a, "starLevel"),
                "servicNum", Json.s(a, "housingCount"), "dkNum", Json.s(a, "dealCount"),
                "joinYouyouDay", "365", "isVip", Json.s(a, "beSincerity"), "isAttention", followed ? "1" : "0");
    }
}
