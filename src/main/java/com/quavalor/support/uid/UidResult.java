/*
 * Callers tell success from failure by subclass: UidSuccess carries the UID string, UidFailed
 * carries nothing.
 */
package com.quavalor.support.uid;

/**
 * Outcome of looking up the device's MSL UID.
 */
public abstract class UidResult {

    /**
     * Private constructor: only classes nested here can extend it.
     */
    private UidResult() {
    }

    public static final class UidSuccess extends UidResult {
        private final String uid;

        public UidSuccess(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }

    public static final class UidFailed extends UidResult {
    }
}
