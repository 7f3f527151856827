/*
 * Dagger factory for KrisFlyerProfileModelMapper, which takes no dependencies and is made with its
 * no-argument constructor.
 */
package com.quavalor.krisflyer;

import dagger.internal.Factory;

public final class KrisFlyerProfileModelMapper_Factory
    implements Factory<KrisFlyerProfileModelMapper> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final KrisFlyerProfileModelMapper_Factory INSTANCE =
      new KrisFlyerProfileModelMapper_Factory();

  @Override
  public KrisFlyerProfileModelMapper get() {
    return provideInstance();
  }

  /**
   * Returns a new mapper on each call; get() and newKrisFlyerProfileModelMapper behave the same
   * way.
   */
  public static KrisFlyerProfileModelMapper provideInstance() {
    return new KrisFlyerProfileModelMapper();
  }

  public static KrisFlyerProfileModelMapper_Factory create() {
    return INSTANCE;
  }

  public static KrisFlyerProfileModelMapper newKrisFlyerProfileModelMapper() {
    return new KrisFlyerProfileModelMapper();
  }
}
