/*
 * Supplies a CheckInConfirmRequestFactory by passing a CheckInSegmentConverter and a
 * ConfirmSegmentFilter to the CheckInServiceModule provider method. The instance path pulls both
 * dependencies from its Providers on every get. The static proxy instead takes ready-made values,
 * so a component can call it directly. Both paths end in the same null check.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.CheckInConfirmRequestFactory;
import com.quavalor.msl.checkin.confirm.CheckInSegmentConverter;
import com.quavalor.msl.checkin.confirm.ConfirmSegmentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CheckInServiceModule_ProvidesCheckInConfirmRequestFactory$msl_check_in_releaseFactory implements Factory<CheckInConfirmRequestFactory> {
  private final CheckInServiceModule module;

  /**
   * Queried once per get call; whether that yields a new converter each time depends on the
   * Provider passed in.
   */
  private final Provider<CheckInSegmentConverter> segmentConverterProvider;

  private final Provider<ConfirmSegmentFilter> confirmSegmentFilterProvider;

  public CheckInServiceModule_ProvidesCheckInConfirmRequestFactory$msl_check_in_releaseFactory(
      CheckInServiceModule module,
      Provider<CheckInSegmentConverter> segmentConverterProvider,
      Provider<ConfirmSegmentFilter> confirmSegmentFilterProvider) {
    this.module = module;
    this.segmentConverterProvider = segmentConverterProvider;
    this.confirmSegmentFilterProvider = confirmSegmentFilterProvider;
  }

  @Override
  public CheckInConfirmRequestFactory get() {
    return provideInstance(module, segmentConverterProvider, confirmSegmentFilterProvider);
  }

  public static CheckInConfirmRequestFactory provideInstance(CheckInServiceModule module,
      Provider<CheckInSegmentConverter> segmentConverterProvider,
      Provider<ConfirmSegmentFilter> confirmSegmentFilterProvider) {
    // Java evaluates arguments left to right, so the converter Provider is resolved first, then
    // the filter Provider, and any failure in either happens before the module method runs.
    return proxyProvidesCheckInConfirmRequestFactory$msl_check_in_release(module, segmentConverterProvider.get(), confirmSegmentFilterProvider.get());
  }

  /**
   * Only stores the arguments; no Provider or module method is touched until get.
   */
  public static CheckInServiceModule_ProvidesCheckInConfirmRequestFactory$msl_check_in_releaseFactory create(
      CheckInServiceModule module,
      Provider<CheckInSegmentConverter> segmentConverterProvider,
      Provider<ConfirmSegmentFilter> confirmSegmentFilterProvider) {
    return new CheckInServiceModule_ProvidesCheckInConfirmRequestFactory$msl_check_in_releaseFactory(module, segmentConverterProvider, confirmSegmentFilterProvider);
  }

  public static CheckInConfirmRequestFactory proxyProvidesCheckInConfirmRequestFactory$msl_check_in_release(
      CheckInServiceModule instance, CheckInSegmentConverter segmentConverter,
      ConfirmSegmentFilter confirmSegmentFilter) {
    // A null from the module method becomes a NullPointerException carrying this message, which
    // keeps the non-null contract for every caller.
    return Preconditions.checkNotNull(
        instance.providesCheckInConfirmRequestFactory$msl_check_in_release(segmentConverter, confirmSegmentFilter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
