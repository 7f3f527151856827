/*
 * Obtains a CheckInSegmentRequestFactory from a CheckInObjectGraph. Each get asks the provider for
 * a graph and hands it to the proxy, which calls the module's providesSegmentRequestFactory and
 * fails if the result is null.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInObjectGraph;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInEntryModule_ProvidesSegmentRequestFactoryFactory implements Factory<CheckInSegmentRequestFactory> {
  /**
   * Nothing is cached, so this provider is asked again on every get.
   */
  private final Provider<CheckInObjectGraph> checkInObjectGraphProvider;

  public CheckInEntryModule_ProvidesSegmentRequestFactoryFactory(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    this.checkInObjectGraphProvider = checkInObjectGraphProvider;
  }

  @Override
  public CheckInSegmentRequestFactory get() {
    return provideInstance(checkInObjectGraphProvider);
  }

  public static CheckInSegmentRequestFactory provideInstance(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    return proxyProvidesSegmentRequestFactory(checkInObjectGraphProvider.get());
  }

  public static CheckInEntryModule_ProvidesSegmentRequestFactoryFactory create(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    return new CheckInEntryModule_ProvidesSegmentRequestFactoryFactory(checkInObjectGraphProvider);
  }

  public static CheckInSegmentRequestFactory proxyProvidesSegmentRequestFactory(
      CheckInObjectGraph checkInObjectGraph) {
    // A non-null result from the graph's checkInSegmentRequestFactory is returned as it is, and a
    // null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(CheckInEntryModule.providesSegmentRequestFactory(checkInObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
