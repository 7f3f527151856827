/*
 * Supplies RecommendedFareFamilyFinder objects. create returns one shared factory instance, while
 * get, provideInstance and newRecommendedFareFamilyFinder each construct a new finder, which needs
 * no dependencies.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class RecommendedFareFamilyFinder_Factory implements Factory<RecommendedFareFamilyFinder> {
  private static final RecommendedFareFamilyFinder_Factory INSTANCE = new RecommendedFareFamilyFinder_Factory();

  @Override
  public RecommendedFareFamilyFinder get() {
    return provideInstance();
  }

  public static RecommendedFareFamilyFinder provideInstance() {
    return new RecommendedFareFamilyFinder();
  }

  public static RecommendedFareFamilyFinder_Factory create() {
    return INSTANCE;
  }

  public static RecommendedFareFamilyFinder newRecommendedFareFamilyFinder() {
    return new RecommendedFareFamilyFinder();
  }
}
