package com.umeng.socialize.media;

/**
 * Stand-in for umeng share's UMMin: a WeChat mini program page to share (with a web page as its
 * fallback).
 */
public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
