/*
 * Supplies FullFareConditionsRequestFactory through Dagger's Factory interface. get() builds a new
 * request factory on each call using the SegmentModelHelper taken from the Provider. The static
 * helpers create this factory or build one from a plain helper.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.booking.SegmentModelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullFareConditionsRequestFactory_Factory implements Factory<FullFareConditionsRequestFactory> {
  private final Provider<SegmentModelHelper> helperProvider;

  public FullFareConditionsRequestFactory_Factory(Provider<SegmentModelHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public FullFareConditionsRequestFactory get() {
    return provideInstance(helperProvider);
  }

  public static FullFareConditionsRequestFactory provideInstance(Provider<SegmentModelHelper> helperProvider) {
    // This calls the package-private constructor, which only works because this class shares a
    // package with FullFareConditionsRequestFactory.
    return new FullFareConditionsRequestFactory(helperProvider.get());
  }

  public static FullFareConditionsRequestFactory_Factory create(Provider<SegmentModelHelper> helperProvider) {
    return new FullFareConditionsRequestFactory_Factory(helperProvider);
  }

  public static FullFareConditionsRequestFactory newFullFareConditionsRequestFactory(SegmentModelHelper helper) {
    return new FullFareConditionsRequestFactory(helper);
  }
}
