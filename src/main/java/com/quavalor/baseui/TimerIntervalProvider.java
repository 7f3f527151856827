/*
 * Injectable holder of a fixed timer interval (20000) and delay (1000), set once and never
 * changed.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

public class TimerIntervalProvider {

    private long interval;

    @Inject public TimerIntervalProvider() {
        this.interval = 20000;
    }

    public long getInterval() {
        return interval;
    }

    public long getDelay() {
        return 1000;
    }
}
