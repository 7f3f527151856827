package com.quavalor.push.firebase;

import com.quavalor.push.PushManager;

import javax.inject.Inject;

/**
 * Push through Firebase Cloud Messaging; the messages arrive in SqFirebaseMessagingService.
 */
public class FirebasePushManager implements PushManager {

    @Inject
    public FirebasePushManager() {
    }
}
