/*
 * Gson fills the order id, status, driver and car details, passenger count and driver position
 * from matching JSON keys. Everything is a string except the two coordinates, and the class is
 * Serializable so the trip can be passed on whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The shared taxi trip to a building.
 */
public class TripShareDetailModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId;
    /**
     * Status is kept as raw text; nothing here maps it to a set of states, so compare it with
     * equals.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverPhone")
    private String driverPhone;
    @SerializedName("carNo")
    private String carNo;
    @SerializedName("carType")
    private String carType;
    /**
     * Passenger count arrives as a string, so it must be parsed before any arithmetic, and a
     * non-numeric value makes Integer.parseInt throw.
     */
    @SerializedName("passengerCount")
    private String passengerCount;
    /**
     * Boxed Double, so a missing driver position stays null rather than 0.0, which would be a real
     * point; check both before using them.
     */
    @SerializedName("driverLat")
    private Double driverLat;
    @SerializedName("driverLng")
    private Double driverLng;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(String passengerCount) {
        this.passengerCount = passengerCount;
    }

    public Double getDriverLat() {
        return driverLat;
    }

    public void setDriverLat(Double driverLat) {
        this.driverLat = driverLat;
    }

    public Double getDriverLng() {
        return driverLng;
    }

    public void setDriverLng(Double driverLng) {
        this.driverLng = driverLng;
    }
}
