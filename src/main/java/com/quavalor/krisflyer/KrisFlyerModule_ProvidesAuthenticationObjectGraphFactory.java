/*
 * Builds the AuthenticationObjectGraph for Dagger from two inputs, a Retrofit instance and a
 * TokenStore, by passing both to KrisFlyerModule.providesAuthenticationObjectGraph. The resulting
 * graph is the input the authentication-repository factory turns into an AuthenticationRepository.
 * A change to this binding therefore reaches that repository too.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KrisFlyerModule_ProvidesAuthenticationObjectGraphFactory
    implements Factory<AuthenticationObjectGraph> {
  private final KrisFlyerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public KrisFlyerModule_ProvidesAuthenticationObjectGraphFactory(
      KrisFlyerModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public AuthenticationObjectGraph get() {
    // Nothing is stored between calls, so both providers are asked again on every get().
    return provideInstance(module, retrofitProvider, tokenStoreProvider);
  }

  public static AuthenticationObjectGraph provideInstance(
      KrisFlyerModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<TokenStore> tokenStoreProvider) {
    // Java evaluates arguments left to right, so Retrofit is resolved before the TokenStore. If
    // the Retrofit provider throws, the TokenStore provider is never asked and the module is never
    // called.
    return proxyProvidesAuthenticationObjectGraph(
        module, retrofitProvider.get(), tokenStoreProvider.get());
  }

  public static KrisFlyerModule_ProvidesAuthenticationObjectGraphFactory create(
      KrisFlyerModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new KrisFlyerModule_ProvidesAuthenticationObjectGraphFactory(
        module, retrofitProvider, tokenStoreProvider);
  }

  public static AuthenticationObjectGraph proxyProvidesAuthenticationObjectGraph(
      KrisFlyerModule instance, Retrofit retrofit, TokenStore tokenStore) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesAuthenticationObjectGraph(retrofit, tokenStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
