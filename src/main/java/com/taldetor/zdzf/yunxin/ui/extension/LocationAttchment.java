/*
 * Describes a shared location as a nimlib FileAttachment, with a title, subtitle, longitude,
 * latitude and image URL alongside the inherited path, md5, url and size. toJson flattens these
 * into a JSONObject and passes it to CustomAttachParser.packData, while the JSONObject constructor
 * reads the same keys back through load. The locationImageUrl entry is written from url, so a
 * loaded object's imgUrl matches its url.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class LocationAttchment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";
    private static final String locationAddTitle = "locationAddTitle";
    private static final String locationAddSubTitle = "locationAddSubTitle";
    private static final String locationLongitude = "locationLongitude";
    private static final String locationLatitude = "locationLatitude";
    private static final String LOCATIONIMAGEURL = "locationImageUrl";


    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSubTilte() {
        return subTilte;
    }

    public void setSubTilte(String subTilte) {
        this.subTilte = subTilte;
    }

    private String subTilte;

    public void setAddTitle(String addTitle) {
        this.addTitle = addTitle;
    }

    public String getAddTitle() {
        return addTitle;
    }

    private String addTitle;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    private double longitude;
    private double latitude;





    /**
     * This class's own fields stay at their defaults, 0.0 coordinates and null strings, until
     * setters are called.
     */
    public LocationAttchment() {
        super();
    }


    /**
     * data must be non-null because load reads from it directly; missing keys become null strings,
     * size 0 or 0.0 coordinates.
     */
    public LocationAttchment(JSONObject data) {
        super();
        load(data);
    }

    /**
     * When send is true the local path is left out, and md5 is added only if non-empty; the other
     * keys are put even when null. An exception is printed, and whatever entries were already
     * added are still packed.
     */
    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                data.put(KEY_PATH, path);
            }
            if (!TextUtils.isEmpty(md5)) {
                data.put(KEY_MD5, md5);
            }
            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);
            data.put(locationAddTitle,addTitle);
            data.put(locationAddSubTitle,subTilte);
            data.put(locationLongitude,longitude);
            data.put(locationLatitude,latitude);
            data.put(LOCATIONIMAGEURL,url);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 105: custom message type for a shared location
        return CustomAttachParser.packData(105, data);
    }


    /**
     * Coordinates use getDoubleValue, so a missing or null entry gives 0.0 instead of failing; for
     * example, {"locationLatitude":30.5} with no longitude yields latitude 30.5 and longitude 0.0.
     */
    private void load(JSONObject data) {
        path = data.getString(KEY_PATH);
        md5 = data.getString(KEY_MD5);
        url = data.getString(KEY_URL);
        size = data.containsKey(KEY_SIZE) ? data.getLong(KEY_SIZE) : 0;
        setAddTitle(data.getString(locationAddTitle));
        setSubTilte(data.getString(locationAddSubTitle));
        setLatitude(data.getDoubleValue(locationLatitude));
        setLongitude(data.getDoubleValue(locationLongitude));
        setImgUrl(data.getString(LOCATIONIMAGEURL));
    }
}
