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
                d.add("subscribeInfo", book.deepCopy());
            }
            JsonArray photos = new JsonArray();
            if (!Json.s(a, "thumbUrl").isEmpty()) {
                photos.add(Json.obj("uuid", Json.s(a, "uuid") + "-p1", "apartmentUuid", Json.s(a, "uuid"), "photoAddr", Json.s(a, "thumbUrl")));
            }
            d.add("apartmentPhotoList", photos);
            JsonArray rooms = new JsonArray();
            if ("2".equals(Json.s(a, "rentType"))) {
                int n = (int) Json.num(a, "bedRoomNum");
                for (int i = 1; i <= n; i++) {
                    rooms.add(Json.obj("uuid", Json.s(a, "uuid") + "-" + i, "apartmentUuid", Json.s(a, "uuid"),
                            "houseNum", "0" + i, "monthRent", Json.s(a, "monthRent"), "rentRoomArea", Json.s(a, "area"),
                            "bedRoomType", i == 1 ? "主卧" : "次卧", "isRent", "0", "roomStatus", "1", "tags", Json.s(a, "tags"),
                            "thumbUrl", Json.s(a, "thumbUrl"), "roomPhotoList", new JsonArray()));
                }
            }
            d.add("apartmentRoomList", rooms);
            d.add("ancillaryFacilityList", new JsonArray());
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
                        row.addProperty("subscribeId", Json.s(b, "id"));
                        row.addProperty("roomUuid", Json.s(b, "apartmentRoomUuid"));
                    }
                }
            }
            return out;
        });
        r.get(StubServer.JAVA, "apartment/callPhone", req -> store.find("apartments", "uuid", req.param("apartmentUuid", "")) == null
                ? Reply.fail("公寓不存在") : Reply.done(""));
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
}
