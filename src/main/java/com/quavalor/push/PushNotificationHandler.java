package com.quavalor.push;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns a received push message into a notification.
 */
public interface PushNotificationHandler {
    void handlePush(RemoteMessage message);
}
