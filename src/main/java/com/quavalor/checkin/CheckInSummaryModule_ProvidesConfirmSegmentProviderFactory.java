/*
 * Supplies CheckInConfirmSegmentProvider to the graph. It resolves a CheckInObjectGraph from its
 * provider and passes it to CheckInSummaryModule.providesConfirmSegmentProvider, whose result is
 * checked for null before it is handed out.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInObjectGraph;
import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInSummaryModule_ProvidesConfirmSegmentProviderFactory
    implements Factory<CheckInConfirmSegmentProvider> {
  private final Provider<CheckInObjectGraph> checkInObjectGraphProvider;

  public CheckInSummaryModule_ProvidesConfirmSegmentProviderFactory(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    this.checkInObjectGraphProvider = checkInObjectGraphProvider;
  }

  @Override
  public CheckInConfirmSegmentProvider get() {
    // Each get() resolves the object graph again and asks it for the provider. No result is cached
    // here.
    return provideInstance(checkInObjectGraphProvider);
  }

  public static CheckInConfirmSegmentProvider provideInstance(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    return proxyProvidesConfirmSegmentProvider(checkInObjectGraphProvider.get());
  }

  public static CheckInSummaryModule_ProvidesConfirmSegmentProviderFactory create(
      Provider<CheckInObjectGraph> checkInObjectGraphProvider) {
    return new CheckInSummaryModule_ProvidesConfirmSegmentProviderFactory(
        checkInObjectGraphProvider);
  }

  public static CheckInConfirmSegmentProvider proxyProvidesConfirmSegmentProvider(
      CheckInObjectGraph checkInObjectGraph) {
    return Preconditions.checkNotNull(
        CheckInSummaryModule.providesConfirmSegmentProvider(checkInObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
