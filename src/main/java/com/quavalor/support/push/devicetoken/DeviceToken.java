package com.quavalor.support.push.devicetoken;

/**
 * A push token and whether the backend accepted its registration.
 */
public class DeviceToken {
    private final String deviceToken;
    private final boolean status;

    public DeviceToken(String deviceToken, boolean status) {
        this.deviceToken = deviceToken;
        this.status = status;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean getStatus() {
        return status;
    }
}
