package com.quavalor.krisworld.common.receiver;

/**
 * Whether the device is on Wi-Fi, where the aircraft's IFE is reached.
 */
public interface KrisWorldWifiUtilityProviderInterface {

    boolean isConnectedToKrisWorldWifi();
}
