package com.quavalor.network.configurations;

import io.reactivex.Scheduler;

/**
 * Where network calls run (io) and where their results are delivered (main).
 */
public interface SchedulerConfiguration {
    Scheduler ioScheduler();
    Scheduler mainScheduler();
}
