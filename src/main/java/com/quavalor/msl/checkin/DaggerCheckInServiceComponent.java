/*
 * Implements CheckInServiceComponent by routing each accessor to the static proxies of the
 * CheckInServiceModule factories, using the single module given to the Builder.
 * checkInConfirmSegmentProvider is the only accessor that assembles a graph: it builds a
 * CheckInConfirmRequestFactory from a fresh converter and filter, then pairs it with a
 * CheckInService. Nothing is cached, so every accessor call returns whatever the module produces
 * at that moment.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.CheckInConfirmRequestFactory;
import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Preconditions;

public final class DaggerCheckInServiceComponent implements CheckInServiceComponent {
  private CheckInServiceModule checkInServiceModule;

  private DaggerCheckInServiceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.checkInServiceModule = builder.checkInServiceModule;
  }

  /**
   * Resolves the converter, then the filter, from the module and hands both to the module's
   * request factory method. Each call repeats all three module calls.
   */
  private CheckInConfirmRequestFactory getCheckInConfirmRequestFactory() {
    return CheckInServiceModule_ProvidesCheckInConfirmRequestFactory$msl_check_in_releaseFactory.proxyProvidesCheckInConfirmRequestFactory$msl_check_in_release(
      checkInServiceModule, CheckInServiceModule_ProvidesCheckInConfirmSegmentConverter$msl_check_in_releaseFactory.proxyProvidesCheckInConfirmSegmentConverter$msl_check_in_release(checkInServiceModule), CheckInServiceModule_ProvidesConfirmSegmentFilter$msl_check_in_releaseFactory.proxyProvidesConfirmSegmentFilter$msl_check_in_release(checkInServiceModule));
  }

  @Override
  public CheckInService checkInService() {
    return CheckInServiceModule_ProvidesCheckInService$msl_check_in_releaseFactory.proxyProvidesCheckInService$msl_check_in_release(checkInServiceModule);
  }

  @Override
  public CheckInConfirmSegmentProvider checkInConfirmSegmentProvider() {
    // The request factory is built before the service is fetched. The service comes from its own
    // module call rather than from checkInService, so the two can be distinct instances if the
    // module creates new ones.
    return new CheckInConfirmSegmentProvider(getCheckInConfirmRequestFactory(), CheckInServiceModule_ProvidesCheckInService$msl_check_in_releaseFactory.proxyProvidesCheckInService$msl_check_in_release(checkInServiceModule));
  }

  @Override
  public CheckInSegmentRequestFactory checkInSegmentRequestFactory() {
    return CheckInServiceModule_ProvidesCheckInSegmentRequestFactory$msl_check_in_releaseFactory.proxyProvidesCheckInSegmentRequestFactory$msl_check_in_release(checkInServiceModule);
  }

  public static final class Builder {
    private CheckInServiceModule checkInServiceModule;

    private Builder() {
    }

    public CheckInServiceComponent build() {
      // Throws IllegalStateException when checkInServiceModule was not supplied.
      Preconditions.checkBuilderRequirement(checkInServiceModule, CheckInServiceModule.class);
      return new DaggerCheckInServiceComponent(this);
    }

    public Builder checkInServiceModule(CheckInServiceModule checkInServiceModule) {
      this.checkInServiceModule = Preconditions.checkNotNull(checkInServiceModule);
      return this;
    }
  }
}
