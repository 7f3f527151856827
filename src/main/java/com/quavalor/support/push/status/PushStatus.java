/*
 * Holds, immutably, the on or off state of each push category; the constructor takes the three
 * flags in the order flight alerts, marketing, reminders, and nothing changes them afterwards.
 */
package com.quavalor.support.push.status;

/**
 * The three push categories the user subscribes to.
 */
public class PushStatus {
    private final boolean flightAlerts;
    private final boolean marketing;
    private final boolean reminders;

    public PushStatus(boolean flightAlerts, boolean marketing, boolean reminders) {
        this.flightAlerts = flightAlerts;
        this.marketing = marketing;
        this.reminders = reminders;
    }

    public boolean isFlightAlerts() {
        return flightAlerts;
    }

    public boolean isMarketing() {
        return marketing;
    }

    public boolean isReminders() {
        return reminders;
    }
}
