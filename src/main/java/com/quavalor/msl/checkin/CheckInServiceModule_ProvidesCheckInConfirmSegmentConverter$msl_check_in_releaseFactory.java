/*
 * Supplies a CheckInSegmentConverter from CheckInServiceModule, both as a Dagger Factory whose get
 * goes through provideInstance and as a static proxy that components can call without an instance.
 * Every route ends in one module call guarded against null.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.CheckInSegmentConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class CheckInServiceModule_ProvidesCheckInConfirmSegmentConverter$msl_check_in_releaseFactory implements Factory<CheckInSegmentConverter> {
  private final CheckInServiceModule module;

  public CheckInServiceModule_ProvidesCheckInConfirmSegmentConverter$msl_check_in_releaseFactory(
      CheckInServiceModule module) {
    // The module is stored as given without a check; a null here only fails later, when get
    // dereferences it.
    this.module = module;
  }

  @Override
  public CheckInSegmentConverter get() {
    return provideInstance(module);
  }

  public static CheckInSegmentConverter provideInstance(CheckInServiceModule module) {
    return proxyProvidesCheckInConfirmSegmentConverter$msl_check_in_release(module);
  }

  public static CheckInServiceModule_ProvidesCheckInConfirmSegmentConverter$msl_check_in_releaseFactory create(
      CheckInServiceModule module) {
    return new CheckInServiceModule_ProvidesCheckInConfirmSegmentConverter$msl_check_in_releaseFactory(module);
  }

  public static CheckInSegmentConverter proxyProvidesCheckInConfirmSegmentConverter$msl_check_in_release(
      CheckInServiceModule instance) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesCheckInConfirmSegmentConverter$msl_check_in_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
