package com.taldetor.zdzf.stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * The endpoints, by method and path. A route is named by the base URL it lives under (one of
 * StubServer's prefixes: {@link StubServer#JAVA} for createTestService, {@link StubServer#PHP_BIZ}
 * for createNormalService, {@link StubServer#CRM}, {@link StubServer#NEWBUILD}, ...) and the
 * relative path of the Retrofit annotation, e.g.
 * {@code router.post(StubServer.JAVA, "userLonginManager/loginAction", req -> ...)}.
 */
public final class Router {

    private final Map<String, Handler> routes = new HashMap<>();

    public void get(String base, String path, Handler h) {
        put("GET", base, path, h);
    }

    public void post(String base, String path, Handler h) {
        put("POST", base, path, h);
    }

    private void put(String method, String base, String path, Handler h) {
        String key = method + " " + base + path;
        if (routes.containsKey(key)) {
            throw new IllegalStateException("route registered twice: " + key);
        }
        routes.put(key, h);
    }

    Handler find(String method, String path) {
        return routes.get(method + " " + path);
    }
}
