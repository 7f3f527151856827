/*
 * A Dagger factory for CheckInSessionProvider, which has no dependencies. create() returns one
 * shared factory INSTANCE, while each get() still constructs a new session provider, so keeping a
 * single instance is up to the scoped component.
 */
package com.quavalor.checkin;

import dagger.internal.Factory;

public final class CheckInSessionProvider_Factory implements Factory<CheckInSessionProvider> {
  private static final CheckInSessionProvider_Factory INSTANCE =
      new CheckInSessionProvider_Factory();

  @Override
  public CheckInSessionProvider get() {
    return provideInstance();
  }

  public static CheckInSessionProvider provideInstance() {
    return new CheckInSessionProvider();
  }

  public static CheckInSessionProvider_Factory create() {
    return INSTANCE;
  }

  public static CheckInSessionProvider newCheckInSessionProvider() {
    return new CheckInSessionProvider();
  }
}
