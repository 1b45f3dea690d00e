/*
 * Serves the new-house endpoints from the shared Store: register binds each path to a handler on
 * the Router, and registerCar adds the car and pay-order ones, which share the same tables
 * (newHouses, newHouseSales, agents, newHouseFootprints, carOrders, payOrders, browseHistories).
 * House types and photos are not stored; layouts and photos build them on each call from the
 * house's roomText, areas, price and buildId. Absolute links are built from the request's Host
 * header. The history reply walks footprints newest first and, through salesMet, attaches the
 * consultants the user met at each house.
 */
package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-house service's stand-in (building/…, didi/didiCarBiz/…, tourismBuilding/…): the list of
 * data.json's newHouses filtered (region, rooms, total price, deduction coupon, name), sorted and
 * paged; a house's details (a logged-in user's look kept in "browseHistories", as a second-hand house's is), consultants (the city's agents), photos by kind and house types; an
 * agent's new houses (those of the agent's city, as the consultants of a new house are its city's agents); the
 * footprint of looked-at houses (with the house's consultants the user met); the deduction offer,
 * the intention money's order that buys its voucher, and the user's voucher; the free car's reservations kept in memory ("carOrders") with
 * their status; holiday houses (newHouses with buildType "4").
 */
final class NewHouseRoutes implements Routes {

    static final String[] ROOM_CN = {"", "一居", "两居", "三居", "四居", "五居"};
    static final String[] PHOTO_KINDS = {"效果图", "实景图", "样板间"};
    /** The caseType of the intention money's pay orders. */
    static final String INTENTION_MONEY = "intentionMoney";

    @Override
    public void register(Router r, Store store) {
        r.get(StubServer.JAVA, "building/getBuildList", req -> list(store, req));
        r.post(StubServer.JAVA, "building/getBuildInfo", req -> {
            JsonObject h = store.find("newHouses", "buildId", req.param("buildId"));
            if (h == null) {
                return Reply.fail("楼盘不存在");
            }
            JsonObject d = h.deepCopy();
            d.add("layoutList", layouts(h));
            d.addProperty("layoutCount", String.valueOf(layouts(h).size()));
            JsonArray photoList = new JsonArray();
            JsonArray kinds = new JsonArray();
            for (JsonObject kind : Json.list(photos(h))) {
                JsonArray ps = kind.getAsJsonArray("photoList");
                if (ps.size() > 0) {
                    photoList.add(ps.get(0));
                    kinds.add(Json.obj("photoType", Json.s(kind, "photoType"), "photoAddr", Json.s(ps.get(0).getAsJsonObject(), "photoAddr")));
                }
            }
            d.add("photoList", photoList);
            d.add("photoTypeList", kinds);
            d.addProperty("isCollected", HouseRoutes.collected(store, req.param("youyouUserId", ""), Json.s(h, "buildId"), "6") ? "1" : "0");
            if (!req.param("youyouUserId", "").isEmpty()) {
                store.insert("browseHistories", Json.obj("userId", req.param("youyouUserId"), "caseId", Json.s(h, "buildId"),
                        "caseType", "6", "cityId", Json.s(h, "cityId"), "time", CommonRoutes.now()), null);
            }
            return Reply.ok(d);
        });
        r.get(StubServer.JAVA, "building/getSaleUserList", req -> {
            JsonObject h = store.find("newHouses", "buildId", req.param("buildId"));
            JsonArray users = new JsonArray();
            for (JsonObject s : store.query("newHouseSales").eq("buildId", req.param("buildId")).all()) {
                users.add(Json.obj("id", Json.s(s, "userId"), "userName", Json.s(s, "userName"), "portrait", Json.s(s, "userPhoto"),
                        "imId", "ld_" + Json.s(s, "userId"), "phone", Json.s(s, "saleMobile"), "phone400Num", Json.s(s, "phone400Num"), "userType", "2"));
            }
            if (h != null) {
                for (JsonObject a : store.query("agents").eq("cityId", Json.s(h, "cityId")).all()) {
                    users.add(Json.obj("id", Json.s(a, "brokerArchiveId"), "userName", Json.s(a, "brokerName"),
                            "portrait", Json.s(a, "brokerHeadPhotoUrl"), "imId", Json.s(a, "brokerArchiveId"),
                            "phone", Json.s(a, "brokerMobilePhone"), "phone400Num", "", "userType", "1"));
                }
            }
            return Reply.ok(Json.obj("userList", users));
        });
        // an agent's new houses, by the same rule: the new houses of the agent's city
        r.post(StubServer.JAVA, "brokerHome/newHouseList", req -> {
            JsonObject a = store.find("agents", "brokerArchiveId", req.param("archiveId"));
            if (a == null) {
                return Reply.fail("经纪人不存在");
            }
            Rows rows = store.query("newHouses").eq("cityId", Json.s(a, "cityId"));
            int size = req.intParam("pageSize", 20);
            JsonArray list = new JsonArray();
            for (JsonObject h : rows.page(req.intParam("pageNum", 1), size)) {
                list.add(Json.obj("buildId", (int) Json.num(h, "buildId"), "buildName", Json.s(h, "buildName"), "photoUrl", Json.s(h, "photoAddr"),
                        "buildAddr", Json.s(h, "buildAddr"), "roomText", Json.s(h, "roomText"), "areaMin", (int) Json.num(h, "areaLow"),
                        "areaMax", (int) Json.num(h, "areaHigh"), "priceText", Json.s(h, "priceText"), "buildStatus", (int) Json.num(h, "buildStatus"),
                        "buildTag", Json.s(h, "buildTag"), "regionName", Json.s(h, "regName")));
            }
            return Reply.ok(Json.obj("total", rows.count(), "pages", (rows.count() + size - 1) / size, "list", list));
        });
        r.get(StubServer.JAVA, "building/getBuildLayoutList", req -> {
            JsonObject h = store.find("newHouses", "buildId", req.param("buildId"));
            return h == null ? Reply.fail("楼盘不存在") : Reply.ok(Json.obj("list", layouts(h)));
        });
        r.get(StubServer.JAVA, "building/getBuildPhotoList", req -> {
            JsonObject h = store.find("newHouses", "buildId", req.param("buildId"));
            if (h == null) {
                return Reply.fail("楼盘不存在");
            }
            // its panorama (a page of this server, on the host the app asked), under the key BuildPhotoModel reads
            JsonArray vr = new JsonArray();
            if (!Json.s(h, "panoramaMap").isEmpty()) {
                String b = "http://" + req.header("Host");
                vr.add(Json.obj("photoId", 1, "panoramaPicsUrlPath", b + Json.s(h, "panoramaMap"), "panoramaThumbUrl", b + Json.s(h, "panoramaThumbUrl")));
            }
            return Reply.ok(Json.obj("list", photos(h), "panoramaList", vr));
        });
        r.get(StubServer.JAVA, "building/searchBuildList", req -> {
            List<JsonObject> found = store.query("newHouses").eq("cityId", req.param("cityId")).like(req.param("keyWord", ""), "buildName").all();
            return Reply.ok(Json.obj("list", Json.array(Json.copies(found))));
        });
        r.get(StubServer.JAVA, "building/createSaleContact", req -> {
            if (store.find("newHouses", "buildId", req.param("buildId")) == null) {
                return Reply.fail("楼盘不存在");
            }
            store.insert("newHouseFootprints", Json.obj("buildId", req.param("buildId"), "youyouUserId", req.param("youyouUserId"),
                    "userId", req.param("userId", ""), "cityId", req.param("cityId"), "createTime", CommonRoutes.now()), "id");
            return Reply.done("");
        });
        r.get(StubServer.JAVA, "building/getBuildHistoryList", req -> {
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            List<JsonObject> steps = store.query("newHouseFootprints").eq("youyouUserId", req.param("youyouUserId")).all();
            for (int i = steps.size() - 1; i >= 0; i--) {
                String id = Json.s(steps.get(i), "buildId");
                JsonObject h = store.find("newHouses", "buildId", id);
                if (seen.contains(id) || h == null) {
                    continue;
                }
                seen.add(id);
                JsonObject item = Json.obj("buildId", id, "buildName", Json.s(h, "buildName"), "buildPhoto", Json.s(h, "photoAddr"),
                        "buildAddr", Json.s(h, "buildAddr"), "roomText", Json.s(h, "roomText"), "areaLow", Json.s(h, "areaLow"),
                        "areaHigh", Json.s(h, "areaHigh"), "priceText", Json.s(h, "priceText"), "createTime", Json.s(steps.get(i), "createTime"),
                        "buildStatus", Json.s(h, "buildStatus"), "buildType", Json.s(h, "buildType"), "buildFitment", Json.s(h, "buildFitment"),
                        "buildTag", Json.s(h, "buildTag"));
                item.add("sales", salesMet(store, steps, id, Json.s(h, "buildName"), req.param("youyouUserId")));
                out.add(item);
            }
            List<JsonObject> page = Rows.of(Json.list(out)).page(req.intParam("pageNum", 1), 20);
            return Reply.ok(Json.obj("list", Json.array(page)));
        });
        registerCar(r, store);
        r.get(StubServer.JAVA, "tourismBuilding/getTourismBuildList", req -> {
            Rows rows = store.query("newHouses").eq("buildType", "4").like(req.param("buildName", ""), "buildName");
            if (!req.param("buildId", "").isEmpty()) {
                rows = rows.eq("buildId", req.param("buildId"));
            }
            JsonArray items = new JsonArray();
            for (JsonObject h : rows.page(req.intParam("pageNum", 1), req.intParam("pageSize", 20))) {
                items.add(Json.obj("buildId", Json.s(h, "buildId"), "buildName", Json.s(h, "buildName"), "photoAddr", Json.s(h, "photoAddr"),
                        "cityName", Json.s(h, "regName"), "buildDescript", Json.s(h, "buildAddr"), "price", Json.s(h, "price"),
                        "projectSpec", Json.s(h, "buildTag"), "attendNum", String.valueOf(store.query("collects")
                                .eq("caseId", Json.s(h, "buildId")).eq("caseType", "9").count())));
            }
            return Reply.ok(Json.obj("total", rows.count(), "list", items));
        });
        r.get(StubServer.JAVA, "tourismBuilding/getTourismBuildInfo", req -> {
            JsonObject h = store.find("newHouses", "buildId", req.param("buildId"));
            if (h == null || !"4".equals(Json.s(h, "buildType"))) {
                return Reply.fail("度假楼盘不存在");
            }
            JsonObject d = Json.obj("buildId", Json.s(h, "buildId"), "buildName", Json.s(h, "buildName"), "buildAddr", Json.s(h, "buildAddr"),
                    "bannerPic", Json.s(h, "photoAddr"), "metaInfo", Json.s(h, "buildTag"), "openDate", Json.s(h, "openDate"), "parkingPlace", Json.s(h, "parkingPlace"),
                    "price", Json.s(h, "price"), "priceUnit", "元/㎡", "isCollect", HouseRoutes.collected(store, req.param("youyouUserId", ""),
                            Json.s(h, "buildId"), "9") ? 1 : 0, "introduceTitle", Json.s(h, "buildName"),
                    "introduceDesc", Json.s(h, "buildAddr"), "layoutTitle", "热门户型", "layoutDesc", Json.s(h, "roomText"),
                    "trafficTitle", "交通", "trafficDescSimple", Json.s(h, "sellAddr"), "trafficDescFull", Json.s(h, "sellAddr"),
                    "buildTitle", "社区", "buildDesc", Json.s(h, "buildFitment"), "addCaseTitle", "周边配套", "addCaseDesc", Json.s(h, "regName"));
            JsonArray pics = new JsonArray();
            for (JsonObject kind : Json.list(photos(h))) {
                pics.add(Json.s(kind.getAsJsonArray("photoList").get(0).getAsJsonObject(), "photoAddr"));
            }
            d.add("introducePicList", pics);
            JsonArray hotLayouts = new JsonArray();
            for (JsonObject l : Json.list(layouts(h))) {
                hotLayouts.add(Json.obj("layoutBigPic", Json.s(l, "layoutPic1"), "layoutThumbPic", Json.s(l, "layoutPic1"),
                        "houseType", Json.s(l, "rooms") + "室" + Json.s(l, "halls") + "厅", "houseArea", Json.s(l, "buildArea"),
                        "houseIntro", Json.s(l, "desc"), "houseFeature", Json.s(h, "buildTag")));
            }
            d.add("layoutList", hotLayouts);
            d.add("cirPicList", new JsonArray());
            d.addProperty("lat", Json.num(h, "buildPositionx"));
            d.addProperty("lng", Json.num(h, "buildPositiony"));
            d.addProperty("buildPhone400Num", Json.s(h, "buildPhone400Num"));
            String host = req.header("Host");
            if (host != null) {
                d.addProperty("shareUrl", "http://" + host + "/tourismBuilding/" + Json.s(h, "buildId"));
            }
            return Reply.ok(d);
        });
    }

    private static JsonObject list(Store store, Req req) {
        String cityId = req.param("cityId");
        Rows rows = store.query("newHouses").eq("cityId", cityId).where(h -> !"4".equals(Json.s(h, "buildType")));
        if (!req.param("regId", "").isEmpty()) {
            rows = rows.eq("regId", req.param("regId"));
        }
        int room = req.intParam("room", 0);
        if (room > 0 && room < ROOM_CN.length) {
            rows = rows.where(h -> Json.s(h, "roomText").contains(ROOM_CN[room]) || (room == 2 && Json.s(h, "roomText").contains("二居")));
        }
        String price = req.param("price", "");
        if (!price.isEmpty()) {
            // "min-max" in 万 of the lowest total price (price per ㎡ times the smallest area); an open end has no bound
            String[] mm = price.split("-", -1);
            rows = rows.where(h -> {
                double total = Json.num(h, "price") * Json.num(h, "areaLow") / 10000;
                return (mm[0].isEmpty() || total >= Double.parseDouble(mm[0])) && (mm.length < 2 || mm[1].isEmpty() || total <= Double.parseDouble(mm[1]));
            });
        }
        if ("1".equals(req.param("voucher"))) {
            rows = rows.eq("soleSpecial", "1");
        }
        if ("1".equals(req.param("canUsecar"))) {
            rows = rows.eq("canUsecar", "1");
        }
        if (!req.param("buildName", "").isEmpty()) {
            rows = rows.like(req.param("buildName"), "buildName", "buildAddr");
        }
        String sort = req.param("sort", "");
        if ("1".equals(sort) || "2".equals(sort)) {
            rows = rows.sort("price", "1".equals(sort));
        } else if ("3".equals(sort)) {
            rows = rows.sort("openDate", false);
        }
        int pageNum = req.intParam("pageNum", 1);
        int pageSize = req.intParam("pageSize", 20);
        JsonObject city = store.find("cities", "cityId", cityId);
        JsonObject out = Json.obj("total", rows.count(), "pageNum", pageNum, "pageSize", pageSize, "dataCityId", cityId,
                "openDiKouQuan", city == null ? "0" : Json.s(city, "openDiKouQuan"));
        out.add("list", Json.array(Json.copies(rows.page(pageNum, pageSize))));
        // the city's banners (data.json's newHouseBanners), their pictures on the host the app asked
        JsonArray banners = new JsonArray();
        for (JsonObject b : store.query("newHouseBanners").eq("cityId", cityId).all()) {
            JsonObject banner = b.deepCopy();
            banner.addProperty("icon", "http://" + req.header("Host") + Json.s(b, "icon"));
            banners.add(banner);
        }
        out.add("bannerList", banners);
        if ("1".equals(req.param("voucher")) && city != null && "1".equals(Json.s(city, "openDiKouQuan"))) {
            out.add("voucher", voucher(store, req));
        }
        return Reply.ok(out);
    }

    /**
     * The deduction offer (data.json's deductionOffer, its tips page on the host the app asked) with
     * the user's voucher when an intention-money order of the user is paid: its number is the
     * order's, its QR code the voucher's address.
     */
    private static JsonObject voucher(Store store, Req req) {
        JsonObject v = store.setting("deductionOffer").deepCopy();
        if (Json.s(v, "url").startsWith("/")) {
            v.addProperty("url", "http://" + req.header("Host") + Json.s(v, "url"));
        }
        JsonObject paid = store.query("payOrders").eq("youyouUserId", req.param("youyouUserId", "")).eq("caseType", INTENTION_MONEY)
                .eq("paid", "1").first();
        if (paid != null && !req.param("youyouUserId", "").isEmpty()) {
            v.addProperty("voucherNo", Json.s(paid, "tradeNo"));
            v.addProperty("qrCodeUrl", "http://" + req.header("Host") + StubServer.JAVA + "voucher/" + Json.s(paid, "tradeNo"));
            v.addProperty("voucherStatus", "0");
        }
        return v;
    }

    /** The consultants of the house the user met there (the footprints' userIds), each once. */
    private static JsonArray salesMet(Store store, List<JsonObject> steps, String buildId, String buildName, String youyouUserId) {
        JsonArray sales = new JsonArray();
        List<String> met = new ArrayList<>();
        // the house's first consultant receives a car's user, and scans his code there (BusinessRoutes)
        List<JsonObject> houseSales = store.query("newHouseSales").eq("buildId", buildId).all();
        String scannedBy = houseSales.isEmpty() || store.query("carOrders").eq("youyouUserId", youyouUserId).eq("buildId", buildId)
                .eq("scanned", "1").count() == 0 ? "" : Json.s(houseSales.get(0), "userId");
        for (JsonObject step : steps) {
            String userId = Json.s(step, "userId");
            JsonObject s = store.find("newHouseSales", "userId", userId);
            if (!buildId.equals(Json.s(step, "buildId")) || met.contains(userId) || s == null) {
                continue;
            }
            met.add(userId);
            sales.add(Json.obj("userId", userId, "userName", Json.s(s, "userName"), "userPhoto", Json.s(s, "userPhoto"),
                    "saleMobile", Json.s(s, "saleMobile"), "buildId", buildId, "buildName", buildName, "cityId", Json.s(s, "cityId"),
                    "qrcodeFlag", userId.equals(scannedBy)));
        }
        return sales;
    }

    /** A house's types: one per room count its roomText names. */
    private static JsonArray layouts(JsonObject h) {
        JsonArray a = new JsonArray();
        int n = 0;
        for (String part : Json.s(h, "roomText").split("/")) {
            for (int rooms = 1; rooms < ROOM_CN.length; rooms++) {
                if (part.contains(ROOM_CN[rooms]) || (rooms == 2 && part.contains("二居"))) {
                    n++;
                    double area = Json.num(h, "areaLow") + (Json.num(h, "areaHigh") - Json.num(h, "areaLow")) * (n - 1) / 2;
                    a.add(Json.obj("layoutId", Json.s(h, "buildId") + "-" + n, "layoutNo", "A" + n, "layoutName", "A" + n + "户型",
                            "rooms", String.valueOf(rooms), "halls", "2", "weis", String.valueOf(Math.max(1, rooms - 1)),
                            "buildArea", String.valueOf((int) area), "price", String.valueOf((int) (area * Json.num(h, "price") / 10000)),
                            "layoutPic1", "", "layoutStatus", "1", "layoutTag", part, "desc", part + "，" + (int) area + "㎡"));
                }
            }
        }
        return a;
    }

    /** A house's photos by kind, two of each kind. */
    private static JsonArray photos(JsonObject h) {
        JsonArray kinds = new JsonArray();
        for (String kind : PHOTO_KINDS) {
            JsonArray ps = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                ps.add(Json.obj("photoAddr", "/photos/" + Json.s(h, "buildId") + "/" + kind + i + ".jpg"));
            }
            JsonObject k = Json.obj("photoType", kind, "typeCount", String.valueOf(ps.size()));
            k.add("photoList", ps);
            kinds.add(k);
        }
        return kinds;
    }

    /** The free car to look at houses: a reservation per order, kept in "carOrders". */
    private static void registerCar(Router r, Store store) {
        r.get(StubServer.JAVA, "didi/didiCarBiz/priceCouponAction", req -> {
            JsonObject h = store.find("newHouses", "buildId", req.param("buildId"));
            if (h == null) {
                return Reply.fail("楼盘不存在");
            }
            double km = distanceKm(req, h);
            return Reply.ok(Json.obj("price", Math.round((10 + km * 2.5) * 100) / 100.0, "distance", km));
        });
        r.get(StubServer.JAVA, "zdzfPay/createIntentionMoneyPayOrder", req -> {
            if (store.find("users", "userId", req.param("youyouUserId")) == null) {
                return Reply.fail("请先登录");
            }
            String[] car = BusinessRoutes.carMoneyDue(store, req.param("youyouUserId")); // the free car's money the user owes comes first
            String money = car != null ? car[1] : Json.s(store.setting("deductionOffer"), "price");
            String tradeNo = "T" + store.nextId();
            store.insert("payOrders", Json.obj("tradeNo", tradeNo, "outTradeNo", tradeNo, "caseType", car != null ? BusinessRoutes.CAR_MONEY : INTENTION_MONEY,
                    "caseId", car != null ? car[0] : "",
                    "youyouUserId", req.param("youyouUserId"), "cityId", req.param("cityId", ""), "payType", req.param("paySource", ""),
                    "totalFee", money, "paid", "0", "createTime", CommonRoutes.now()), null);
            return Reply.ok(Json.obj("outTradeNo", tradeNo, "tradeNo", tradeNo, "paramSign", "trade_no=" + tradeNo + "&total_fee=" + money,
                    "partnerId", "", "prepayId", tradeNo, "package", "Sign=WXPay", "nonceStr", tradeNo,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        });
        r.get(StubServer.JAVA, "didi/didiCarBiz/freeCallCarAction", req -> {
            JsonObject h = store.find("newHouses", "buildId", req.param("buildId"));
            if (h == null) {
                return Reply.fail("楼盘不存在");
            }
            if (!"1".equals(Json.s(h, "canUsecar")) || !"1".equals(Json.s(h, "usecarStatus"))) {
                return Reply.fail("该楼盘暂不提供免费专车");
            }
            if (req.param("passengerPhone", "").isEmpty()) {
                return Reply.fail("请填写乘车人电话");
            }
            JsonObject order = store.insert("carOrders", Json.obj("youyouUserId", req.param("youyouUserId"), "cityId", req.param("cityId"),
                    "buildId", Json.s(h, "buildId"), "endName", Json.s(h, "buildName"), "startName", req.param("startName"),
                    "flat", req.param("flat"), "flng", req.param("flng"), "mobilePhone", req.param("passengerPhone"),
                    "type", req.param("type"), "departureTime", req.param("departureTime"), "extraInfo", req.param("extraInfo"),
                    "callStatus", 1, "rule", "201"), "orderId");
            return Reply.ok(Json.obj("orderId", Json.s(order, "orderId"), "rule", "201", "statusCode", 0, "errmsg", ""));
        });
        r.get(StubServer.JAVA, "didi/didiCarBiz/getCallCarStatus", req -> {
            JsonObject o = req.param("orderId", "").isEmpty() ? last(store, req.param("youyouUserId"))
                    : store.find("carOrders", "orderId", req.param("orderId"));
            if (o == null) {
                // no car under way: the user's own number is the one the car is booked for; a city
                // that charges for the car (cityFeeCallCar) asks for its cash pledge first
                JsonObject user = store.find("users", "userId", req.param("youyouUserId"));
                JsonObject city = store.find("cities", "cityId", req.param("cityId"));
                boolean pledge = city != null && "1".equals(Json.s(city, "cityFeeCallCar"));
                return Reply.ok(Json.obj("callStatus", 0, "mobilePhone", user == null ? "" : Json.s(user, "mobile"),
                        "tipMessage", pledge ? "1" : "0", "maxPayCarMoney", pledge ? Json.s(city, "maxPayCarMoney") : "0",
                        "endRoadKm", BusinessRoutes.HOUSE_PAID_METRES), "没有进行中的专车");
            }
            JsonObject out = o.deepCopy();
            JsonObject h = store.find("newHouses", "buildId", Json.s(o, "buildId"));
            out.addProperty("tlat", Json.num(h, "buildPositionx"));
            out.addProperty("tlng", Json.num(h, "buildPositiony"));
            BusinessRoutes.arrival(store, out, "http://" + req.header("Host")); // an order at the house
            return Reply.ok(out, "");
        });
        r.get(StubServer.JAVA, "didi/didiCarBiz/CancelCallCar", req -> {
            JsonObject o = store.find("carOrders", "orderId", req.param("orderId"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            o.addProperty("callStatus", 0);
            return Reply.done("已取消");
        });
    }

    private static JsonObject last(Store store, String userId) {
        List<JsonObject> mine = store.query("carOrders").eq("youyouUserId", userId).where(o -> Json.num(o, "callStatus") > 0).all();
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    private static double distanceKm(Req req, JsonObject h) {
        double lat = parse(req.param("flat")), lng = parse(req.param("flng"));
        double dLat = (Json.num(h, "buildPositionx") - lat) * 111, dLng = (Json.num(h, "buildPositiony") - lng) * 96;
        return Math.round(Math.sqrt(dLat * dLat + dLng * dLng) * 10) / 10.0;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
