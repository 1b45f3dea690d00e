package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's OverlayOptions: the description an overlay is made from.
 */
public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
