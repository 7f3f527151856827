/*
 * Hands out RxJava schedulers for computation, I/O and UI work, each annotated non-null.
 */
package com.quavalor.krisworld.common.scheduler;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();
}
