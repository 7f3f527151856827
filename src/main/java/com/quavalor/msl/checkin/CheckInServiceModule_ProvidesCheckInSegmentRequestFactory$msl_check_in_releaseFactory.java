/*
 * Supplies a CheckInSegmentRequestFactory from CheckInServiceModule through the Dagger Factory
 * interface or a static proxy. get delegates to provideInstance, which delegates to the proxy, so
 * the module call and its null check live in one place.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class CheckInServiceModule_ProvidesCheckInSegmentRequestFactory$msl_check_in_releaseFactory implements Factory<CheckInSegmentRequestFactory> {
  private final CheckInServiceModule module;

  public CheckInServiceModule_ProvidesCheckInSegmentRequestFactory$msl_check_in_releaseFactory(
      CheckInServiceModule module) {
    this.module = module;
  }

  @Override
  public CheckInSegmentRequestFactory get() {
    return provideInstance(module);
  }

  public static CheckInSegmentRequestFactory provideInstance(CheckInServiceModule module) {
    return proxyProvidesCheckInSegmentRequestFactory$msl_check_in_release(module);
  }

  /**
   * Only wraps the module; the module method is not called until get.
   */
  public static CheckInServiceModule_ProvidesCheckInSegmentRequestFactory$msl_check_in_releaseFactory create(
      CheckInServiceModule module) {
    return new CheckInServiceModule_ProvidesCheckInSegmentRequestFactory$msl_check_in_releaseFactory(module);
  }

  public static CheckInSegmentRequestFactory proxyProvidesCheckInSegmentRequestFactory$msl_check_in_release(
      CheckInServiceModule instance) {
    // A null result is turned into a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNull(
        instance.providesCheckInSegmentRequestFactory$msl_check_in_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
