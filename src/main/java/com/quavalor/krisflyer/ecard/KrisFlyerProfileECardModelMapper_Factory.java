/*
 * Supplies KrisFlyerProfileECardModelMapper objects for Dagger: get and provideInstance build a
 * new mapper on every call, create hands out the one shared factory, and
 * newKrisFlyerProfileECardModelMapper builds a mapper directly.
 */
package com.quavalor.krisflyer.ecard;

import dagger.internal.Factory;

public final class KrisFlyerProfileECardModelMapper_Factory implements Factory<KrisFlyerProfileECardModelMapper> {
  /**
   * The factory holds no state, so one shared object serves every create call.
   */
  private static final KrisFlyerProfileECardModelMapper_Factory INSTANCE = new KrisFlyerProfileECardModelMapper_Factory();

  @Override
  public KrisFlyerProfileECardModelMapper get() {
    return provideInstance();
  }

  public static KrisFlyerProfileECardModelMapper provideInstance() {
    return new KrisFlyerProfileECardModelMapper();
  }

  public static KrisFlyerProfileECardModelMapper_Factory create() {
    return INSTANCE;
  }

  public static KrisFlyerProfileECardModelMapper newKrisFlyerProfileECardModelMapper() {
    return new KrisFlyerProfileECardModelMapper();
  }
}
