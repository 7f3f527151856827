/*
 * Supplies the RxJava schedulers for computation, IO and UI work, each declared non-null.
 */
package com.quavalor.elibrary.common.scheduler;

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
