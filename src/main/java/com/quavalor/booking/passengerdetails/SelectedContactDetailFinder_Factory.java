/*
 * Supplies SelectedContactDetailFinder instances for dependency injection; because there are no
 * inputs, create hands back one shared static factory.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class SelectedContactDetailFinder_Factory implements Factory<SelectedContactDetailFinder> {
  private static final SelectedContactDetailFinder_Factory INSTANCE = new SelectedContactDetailFinder_Factory();

  @Override
  public SelectedContactDetailFinder get() {
    // Each get call still returns a new finder, as do provideInstance and
    // newSelectedContactDetailFinder.
    return provideInstance();
  }

  public static SelectedContactDetailFinder provideInstance() {
    return new SelectedContactDetailFinder();
  }

  public static SelectedContactDetailFinder_Factory create() {
    return INSTANCE;
  }

  public static SelectedContactDetailFinder newSelectedContactDetailFinder() {
    return new SelectedContactDetailFinder();
  }
}
