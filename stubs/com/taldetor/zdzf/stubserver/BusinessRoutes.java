/*
 * Imitates the business web's free-car endpoints and holiday-house search from the Store's rows.
 * The trip is not tracked live. Each status poll moves a scripted trip one step on, and the fare
 * and the house's share are worked out from the great-circle distance between the order's start
 * and the house.
 */
package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * The business-web part's endpoints: the free car under way (its driver and track, the price on
 * the way, what cancelling costs, the safety convoy and the trip to share), over the orders
 * NewHouseRoutes keeps in "carOrders" and data.json's "drivers" and "agents"; the order at the house
 * (its code for the consultant's scan, the fare the house pays and the user's part, the house's
 * consultants); the holiday houses' search.
 */
public class BusinessRoutes implements Routes {

    /** The car's states (subStatus): waiting for a driver, coming, arrived, in the trip, done, cancelled. */
    static final int WAIT_ANSWER = 300;
    static final int PICK_UP = 400;
    static final int ARRIVED = 410;
    static final int IN_TRIP = 500;
    static final int FINISHED = 600;
    static final int CANCELED = 610;
    /** Polls of the order each stage of the trip lasts: looking for a driver, coming, waiting, driving. */
    static final int POLLS_LOOKING = 1;
    static final int POLLS_COMING = 4;
    static final int POLLS_WAITING = 1;
    static final int POLLS_DRIVING = 4;
    /** The order's callStatus once the trip has ended at the house: its code waits for the consultant's scan. */
    static final int AT_HOUSE = 2;
    /** The fare: a start price and a price a kilometre. */
    static final double BASE_FARE = 10;
    static final double FARE_PER_KM = 2.5;
    /** The kilometres of the trip the house pays for; the user pays the rest at the price's rate. */
    static final double HOUSE_PAID_KM = 5;
    /** The same distance in metres, as the app reads maxRoadKm and endRoadKm. */
    static final int HOUSE_PAID_METRES = (int) (HOUSE_PAID_KM * 1000);
    /** The caseType of the pay orders of the car money the user pays himself. */
    static final String CAR_MONEY = "carMoney";

