/*
 * Result of a push status lookup; its one variant, Status, carries the PushStatus.
 */
package com.quavalor.support.push.status;

public abstract class PushStatusResult {

    /**
     * Private: only nested classes can extend it.
     */
    private PushStatusResult() {
    }

    public static final class Status extends PushStatusResult {
        private final PushStatus pushStatus;

        public Status(PushStatus pushStatus) {
            this.pushStatus = pushStatus;
        }

        public PushStatus getPushStatus() {
            return pushStatus;
        }
    }
}
