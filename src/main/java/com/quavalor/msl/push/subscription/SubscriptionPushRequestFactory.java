/*
 * Builds push subscription requests from three notification flags, wrapped in a Subscribe object.
 */
package com.quavalor.msl.push.subscription;

import com.quavalor.msl.push.register.Subscribe;
import com.quavalor.msl.push.register.SubscriptionPushRequest;

import javax.inject.Inject;

public class SubscriptionPushRequestFactory {

    @Inject
    public SubscriptionPushRequestFactory() {
    }

    /**
     * Arguments go to Subscribe in this order, so flightAlerts, marketing and reminders must not
     * be swapped at call sites.
     */
    public SubscriptionPushRequest create(boolean flightAlerts, boolean marketing, boolean reminders) {
        return new SubscriptionPushRequest(new Subscribe(flightAlerts, marketing, reminders));
    }

    /**
     * The device-wide switch turns every kind of notification on or off together.
     */
    public SubscriptionPushRequest create(boolean deviceNotificationState) {
        // For example, create(false) yields Subscribe(false, false, false).
        return create(deviceNotificationState, deviceNotificationState, deviceNotificationState);
    }
}
