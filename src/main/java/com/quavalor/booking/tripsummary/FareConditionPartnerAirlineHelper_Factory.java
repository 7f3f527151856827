/*
 * Supplies FareConditionPartnerAirlineHelper for Dagger's Factory contract. create returns one
 * shared factory, while each call to get, provideInstance or newFareConditionPartnerAirlineHelper
 * builds a new helper.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

public final class FareConditionPartnerAirlineHelper_Factory implements Factory<FareConditionPartnerAirlineHelper> {
  /**
   * The factory has no per-instance state, so this single instance is returned by every create
   * call.
   */
  private static final FareConditionPartnerAirlineHelper_Factory INSTANCE = new FareConditionPartnerAirlineHelper_Factory();

  @Override
  public FareConditionPartnerAirlineHelper get() {
    return provideInstance();
  }

  public static FareConditionPartnerAirlineHelper provideInstance() {
    return new FareConditionPartnerAirlineHelper();
  }

  public static FareConditionPartnerAirlineHelper_Factory create() {
    return INSTANCE;
  }

  public static FareConditionPartnerAirlineHelper newFareConditionPartnerAirlineHelper() {
    return new FareConditionPartnerAirlineHelper();
  }
}
