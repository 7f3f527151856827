/*
 * Supplies a CheckInService by calling the CheckInServiceModule provider method. It is reachable
 * through get, provideInstance or the static proxy, which all share one null check.
 */
package com.quavalor.msl.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class CheckInServiceModule_ProvidesCheckInService$msl_check_in_releaseFactory implements Factory<CheckInService> {
  private final CheckInServiceModule module;

  public CheckInServiceModule_ProvidesCheckInService$msl_check_in_releaseFactory(CheckInServiceModule module) {
    this.module = module;
  }

  @Override
  public CheckInService get() {
    // No caching: each get calls the module again, so any reuse of a single service depends on the
    // module.
    return provideInstance(module);
  }

  public static CheckInService provideInstance(CheckInServiceModule module) {
    return proxyProvidesCheckInService$msl_check_in_release(module);
  }

  public static CheckInServiceModule_ProvidesCheckInService$msl_check_in_releaseFactory create(
      CheckInServiceModule module) {
    return new CheckInServiceModule_ProvidesCheckInService$msl_check_in_releaseFactory(module);
  }

  public static CheckInService proxyProvidesCheckInService$msl_check_in_release(
      CheckInServiceModule instance) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesCheckInService$msl_check_in_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
