package com.quavalor.support.push.status;

import com.quavalor.msl.push.register.Subscribe;
import com.quavalor.msl.push.register.SubscriptionPushRequest;

import javax.inject.Inject;

/**
 * The status to store after the backend accepted a subscription: the flags that were sent.
 */
public class PushStatusTransformer {

    @Inject
    public PushStatusTransformer() {
    }

    public PushStatus transform(SubscriptionPushRequest request) {
        Subscribe subscribe = request.getSubscribe();
        return new PushStatus(subscribe.getFlightAlerts(), subscribe.getMarketing(), subscribe.getReminders());
    }
}
