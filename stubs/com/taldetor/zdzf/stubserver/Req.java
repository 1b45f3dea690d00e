package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldetor.utils.Reqsecurer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request as the app sent it: the query, form, multipart and JSON body parameters merged
 * (query first), the headers, and the user its access token (header U-AT) names.
 */
public final class Req {

    private final String method;
    private final String path;
    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, List<byte[]>> files = new LinkedHashMap<>();
    private final String bodyText;
    private JsonElement json;
    private final Store store;

    Req(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body, Store store) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.store = store;
        parseForm(rawQuery);
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            bodyText = "";
            parseMultipart(body, header("Content-Type"));
        } else {
            bodyText = new String(body, StandardCharsets.UTF_8);
            String t = bodyText.trim();
            if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
                try {
                    json = JsonParser.parseString(t);
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) {
                                add(e.getKey(), e.getValue().getAsString());
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    json = null;
                }
            } else if (!t.isEmpty()) {
                parseForm(bodyText);
            }
        }
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            add(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split("--" + Pattern.quote(m.group(1)));
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher n = name.matcher(head);
            if (!n.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(bytes);
            } else {
                add(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public String method() {
        return method;
    }

    /** The path on the server, e.g. "/uuhfWeb/userLonginManager/loginAction". */
    public String path() {
        return path;
    }

    /** The first value of the parameter, or null. */
    public String param(String name) {
        List<String> l = params.get(name);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** The parameter, or def when absent or empty. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter the app sent through Reqsecurer.encrypt, decoded. */
    public String secret(String name) {
        return Reqsecurer.decrypt(param(name));
    }

    public Map<String, List<String>> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The first multipart file part's bytes of the name, or null. */
    public byte[] file(String name) {
        List<byte[]> l = files(name);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Every multipart file part's bytes of the name, in the order sent. */
    public List<byte[]> files(String name) {
        return files.getOrDefault(name, Collections.emptyList());
    }

    /** The JSON body, or null when the body was not JSON. */
    public JsonElement json() {
        return json;
    }

    public String body() {
        return bodyText;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /**
     * The signed-in user: the row of "users" whose accessToken the U-AT header carries, or null.
     */
    public JsonObject user() {
        String token = header("U-AT");
        return token == null || token.isEmpty() ? null : store.find("users", "accessToken", token);
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