    @Override
    public void register(Router r, Store store) {
        registerCar(r, store);
        // The holiday search: holiday houses (newHouses with buildType "4") whose name holds the key, 20 a page.
        r.get(JAVA, "tourismBuilding/getTourismBuildCompletionAction", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : store.query("newHouses").eq("buildType", "4").like(req.param("queryKey", ""), "buildName")
                    .page(req.intParam("pageNum", 1), 20)) {
                JsonObject c = store.find("cities", "cityId", Json.s(h, "cityId"));
                out.add(Json.obj("buildId", Integer.parseInt(Json.s(h, "buildId")), "buildName", Json.s(h, "buildName"),
                        "cityId", Integer.parseInt(Json.s(h, "cityId")), "cityName", c == null ? "" : Json.s(c, "cityName"),
                        "provinceName", c == null ? "" : Json.s(c, "provinceName")));
            }
            return Reply.ok(Json.obj("list", Json.array(out)));
        });
    }

    private static void registerCar(Router r, Store store) {
        // Each poll of the order moves the trip on by one step.
        r.get(JAVA, "didi/didiCarBiz/getFeatureAction", req -> {
            JsonObject o = store.find("carOrders", "orderId", req.param("orderId"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            int polls = (int) Json.num(o, "polls") + 1;
            o.addProperty("polls", polls);
            return Reply.ok(runStatus(store, o, polls));
        });
        r.get(JAVA, "didi/didiCarBiz/getDiDiDialogType", req -> {
            JsonObject o = store.find("carOrders", "orderId", req.param("orderId"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            boolean driverComing = Json.num(o, "callStatus") > 0 && Json.num(o, "polls") > POLLS_LOOKING;
            return Reply.ok(Json.obj("dialogType", driverComing ? "2" : "1",
                    "dialogTip", driverComing ? "司机已在赶来的路上，确定取消用车吗？" : "正在为您寻找司机，确定取消用车吗？"));
        });
        r.get(JAVA, "didi/didiCarBiz/getPrice", req -> {
            JsonObject o = store.find("carOrders", "orderId", req.param("orderId"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            double km = distanceKm(Json.num(o, "flat"), Json.num(o, "flng"), terminal(store, o)[0], terminal(store, o)[1]);
            return Reply.ok(Json.obj("price", Math.round((BASE_FARE + km * FARE_PER_KM) * 100) / 100.0, "distance", km));
        });
        // The safety convoy: the city's agents nearest the passenger.
        r.get(JAVA, "didi/didiCarBiz/safetyConvoy", req -> {
            double lat = Double.parseDouble(req.param("passengerClat", "0"));
            double lng = Double.parseDouble(req.param("passengerClng", "0"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store.query("agents").eq("cityId", req.param("cityId")).all()) {
                double km = distanceKm(lat, lng, Json.num(a, "brokerPositionX"), Json.num(a, "brokerPositionY"));
                out.add(Json.obj("name", Json.s(a, "brokerName"), "phone", Json.s(a, "brokerMobilePhone"),
                        "photo", Json.s(a, "brokerHeadPhotoUrl"), "lat", Json.num(a, "brokerPositionX"),
                        "lng", Json.num(a, "brokerPositionY"), "distance", String.format("%.1fkm", km), "km", km));
            }
            out.sort((x, y) -> Double.compare(Json.num(x, "km"), Json.num(y, "km")));
            return Reply.ok(Json.array(out));
        });
        r.get(JAVA, "didi/didiCarBiz/getTripShareDetail", req -> {
            JsonObject o = store.find("carOrders", "orderId", req.param("orderId"));
            if (o == null) {
                return Reply.fail("订单不存在");
            }
            JsonObject s = runStatus(store, o, (int) Json.num(o, "polls"));
            return Reply.ok(Json.obj("orderId", Json.s(o, "orderId"), "status", String.valueOf((int) Json.num(s, "subStatus")),
                    "driverName", Json.s(s, "driverName"), "driverPhone", Json.s(s, "driverPhone"),
                    "carNo", Json.s(s, "driverCard"), "carType", Json.s(s, "driverCarType"), "passengerCount", "1",
                    "driverLat", Json.num(s, "dlat"), "driverLng", Json.num(s, "dlng")));
        });
        // The consultant scans the code of an order at the house: the visit begins, so the order is
        // over (a new car can be booked), and the user is told by a push of group 2, handed to the
        // push service ("getuiPushes").
        r.get(JAVA, "didi/didiCarBiz/scanArrivalCode", req -> {
            JsonObject o = store.find("carOrders", "orderId", req.param("orderId"));
            if (o == null || Json.num(o, "callStatus") != AT_HOUSE) {
                return Reply.fail("该订单不在到访中");
            }
            o.addProperty("callStatus", 0);
            o.addProperty("scanned", "1");
            store.insert("getuiPushes", Json.obj("youyouUserId", Json.s(o, "youyouUserId"), "payload", Json.obj("groupId", 2,
                    "msg_type", "CAR_ARRIVAL_SCANNED", "detail_title", "到访确认", "detail_content", "置业顾问已确认您到访" + Json.s(o, "endName"),
                    "date", CommonRoutes.now()).toString()), null);
            return Reply.done("已确认到访");
        });
    }

    /** What the car status of an order at the house adds: the code to scan, the fare's parts, the house's consultants. */
    static void arrival(Store store, JsonObject out, String host) {
        if (Json.num(out, "callStatus") != AT_HOUSE) {
            return;
        }
        double[] fare = fare(store, out);
        out.addProperty("QRCodeUrl", host + JAVA + "didi/didiCarBiz/scanArrivalCode?orderId=" + Json.s(out, "orderId"));
        out.addProperty("payMoney", fare[0]);
        out.addProperty("payUserMoney", fare[1]);
        out.addProperty("maxRoadKm", HOUSE_PAID_METRES);
        out.addProperty("maxPayCarMoney", fare[1]);
        out.addProperty("intentionMoneyTips", "未扫码确认到访的，本次车费需自付");
        JsonArray users = new JsonArray();
        for (JsonObject s : store.query("newHouseSales").eq("buildId", Json.s(out, "buildId")).all()) {
            users.add(Json.obj("id", Json.s(s, "userId"), "userName", Json.s(s, "userName"), "portrait", Json.s(s, "userPhoto"),
                    "imId", "ld_" + Json.s(s, "userId"), "phone", Json.s(s, "saleMobile"), "phone400Num", Json.s(s, "phone400Num"), "userType", "2"));
            if (users.size() == 1) { // the house's first consultant receives the user
                out.addProperty("saleId", Json.s(s, "userId"));
                out.addProperty("saleName", Json.s(s, "userName"));
                out.addProperty("saleMobile", Json.s(s, "saleMobile"));
                out.addProperty("salePhone400", Json.s(s, "phone400Num"));
                out.addProperty("salePhoto", Json.s(s, "userPhoto"));
            }
        }
        out.add("users", users);
    }

    /** The trip's fare (as getPrice prices it): what the house pays, up to HOUSE_PAID_KM, and the rest, the user's. */
    static double[] fare(Store store, JsonObject o) {
        double[] t = terminal(store, o);
        double km = distanceKm(Json.num(o, "flat"), Json.num(o, "flng"), t[0], t[1]);
        return new double[]{Math.round((BASE_FARE + Math.min(km, HOUSE_PAID_KM) * FARE_PER_KM) * 100) / 100.0,
                Math.round(Math.max(0, km - HOUSE_PAID_KM) * FARE_PER_KM * 100) / 100.0};
    }

    /**
     * The car money the user's last order leaves him to pay ({orderId, money}), or null: at the house
     * before the scan all the fare, after it the user's part; none once a pay order of it is paid.
     */
    static String[] carMoneyDue(Store store, String userId) {
        List<JsonObject> mine = store.query("carOrders").eq("youyouUserId", userId).all();
        JsonObject o = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        if (o == null || !store.query("payOrders").eq("caseType", CAR_MONEY).eq("caseId", Json.s(o, "orderId")).eq("paid", "1").all().isEmpty()) {
            return null;
        }
        double[] fare = fare(store, o);
        double due = Json.num(o, "callStatus") == AT_HOUSE ? fare[0] + fare[1] : "1".equals(Json.s(o, "scanned")) ? fare[1] : 0;
        return due > 0 ? new String[]{Json.s(o, "orderId"), new DecimalFormat("##.##").format(due)} : null;
    }

    /** The trip after this many polls: the driver comes from 3 km away, waits, drives to the house. */
    static JsonObject runStatus(Store store, JsonObject o, int polls) {
        JsonObject out = Json.obj("type", Json.s(o, "type"));
        if (Json.num(o, "callStatus") <= 0) {
            out.addProperty("subStatus", CANCELED);
            return out;
        }
        if (polls <= POLLS_LOOKING) {
            out.addProperty("subStatus", WAIT_ANSWER);
            out.addProperty("tipInfo", "正在为您寻找附近的司机");
            return out;
        }
        List<JsonObject> drivers = store.rows("drivers");
        // No dispatch takes place here. The hash of the order id picks a fixed row of "drivers",
        // so the same order always shows the same driver on every poll.
        JsonObject d = drivers.get(Math.abs(Json.s(o, "orderId").hashCode()) % drivers.size());
        for (String k : new String[]{"driverName", "driverPhone", "driverCard", "driverCarType", "driverAvatar"}) {
            out.addProperty(k, Json.s(d, k));
        }
        out.addProperty("driverLevel", Json.num(d, "driverLevel"));
        out.addProperty("driverOrderCount", (int) Json.num(d, "driverOrderCount"));
        double flat = Json.num(o, "flat");
        double flng = Json.num(o, "flng");
        double[] t = terminal(store, o);
        int step = polls - POLLS_LOOKING;
        double lat;
        double lng;
        if (step <= POLLS_COMING) {
            // from 0.027 degrees (about 3 km) north of the passenger, nearer by a part each poll
            double left = (POLLS_COMING - step) / (double) POLLS_COMING;
            lat = flat + 0.027 * left;
            lng = flng;
            out.addProperty("subStatus", step == POLLS_COMING ? ARRIVED : PICK_UP);
            out.addProperty("tipInfo", step == POLLS_COMING ? "司机已到达上车点" : "司机正在赶来");
        } else if (step <= POLLS_COMING + POLLS_WAITING) {
            lat = flat;
            lng = flng;
            out.addProperty("subStatus", ARRIVED);
            out.addProperty("tipInfo", "司机已到达上车点");
        } else if (step <= POLLS_COMING + POLLS_WAITING + POLLS_DRIVING) {
            double done = (step - POLLS_COMING - POLLS_WAITING) / (double) POLLS_DRIVING;
            lat = flat + (t[0] - flat) * done;
            lng = flng + (t[1] - flng) * done;
            boolean end = done >= 1;
            out.addProperty("subStatus", end ? FINISHED : IN_TRIP);
            out.addProperty("tipInfo", end ? "已到达目的地" : "行程中");
            if (end) {
                o.addProperty("callStatus", AT_HOUSE);
            }
        } else {
            lat = t[0];
            lng = t[1];
            out.addProperty("subStatus", FINISHED);
            out.addProperty("tipInfo", "已到达目的地");
        }
        double km = distanceKm(lat, lng, t[0], t[1]);
        out.addProperty("dlat", lat);
        out.addProperty("dlng", lng);
        out.addProperty("dist", (int) Math.round(km * 1000));
        out.addProperty("duration", (int) Math.round(km / 30 * 3600 * 1000));
        return out;
    }

    /** The house the order goes to (its position), or the order's own destination. */
    static double[] terminal(Store store, JsonObject o) {
        JsonObject h = store.find("newHouses", "buildId", Json.s(o, "buildId"));
        if (h != null) {
            return new double[]{Json.num(h, "buildPositionx"), Json.num(h, "buildPositiony")};
        }
        return new double[]{Json.num(o, "tlat"), Json.num(o, "tlng")};
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }
}
