package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The envelopes the app reads. {@code ApiResult} (read by DataRepository.transform and
 * transformWithInfo/transformWithUrl): status 1 success with data (or listData), 0 failure with
 * info as the message, 2 access token expired, 3 account logged in elsewhere, 4 update needed.
 * {@code ApiResultData} (read by transformForData): errCode 200 success, 300/500 failure.
 */
public final class Reply {

    private Reply() {
    }

    public static JsonObject ok(JsonElement data) {
        return ok(data, "");
    }

    public static JsonObject ok(JsonElement data, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("info", info);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** Success whose payload is a plain value (a string, a number). */
    public static JsonObject ok(String value) {
        return ok(value == null ? null : Json.str(value), "");
    }

    /** Success carrying no data: transform emits a bare Object, transformWithInfo the info text. */
    public static JsonObject done(String info) {
        return ok((JsonElement) null, info);
    }

    /** Success whose items go in listData (transform takes the first one when data is absent). */
    public static JsonObject okList(List<JsonObject> items, String info) {
        JsonObject o = ok((JsonElement) null, info);
        o.add("listData", Json.array(items));
        return o;
    }

    /** transformWithUrl: success paired with a url. */
    public static JsonObject okUrl(JsonElement data, String url) {
        JsonObject o = ok(data, "");
        o.addProperty("url", url);
        return o;
    }

    public static JsonObject fail(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("info", info);
        return o;
    }

    /** status 2: the access token is missing or no longer valid; the app asks for a new login. */
    public static JsonObject tokenInvalid(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 2);
        o.addProperty("info", info);
        return o;
    }

    /** ApiResultData success (errCode 200). */
    public static JsonObject okData(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", 200);
        o.addProperty("status", 1);
        o.addProperty("info", "");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** ApiResultData failure (errCode 300). */
    public static JsonObject failData(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("errCode", 300);
        o.addProperty("status", 0);
        o.addProperty("info", info);
        return o;
    }

    public static JsonArray empty() {
        return new JsonArray();
    }
}
