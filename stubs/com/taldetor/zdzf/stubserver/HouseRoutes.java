package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * The endpoints of the house-browse screens (second-hand and rental lists, a house's page, the
 * map, a community's houses and experts, community search, an agent's page, collections, reports,
 * price trends, mortgage applications), over data.json's "houses" and "agents" and this part's own
 * data file house_browse.json ("builds": the communities with their place, facts and monthly prices).
 * What the app posts is kept in the store's "collects", "browseHistories", "houseComplaints",
 * "autoMessages" and "mortgageApplications" tables.
 */
public class HouseRoutes implements Routes {

    static final int PAGE_SIZE = 10;

    @Override
    public void register(Router r, Store store) {
        loadBuilds(store);

        // Lists: the house list, the map pop-up's lists, the nearby list.
        Handler list = req -> Reply.ok(houseList(store, req));
        r.get(JAVA, "secondHouseManager/getSecondHouseListAction", list);
        r.get(JAVA, "mapManager/getWithinCircleAction", list);
        r.post(JAVA, "bulletPlat/zdPlatHouseManager/saleList", list);
        r.post(JAVA, "bulletPlat/zdPlatHouseManager/leaseList", list);
        r.post(JAVA, "bulletPlat/zdPlatHouseManager/getWithinCircleAction", list);

        // A house's page (the type-3 overload is a GET with the same fields).
        Handler detail = req -> Reply.ok(houseDetail(store, req));
        r.post(JAVA, "bulletPlat/zdPlatHouseManager/getBulletPlatHouseInfo", detail);
        r.get(JAVA, "houseInfoManager/getHouseInfo", detail);

        r.post(JAVA, "buildInfoManager/getBuildOwnerInfo", req -> Reply.ok(experts(store, req.param("cityId"), req.param("buildId"))));
        r.post(JAVA, "bulletPlat/zdPlatHouseManager/biddBuilderInfo", req -> {
            List<JsonObject> experts = expertRows(store, req.param("buildId"));
            if (experts.isEmpty()) {
                return Reply.ok(new JsonObject());
            }
            JsonObject a = experts.get(0);
            return Reply.ok(Json.obj("buildOwnerArchiveId", Json.s(a, "brokerArchiveId"), "buildOwnerName", Json.s(a, "brokerName"),
                    "buildOwnerPicUrl", Json.s(a, "brokerHeadPhotoUrl"), "cityId", Json.s(a, "cityId"), "starLevel", Json.s(a, "starLevel")));
        });
        r.post(JAVA, "mapManager/mapFindHouseAction", req -> Reply.ok(buildsInView(store, req)));

        // Collections.
        r.post(JAVA, "secondHouseManager/addOrDeleteCollectAction", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("请先登录");
            }
            String userId = Json.s(user, "userId");
            String caseId = req.param("caseId");
            String caseType = req.param("caseType");
            if (caseId == null || caseType == null) {
                return Reply.fail("caseId and caseType are required");
            }
            boolean was = collected(store, userId, caseId, caseType);
            if (was) {
                removeCollect(store, userId, caseId, caseType);
            } else {
                store.insert("collects", Json.obj("userId", userId, "caseId", caseId, "caseType", caseType,
                        "cityId", req.param("cityId", ""), "resource", req.param("resource", ""),
                        "archiveId", req.param("archiveId", ""), "time", CommonRoutes.now()), null);
            }
            return Reply.ok(Json.obj("isCollected", was ? "0" : "1", "collect", !was));
        });
        r.get(JAVA, "collectManager/getcollectList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("请先登录");
            }
            String userId = Json.s(user, "userId");
            String caseType = req.param("caseType");
            List<JsonObject> houses = new ArrayList<>();
            List<JsonObject> collects = new ArrayList<>(store.rows("collects"));
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject c = collects.get(i);
                if (userId.equals(Json.s(c, "userId")) && Json.s(c, "caseType").equals(caseType)) {
                    JsonObject house = findHouse(store, Json.s(c, "caseId"), caseType);
                    if (house != null) {
                        houses.add(listRow(store, house));
                    }
                }
            }
            return Reply.ok(listModel(Rows.of(houses).page(req.intParam("pageNum", 1), PAGE_SIZE), houses.size(), null));
        });

        // The new houses (case type "6") and holiday houses ("9", with the holiday list's projectSpec) collected;
        // the collection screen's new-house tab.
        r.post(JAVA, "collectManager/getBuildcollectList", req -> {
            JsonObject user = PersonalRoutes.signedIn(req, store);
            if (user == null) {
                return Reply.tokenInvalid("请先登录");
            }
            List<JsonObject> builds = new ArrayList<>();
            List<JsonObject> collects = new ArrayList<>(store.rows("collects"));
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject c = collects.get(i);
                String caseType = Json.s(c, "caseType");
                if (Json.s(user, "userId").equals(Json.s(c, "userId")) && ("6".equals(caseType) || "9".equals(caseType))) {
                    JsonObject build = store.find("newHouses", "buildId", Json.s(c, "caseId"));
                    if (build != null) {
                        builds.add(build = build.deepCopy());
                        if ("9".equals(caseType)) {
                            build.addProperty("caseType", "9");
                            build.addProperty("projectSpec", Json.s(build, "buildTag"));
                        }
                    }
                }
            }
            int pageNum = req.intParam("pageNum", 1);
            return Reply.ok(Json.obj("total", builds.size(), "pageNum", pageNum, "pageSize", PAGE_SIZE,
                    "list", Json.array(Rows.of(builds).page(pageNum, PAGE_SIZE))));
        });

        // Community search (the search screen and the lease forms).
        Handler search = req -> {
            String keyword = req.param("keyWord", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : store.query("builds").eq("cityId", req.param("cityId")).like(keyword, "buildName", "buildAddr").all()) {
                found.add(Json.obj("buildId", Json.s(b, "buildId"), "buildName", Json.s(b, "buildName"),
                        "regId", Json.s(b, "regId"), "regName", Json.s(b, "regionName"), "buildAddr", Json.s(b, "buildAddr")));
            }
            return Reply.ok(Json.obj("total", found.size(),
                    "list", Json.array(Rows.of(found).page(req.intParam("pageNum", 1), PAGE_SIZE))));
        };
        r.get(JAVA, "secondHouseManager/getBuildCompletionAction", search);
        r.get(JAVA, "secondHouseManager/getBuildListAction", search);

        // Agents: by archive id, by (encrypted) mobile, and an agent's houses.
        r.get(JAVA, "archiveManager/getBrokerContactInfo", req -> {
            JsonObject agent = store.find("agents", "brokerArchiveId", req.param("archiveId"));
            return agent == null ? Reply.fail("该经纪人不存在") : Reply.ok(agentJson(agent));
        });
        r.get(JAVA, "archiveManager/getBrokerInfo", req -> {
            String mobile = req.secret("brokerMobile");
            JsonObject agent = store.find("agents", "brokerMobilePhone", mobile);
            if (agent == null || (req.param("cityId") != null && !req.param("cityId").equals(Json.s(agent, "cityId")))) {
                return Reply.fail("未找到该经纪人");
            }
            return Reply.ok(agentJson(agent));
        });
        r.post(JAVA, "brokerHome/houseList", req -> {
            Rows rows = store.query("houses").eq("archiveId", req.param("archiveId")).eq("caseType", req.param("caseType"))
                    .sort("updateTime", false);
            int size = req.intParam("pageSize", PAGE_SIZE);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject h : rows.page(req.intParam("pageNum", 1), size)) {
                page.add(listRow(store, h));
            }
            return Reply.ok(listModel(page, rows.count(), null));
        });

        // An agent's own houses (in a community, of a case type; "0" or none is every kind), newest first.
        r.get(JAVA, "mapManager/getBrokerBuildAllHouseList", req -> {
            String archiveId = req.param("archiveId", req.param("brokerArchiveId", ""));
            if (archiveId.isEmpty()) {
                return Reply.fail("archiveId is required");
            }
            String caseType = req.param("caseType", "0");
            Rows rows = store.query("houses").eq("archiveId", archiveId).eq("cityId", req.param("cityId"))
                    .eq("buildId", req.param("buildId")).eq("caseType", "0".equals(caseType) ? null : caseType)
                    .sort("updateTime", false);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject h : rows.page(req.intParam("pageNum", 1), PAGE_SIZE)) {
                page.add(listRow(store, h));
            }
            return Reply.ok(listModel(page, rows.count(), null));
        });

        // Reports, automatic greetings, price trends, mortgage applications.
        r.get(JAVA, "wfRecomHouseEva/trueHouseCompalaint", req -> {
            if (req.param("compalaintItem", "").isEmpty() || req.param("caseId", "").isEmpty()) {
                return Reply.fail("请选择举报原因");
            }
            store.insert("houseComplaints", CommonRoutes.record(req), "complaintId");
            return Reply.done("举报成功，我们会尽快核实处理");
        });
        r.post(JAVA, "houseInfoManager/sendAutomaticMessage", req -> {
            store.insert("autoMessages", CommonRoutes.record(req), null);
            return Reply.done("");
        });
        r.get(JAVA, "houseAssess/getPriceTrendNew", req -> trend(store, req.param("cityId"), req.param("buildId")));
        r.get(JAVA, "houseAssess/applyMortgage", req -> {
            if (req.param("userName", "").isEmpty() || req.param("userMobile", "").isEmpty()) {
                return Reply.fail("请填写姓名和手机号");
            }
            store.insert("mortgageApplications", CommonRoutes.record(req), "applicationId");
            return Reply.done("申请已提交，稍后会有专人联系您");
        });
    }

    /** Adds this part's data file's tables to the store. */
    static void loadBuilds(Store store) {
        String res = "/com/taldetor/zdzf/stubserver/house_browse.json";
        try (InputStream in = HouseRoutes.class.getResourceAsStream(res)) {
            if (in == null) {
                throw new IllegalStateException(res + " is not on the class path");
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                store.table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject findHouse(Store store, String houseId, String caseType) {
        for (JsonObject h : store.rows("houses")) {
            if (Json.s(h, "houseId").equals(houseId) && (caseType == null || caseType.isEmpty()
                    || Json.s(h, "caseType").equals(caseType) || ("3".equals(caseType) && "2".equals(Json.s(h, "caseType"))))) {
                return h;
            }
        }
        return null;
    }

    static boolean collected(Store store, String userId, String caseId, String caseType) {
        for (JsonObject c : store.rows("collects")) {
            if (userId.equals(Json.s(c, "userId")) && caseId.equals(Json.s(c, "caseId")) && caseType.equals(Json.s(c, "caseType"))) {
                return true;
            }
        }
        return false;
    }

    static void removeCollect(Store store, String userId, String caseId, String caseType) {
        JsonArray table = store.table("collects");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject c = table.get(i).getAsJsonObject();
            if (userId.equals(Json.s(c, "userId")) && caseId.equals(Json.s(c, "caseId")) && caseType.equals(Json.s(c, "caseType"))) {
                table.remove(i);
            }
        }
    }

    /** A house as the lists show it: the row, with its source and its community's place. */
    static JsonObject listRow(Store store, JsonObject house) {
        JsonObject row = house.deepCopy();
        row.addProperty("reSource", "1".equals(Json.s(house, "isOwner")) ? "0" : "1");
        JsonObject build = store.find("builds", "buildId", Json.s(house, "buildId"));
        if (build != null) {
            row.addProperty("buildPositionx", Json.s(build, "positionX"));
            row.addProperty("buildPositiony", Json.s(build, "positionY"));
        }
        return row;
    }

    static JsonObject listModel(List<JsonObject> page, int total, JsonObject communityExpert) {
        JsonObject o = Json.obj("total", total, "trueHouseNum", 0, "houseList", Json.array(page), "topHouseList", new JsonArray());
        if (communityExpert != null) {
            o.add("communityExpert", communityExpert);
        }
        return o;
    }

    /** Filters, sorts and pages the houses by the list's conditions. */
    static JsonObject houseList(Store store, Req req) {
        String caseType = req.param("caseType");
        if ("6".equals(caseType)) {
            return newHouseList(store, req);
        }
        Rows rows = store.query("houses")
                .eq("caseType", "3".equals(caseType) ? "3" : caseType)
                .eq("cityId", req.param("cityId"))
                .eq("houseReg", req.param("regionId"))
                .eq("sectionId", req.param("sectionId"))
                .eq("buildId", req.param("buildId"))
                .eq("houseUseage", req.param("houseUseage"))
                .eq("houseFitment", req.param("houseFitment"))
                .like(req.param("buildName"), "buildName", "houseSubject");
        rows = range(rows, "houseRoom", req.param("room"));
        rows = range(rows, "houseTotalPrice", req.param("price"));
        rows = range(rows, "houseArea", req.param("area"));
        String source = req.param("reSource");
        if (source != null && !source.isEmpty()) {
            rows = rows.eq("isOwner", "0".equals(source) ? "1" : "0");
        }
        String tag = req.param("tagId");
        if (tag != null && !tag.isEmpty()) {
            rows = rows.where(h -> (("," + Json.s(h, "tagIds") + ",")).contains("," + tag + ","));
        }
        String exclude = req.param("excludeHouseId");
        if (exclude != null && !exclude.isEmpty()) {
            rows = rows.where(h -> !exclude.equals(Json.s(h, "houseId")));
        }
        String radius = req.param("radius");
        if (radius != null && !radius.isEmpty() && req.param("lat") != null && req.param("lng") != null) {
            double km = Double.parseDouble(radius);
            double lat = Double.parseDouble(req.param("lat"));
            double lng = Double.parseDouble(req.param("lng"));
            rows = rows.where(h -> {
                JsonObject b = store.find("builds", "buildId", Json.s(h, "buildId"));
                return b != null && distanceKm(lat, lng, Json.num(b, "positionY"), Json.num(b, "positionX")) <= km;
            });
        }
        rows = sort(rows, req.param("sort"));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject h : rows.page(req.intParam("pageNum", 1), PAGE_SIZE)) {
            page.add(listRow(store, h));
        }
        String buildId = req.param("buildId");
        return listModel(page, rows.count(), buildId == null || buildId.isEmpty() ? null : communityExpert(store, buildId));
    }

    /** The community's first expert, as a list's or a trend's communityExpert (null without one). */
    static JsonObject communityExpert(Store store, String buildId) {
        List<JsonObject> experts = expertRows(store, buildId);
        if (experts.isEmpty()) {
            return null;
        }
        JsonObject a = experts.get(0);
        return Json.obj("cityId", Json.s(a, "cityId"), "buildOwnerArchiveId", Json.s(a, "brokerArchiveId"),
                "buildOwnerName", Json.s(a, "brokerName"), "buildOwnerMobile", Json.s(a, "brokerMobilePhone"),
                "buildOwnerPicUrl", Json.s(a, "brokerHeadPhotoUrl"), "buyMoney", Json.s(a, "buyMoney"),
                "rentMoney", Json.s(a, "rentMoney"), "serviceRegs", serviceRegIds(store, a));
    }

    /** The agent's service regions (data.json names them) as his city's region ids, comma-separated. */
    static String serviceRegIds(Store store, JsonObject a) {
        JsonObject city = store.find("cities", "cityId", Json.s(a, "cityId"));
        List<String> ids = new ArrayList<>();
        for (String name : Json.s(a, "serviceRegs").split(",")) {
            JsonObject reg = city == null ? null : CommonRoutes.regionOf(city, null, name.trim());
            if (reg != null) {
                ids.add(Json.s(reg, "regId"));
            }
        }
        return String.join(",", ids);
    }

    /**
     * The new houses (case type "6") as list rows: by region, section, keyword and the lowest total
     * price (unit price × smallest area, in 万元), newest opening first.
     */
    static JsonObject newHouseList(Store store, Req req) {
        Rows rows = store.query("newHouses")
                .eq("cityId", req.param("cityId"))
                .eq("regId", req.param("regionId"))
                .eq("sectionId", req.param("sectionId"))
                .eq("buildId", req.param("buildId"))
                .like(req.param("buildName"), "buildName", "buildAddr");
        String price = req.param("price");
        if (price != null && price.contains(":")) {
            double min = parse(price.substring(0, price.indexOf(':')));
            double max = parse(price.substring(price.indexOf(':') + 1));
            rows = rows.where(b -> {
                double total = Json.num(b, "price") * Json.num(b, "areaLow") / 10000;
                return !(total < min) && !(total > max);
            });
        }
        rows = rows.sort("openDate", false);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject b : rows.page(req.intParam("pageNum", 1), PAGE_SIZE)) {
            JsonObject row = b.deepCopy();
            row.addProperty("houseId", Json.s(b, "buildId"));
            row.addProperty("caseType", "6");
            row.addProperty("regionName", Json.s(b, "regName"));
            row.addProperty("thumbUrl", Json.s(b, "photoAddr"));
            row.addProperty("reSource", "6");
            page.add(row);
        }
        return listModel(page, rows.count(), null);
    }

    /** "a:b" keeps a ≤ value ≤ b; a single value keeps that value. */
    static Rows range(Rows rows, String field, String value) {
        if (value == null || value.isEmpty()) {
            return rows;
        }
        int colon = value.indexOf(':');
        if (colon < 0) {
            return rows.range(field, value, value);
        }
        return rows.range(field, value.substring(0, colon), value.substring(colon + 1));
    }

    /** The sort_array_update codes: 1/2 total price up/down, 3/4 unit price, 5/6 area, 7 newest. */
    static Rows sort(Rows rows, String code) {
        if (code == null) {
            return rows.sort("updateTime", false);
        }
        switch (code) {
            case "1": return rows.sort("houseTotalPrice", true);
            case "2": return rows.sort("houseTotalPrice", false);
            case "3": return rows.sort("houseUnitPrice", true);
            case "4": return rows.sort("houseUnitPrice", false);
            case "5": return rows.sort("houseArea", true);
            case "6": return rows.sort("houseArea", false);
            default: return rows.sort("updateTime", false);
        }
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The community's experts: the agents serving it. */
    static List<JsonObject> expertRows(Store store, String buildId) {
        return store.query("agents").where(a -> buildId != null && buildId.equals(Json.s(a, "buildId"))).all();
    }

    static JsonObject experts(Store store, String cityId, String buildId) {
        JsonArray list = new JsonArray();
        for (JsonObject a : expertRows(store, buildId)) {
            String id = Json.s(a, "brokerArchiveId");
            list.add(Json.obj("buildOwnerArchiveId", id, "eKeId", id, "buildOwnerName", Json.s(a, "brokerName"),
                    "buildOwnerPicUrl", Json.s(a, "brokerHeadPhotoUrl"), "buildOwnerMobile", Json.s(a, "brokerMobilePhone"),
                    "buildOwnerSipName", Json.s(a, "brokerMobilePhone"), "isOpenRent", Json.s(a, "isOpenRent"),
                    "buildIntegrity", Json.s(a, "beSincerity"), "starLevel", Json.s(a, "starLevel"),
                    "saleNum", store.query("houses").eq("archiveId", id).eq("caseType", "1").count(),
                    "leaseNum", store.query("houses").eq("archiveId", id).eq("caseType", "2").count(),
                    "serviceRegs", serviceRegIds(store, a), "serviceZones", Json.s(a, "serviceZones")));
        }
        JsonObject build = store.find("builds", "buildId", buildId);
        return Json.obj("buildId", buildId, "buildName", Json.s(build, "buildName"), "cityId", cityId, "buildBiddInfoVOList", list);
    }

    static JsonObject agentJson(JsonObject a) {
        return Json.obj("id", Json.s(a, "brokerArchiveId"), "userName", Json.s(a, "brokerName"),
                "portrait", Json.s(a, "brokerHeadPhotoUrl"), "imId", Json.s(a, "brokerArchiveId"),
                "phone", Json.s(a, "brokerMobilePhone"), "phone400Num", "", "userType", "1",
                "grade", Json.s(a, "starLevel"), "brokerSign", Json.s(a, "stores"),
                "buy_money", Json.s(a, "buyMoney"), "rent_money", Json.s(a, "rentMoney"),
                "brokerArchiveId", Json.s(a, "brokerArchiveId"), "brokerName", Json.s(a, "brokerName"),
                "brokerMobile", Json.s(a, "brokerMobilePhone"), "brokerUserPicUrl", Json.s(a, "brokerHeadPhotoUrl"),
                "starLevel", Json.s(a, "starLevel"), "cityId", Json.s(a, "cityId"));
    }

    /** A house's page: the house, its community, its agent and agents, and the user's collect. */
    static JsonObject houseDetail(Store store, Req req) {
        String caseId = req.param("caseId");
        String caseType = req.param("caseType");
        JsonObject house = findHouse(store, caseId, caseType);
        if (house == null) {
            return Json.obj("houseIsExist", "0", "caseId", caseId, "caseType", caseType);
        }
        JsonObject d = listRow(store, house);
        d.addProperty("houseIsExist", "1");
        d.addProperty("vipCaseId", Json.s(house, "houseId"));
        d.addProperty("houseNo", "FY" + Json.s(house, "houseId"));
        d.addProperty("resource", Json.s(d, "reSource"));
        d.addProperty("isHezu", "3".equals(caseType));
        JsonObject build = store.find("builds", "buildId", Json.s(house, "buildId"));
        if (build != null) {
            for (String f : new String[]{"buildAddr", "buildType", "buildUsage", "submitDate", "builder", "propertyComp",
                    "costStandard", "projectGreen", "projectSpace", "busLine", "buildDescript"}) {
                d.addProperty(f, Json.s(build, f));
            }
        }
        JsonObject agent = store.find("agents", "brokerArchiveId", Json.s(house, "archiveId"));
        if (agent != null) {
            d.addProperty("imId", Json.s(agent, "brokerArchiveId"));
            d.addProperty("currUserName", Json.s(agent, "brokerName"));
            d.addProperty("currUserMobile", Json.s(agent, "brokerMobilePhone"));
            d.addProperty("currUserPhotoUrlPath", Json.s(agent, "brokerHeadPhotoUrl"));
            d.addProperty("starLevel", Json.s(agent, "starLevel"));
        }
        JsonArray brokers = new JsonArray();
        for (JsonObject a : expertRows(store, Json.s(house, "buildId"))) {
            brokers.add(Json.obj("gpBrokerName", Json.s(a, "brokerName"), "gpBrokerDesc", Json.s(a, "stores"),
                    "gpBroker400Phone", "", "gpBrokerPhoto", Json.s(a, "brokerHeadPhotoUrl"),
                    "brokerMobilePhone", Json.s(a, "brokerMobilePhone")));
        }
        d.add("gpBrokerList", brokers);
        JsonArray nearby = new JsonArray();
        for (JsonObject h : store.query("houses").eq("caseType", "1").eq("houseReg", Json.s(house, "houseReg"))
                .where(h -> !Json.s(h, "houseId").equals(Json.s(house, "houseId"))).page(1, 4)) {
            nearby.add(listRow(store, h));
        }
        d.add("houseList", nearby);
        JsonObject user = PersonalRoutes.signedIn(req, store);
        d.addProperty("isCollected", user != null && collected(store, Json.s(user, "userId"), Json.s(house, "houseId"), Json.s(house, "caseType")));
        if (user != null && "1".equals(req.param("isAddHistory"))) {
            store.insert("browseHistories", Json.obj("userId", Json.s(user, "userId"), "caseId", Json.s(house, "houseId"),
                    "caseType", Json.s(house, "caseType"), "cityId", Json.s(house, "cityId"), "time", CommonRoutes.now()), null);
        }
        String host = req.header("Host");
        if (host != null) {
            d.addProperty("shareInfoUrl", "http://" + host + "/house/" + Json.s(house, "caseType") + "/" + Json.s(house, "houseId"));
            // its photos and panorama are pages of this server, reached on the host the app asked
            for (String f : new String[]{"picsUrlPath", "panoramaMap"}) {
                d.addProperty(f, Json.s(d, f).replaceAll("(^|,)/", "$1http://" + host + "/"));
            }
        }
        d.addProperty("shareTitle", Json.s(house, "houseSubject"));
        d.addProperty("shareBody", Json.s(house, "buildName"));
        return d;
    }

    /** The communities in the map's view with houses of the case type, and their counts. */
    static JsonObject buildsInView(Store store, Req req) {
        double west = parse(req.param("beginLongitude")), east = parse(req.param("endLongitude"));
        double south = parse(req.param("beginLatitude")), north = parse(req.param("endLatitude"));
        String caseType = req.param("caseType");
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject b : store.query("builds").eq("cityId", req.param("cityId")).all()) {
            double lng = Json.num(b, "positionX"), lat = Json.num(b, "positionY");
            if (lng < Math.min(west, east) || lng > Math.max(west, east) || lat < Math.min(south, north) || lat > Math.max(south, north)) {
                continue;
            }
            String id = Json.s(b, "buildId");
            int sale = store.query("houses").eq("buildId", id).eq("caseType", "1").count();
            int lease = store.query("houses").eq("buildId", id).eq("caseType", "2").count();
            int hezu = store.query("houses").eq("buildId", id).eq("caseType", "3").count();
            int mine = "1".equals(caseType) ? sale : "2".equals(caseType) ? lease : "3".equals(caseType) ? hezu : sale + lease;
            if (mine == 0) {
                continue;
            }
            List<JsonObject> experts = expertRows(store, id);
            found.put(id, Json.obj("buildId", id, "buildName", Json.s(b, "buildName"), "cityId", Json.s(b, "cityId"),
                    "regionName", Json.s(b, "regionName"), "buildRegion", Json.s(b, "regId"), "buildAddr", Json.s(b, "buildAddr"),
                    "positionX", Json.s(b, "positionX"), "positionY", Json.s(b, "positionY"), "buildUsage", Json.s(b, "buildUsage"),
                    "saleCount", sale, "leaseCount", lease, "HEZU_COUNT", hezu, "caseType", caseType,
                    "biddingArchiveId", experts.isEmpty() ? "" : Json.s(experts.get(0), "brokerArchiveId")));
        }
        List<JsonObject> all = new ArrayList<>(found.values());
        int size = req.intParam("pageSize", 200);
        return Json.obj("total", all.size(), "buildList", Json.array(Rows.of(all).page(req.intParam("pageNum", 1), size)));
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /**
     * The community's price trend: its monthly prices, and those of its region and city (the
     * averages of their communities), its last price and the changes on the month before and on
     * the first month; with the community's houses for sale.
     */
    static JsonObject trend(Store store, String cityId, String buildId) {
        JsonObject build = store.find("builds", "buildId", buildId);
        if (build == null) {
            return Reply.fail("暂无该小区的房价数据");
        }
        JsonArray own = build.getAsJsonArray("prices");
        JsonArray region = average(store.query("builds").eq("regId", Json.s(build, "regId")).all());
        JsonArray city = average(store.query("builds").eq("cityId", Json.s(build, "cityId")).all());
        int n = own.size();
        double last = Json.num(own.get(n - 1).getAsJsonObject(), "price");
        double before = n > 1 ? Json.num(own.get(n - 2).getAsJsonObject(), "price") : last;
        double first = Json.num(own.get(0).getAsJsonObject(), "price");
        JsonArray houses = new JsonArray();
        for (JsonObject h : store.query("houses").eq("buildId", buildId).eq("caseType", "1").all()) {
            houses.add(listRow(store, h));
        }
        JsonObject cityRow = store.find("cities", "cityId", Json.s(build, "cityId"));
        return Reply.ok(Json.obj("buildId", Integer.parseInt(buildId), "buildName", Json.s(build, "buildName"),
                "regName", Json.s(build, "regionName"), "cityId", Integer.parseInt(Json.s(build, "cityId")),
                "cityName", cityRow == null ? "" : Json.s(cityRow, "cityName"),
                "house", own, "region", region, "city", city,
                "unitPrice", String.valueOf(Math.round(last)),
                "ratioByLastMonthForPrice", percent(last, before), "ratioByLastYearForPrice", percent(last, first),
                "houseList", houses, "biddBuilder", communityExpert(store, buildId)));
    }

    private static String percent(double now, double then) {
        if (then == 0 || Double.isNaN(then)) {
            return "0.00%";
        }
        return String.format(java.util.Locale.ROOT, "%.2f%%", (now - then) * 100 / then);
    }

    /** Month by month, the average price of the communities. */
    private static JsonArray average(List<JsonObject> builds) {
        Map<String, double[]> sums = new java.util.TreeMap<>();
        for (JsonObject b : builds) {
            for (JsonElement e : b.getAsJsonArray("prices")) {
                JsonObject p = e.getAsJsonObject();
                double[] s = sums.computeIfAbsent(Json.s(p, "priceMonths"), k -> new double[2]);
                s[0] += Json.num(p, "price");
                s[1]++;
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            out.add(Json.obj("priceMonths", e.getKey(), "price", String.valueOf(Math.round(e.getValue()[0] / e.getValue()[1]))));
        }
        return out;
    }
}
