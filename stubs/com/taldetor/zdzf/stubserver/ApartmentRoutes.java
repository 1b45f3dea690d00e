package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The apartment service's stand-in (apartment/…): data.json's apartments filtered (city, region,
 * rent type, bedrooms, rent range, keyword), sorted by rent and paged; an apartment's details with
 * its rooms and photos, whether the user has collected and booked it; collecting toggles a row of
 * "apartmentCollects"; booking to look at one keeps an "apartmentBooks" row, listed by user.
 */
final class ApartmentRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.get(StubServer.JAVA, "apartment/getApartmentList", req -> {
            Rows rows = store.query("apartments").eq("cityId", req.param("cityId"));
            if (!req.param("hftRegId", "").isEmpty()) {
                rows = rows.eq("hftRegId", req.param("hftRegId"));
            }
            if (!req.param("rentType", "").isEmpty()) {
                rows = rows.eq("rentType", req.param("rentType"));
            }
            int beds = req.intParam("bedRoomNum", 0);
            if (beds > 0) {
                rows = rows.where(a -> beds >= 4 ? Json.num(a, "bedRoomNum") >= 4 : Json.num(a, "bedRoomNum") == beds);
            }
            String rent = req.param("monthRent", "");
            if (!rent.isEmpty()) {
                String[] mm = rent.split("-", -1);
                rows = rows.where(a -> {
                    double v = Json.num(a, "monthRent");
                    return (mm[0].isEmpty() || v >= Double.parseDouble(mm[0])) && (mm.length < 2 || mm[1].isEmpty() || v <= Double.parseDouble(mm[1]));
                });
            }
            if (!req.param("keyWord", "").isEmpty()) {
                rows = rows.like(req.param("keyWord"), "hftBuildName", "hftSectionName", "hftRegName");
            }
            String sort = req.param("sort", "");
            if ("1".equals(sort) || "2".equals(sort)) {
                rows = rows.sort("monthRent", "1".equals(sort));
            }
            return page(rows, req);
        });
        r.get(StubServer.JAVA, "apartment/getApartmentInfo", req -> {
            JsonObject a = store.find("apartments", "uuid", req.param("apartmentUuid"));
            if (a == null) {
                return Reply.fail("公寓不存在");
            }
            JsonObject d = a.deepCopy();
            String user = req.param("youyouUserId", "");
            d.addProperty("isCollected", collected(store, user, Json.s(a, "uuid")) ? "1" : "0");
            JsonObject book = user.isEmpty() ? null : store.query("apartmentBooks").eq("youyouUserId", user).eq("apartmentUuid", Json.s(a, "uuid")).first();
            d.addProperty("isBook", book == null ? "0" : "1");
            if (book != null) {
                d.add("book", book.deepCopy());
            }
            d.remove("photos");
            d.remove("rooms");
            d.add("apartmentPhotoList", photos(a, Json.s(a, "uuid"), null, a.getAsJsonArray("photos")));
            JsonArray rooms = new JsonArray();
            if (a.has("rooms")) {
                for (JsonObject room : Json.list(a.getAsJsonArray("rooms"))) {
                    JsonObject o = room.deepCopy();
                    String roomUuid = Json.s(a, "uuid") + "-" + Json.s(room, "houseNum");
                    o.remove("photos");
                    o.addProperty("uuid", roomUuid);
                    o.addProperty("apartmentUuid", Json.s(a, "uuid"));
                    o.add("roomPhotoList", photos(a, roomUuid, roomUuid, room.getAsJsonArray("photos")));
                    rooms.add(o);
                }
            } else if ("2".equals(Json.s(a, "rentType"))) {
                int n = (int) Json.num(a, "bedRoomNum");
                for (int i = 1; i <= n; i++) {
                    rooms.add(Json.obj("uuid", Json.s(a, "uuid") + "-" + i, "apartmentUuid", Json.s(a, "uuid"),
                            "houseNum", "0" + i, "monthRent", Json.s(a, "monthRent"), "rentRoomArea", Json.s(a, "area"),
                            "bedRoomType", i == 1 ? "1" : "2", "isRent", "0", "roomStatus", "1", "tags", Json.s(a, "tags"),
                            "thumbUrl", Json.s(a, "thumbUrl"), "roomPhotoList", new JsonArray()));
                }
            }
            d.add("apartmentRoomList", rooms);
            JsonArray setting = new JsonArray();
            if (a.has("setting")) {
                for (int i = 0; i < a.getAsJsonArray("setting").size(); i++) {
                    setting.add(Json.obj("name", a.getAsJsonArray("setting").get(i).getAsString()));
                }
            }
            d.add("setting", setting);
            d.addProperty("rentRoomArea", Json.s(a, "area"));
            return Reply.ok(d);
        });
        r.get(StubServer.JAVA, "apartment/collectApartment", req -> {
            String user = req.param("youyouUserId", "");
            String uuid = req.param("uuid", "");
            if (store.find("apartments", "uuid", uuid) == null) {
                return Reply.fail("公寓不存在");
            }
            boolean was = collected(store, user, uuid);
            if (was) {
                store.remove("apartmentCollects", "key", user + "/" + uuid);
            } else {
                store.insert("apartmentCollects", Json.obj("key", user + "/" + uuid, "youyouUserId", user, "uuid", uuid,
                        "rentType", req.param("rentType", "")), "id");
            }
            return Reply.ok(Json.obj("collect", was ? "0" : "1", "isCollected", was ? "0" : "1"));
        });
        r.get(StubServer.JAVA, "apartment/getCollectApartmentInfoList", req -> {
            Rows rows = store.query("apartments").eq("cityId", req.param("cityId"))
                    .where(a -> collected(store, req.param("youyouUserId", ""), Json.s(a, "uuid")));
            return page(rows, req);
        });
        r.get(StubServer.JAVA, "apartment/bookApartment", req -> {
            String uuid = req.param("apartmentUuid", "");
            if (store.find("apartments", "uuid", uuid) == null) {
                return Reply.fail("公寓不存在");
            }
            if (req.param("orderUserName", "").isEmpty() || req.param("orderUserPhone", "").isEmpty()) {
                return Reply.fail("请填写姓名和电话");
            }
            store.remove("apartmentBooks", "key", req.param("youyouUserId", "") + "/" + uuid);
            JsonObject row = Json.obj("key", req.param("youyouUserId", "") + "/" + uuid);
            for (String k : req.params().keySet()) {
                row.addProperty(k, req.param(k));
            }
            row.addProperty("createTime", CommonRoutes.now());
            store.insert("apartmentBooks", row, "id");
            return Reply.done("预约成功");
        });
        r.get(StubServer.JAVA, "apartment/getMyBookApartmentList", req -> {
            List<JsonObject> books = store.query("apartmentBooks").eq("youyouUserId", req.param("youyouUserId", "")).all();
            Rows rows = store.query("apartments").where(a -> {
                for (JsonObject b : books) {
                    if (Json.s(a, "uuid").equals(Json.s(b, "apartmentUuid"))) {
                        return true;
                    }
                }
                return false;
            });
            JsonObject out = page(rows, req);
            for (JsonObject row : Json.list(out.getAsJsonObject("data").getAsJsonArray("list"))) {
                for (JsonObject b : books) {
                    if (Json.s(row, "uuid").equals(Json.s(b, "apartmentUuid"))) {
                        row.addProperty("bookId", Json.s(b, "id"));
                        row.addProperty("roomUuid", Json.s(b, "apartmentRoomUuid"));
                    }
                }
            }
            return out;
        });
        r.get(StubServer.JAVA, "apartment/callPhone", req -> store.find("apartments", "uuid", req.param("apartmentUuid", "")) == null
                ? Reply.fail("公寓不存在") : Reply.done(""));
        registerAssess(r, store);
    }

    /** An apartment's or a room's photos (data.json's paths; the apartment's thumbnail when it lists none for itself). */
    static JsonArray photos(JsonObject a, String owner, String roomUuid, JsonArray paths) {
        JsonArray photos = new JsonArray();
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i).getAsString();
                photos.add(Json.obj("uuid", owner + "-p" + (i + 1), "apartmentUuid", Json.s(a, "uuid"), "roomUuid", roomUuid,
                        "photoAddr", path, "thumbAddr", path));
            }
        } else if (roomUuid == null && !Json.s(a, "thumbUrl").isEmpty()) {
            photos.add(Json.obj("uuid", owner + "-p1", "apartmentUuid", Json.s(a, "uuid"), "photoAddr", Json.s(a, "thumbUrl")));
        }
        return photos;
    }

    static boolean collected(Store store, String user, String uuid) {
        return !user.isEmpty() && store.find("apartmentCollects", "key", user + "/" + uuid) != null;
    }

    static JsonObject page(Rows rows, Req req) {
        int pageNum = req.intParam("pageNum", 1);
        int pageSize = req.intParam("pageSize", 20);
        JsonObject out = Json.obj("total", rows.count(), "pageSize", pageSize);
        out.add("list", Json.array(Json.copies(rows.page(pageNum, pageSize))));
        return Reply.ok(out);
    }

    // ------------------------------------------------------------------ valuation (houseAssess/…)

    /**
     * The valuation service (houseAssess/…), over house_browse.json's communities ("builds") and
     * their monthly prices: a house is valued from its community's latest price, adjusted for use,
     * floor, orientation, decoration and size ({@link #unitPrice}); the city's monthly average and
     * yesterday's new houses, entrusts and apartment bookings; a community's trend with its
     * region's and city's, and the communities around it. (getPriceTrendNew and applyMortgage are
     * HouseRoutes'.)
     */
    static void registerAssess(Router r, Store store) {
        r.get(StubServer.JAVA, "houseAssess/inquiryResultsNew", req -> {
            String error = assessError(store, req);
            if (error != null) {
                return Reply.fail(error);
            }
            JsonObject build = store.find("builds", "buildId", req.param("buildId"));
            long unit = unitPrice(build, req);
            double total = unit * Double.parseDouble(req.param("houseArea"));
            return Reply.ok(Json.obj("totalprice", wan(total), "price", String.valueOf(unit),
                    "dyPrice", String.valueOf(Math.round(unit * HFT_LOAN_RATIO)),
                    "totalDyPrice", wan(total * BANK_LOAN_RATIO), "hftDyTotalPrice", wan(total * HFT_LOAN_RATIO)));
        });
        r.get(StubServer.JAVA, "houseAssess/inquiryResults", req -> {
            String error = assessError(store, req);
            if (error != null) {
                return Reply.fail(error);
            }
            JsonObject build = store.find("builds", "buildId", req.param("buildId"));
            long unit = unitPrice(build, req);
            double total = unit * Double.parseDouble(req.param("houseArea"));
            return Reply.ok(Json.obj("guid", store.nextId(), "rent", String.valueOf(Math.round(total * MONTHLY_RENT_RATIO)),
                    "totalprice", String.valueOf(Math.round(total)), "price", String.valueOf(unit),
                    "buildPrice", String.valueOf(Math.round(lastPrice(build)))));
        });
        r.get(StubServer.JAVA, "houseAssess/getPriceTrend", req -> HouseRoutes.trend(store, req.param("cityId"), req.param("buildId")));
        r.get(StubServer.JAVA, "houseAssess/getAssessAllData", req -> {
            JsonObject trend = HouseRoutes.trend(store, req.param("cityId"), req.param("buildId"));
            if (!trend.has("data")) {
                return trend;
            }
            JsonObject t = trend.getAsJsonObject("data");
            JsonObject build = store.find("builds", "buildId", req.param("buildId"));
            JsonArray cityLine = t.getAsJsonArray("city");
            String cityPrice = cityLine.size() == 0 ? "" : Json.s(cityLine.get(cityLine.size() - 1).getAsJsonObject(), "price") + "元/㎡";
            String cityRatio = monthRatio(cityLine);
            JsonObject trendData = Json.obj("buildId", t.get("buildId"), "buildName", Json.s(t, "buildName"), "cityId", t.get("cityId"),
                    "cityName", Json.s(t, "cityName"), "regName", Json.s(t, "regName"), "city", cityLine,
                    "region", t.get("region"), "house", t.get("house"));
            JsonObject round = Json.obj("build_round", Json.array(around(store, build)), "cityUnitPrice", cityPrice,
                    "cityRatioByMonthPrice", cityRatio);
            return Reply.ok(Json.obj("buildData", Json.obj("unitPrice", Json.s(t, "unitPrice") + "元/㎡",
                    "ratioByLastMonthForPrice", Json.s(t, "ratioByLastMonthForPrice"),
                    "ratioByLastYearForPrice", Json.s(t, "ratioByLastYearForPrice")),
                    "cityRatioByMonthPrice", cityRatio, "cityUnitPrice", cityPrice, "roundData", round, "buildTrendData", trendData));
        });
        r.get(StubServer.JAVA, "houseAssess/cityPriceTrend", req -> {
            String cityId = req.param("cityId", "");
            JsonObject city = store.find("cities", "cityId", cityId);
            if (city == null) {
                return Reply.fail("暂未开通该城市");
            }
            JsonArray line = cityAverage(store.query("builds").eq("cityId", cityId).all());
            String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                    .format(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000));
            int houses = store.query("houses").eq("cityId", cityId).where(h -> Json.s(h, "updateTime").startsWith(yesterday)).count();
            int customers = store.query("entrusts").eq("cityId", cityId).where(e -> Json.s(e, "infoCreateTime").startsWith(yesterday)).count();
            int lookings = store.query("apartmentBooks").where(b -> Json.s(b, "createTime").startsWith(yesterday)
                    && store.query("apartments").eq("uuid", Json.s(b, "apartmentUuid")).eq("cityId", cityId).count() > 0).count();
            String last = line.size() == 0 ? "" : Json.s(line.get(line.size() - 1).getAsJsonObject(), "priceMonths");
            return Reply.ok(Json.obj("houseNum", String.valueOf(houses), "custNum", String.valueOf(customers),
                    "dkNum", String.valueOf(lookings), "cityName", Json.s(city, "cityName"),
                    "currentMonth", last.length() == 7 ? String.valueOf(Integer.parseInt(last.substring(5))) : "",
                    "months", last, "list", line));
        });
    }

    /** Share of the value a mortgage lends: the bank's, and the app's own lender's (seven tenths). */
    static final double BANK_LOAN_RATIO = 0.6;
    static final double HFT_LOAN_RATIO = 0.7;
    /** Monthly rent as a share of the value (a yearly yield of about 2.6%). */
    static final double MONTHLY_RENT_RATIO = 0.0022;

    /** Why a valuation request cannot be answered, or null. */
    static String assessError(Store store, Req req) {
        JsonObject build = store.find("builds", "buildId", req.param("buildId", ""));
        if (build == null || !Json.s(build, "cityId").equals(req.param("cityId", ""))) {
            return "暂无该小区的估价数据";
        }
        double area = parse(req.param("houseArea", ""));
        if (Double.isNaN(area) || area <= 0) {
            return "请输入正确的面积";
        }
        double floor = parse(req.param("floor", ""));
        double total = parse(req.param("totalFloor", req.param("totalfloor", "")));
        if (!Double.isNaN(floor) && !Double.isNaN(total) && floor > total) {
            return "楼层不能高于总楼层";
        }
        return null;
    }

    /**
     * The house's price per square metre: its community's latest price, ×1.3 for a villa
     * (houseType 2), ×0.97 on the ground or top floor, ×1.02 facing south (×0.97 facing only
     * north), by decoration (毛坯 ×0.95, 中装 ×1.02, 精装 ×1.05, 豪装 ×1.08), and ×1.03 under 60 ㎡
     * or ×0.97 over 140 ㎡.
     */
    static long unitPrice(JsonObject build, Req req) {
        double price = lastPrice(build);
        if ("2".equals(req.param("houseType", ""))) {
            price *= 1.3;
        }
        double floor = parse(req.param("floor", ""));
        double total = parse(req.param("totalFloor", req.param("totalfloor", "")));
        if (!Double.isNaN(floor) && !Double.isNaN(total) && (floor <= 1 || (floor == total && total > 1))) {
            price *= 0.97;
        }
        String toward = req.param("toward", "");
        if (toward.contains("南")) {
            price *= 1.02;
        } else if ("北".equals(toward)) {
            price *= 0.97;
        }
        switch (req.param("renovation", "")) {
            case "毛坯":
                price *= 0.95;
                break;
            case "中装":
                price *= 1.02;
                break;
            case "精装":
                price *= 1.05;
                break;
            case "豪装":
                price *= 1.08;
                break;
            default:
                break;
        }
        double area = Double.parseDouble(req.param("houseArea"));
        if (area < 60) {
            price *= 1.03;
        } else if (area > 140) {
            price *= 0.97;
        }
        return Math.round(price);
    }

    static double lastPrice(JsonObject build) {
        JsonArray prices = build.getAsJsonArray("prices");
        return Json.num(prices.get(prices.size() - 1).getAsJsonObject(), "price");
    }

    /** Yuan as ten-thousands with two decimals. */
    static String wan(double yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", yuan / 10000);
    }

    /** The change of a monthly line's last price on the month before, as "1.23%". */
    static String monthRatio(JsonArray line) {
        int n = line.size();
        if (n < 2) {
            return "0.00%";
        }
        double now = Json.num(line.get(n - 1).getAsJsonObject(), "price");
        double before = Json.num(line.get(n - 2).getAsJsonObject(), "price");
        return String.format(java.util.Locale.ROOT, "%.2f%%", (now - before) * 100 / before);
    }

    /** Month by month, the average price of the communities. */
    static JsonArray cityAverage(List<JsonObject> builds) {
        java.util.Map<String, double[]> sums = new java.util.TreeMap<>();
        for (JsonObject b : builds) {
            for (JsonObject p : Json.list(b.getAsJsonArray("prices"))) {
                double[] s = sums.computeIfAbsent(Json.s(p, "priceMonths"), k -> new double[2]);
                s[0] += Json.num(p, "price");
                s[1]++;
            }
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, double[]> e : sums.entrySet()) {
            out.add(Json.obj("priceMonths", e.getKey(), "price", String.valueOf(Math.round(e.getValue()[0] / e.getValue()[1]))));
        }
        return out;
    }

    /**
     * The other communities of the city, nearest first: distance, latest price, its change on the
     * month before (a fraction) and a month's rent of a 90 ㎡ flat there.
     */
    static List<JsonObject> around(Store store, JsonObject build) {
        double lat = Json.num(build, "positionY");
        double lng = Json.num(build, "positionX");
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject b : store.query("builds").eq("cityId", Json.s(build, "cityId")).all()) {
            if (Json.s(b, "buildId").equals(Json.s(build, "buildId"))) {
                continue;
            }
            JsonArray prices = b.getAsJsonArray("prices");
            double now = lastPrice(b);
            double before = prices.size() > 1 ? Json.num(prices.get(prices.size() - 2).getAsJsonObject(), "price") : now;
            double km = HouseRoutes.distanceKm(lat, lng, Json.num(b, "positionY"), Json.num(b, "positionX"));
            out.add(Json.obj("buildId", Json.s(b, "buildId"), "buildName", Json.s(b, "buildName"),
                    "distance", String.format(java.util.Locale.ROOT, "%.2f公里", km), "km", km,
                    "unitPrice", String.valueOf(Math.round(now)),
                    "ratioByLastMonthForSalePrice", String.format(java.util.Locale.ROOT, "%.4f", (now - before) / before),
                    "rentPrice", Math.round(now * 90 * MONTHLY_RENT_RATIO) + "元/月",
                    "xLongitude", Json.s(b, "positionX"), "yLatitude", Json.s(b, "positionY")));
        }
        out.sort((a, b) -> Double.compare(Json.num(a, "km"), Json.num(b, "km")));
        return out;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }
}
