/*
 * Produces a CheckInService by asking its provider for a CheckInObjectGraph and calling the
 * module's providesCheckInService on it. get, provideInstance and the proxy form a chain of three
 * calls that ends in a null check.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInObjectGraph;
import com.quavalor.msl.checkin.CheckInService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInEntryModule_ProvidesCheckInServiceFactory implements Factory<CheckInService> {
  private final Provider<CheckInObjectGraph> checkInObjectGraphProvider;

  public CheckInEntryModule_ProvidesCheckInServiceFactory(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    this.checkInObjectGraphProvider = checkInObjectGraphProvider;
  }

  @Override
  public CheckInService get() {
    return provideInstance(checkInObjectGraphProvider);
  }

  public static CheckInService provideInstance(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    // An object graph is requested here on every call, so whether services share a graph depends
    // on how that provider is scoped.
    return proxyProvidesCheckInService(checkInObjectGraphProvider.get());
  }

  public static CheckInEntryModule_ProvidesCheckInServiceFactory create(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    return new CheckInEntryModule_ProvidesCheckInServiceFactory(checkInObjectGraphProvider);
  }

  public static CheckInService proxyProvidesCheckInService(CheckInObjectGraph checkInObjectGraph) {
    return Preconditions.checkNotNull(CheckInEntryModule.providesCheckInService(checkInObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
