package com.taldetor.zdzf.stubserver;

/**
 * Part of the server stand-in: one class per part of the app ({@code CommonRoutes},
 * {@code PersonalRoutes}, ...) registers the endpoints its screens call. Each is listed once in
 * {@link StubServer#parts()}.
 */
public interface Routes {
    void register(Router router, Store store);
}
