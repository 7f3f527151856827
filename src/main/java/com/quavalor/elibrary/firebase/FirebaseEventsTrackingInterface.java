/*
 * Declares the single operation callers use to record a named analytics event.
 */
package com.quavalor.elibrary.firebase;

public interface FirebaseEventsTrackingInterface {
    void logEvent(String eventName);
}
