package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.taldetor.zdzf.stubserver.StubServer.CRM;
import static com.taldetor.zdzf.stubserver.StubServer.JAVA;
import static com.taldetor.zdzf.stubserver.StubServer.NEWBUILD;

/**
 * CommonService: the API settings and city list, the located city with its regions and the home
 * page's menus and banners, recommended houses, the start-up content info, and the device and
 * statistics reports the start path sends.
 */
public class CommonRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.get(JAVA, "userInfo/getAndroidYouYouConfig", req -> Reply.ok(apiConfig(req, store)));
        r.get(JAVA, "initBizInfoNew/positionCityNew", req -> positionCity(req, store));
        r.get(JAVA, "initBizInfoNew/getRecomHouseList", req -> {
            JsonObject city = city(store, req.param("cityName"));
            if (city == null) {
                return Reply.fail("该城市暂未开通");
            }
            return Reply.ok(recommend(store, city, regionOf(city, req.param("regionId"), req.param("regionName"))));
        });
        r.get(JAVA, "userLonginManager/initAppAction", req -> {
            JsonObject s = store.setting("settings");
            JsonObject info = Json.obj(
                    "indexMenu", store.setting("menus").get("indexMenu"),
                    "androidVersion", store.setting("version"),
                    "limitWord", Json.s(s, "limitWord"),
                    "serverDateTime", now(),
                    "dynaPicSizeFlag", Json.s(s, "dynaPicSizeFlag"),
                    "loginPageTips", Json.s(s, "loginPageTips"),
                    "loginPageType", Json.s(s, "loginPageType"));
            return Reply.ok(info);
        });
        // Reports the app sends: kept as they came, with the time.
        r.get(JAVA, "othenBiz/otherBizController/deviceRegister", req -> keep(store, "deviceTokens", req));
        r.get(JAVA, "othenBiz/otherBizController/statistics4Android", req -> keep(store, "devices", req));
        r.get(JAVA, "userCountInfoManager/createUserCountInfo", req -> keep(store, "userCounts", req));
        r.get(JAVA, "dataAnalysis/createUserBehaviorData", req -> {
            JsonObject row = record(req);
            row.addProperty("positionX", req.secret("positionX"));
            row.addProperty("positionY", req.secret("positionY"));
            store.insert("userBehaviors", row, null);
            return Reply.done("");
        });
        r.post(JAVA, "invocation/upload4Android", req -> keep(store, "actionLogs", req));
        r.get(JAVA, "uuhfHouse/phoneTimeoutSendMsg", req -> {
            if (store.find("agents", "brokerArchiveId", req.param("brokerArchiveId")) == null) {
                return Reply.fail("经纪人不存在");
            }
            return keep(store, "brokerMessages", req);
        });
        // New-house report: a key sent to the mobile, checked, then the customer kept by the CRM.
        r.post(NEWBUILD, "openApi/app/newBuild/sendMobileKey", req -> {
            String mobile = req.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return Reply.failData("手机号码格式不正确");
            }
            PersonalRoutes.sendCode(store, mobile);
            return Reply.okData(null);
        });
        r.post(NEWBUILD, "openApi/app/newBuild/checkMobileKey", req -> {
            if (!PersonalRoutes.checkCode(store, req.param("mobile"), req.param("mobileKey"))) {
                return Reply.failData("验证码错误");
            }
            return Reply.okData(null);
        });
        r.post(CRM, "crmOpenApi/DistributionCustomerManangeApi/saveIntentionCustomerInfo", req -> {
            if (store.find("newHouses", "buildId", req.param("buildId")) == null) {
                return Reply.failData("楼盘不存在");
            }
            store.insert("intentionCustomers", record(req), "id");
            return Reply.okData(null);
        });
    }

    /** The request's parameters as a row, with the time it came. */
    static JsonObject record(Req req) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, List<String>> e : req.params().entrySet()) {
            row.addProperty(e.getKey(), e.getValue().get(0));
        }
        row.addProperty("createTime", now());
        return row;
    }

    private static JsonObject keep(Store store, String table, Req req) {
        store.insert(table, record(req), null);
        return Reply.done("");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The ApiModel the app keeps: every base URL on this server, and the city list (RECORDS). */
    static JsonObject apiConfig(Req req, Store store) {
        String b = "http://" + req.header("Host");
        JsonArray records = new JsonArray();
        for (JsonObject c : store.rows("cities")) {
            records.add(Json.obj("cityName", Json.s(c, "cityName"), "PY_CODE", Json.s(c, "pyCode")));
        }
        return Json.obj(
                "PHP_URL_OTHER", b + StubServer.PHP_OTHER,
                "PHP_URL_BIZ", b + StubServer.PHP_BIZ,
                "JAVA_SERVER_URL", b + StubServer.JAVA,
                "PHP_COOKIE", b + StubServer.PHP_COOKIE,
                "ONEAPM_OPEN", "0",
                "crmWeb", b + StubServer.CRM,
                "newBuildWeb", b + StubServer.NEWBUILD,
                "RECORDS", records);
    }

    /** The city by name; "成都市" finds "成都". */
    public static JsonObject city(Store store, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonObject c : store.rows("cities")) {
            String n = Json.s(c, "cityName");
            if (name.equals(n) || name.startsWith(n)) {
                return c;
            }
        }
        return null;
    }

    /** The city's region by id, else by name, or null. */
    static JsonObject regionOf(JsonObject city, String regionId, String regionName) {
        for (JsonElement e : city.getAsJsonArray("regList")) {
            JsonObject reg = e.getAsJsonObject();
            if ((regionId != null && !regionId.isEmpty() && regionId.equals(Json.s(reg, "regId")))
                    || (regionName != null && !regionName.isEmpty() && regionName.equals(Json.s(reg, "regName")))) {
                return reg;
            }
        }
        return null;
    }

    private static JsonObject positionCity(Req req, Store store) {
        JsonObject city = city(store, req.param("cityName"));
        if (city == null) {
            return Reply.fail("该城市暂未开通");
        }
        JsonObject reg = regionOf(city, req.param("regionId"), req.param("regionName"));
        JsonObject out = city.deepCopy();
        JsonObject menus = store.setting("menus");
        for (Map.Entry<String, JsonElement> e : menus.entrySet()) {
            JsonElement items = e.getValue().deepCopy();
            for (JsonElement item : items.getAsJsonArray()) {
                item.getAsJsonObject().addProperty("cityId", Json.s(city, "cityId"));
                // a page or picture of this server (/pages/...) is reached on the host the app asked
                for (String k : new String[]{"url", "indexIcon"}) {
                    if (Json.s(item.getAsJsonObject(), k).startsWith("/")) {
                        item.getAsJsonObject().addProperty(k, "http://" + req.header("Host") + Json.s(item.getAsJsonObject(), k));
                    }
                }
            }
            out.add(e.getKey(), items);
        }
        out.addProperty("regSelected", reg == null ? "" : Json.s(reg, "regId"));
        if ("1".equals(req.param("isReturnRecom"))) {
            JsonObject rec = recommend(store, city, reg);
            out.add("recomCaseType", rec.get("recomCaseType"));
            out.add("recomCaseTypeCn", rec.get("recomCaseTypeCn"));
            out.add("recomHouseList", rec.get("recomHouseList"));
        }
        return Reply.ok(out);
    }

    /** The newest houses for sale in the city (in the region when one is given), five at most. */
    static JsonObject recommend(Store store, JsonObject city, JsonObject reg) {
        Rows rows = store.query("houses")
                .eq("cityId", Json.s(city, "cityId"))
                .eq("caseType", "1")
                .eq("houseReg", reg == null ? null : Json.s(reg, "regId"))
                .sort("updateTime", false);
        return Json.obj("recomCaseType", "1", "recomCaseTypeCn", "二手房",
                "cityId", Json.s(city, "cityId"),
                "recomHouseList", Json.array(Json.copies(rows.page(1, 5))));
    }
}
