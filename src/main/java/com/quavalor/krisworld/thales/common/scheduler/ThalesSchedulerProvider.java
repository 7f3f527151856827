/*
 * Singleton that returns the standard RxJava I/O and computation schedulers and the Android
 * main-thread scheduler, so work can be scheduled through the interface.
 */
package com.quavalor.krisworld.thales.common.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThalesSchedulerProvider implements ThalesSchedulerProviderInterface {

    @Inject
    ThalesSchedulerProvider() {
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
