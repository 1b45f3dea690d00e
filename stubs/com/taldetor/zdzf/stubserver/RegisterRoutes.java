package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * Stand-in for the back end's endpoints of registering a house and releasing an entrust (the
 * house-register part): the base data of the register and release steps (graduations of area,
 * price and floors, the communities near the user), the check that a user may publish one more
 * entrust (and whether his city asks an intention money), the check that a house is not
 * registered twice, registering a house with its photo, and the register page's menu.
 *
 * <p>A registered house is an entrust of caseType "1" (sale) or "2" (lease) in EntrustRoutes'
 * "entrusts" table, published through {@link EntrustRoutes#createEntrust}: it is then among the
 * user's entrusts (entrustNew/entrustList), and its page and updates are EntrustRoutes'. Buy and
 * rent entrusts are published by EntrustRoutes' entrustInfo/createCustEntrust. Communities are
 * HouseRoutes' "builds"; cities are data.json's.
 */
public class RegisterRoutes implements Routes {

    /** Open entrusts a user may have at once. */
    static final int MAX_OPEN_ENTRUSTS = 5;
    /** The intention money of an entrust (yuan) where the city asks one (openRewardEntrust "1"). */
    static final String INTENTION_MONEY = "100";
    /** What a deal brings the user back after paying it (yuan), buying and renting. */
    static final String BUY_SUBSIDY = "500";
    static final String RENT_SUBSIDY = "200";

    /** The graduations of the register and release steps, and their defaults. */
    static final List<String> SALE_AREA = Arrays.asList("50", "70", "90", "110", "140", "200");
    static final List<String> LEASE_AREA = Arrays.asList("30", "50", "70", "90", "120", "150");
    static final List<String> HEZU_AREA = Arrays.asList("10", "15", "20", "25", "30", "40");
    static final List<String> SALE_PRICE = Arrays.asList("50", "100", "150", "200", "300", "500");
    static final List<String> LEASE_PRICE = Arrays.asList("500", "1000", "2000", "3000", "5000", "8000");
    static final List<String> HEZU_PRICE = Arrays.asList("300", "600", "900", "1200", "1500", "2000");
    static final List<String> FLOORS = Arrays.asList("1", "6", "12", "18", "24", "33");

    private static final String[][] USAGES = {{"1", "住宅"}, {"2", "别墅"}, {"3", "商铺"}};

    @Override
    public void register(Router r, Store store) {
        r.get(JAVA, "entrustInfo/getBaseInfo4Entrust", req -> Reply.ok(baseInfo(store, req)));

        r.get(JAVA, "entrustInfo/requestRepeatAction", req -> {
            String userId = req.param("youyouUserId", "");
            if (userId.isEmpty()) {
                return Reply.fail("请先登录");
            }
            int open = store.query("entrusts").eq("youyouUserId", userId).eq("wfStatus", "1").count();
            JsonObject city = store.find("cities", "cityId", req.param("cityId"));
            boolean intention = city != null && "1".equals(Json.s(city, "openRewardEntrust"));
            JsonObject result = Json.obj("type", open < MAX_OPEN_ENTRUSTS ? "1" : "0",
                    "info", open < MAX_OPEN_ENTRUSTS ? "" : "您已有" + open + "条进行中的委托，请先处理后再发布",
                    "vip", "1".equals(req.param("isVip")) ? 1 : 0,
                    "payIntentionMoney", intention ? "1" : "0", "intentionMoney", intention ? INTENTION_MONEY : "0",
                    "mustpay", intention ? "1" : "0", "payUUId", userId,
                    "buyBrokerSubsidy", BUY_SUBSIDY, "rentBrokerSubsidy", RENT_SUBSIDY, "houseSubsidy", "0",
                    "supplementaryMoney", "0");
            return Reply.ok(result);
        });

        r.post(JAVA, "entrustInfo/checkUnionEntrust", req -> {
            JsonObject same = sameHouse(store, req.param("cityId", ""), req.param("caseType", ""), req.param("buildId", ""),
                    req.param("houseUseage", ""), req.param("tradeAddr", ""), req.param("roofNum", ""),
                    req.param("houseUnit", ""), req.param("houseFloor", ""), req.param("houseNum", ""));
            if (same == null) {
                return Reply.ok(Json.obj("type", "1", "tipMsg", ""));
            }
            boolean own = Json.s(same, "youyouUserId").equals(req.param("youyouUserId", ""));
            return Reply.ok(Json.obj("type", "0", "tipMsg", own ? "您已登记过该房源，可在我的委托中查看"
                    : "该房源已被登记，如有疑问请联系客服"));
        });

        r.post(JAVA, "entrustInfo/createHouseEntrust", req -> registerHouse(store, req));

        r.get(JAVA, "houseInfoManager/getHouseAddInitInfo", req -> {
            List<JsonObject> actions = new ArrayList<>();
            actions.add(Json.obj("id", "1", "cityId", req.param("cityId", ""), "indexName", "我要卖房",
                    "indexSubName", "登记出售房源，经纪人帮您卖", "actionType", "1", "isOpen", "1", "needLogin", "0"));
            actions.add(Json.obj("id", "2", "cityId", req.param("cityId", ""), "indexName", "我要出租",
                    "indexSubName", "登记出租房源，经纪人帮您租", "actionType", "1", "isOpen", "1", "needLogin", "0"));
            actions.add(Json.obj("id", "20", "cityId", req.param("cityId", ""), "indexName", "我登记的房源",
                    "indexSubName", "看看房源的进展", "actionType", "1", "isOpen", "1", "needLogin", "1"));
            JsonObject o = new JsonObject();
            o.add("registerAction", Json.array(actions));
            return Reply.ok(o);
        });
    }

    /** The base data of the steps and the city's communities, nearest the user first. */
    private static JsonObject baseInfo(Store store, Req req) {
        String cityId = req.param("cityId", "");
        double lat = parse(req.param("dlat"));
        double lng = parse(req.param("dlng"));
        Rows builds = store.query("builds").eq("cityId", cityId.isEmpty() ? "-" : cityId);
        List<JsonObject> sorted = builds.all();
        if (lat != 0 || lng != 0) {
            sorted.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        }
        JsonArray buildList = new JsonArray();
        for (JsonObject b : sorted) {
            JsonObject o = Json.obj("buildRegion", Json.s(b, "regId"), "regName", Json.s(b, "regionName"),
                    "buildName", Json.s(b, "buildName"));
            o.addProperty("buildId", Integer.parseInt(Json.s(b, "buildId")));
            buildList.add(o);
        }
        JsonObject o = Json.obj("saleAreaDefault", "90", "leaseAreaDefault", "70", "hezuAreaDefault", "20",
                "salePriceDefault", "150", "leasePriceDefault", "2000", "hezuPriceDefault", "900", "floorDefault", "18",
                "buyAreaIndex", "2", "rentAreaIndex", "2", "buyPriceIndex", "2", "rentPriceIndex", "2");
        o.add("saleArea", strings(SALE_AREA));
        o.add("buyArea", strings(SALE_AREA));
        o.add("leaseArea", strings(LEASE_AREA));
        o.add("rentArea", strings(LEASE_AREA));
        o.add("hezuArea", strings(HEZU_AREA));
        o.add("salePriceList", strings(SALE_PRICE));
        o.add("buyPrice", strings(SALE_PRICE));
        o.add("leasePriceList", strings(LEASE_PRICE));
        o.add("rentPrice", strings(LEASE_PRICE));
        o.add("hezuPriceList", strings(HEZU_PRICE));
        o.add("floorList", strings(FLOORS));
        o.add("buildList", buildList);
        return o;
    }

    private static double parse(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A community's place: positionX its longitude, positionY its latitude. */
    private static double distance(JsonObject build, double lat, double lng) {
        double dx = Json.num(build, "positionX") - lng;
        double dy = Json.num(build, "positionY") - lat;
        return dx * dx + dy * dy;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /**
     * The open entrust of the same house: a shop by its address, any other house by its building,
     * unit, floor and number (none when the request names none of them).
     */
    static JsonObject sameHouse(Store store, String cityId, String caseType, String buildId, String usage, String tradeAddr,
                                String roof, String unit, String floor, String num) {
        boolean shop = "3".equals(usage);
        if (shop ? tradeAddr.isEmpty() : (roof.isEmpty() && num.isEmpty())) {
            return null;
        }
        for (JsonObject e : store.query("entrusts").eq("cityId", cityId).eq("caseType", caseType).eq("wfStatus", "1").all()) {
            boolean same = shop ? tradeAddr.equals(Json.s(e, "tradeAddr"))
                    : buildId.equals(Json.s(e, "buildId")) && roof.equals(Json.s(e, "houseRoof"))
                    && unit.equals(Json.s(e, "houseUnit")) && floor.equals(Json.s(e, "houseFloor"))
                    && num.equals(Json.s(e, "houseNum"));
            if (same) {
                return e;
            }
        }
        return null;
    }

    /**
     * A house registered for sale or lease becomes the user's entrust and goes to the city's
     * brokers (to the one broker, archiveId, when isVip is "1"). The same timestamp twice from a
     * user is one registration.
     */
    private static JsonObject registerHouse(Store store, Req req) {
        String userId = req.param("youyouUserId", "");
        if (userId.isEmpty()) {
            return Reply.fail("请先登录");
        }
        String caseType = req.param("caseType", "");
        if (!"1".equals(caseType) && !"2".equals(caseType)) {
            return Reply.fail("请选择出售或出租");
        }
        if (req.param("buildName", "").isEmpty() || req.param("houseArea", "").isEmpty() || req.param("price", "").isEmpty()) {
            return Reply.fail("请填写完整信息");
        }
        String timestamp = req.param("timestamp", "");
        for (JsonObject e : store.query("entrusts").eq("youyouUserId", userId).all()) {
            if (!timestamp.isEmpty() && timestamp.equals(Json.s(e, "timestamp"))) {
                return Reply.ok(registered(e));
            }
        }
        JsonObject same = sameHouse(store, req.param("cityId", ""), caseType, req.param("buildId", ""), req.param("houseUseage", ""),
                req.param("tradeAddr", ""), req.param("houseRoof", ""), req.param("houseUnit", ""), req.param("houseFloor", ""),
                req.param("houseNum", ""));
        if (same != null) {
            return Reply.ok(Json.obj("type", "0", "info", "该房源已登记，请勿重复登记"));
        }
        boolean sale = "1".equals(caseType);
        JsonObject e = new JsonObject();
        String[][] fields = {{"cityId", "cityId"}, {"buildId", "buildId"}, {"buildName", "buildName"},
                {"houseUseage", "houseUseage"}, {"houseRoom", "houseRoom"}, {"houseHall", "houseHall"}, {"houseWei", "houseWei"},
                {"houseFloor", "houseFloor"}, {"houseFloors", "houseFloors"}, {"houseArea", "houseArea"},
                {"price", "houseTotalPrice"}, {"caseAccount", "caseAccount"}, {"descp", "descp"}, {"ishezu", "isHezu"},
                {"isVip", "isVip"}, {"houseSet", "houseSet"}, {"masterRoom", "masterRoom"}, {"houseFitment", "houseFitment"},
                {"sexLimit", "sexLimit"}, {"tradeAddr", "tradeAddr"}, {"houseRoof", "houseRoof"}, {"houseUnit", "houseUnit"},
                {"houseNum", "houseNum"}, {"rewardType", "rewardType"}, {"rewardMoney", "rewardMoney"}, {"toSend", "toSend"},
                {"timestamp", "timestamp"}};
        for (String[] f : fields) {
            e.addProperty(f[1], req.param(f[0], ""));
        }
        e.addProperty("caseType", caseType);
        e.addProperty("youyouUserId", userId);
        JsonObject user = store.find("users", "userId", userId);
        e.addProperty("ownerMobile", req.param("publishUserMobile", user == null ? "" : Json.s(user, "mobile")));
        JsonObject build = store.find("builds", "buildId", req.param("buildId", "-"));
        e.addProperty("regionId", build == null ? "" : Json.s(build, "regId"));
        e.addProperty("regionName", build == null ? "" : Json.s(build, "regionName"));
        e.addProperty("houseUseageCn", usageCn(Json.s(e, "houseUseage")));
        e.addProperty("houseFitmentCn", EntrustRoutes.fitmentCn(Json.s(e, "houseFitment")));
        e.addProperty("priceUnitCn", sale ? "万" : "元/月");
        e.addProperty("infoSubject", title(e));
        JsonArray photos = new JsonArray();
        for (byte[] file : req.files("files")) {
            photos.add(EntrustRoutes.housePhoto(store, req, file));
        }
        e.add("photos", photos);
        e.addProperty("housePicCount", String.valueOf(photos.size()));
        e.addProperty("thumbUrl", photos.size() == 0 ? "" : Json.s(photos.get(0).getAsJsonObject(), "picUrl"));
        String broker = "1".equals(Json.s(e, "isVip")) ? req.param("archiveId", "") : "";
        e = EntrustRoutes.createEntrust(store, e, broker);
        return Reply.ok(registered(e));
    }

    /** A registered house's title: 出售/出租, the community, rooms and halls, area and price. */
    static String title(JsonObject e) {
        boolean sale = "1".equals(Json.s(e, "caseType"));
        return (sale ? "出售 " : "出租 ") + Json.s(e, "buildName") + " "
                + (Json.s(e, "houseRoom").isEmpty() ? "" : Json.s(e, "houseRoom") + "室" + Json.s(e, "houseHall") + "厅 ")
                + Json.s(e, "houseArea") + "㎡ " + Json.s(e, "houseTotalPrice") + (sale ? "万" : "元/月");
    }

    private static JsonObject registered(JsonObject e) {
        return Json.obj("type", "1", "info", "房源登记成功", "caseId", Json.s(e, "vipCaseId"), "caseType", Json.s(e, "caseType"));
    }

    static String usageCn(String code) {
        for (String[] u : USAGES) {
            if (u[0].equals(code)) {
                return u[1];
            }
        }
        return "";
    }
}
