/*
 * Builds the Firebase push component once, in its constructor, passing the handler into the
 * module. It then hands out the PushManager from that component.
 */
package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;
import com.quavalor.push.PushNotificationHandler;

/**
 * Entry point of the Firebase push library.
 */
public class FirebasePushObjectGraph {

    private final FirebasePushComponent firebasePushComponent;

    public FirebasePushObjectGraph(PushNotificationHandler pushNotificationHandler) {
        // The module has to be given explicitly, because it has no no-argument constructor that
        // Dagger could call.
        firebasePushComponent = DaggerFirebasePushComponent.builder()
                .firebasePushModule(new FirebasePushModule(pushNotificationHandler))
                .build();
    }

    public PushManager pushManager() {
        return firebasePushComponent.pushManager();
    }
}
