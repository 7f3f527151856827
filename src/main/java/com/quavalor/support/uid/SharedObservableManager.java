/*
 * Keeps one multicast Observable that callers can join while it runs, and that clears itself once
 * it ends.
 */
package com.quavalor.support.uid;

import android.support.annotation.Nullable;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SharedObservableManager<T> {
  @Nullable private Observable<T> sharedObservable;

  @Inject
  public SharedObservableManager() {

  }

  @Nullable
  public Observable<T> share(Observable<T> source) {
    // share() lets current subscribers use one upstream subscription. doFinally clears the field
    // when that upstream completes, errors, or loses every subscriber.
    sharedObservable = source.doFinally(() -> sharedObservable = null).share();
    return sharedObservable;
  }

  public boolean hasSharedObservable() {
    return sharedObservable != null;
  }

  @Nullable
  public Observable<T> getSharedObservable() {
    return sharedObservable;
  }
}
