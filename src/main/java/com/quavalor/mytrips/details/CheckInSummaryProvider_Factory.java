/*
 * Supplies CheckInSummaryProvider objects to Dagger from four providers, one per constructor
 * argument. get delegates to the static provideInstance, which calls get on every provider at that
 * moment and passes the results in constructor order. create only wraps the providers.
 * newCheckInSummaryProvider skips providers and takes ready dependencies. The
 * CheckInSummaryProvider constructor is package-private, so this factory must stay in the same
 * package.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInSummaryProvider_Factory implements Factory<CheckInSummaryProvider> {
  /**
   * Providers are stored instead of values, so each get may receive fresh dependencies, depending
   * on how each binding is scoped.
   */
  private final Provider<CheckInService> checkInServiceProvider;

  private final Provider<OdMessagesService> odMessagesServiceProvider;

  private final Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider;

  private final Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider;

  public CheckInSummaryProvider_Factory(Provider<CheckInService> checkInServiceProvider,
      Provider<OdMessagesService> odMessagesServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider) {
    this.checkInServiceProvider = checkInServiceProvider;
    this.odMessagesServiceProvider = odMessagesServiceProvider;
    this.checkInSegmentRequestFactoryProvider = checkInSegmentRequestFactoryProvider;
    this.odMessagesRequestFactoryProvider = odMessagesRequestFactoryProvider;
  }

  @Override
  public CheckInSummaryProvider get() {
    // Each call builds a new CheckInSummaryProvider; nothing here caches the result.
    return provideInstance(checkInServiceProvider, odMessagesServiceProvider, checkInSegmentRequestFactoryProvider, odMessagesRequestFactoryProvider);
  }

  public static CheckInSummaryProvider provideInstance(
      Provider<CheckInService> checkInServiceProvider,
      Provider<OdMessagesService> odMessagesServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider) {
    // The arguments follow the constructor order: check-in service, OD messages service, segment
    // request factory, OD messages request factory. All four types differ, so a wrong order fails
    // to compile.
    return new CheckInSummaryProvider(checkInServiceProvider.get(), odMessagesServiceProvider.get(), checkInSegmentRequestFactoryProvider.get(), odMessagesRequestFactoryProvider.get());
  }

  public static CheckInSummaryProvider_Factory create(
      Provider<CheckInService> checkInServiceProvider,
      Provider<OdMessagesService> odMessagesServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider) {
    // No provider is called here; dependencies are resolved only when get runs.
    return new CheckInSummaryProvider_Factory(checkInServiceProvider, odMessagesServiceProvider, checkInSegmentRequestFactoryProvider, odMessagesRequestFactoryProvider);
  }

  public static CheckInSummaryProvider newCheckInSummaryProvider(CheckInService checkInService,
      OdMessagesService odMessagesService,
      CheckInSegmentRequestFactory checkInSegmentRequestFactory,
      OdMessagesRequestFactory odMessagesRequestFactory) {
    // Uses the given instances as they are, with no provider lookups.
    return new CheckInSummaryProvider(checkInService, odMessagesService, checkInSegmentRequestFactory, odMessagesRequestFactory);
  }
}
