/*
 * Builds KrisFlyerTokenStore for Dagger from four providers: persistent storage, in-memory token
 * storage, the feature flag and TripRefreshProvider. get forwards the held providers to
 * provideInstance, which calls each provider once and passes the results to the constructor in
 * that order. create wraps providers in a new factory, and newKrisFlyerTokenStore takes ready
 * objects.
 */
package com.quavalor.krisflyer.store;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerTokenStore_Factory implements Factory<KrisFlyerTokenStore> {
  private final Provider<KrisFlyerPersistentStorageImpl> krisFlyerPersistentStorageImplProvider;

  private final Provider<KrisFlyerInMemoryTokenStorage> krisFlyerInMemoryTokenStorageProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  /**
   * Despite its name, this field is a Provider that yields TripRefreshProvider objects.
   */
  private final Provider<TripRefreshProvider> tripRefreshProvider;

  public KrisFlyerTokenStore_Factory(
      Provider<KrisFlyerPersistentStorageImpl> krisFlyerPersistentStorageImplProvider,
      Provider<KrisFlyerInMemoryTokenStorage> krisFlyerInMemoryTokenStorageProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<TripRefreshProvider> tripRefreshProvider) {
    // The providers are only stored here; nothing is built until get is called.
    this.krisFlyerPersistentStorageImplProvider = krisFlyerPersistentStorageImplProvider;
    this.krisFlyerInMemoryTokenStorageProvider = krisFlyerInMemoryTokenStorageProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.tripRefreshProvider = tripRefreshProvider;
  }

  @Override
  public KrisFlyerTokenStore get() {
    // A new store is built on every get, and the factory does not cache it.
    return provideInstance(
            krisFlyerPersistentStorageImplProvider,
            krisFlyerInMemoryTokenStorageProvider,
            krisFlyerFeatureFlagProvider,
            tripRefreshProvider
    );
  }

  public static KrisFlyerTokenStore provideInstance(
      Provider<KrisFlyerPersistentStorageImpl> krisFlyerPersistentStorageImplProvider,
      Provider<KrisFlyerInMemoryTokenStorage> krisFlyerInMemoryTokenStorageProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<TripRefreshProvider> tripRefreshProvider) {
    // Each call asks every provider again, so whether stores share dependencies depends on how
    // those providers are scoped.
    return new KrisFlyerTokenStore(
            krisFlyerPersistentStorageImplProvider.get(),
            krisFlyerInMemoryTokenStorageProvider.get(),
            krisFlyerFeatureFlagProvider.get(),
            tripRefreshProvider.get()
    );
  }

  public static KrisFlyerTokenStore_Factory create(
      Provider<KrisFlyerPersistentStorageImpl> krisFlyerPersistentStorageImplProvider,
      Provider<KrisFlyerInMemoryTokenStorage> krisFlyerInMemoryTokenStorageProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<TripRefreshProvider> tripRefreshProvider) {
    return new KrisFlyerTokenStore_Factory(
            krisFlyerPersistentStorageImplProvider,
            krisFlyerInMemoryTokenStorageProvider,
            krisFlyerFeatureFlagProvider,
            tripRefreshProvider
    );
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static KrisFlyerTokenStore newKrisFlyerTokenStore(
          KrisFlyerPersistentStorageImpl krisFlyerPersistentStorageImpl,
          KrisFlyerInMemoryTokenStorage krisFlyerInMemoryTokenStorage,
          KrisFlyerFeatureFlag krisFlyerFeatureFlag,
          TripRefreshProvider tripRefreshProvider) {
    return new KrisFlyerTokenStore(
            krisFlyerPersistentStorageImpl,
            krisFlyerInMemoryTokenStorage,
            krisFlyerFeatureFlag,
            tripRefreshProvider
    );
  }
}
