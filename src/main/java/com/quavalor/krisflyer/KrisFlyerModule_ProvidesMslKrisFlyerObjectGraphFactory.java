/*
 * Builds the MslKrisFlyerObjectGraph from a Retrofit instance through
 * KrisFlyerModule.providesMslKrisFlyerObjectGraph and rejects null. The profile-service factory
 * turns this graph into the MslKrisFlyerProfileService that KrisFlyerProvider receives.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KrisFlyerModule_ProvidesMslKrisFlyerObjectGraphFactory
    implements Factory<MslKrisFlyerObjectGraph> {
  private final KrisFlyerModule module;

  /**
   * The same Retrofit type also feeds the payment and authentication object-graph factories.
   */
  private final Provider<Retrofit> retrofitProvider;

  public KrisFlyerModule_ProvidesMslKrisFlyerObjectGraphFactory(
      KrisFlyerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslKrisFlyerObjectGraph get() {
    // Nothing is cached, so every get() resolves Retrofit and calls the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static MslKrisFlyerObjectGraph provideInstance(
      KrisFlyerModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesMslKrisFlyerObjectGraph(module, retrofitProvider.get());
  }

  public static KrisFlyerModule_ProvidesMslKrisFlyerObjectGraphFactory create(
      KrisFlyerModule module, Provider<Retrofit> retrofitProvider) {
    return new KrisFlyerModule_ProvidesMslKrisFlyerObjectGraphFactory(module, retrofitProvider);
  }

  public static MslKrisFlyerObjectGraph proxyProvidesMslKrisFlyerObjectGraph(
      KrisFlyerModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMslKrisFlyerObjectGraph(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
