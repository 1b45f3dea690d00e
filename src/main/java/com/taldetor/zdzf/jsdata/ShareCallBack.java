/*
 * Public share fields, callBack, title, img, content, url, defaultimg and redPacket, all kept as
 * unparsed strings and assigned directly.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 分享功能参数
 */
public class ShareCallBack {
    public String callBack;
    public String title;
    public String img;
    public String content;
    public String url;
    public String defaultimg; //默认为0 表示用的是服务器传递过来的值，为1时表示用的是自己的默认值
    public String redPacket;//是否发红包
}
