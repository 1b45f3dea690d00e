/*
 * Serializable holder for one house video: its file and thumbnail paths, date, id, house number
 * and id, building name, selection flag, source tag and upload status. The string constants serve
 * as tag values, and the int constants are the values status can take.
 */
package com.taldetor.zdzf.ui.house.adapter;

import java.io.Serializable;

public class VideoItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 5155714219813237756L;

    public static final String FROM_TAG = "FROMTAG";

    public static final String IDLE_FROM_TAG = "IDLEFROMT";

    public static final String PLAY_VIDEO_TAG = "PLAYVIDEO";

    public static final String SELECT_FROM_TAG = "SELECTFROMTAG";

    /**
     * 录制视频
     */
    public static final String SELECT_TAKE_VIDEO_TAG = "SELECTTAKEVIDEO";

    public static final String DETAIL_FROM_TAG = "DETAIFROMTAG";

    public static final String DETAIL_TAG = "DETAILTAG";

    /**
     * 视频状态正常
     */
    public static final int STATUS_NORMAL = 0;
    /**
     * 视频正在上传
     */
    public static final int STATUS_UP_LOADING = 1;
    /**
     * 视频上传暂停
     */
    public static final int STATUS_UP_PAUSE = 2;
    /**
     * 视频上传失败
     */
    public static final int STATUS_UP_FAILED = 3;
    /**
     * 视频等待上传-wifi连接
     */
    public static final int STATUS_UP_WAITWIFI = 5;

    public static final String AUTHORITY = "authority";
    public String date;
    public String id;
    public String path;
    public String HOUSE_NO;
    public String HOUSE_ID;
    /**
     * Starts at 0, matching STATUS_NORMAL; no constant here uses the value 4.
     */
    public int status = 0;
    public String imgpath;
    public boolean select = false;
    public String FROMTAG;
    /**
     * 视频对应的楼盘名称
     */
    public String BUILD_NAME;

}
