package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate system names.
 */
public enum CoordType {
    BD09LL,
    GCJ02
}
