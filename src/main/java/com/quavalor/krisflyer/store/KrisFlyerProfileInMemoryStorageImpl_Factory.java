/*
 * Supplies KrisFlyerProfileInMemoryStorageImpl for Dagger: get, provideInstance and
 * newKrisFlyerProfileInMemoryStorageImpl each build a new object, so this factory alone never
 * reuses an instance, and create returns the one shared factory.
 */
package com.quavalor.krisflyer.store;

import dagger.internal.Factory;

public final class KrisFlyerProfileInMemoryStorageImpl_Factory implements Factory<KrisFlyerProfileInMemoryStorageImpl> {
  private static final KrisFlyerProfileInMemoryStorageImpl_Factory INSTANCE = new KrisFlyerProfileInMemoryStorageImpl_Factory();

  @Override
  public KrisFlyerProfileInMemoryStorageImpl get() {
    return provideInstance();
  }

  public static KrisFlyerProfileInMemoryStorageImpl provideInstance() {
    return new KrisFlyerProfileInMemoryStorageImpl();
  }

  public static KrisFlyerProfileInMemoryStorageImpl_Factory create() {
    return INSTANCE;
  }

  public static KrisFlyerProfileInMemoryStorageImpl newKrisFlyerProfileInMemoryStorageImpl() {
    return new KrisFlyerProfileInMemoryStorageImpl();
  }
}
