/*
 * Supplies ProgressBarStatusFinder instances for dependency injection; create always returns the
 * one shared factory, which holds no state.
 */
package com.quavalor.flightstatus.details;

import dagger.internal.Factory;

public final class ProgressBarStatusFinder_Factory implements Factory<ProgressBarStatusFinder> {
  private static final ProgressBarStatusFinder_Factory INSTANCE = new ProgressBarStatusFinder_Factory();

  @Override
  public ProgressBarStatusFinder get() {  
    // Each get still builds a new finder; only the factory is shared.
    return provideInstance();
  }

  public static ProgressBarStatusFinder provideInstance() {
    return new ProgressBarStatusFinder();
  }

  public static ProgressBarStatusFinder_Factory create() {
    return INSTANCE;
  }

  public static ProgressBarStatusFinder newProgressBarStatusFinder() { 
    return new ProgressBarStatusFinder();
  }
}
