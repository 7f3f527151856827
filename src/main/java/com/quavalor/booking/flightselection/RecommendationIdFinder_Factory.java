/*
 * Supplies RecommendationIdFinder instances to Dagger. The finder needs no dependencies, so one
 * shared factory object serves every caller, but each get, provideInstance or
 * newRecommendationIdFinder call builds a new finder.
 */
package com.quavalor.booking.flightselection;

import dagger.internal.Factory;

public final class RecommendationIdFinder_Factory implements Factory<RecommendationIdFinder> {
  private static final RecommendationIdFinder_Factory INSTANCE = new RecommendationIdFinder_Factory();

  @Override
  public RecommendationIdFinder get() {
    return provideInstance();
  }

  public static RecommendationIdFinder provideInstance() {
    return new RecommendationIdFinder();
  }

  public static RecommendationIdFinder_Factory create() {
    return INSTANCE;
  }

  public static RecommendationIdFinder newRecommendationIdFinder() {
    return new RecommendationIdFinder();
  }
}
