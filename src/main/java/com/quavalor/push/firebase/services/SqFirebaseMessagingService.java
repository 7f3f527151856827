/*
 * Receives Firebase messaging callbacks and forwards them. New tokens and the service's teardown
 * go to the token-refresh handler. Messages that carry a notification payload go to the push
 * handler. Both handlers are field-injected in onCreate.
 */
package com.quavalor.push.firebase.services;

import android.support.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.PushNotificationTokenRefreshHandler;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SqFirebaseMessagingService extends FirebaseMessagingService {

    @Inject PushNotificationHandler pushNotificationHandler;
    @Inject PushNotificationTokenRefreshHandler tokenRefreshHandler;

    @Override public void onCreate() {
        // Injection happens before super.onCreate, so both handler fields are set before any
        // callback can reach them.
        AndroidInjection.inject(this);
        super.onCreate();

    }

    @Override
    public void onNewToken(@NonNull final String token) {
        super.onNewToken(token);
        tokenRefreshHandler.onTokenRefresh(this, token);
    }

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        // Messages that only carry data are dropped here; this also ensures handlePush can read
        // getNotification().getBody().
        if (remoteMessage.getNotification() != null) {
            pushNotificationHandler.handlePush(remoteMessage);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        tokenRefreshHandler.onDestroy();
    }
}
