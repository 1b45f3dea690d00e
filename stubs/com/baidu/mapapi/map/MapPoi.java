package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapPoi: a labelled place on the base map, the type of
 * OnMapClickListener.onMapPoiClick (the stand-in's base map has no labelled places to tap).
 */
public final class MapPoi {
}
