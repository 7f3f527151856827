/*
 * Creates CheckInSessionProvider instances through the module's static method and null-checks the
 * result. The factory takes no inputs, so one shared INSTANCE serves every create call.
 */
package com.quavalor.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckInEntryModule_ProvidesCheckInSessionProviderFactory implements Factory<CheckInSessionProvider> {
  private static final CheckInEntryModule_ProvidesCheckInSessionProviderFactory INSTANCE = new CheckInEntryModule_ProvidesCheckInSessionProviderFactory();

  @Override
  public CheckInSessionProvider get() {
    return provideInstance();
  }

  /**
   * Nothing is cached here, so each call returns a new CheckInSessionProvider, and the singleton
   * scope has to be applied around this factory.
   */
  public static CheckInSessionProvider provideInstance() {
    return proxyProvidesCheckInSessionProvider();
  }

  public static CheckInEntryModule_ProvidesCheckInSessionProviderFactory create() {
    return INSTANCE;
  }

  public static CheckInSessionProvider proxyProvidesCheckInSessionProvider() {
    return Preconditions.checkNotNull(CheckInEntryModule.providesCheckInSessionProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
