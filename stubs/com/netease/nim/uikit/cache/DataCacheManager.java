package com.netease.nim.uikit.cache;

/**
 * Stand-in for the UI kit's data cache (not served). After an IM log-in the kit reads the friends,
 * user infos and teams into memory for its views; the views of these stand-ins read the SDK
 * directly, so there is nothing to build.
 */
public final class DataCacheManager {

    private DataCacheManager() {
    }

    public static void buildDataCacheAsync() {
    }
}
