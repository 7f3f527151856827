package com.quavalor.krisworld.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Reports the Wi-Fi state on every connectivity change; a subscriber first gets the state at the time the
 * receiver was made (or last changed).
 */
public class WifiStateChangeReceiver extends BroadcastReceiver {

    private final KrisWorldWifiUtilityProviderInterface wifiUtilityProvider;
    private final BehaviorSubject<Boolean> wifiConnectionStatus;

    public WifiStateChangeReceiver(KrisWorldWifiUtilityProviderInterface wifiUtilityProvider) {
        this.wifiUtilityProvider = wifiUtilityProvider;
        this.wifiConnectionStatus = BehaviorSubject.createDefault(wifiUtilityProvider.isConnectedToKrisWorldWifi());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = wifiUtilityProvider.isConnectedToKrisWorldWifi();
        // Only a change is reported.
        if (wifiConnectionStatus.getValue() == null || wifiConnectionStatus.getValue() != connected) {
            wifiConnectionStatus.onNext(connected);
        }
    }

    public Observable<Boolean> getKrisWorldWifiConnectionObservable() {
        return wifiConnectionStatus;
    }
}
