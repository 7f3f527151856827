/*
 * Logs named analytics events to Firebase Analytics through one instance that the constructor
 * obtains from the injected Android context; callers depend on the interface and supply only an
 * event name.
 */
package com.quavalor.elibrary.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseEventsTracking implements FirebaseEventsTrackingInterface {

    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    FirebaseEventsTracking(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(String eventName) {
        // Passing null as the parameter bundle logs the event without parameters.
        firebaseAnalytics.logEvent(eventName, null);
    }
}
