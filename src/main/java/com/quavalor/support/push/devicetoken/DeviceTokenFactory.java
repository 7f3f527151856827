/*
 * Injectable factory that wraps a token string and its registration status in a new DeviceToken.
 */
package com.quavalor.support.push.devicetoken;

import javax.inject.Inject;

public class DeviceTokenFactory {

    @Inject
    public DeviceTokenFactory() {
    }

    public DeviceToken generateDeviceToken(String deviceToken, boolean status) {
        return new DeviceToken(deviceToken, status);
    }
}
