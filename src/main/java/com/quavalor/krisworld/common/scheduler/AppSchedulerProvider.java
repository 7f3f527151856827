/*
 * Hands out the RxJava computation and io pools and the Android main thread through the
 * BaseSchedulerProvider interface.
 */
package com.quavalor.krisworld.common.scheduler;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The RxJava schedulers the app runs on.
 */
@Singleton
public class AppSchedulerProvider implements BaseSchedulerProvider {

    @Inject
    public AppSchedulerProvider() {
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        // Work observed on this scheduler runs on the Android main thread, where views may be
        // touched.
        return AndroidSchedulers.mainThread();
    }
}
