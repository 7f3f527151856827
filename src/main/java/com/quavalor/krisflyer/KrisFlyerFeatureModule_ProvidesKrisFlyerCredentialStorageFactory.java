/*
 * Exposes a KrisFlyerTokenStore as a TokenStore. get() takes a KrisFlyerTokenStore from its
 * provider and passes it through the module method, which returns that same object, checked for
 * null.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.store.KrisFlyerTokenStore;
import com.quavalor.msl.authentication.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerFeatureModule_ProvidesKrisFlyerCredentialStorageFactory implements Factory<TokenStore> {
  /**
   * Holds a provider rather than a value, so how often a token store gets created depends on the
   * scope of that provider.
   */
  private final Provider<KrisFlyerTokenStore> krisFlyerTokenStoreProvider;

  public KrisFlyerFeatureModule_ProvidesKrisFlyerCredentialStorageFactory(Provider<KrisFlyerTokenStore> krisFlyerTokenStoreProvider) {
    this.krisFlyerTokenStoreProvider = krisFlyerTokenStoreProvider;
  }

  @Override
  public TokenStore get() {
    return provideInstance(krisFlyerTokenStoreProvider);
  }

  public static TokenStore provideInstance(Provider<KrisFlyerTokenStore> krisFlyerTokenStoreProvider) {
    return proxyProvidesKrisFlyerCredentialStorage(krisFlyerTokenStoreProvider.get());
  }

  /**
   * Static create builds this factory around a provider. The static proxy method below lets a
   * caller that already holds the instance skip providers entirely.
   */
  public static KrisFlyerFeatureModule_ProvidesKrisFlyerCredentialStorageFactory create(Provider<KrisFlyerTokenStore> krisFlyerTokenStoreProvider) {
    return new KrisFlyerFeatureModule_ProvidesKrisFlyerCredentialStorageFactory(krisFlyerTokenStoreProvider);
  }

  public static TokenStore proxyProvidesKrisFlyerCredentialStorage(KrisFlyerTokenStore krisFlyerTokenStore) {
    return Preconditions.checkNotNull(KrisFlyerFeatureModule.providesKrisFlyerCredentialStorage(krisFlyerTokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
