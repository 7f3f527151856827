/*
 * Result of a push-token lookup, either Success carrying the token or NotFound. Callers tell the
 * two apart by type.
 */
package com.quavalor.support.push.devicetoken;

/**
 * The stored push token, or NotFound when none was registered.
 */
public abstract class DeviceTokenResult {

    /**
     * The private constructor means only the nested Success and NotFound can extend this class, so
     * a result is always one of the two.
     */
    private DeviceTokenResult() {
    }

    public static final class Success extends DeviceTokenResult {
        private final DeviceToken deviceToken;

        public Success(DeviceToken deviceToken) {
            this.deviceToken = deviceToken;
        }

        public DeviceToken getDeviceToken() {
            return deviceToken;
        }
    }

    public static final class NotFound extends DeviceTokenResult {
    }
}
