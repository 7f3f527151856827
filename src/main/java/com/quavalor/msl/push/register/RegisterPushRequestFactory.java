/*
 * Wraps a device token into a register request, always with the device type ANDROID.
 */
package com.quavalor.msl.push.register;

import javax.inject.Inject;

public class RegisterPushRequestFactory {
    static final String DEVICE_TYPE = "ANDROID";

    @Inject
    public RegisterPushRequestFactory() {
    }

    public RegisterPushRequest create(String deviceToken) {
        return new RegisterPushRequest(deviceToken, DEVICE_TYPE);
    }
}
