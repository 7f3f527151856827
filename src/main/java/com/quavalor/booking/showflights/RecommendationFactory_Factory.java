/*
 * Supplies RecommendationFactory objects. create always returns the same shared factory, while
 * get, provideInstance and newRecommendationFactory each build a new RecommendationFactory, which
 * needs no dependencies.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class RecommendationFactory_Factory implements Factory<RecommendationFactory> {
  private static final RecommendationFactory_Factory INSTANCE = new RecommendationFactory_Factory();

  @Override
  public RecommendationFactory get() {
    return provideInstance();
  }

  public static RecommendationFactory provideInstance() {
    return new RecommendationFactory();
  }

  public static RecommendationFactory_Factory create() {
    return INSTANCE;
  }

  public static RecommendationFactory newRecommendationFactory() {
    return new RecommendationFactory();
  }
}
