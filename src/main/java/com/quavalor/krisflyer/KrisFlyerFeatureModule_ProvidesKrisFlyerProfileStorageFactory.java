/*
 * Supplies the profile storage interface. It asks a provider for a
 * KrisFlyerProfileInMemoryStorageImpl and returns that same object through the module method,
 * checked for null.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerFeatureModule_ProvidesKrisFlyerProfileStorageFactory implements Factory<KrisFlyerProfileInMemoryStorage> {
  private final Provider<KrisFlyerProfileInMemoryStorageImpl> krisFlyerProfileStorageProvider;

  public KrisFlyerFeatureModule_ProvidesKrisFlyerProfileStorageFactory(Provider<KrisFlyerProfileInMemoryStorageImpl> krisFlyerProfileStorageProvider) {
    this.krisFlyerProfileStorageProvider = krisFlyerProfileStorageProvider;
  }

  @Override
  public KrisFlyerProfileInMemoryStorage get() {
    // This class caches nothing: each get() returns whatever the provider hands out. So the
    // single-instance rule from @Singleton on the module method cannot come from this factory and
    // must be applied where the factory is used.
    return provideInstance(krisFlyerProfileStorageProvider);
  }

  public static KrisFlyerProfileInMemoryStorage provideInstance(Provider<KrisFlyerProfileInMemoryStorageImpl> krisFlyerProfileStorageProvider) {
    return proxyProvidesKrisFlyerProfileStorage(krisFlyerProfileStorageProvider.get());
  }

  public static KrisFlyerFeatureModule_ProvidesKrisFlyerProfileStorageFactory create(Provider<KrisFlyerProfileInMemoryStorageImpl> krisFlyerProfileStorageProvider) {
    return new KrisFlyerFeatureModule_ProvidesKrisFlyerProfileStorageFactory(krisFlyerProfileStorageProvider);
  }

  /**
   * The argument is returned unchanged, typed as the interface. A null from the module method
   * throws a NullPointerException.
   */
  public static KrisFlyerProfileInMemoryStorage proxyProvidesKrisFlyerProfileStorage(KrisFlyerProfileInMemoryStorageImpl krisFlyerStorage) {
    return Preconditions.checkNotNull(KrisFlyerFeatureModule.providesKrisFlyerProfileStorage(krisFlyerStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
