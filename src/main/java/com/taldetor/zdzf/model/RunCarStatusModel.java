/*
 * Gson-parsed status of a car trip: driver details, trip timing and distance, the sub-status code,
 * and the destination coordinates used to redraw the map's end marker. Several Java names differ
 * from their JSON keys, so any rename must keep the annotations. The reservation flag is stored as
 * the raw "type" string and exposed both raw and as a boolean.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RunCarStatusModel implements Serializable {

    @SerializedName("driverCarType")
    private String driverCarType;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverCard")
    private String driverCard;
    @SerializedName("driverAvatar")
    private String driverAvatar;
    /**
     * A float, so a fractional level such as 4.5 keeps its decimal part.
     */
    @SerializedName("driverLevel")
    private float driverLevel;
    @SerializedName("driverOrderCount")
    private int driverOrderCount;
    @SerializedName("driverPhone")
    private String driverPhone;
    @SerializedName("tipInfo")
    private String tipInfo;
    @SerializedName("difTime")
    private String difTime;

    /**
     * Primitive ints stay 0 when their key is missing, so a 0 here cannot be told apart from an
     * absent value.
     */
    @SerializedName("duration")
    private int duration; //距离目的地之间预计需要的时间(毫秒)
    @SerializedName("dist")
    private int dist;
    /**
     * The JSON key uses an underscore, "slow_time", while the field name is camel case.
     */
    @SerializedName("slow_time")
    private int slowTime;//司机空闲超时费

    /**
     * Comes from the "subStatus" key, not from a key named after the field.
     */
    @SerializedName("subStatus")
    private int runCarStatus;
    /**
     * Read from the key "type"; isReservation decides how it is interpreted.
     */
    @SerializedName("type")
    private String reservation;

    /**
     * Doubles default to 0.0 when absent, and 0.0 is itself a valid latitude and longitude.
     */
    @SerializedName("dlat")
    private double dlat;//当前订单地址 纬度(用来刷新地图中的终点标志,突出现实)
    @SerializedName("dlng")
    private double dlng; //当前订单地址 经度(用来刷新地图中的终点标志,突出现实)

    /**
     * True only for the exact string "1"; null or any other value counts as not a reservation.
     */
    public boolean isReservation() {
        return "1".equals(reservation);
    }

    /**
     * Converts the flag back to "1" or "0", so isReservation and getReservation agree afterwards.
     */
    public void setReservation(boolean isReservation) {
        this.reservation = isReservation ? "1" : "0";
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public void setDriverCarType(String driverCarType) {
        this.driverCarType = driverCarType;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public float getDriverLevel() {
        return driverLevel;
    }

    public void setDriverLevel(float driverLevel) {
        this.driverLevel = driverLevel;
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    public String getDifTime() {
        return difTime;
    }

    public void setDifTime(String difTime) {
        this.difTime = difTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDist() {
        return dist;
    }

    public void setDist(int dist) {
        this.dist = dist;
    }

    public int getSlowTime() {
        return slowTime;
    }

    public void setSlowTime(int slowTime) {
        this.slowTime = slowTime;
    }

    public int getRunCarStatus() {
        return runCarStatus;
    }

    public void setRunCarStatus(int runCarStatus) {
        this.runCarStatus = runCarStatus;
    }

    public String getReservation() {
        return reservation;
    }

    /**
     * Stores any string as is; any value other than "1" makes isReservation return false.
     */
    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public double getDlat() {
        return dlat;
    }

    public void setDlat(double dlat) {
        this.dlat = dlat;
    }

    public double getDlng() {
        return dlng;
    }

    public void setDlng(double dlng) {
        this.dlng = dlng;
    }
}
