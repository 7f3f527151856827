/*
 * Dagger factory for LeadPassengerLastNameFinder. It has no dependencies, so one shared factory
 * instance serves every create() call, while get() and newLeadPassengerLastNameFinder each
 * construct a new finder.
 */
package com.quavalor.booking;

import dagger.internal.Factory;

public final class LeadPassengerLastNameFinder_Factory implements Factory<LeadPassengerLastNameFinder> {
  private static final LeadPassengerLastNameFinder_Factory INSTANCE = new LeadPassengerLastNameFinder_Factory();

  @Override public LeadPassengerLastNameFinder get() {
    return provideInstance();
  }

  public static LeadPassengerLastNameFinder provideInstance() {
    return new LeadPassengerLastNameFinder();
  }

  public static LeadPassengerLastNameFinder_Factory create() {
    return INSTANCE;
  }

  public static LeadPassengerLastNameFinder newLeadPassengerLastNameFinder() {
    return new LeadPassengerLastNameFinder();
  }
}
