/*
 * Dagger factory for the push service. It keeps a Provider of Retrofit, asks it for the instance
 * on every get, and passes that instance to the module's provides method.
 */
package com.quavalor.msl.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MslPushLibraryModule_ProvidesPushServiceFactory implements Factory<MslPushService> {
  private final MslPushLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslPushLibraryModule_ProvidesPushServiceFactory(
      MslPushLibraryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslPushService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MslPushService provideInstance(
      MslPushLibraryModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched here on each call, not when the factory is created.
    return proxyProvidesPushService(module, retrofitProvider.get());
  }

  /**
   * Static wiring point; it calls neither the provider nor the module.
   */
  public static MslPushLibraryModule_ProvidesPushServiceFactory create(
      MslPushLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new MslPushLibraryModule_ProvidesPushServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws with this message if the module returns null, so callers never receive a null service.
   */
  public static MslPushService proxyProvidesPushService(MslPushLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesPushService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
