package com.quavalor.krisworld.ife.panasonic.model;

import java.io.Serializable;

/**
 * What the phone sends to pair with a seat: the seat number or the seat's pass code, its own name and a
 * message for the seat.
 */
public class SeatPairRequestInfo implements Serializable {

    private String seatNumber;

    private String passCode;

    private String deviceName;

    private String initMessage;

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getInitMessage() {
        return initMessage;
    }

    public void setInitMessage(String initMessage) {
        this.initMessage = initMessage;
    }
}
