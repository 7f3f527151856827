package com.quavalor.krisworld.thales.common.receiver;

/**
 * Whether the device is on Wi-Fi, where the aircraft's PED server is reached.
 */
public interface ThalesWifiUtilityProviderInterface {
    boolean isWifiConnected();
}
