package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's UiSettings: whether the map view answers drags.
 */
public final class UiSettings {
    boolean scrollGestures = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        // Switches only drags here; the SDK also switches zoom, rotation and overlook gestures.
        scrollGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }
}
