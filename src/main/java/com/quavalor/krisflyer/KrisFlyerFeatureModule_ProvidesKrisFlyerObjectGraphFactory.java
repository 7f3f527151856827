/*
 * Builds a KrisFlyerObjectGraph from five inputs, each held as a Provider. get() calls
 * provideInstance, which resolves every provider once in field order. Those values go to
 * proxyProvidesKrisFlyerObjectGraph, which calls the module method and rejects a null result.
 * Nothing is cached, so each get() yields a new graph and queries all five providers again.
 */
package com.quavalor.krisflyer;

import android.content.Context;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.msl.authentication.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KrisFlyerFeatureModule_ProvidesKrisFlyerObjectGraphFactory implements Factory<KrisFlyerObjectGraph> {
  /**
   * The provider fields follow the parameter order of
   * KrisFlyerFeatureModule.providesKrisFlyerObjectGraph, and every method here passes them
   * positionally in that order.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<KrisFlyerProfileInMemoryStorage> krisFlyerstorageProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<Context> contextProvider;

  public KrisFlyerFeatureModule_ProvidesKrisFlyerObjectGraphFactory(Provider<Retrofit> retrofitProvider, Provider<TokenStore> tokenStoreProvider, Provider<KrisFlyerProfileInMemoryStorage> krisFlyerstorageProvider, Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider, Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.krisFlyerstorageProvider = krisFlyerstorageProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KrisFlyerObjectGraph get() {
    return provideInstance(retrofitProvider, tokenStoreProvider, krisFlyerstorageProvider, krisFlyerFeatureFlagProvider, contextProvider);
  }

  public static KrisFlyerObjectGraph provideInstance(Provider<Retrofit> retrofitProvider, Provider<TokenStore> tokenStoreProvider, Provider<KrisFlyerProfileInMemoryStorage> krisFlyerstorageProvider, Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider, Provider<Context> contextProvider) {
    // The providers' get() calls run left to right before the module method. An exception from one
    // of them leaves the later providers unqueried and no graph built.
    return proxyProvidesKrisFlyerObjectGraph(retrofitProvider.get(), tokenStoreProvider.get(), krisFlyerstorageProvider.get(), krisFlyerFeatureFlagProvider.get(), contextProvider.get());
  }

  public static KrisFlyerFeatureModule_ProvidesKrisFlyerObjectGraphFactory create(Provider<Retrofit> retrofitProvider, Provider<TokenStore> tokenStoreProvider, Provider<KrisFlyerProfileInMemoryStorage> krisFlyerstorageProvider, Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider, Provider<Context> contextProvider) {
    return new KrisFlyerFeatureModule_ProvidesKrisFlyerObjectGraphFactory(retrofitProvider, tokenStoreProvider, krisFlyerstorageProvider, krisFlyerFeatureFlagProvider, contextProvider);
  }

  public static KrisFlyerObjectGraph proxyProvidesKrisFlyerObjectGraph(Retrofit retrofit, TokenStore tokenStore, KrisFlyerProfileInMemoryStorage krisFlyerStorage, KrisFlyerFeatureFlag krisFlyerFeatureFlag, Context context) {
    // A null return from the module method raises a NullPointerException here with the message
    // shown, so consumers never receive a null graph.
    return Preconditions.checkNotNull(KrisFlyerFeatureModule.providesKrisFlyerObjectGraph(retrofit, tokenStore, krisFlyerStorage, krisFlyerFeatureFlag, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
