/*
 * Supplies KrisFlyerInMemoryTokenStorage objects for Dagger: each get or provideInstance call
 * builds a separate storage object, and create always returns the single shared factory.
 */
package com.quavalor.krisflyer.store;

import dagger.internal.Factory;

public final class KrisFlyerInMemoryTokenStorage_Factory implements Factory<KrisFlyerInMemoryTokenStorage> {
  /**
   * Holds no state, so reusing one factory is enough.
   */
  private static final KrisFlyerInMemoryTokenStorage_Factory INSTANCE = new KrisFlyerInMemoryTokenStorage_Factory();

  @Override
  public KrisFlyerInMemoryTokenStorage get() {
    return provideInstance();
  }

  public static KrisFlyerInMemoryTokenStorage provideInstance() {
    return new KrisFlyerInMemoryTokenStorage();
  }

  public static KrisFlyerInMemoryTokenStorage_Factory create() {
    return INSTANCE;
  }

  public static KrisFlyerInMemoryTokenStorage newKrisFlyerInMemoryTokenStorage() {
    return new KrisFlyerInMemoryTokenStorage();
  }
}
