/*
 * Describes one phone call: the two parties' imids, the call type, city, start time, duration in
 * seconds, source, resource id, device type and the related case. It implements Parcelable so it
 * can be passed between Android components. The Parcel constructor reads the same eleven fields,
 * in the same order, that writeToParcel writes. CREATOR is the hook Android uses to rebuild the
 * object from a Parcel.
 */
package com.taldetor.zdzf.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拨打电话
 */
public class CallPhoneInfoBody implements Parcelable {

    private String callType; //通话类型：1：上游拨下游 2：下游拨上游
    private String cityId;    //城市ID
    private String callImid;  //主叫方imid
    private String calledImid; //被呼叫方imid
    private String startTime;  //开始通话时间："2018-01-01 00:00:00"
    private long callLength;   //通话时长（秒）
    private String callSource; //通话来源客户端唯一表示: worker1:默认手机拨打1
    private String resource;   //相关视频唯一标识(转移之Vid)
    /**
     * The initializer runs in both constructors. In the Parcel constructor the value read from the
     * parcel then replaces "1", and that value can be null if null was written.
     */
    private String deviceType = "1";//客户端类型:1安卓，2ios 默认1
    private String caseId;

    private String caseType;

    public CallPhoneInfoBody() {
    }

    /**
     * The read order must match writeToParcel exactly, including callLength read as a long between
     * startTime and callSource. Adding or moving a field on one side only shifts every later read
     * and corrupts the values.
     */
    protected CallPhoneInfoBody(Parcel in) {
        callType = in.readString();
        cityId = in.readString();
        callImid = in.readString();
        calledImid = in.readString();
        startTime = in.readString();
        callLength = in.readLong();
        callSource = in.readString();
        resource = in.readString();
        deviceType = in.readString();
        caseId = in.readString();
        caseType = in.readString();
    }

    /**
     * Android looks for a public static final field with exactly this name when it unparcels the
     * class.
     */
    public static final Creator<CallPhoneInfoBody> CREATOR = new Creator<CallPhoneInfoBody>() {
        @Override
        public CallPhoneInfoBody createFromParcel(Parcel in) {
            return new CallPhoneInfoBody(in);
        }

        @Override
        public CallPhoneInfoBody[] newArray(int size) {
            return new CallPhoneInfoBody[size];
        }
    };

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCallImid() {
        return callImid;
    }

    public void setCallImid(String callImid) {
        this.callImid = callImid;
    }

    public String getCalledImid() {
        return calledImid;
    }

    public void setCalledImid(String calledImid) {
        this.calledImid = calledImid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getCallLength() {
        return callLength;
    }

    public void setCallLength(long callLength) {
        this.callLength = callLength;
    }

    public String getCallSource() {
        return callSource;
    }

    public void setCallSource(String callSource) {
        this.callSource = callSource;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callType);
        dest.writeString(cityId);
        dest.writeString(callImid);
        dest.writeString(calledImid);
        dest.writeString(startTime);
        dest.writeLong(callLength);
        dest.writeString(callSource);
        dest.writeString(resource);
        dest.writeString(deviceType);
        dest.writeString(caseId);
        dest.writeString(caseType);
    }
}
