/*
 * Supplies the RxJava schedulers: Schedulers.io() for blocking work such as network calls, and
 * AndroidSchedulers.mainThread() for delivering results to views.
 */
package com.quavalor.common;

import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerConfigurationImpl implements SchedulerConfiguration {

    @Override
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
