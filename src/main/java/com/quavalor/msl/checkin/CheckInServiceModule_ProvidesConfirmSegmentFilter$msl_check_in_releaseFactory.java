/*
 * Supplies a ConfirmSegmentFilter from CheckInServiceModule. The instance get path and the static
 * proxy both reach the module method and reject null, so a component can obtain the filter with or
 * without a factory object.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.ConfirmSegmentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class CheckInServiceModule_ProvidesConfirmSegmentFilter$msl_check_in_releaseFactory implements Factory<ConfirmSegmentFilter> {
  private final CheckInServiceModule module;

  public CheckInServiceModule_ProvidesConfirmSegmentFilter$msl_check_in_releaseFactory(
      CheckInServiceModule module) {
    this.module = module;
  }

  @Override
  public ConfirmSegmentFilter get() {
    // Calls the module each time get runs; nothing is stored between calls.
    return provideInstance(module);
  }

  public static ConfirmSegmentFilter provideInstance(CheckInServiceModule module) {
    return proxyProvidesConfirmSegmentFilter$msl_check_in_release(module);
  }

  public static CheckInServiceModule_ProvidesConfirmSegmentFilter$msl_check_in_releaseFactory create(
      CheckInServiceModule module) {
    return new CheckInServiceModule_ProvidesConfirmSegmentFilter$msl_check_in_releaseFactory(module);
  }

  public static ConfirmSegmentFilter proxyProvidesConfirmSegmentFilter$msl_check_in_release(
      CheckInServiceModule instance) {
    // Converts a null filter from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesConfirmSegmentFilter$msl_check_in_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
