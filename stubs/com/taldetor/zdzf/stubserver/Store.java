package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's memory: the tables of data.json (cities, houses, newHouses, apartments,
 * agents, ...) loaded from the class path, and the tables the app's posts fill (users, collects,
 * entrusts, ...), created on first use. Each {@link StubServer} has its own store.
 * Handlers run under this object's lock.
 */
public final class Store {

    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> settings = new LinkedHashMap<>();
    private long seq = 10000;
    /** The plain files the server serves, by path ("/files/NAME"): what a test put, the photos the app uploaded. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    Store() {
        String res = "/com/taldetor/zdzf/stubserver/data.json";
        try (InputStream in = Store.class.getResourceAsStream(res)) {
            if (in == null) {
                throw new IllegalStateException(res + " is not on the class path");
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    tables.put(e.getKey(), e.getValue().getAsJsonArray());
                } else if (e.getValue().isJsonObject()) {
                    settings.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live table (created empty when new). */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The table's rows (the live objects). */
    public synchronized List<JsonObject> rows(String name) {
        return Json.list(table(name));
    }

    public synchronized Rows query(String name) {
        return Rows.of(rows(name));
    }

    /** A non-list entry of data.json (e.g. "menus"), or an empty object. */
    public synchronized JsonObject setting(String name) {
        return settings.computeIfAbsent(name, k -> new JsonObject());
    }

    /** The first row whose field equals the value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : rows(table)) {
            if (value.equals(Json.s(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** Adds the row; when idField is given and the row has none, a new id is set. */
    public synchronized JsonObject insert(String table, JsonObject row, String idField) {
        if (idField != null && Json.s(row, idField).isEmpty()) {
            row.addProperty(idField, nextId());
        }
        table(table).add(row);
        return row;
    }

    /** Removes every row whose field equals the value; gives how many went. */
    public synchronized int remove(String table, String field, String value) {
        JsonArray a = table(table);
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (value != null && value.equals(Json.s(a.get(i).getAsJsonObject(), field))) {
                a.remove(i);
                n++;
            }
        }
        return n;
    }

    /** A new id, unique in this store. */
    public synchronized String nextId() {
        return String.valueOf(++seq);
    }
}
