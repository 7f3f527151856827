package com.quavalor.krisworld.thales.common.scheduler;

import io.reactivex.Scheduler;

/**
 * The schedulers the Thales screens run their work on, so tests can run it in place.
 */
public interface ThalesSchedulerProviderInterface {
    Scheduler io();

    Scheduler computation();

    Scheduler mainThread();
}
