/*
 * Builds FirebaseEventsTracking objects for Dagger from a Context provider. The instance method
 * get and the static provideInstance ask the provider for a Context on every call and construct a
 * new tracker. The static newFirebaseEventsTracking skips the provider and takes the Context
 * directly.
 */
package com.quavalor.elibrary.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventsTracking_Factory implements Factory<FirebaseEventsTracking> {
  private final Provider<Context> contextProvider;

  public FirebaseEventsTracking_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseEventsTracking get() {
    return provideInstance(contextProvider);
  }

  public static FirebaseEventsTracking provideInstance(Provider<Context> contextProvider) {
    return new FirebaseEventsTracking(contextProvider.get());
  }

  /**
   * Only wraps the provider, so no Context is requested until get is called.
   */
  public static FirebaseEventsTracking_Factory create(Provider<Context> contextProvider) {
    return new FirebaseEventsTracking_Factory(contextProvider);
  }

  public static FirebaseEventsTracking newFirebaseEventsTracking(Context context) {
    return new FirebaseEventsTracking(context);
  }
}
