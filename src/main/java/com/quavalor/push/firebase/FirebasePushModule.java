/*
 * Dagger module that answers requests for PushManager with the injected FirebasePushManager. It is
 * constructed with a push notification handler, which it stores.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;
import com.quavalor.push.PushNotificationHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebasePushModule {

    private final PushNotificationHandler pushNotificationHandler;

    public FirebasePushModule(PushNotificationHandler pushNotificationHandler) {
        this.pushNotificationHandler = pushNotificationHandler;
    }

    @Provides
    PushManager pushManager(FirebasePushManager firebasePushManager) {
        return firebasePushManager;
    }
}
