/*
 * Dagger factory for AuthenticationService. On get, it takes the current Retrofit from its
 * provider, passes it to the module's providesLoginService, and refuses a null return.
 */
package com.quavalor.msl.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationModule_ProvidesLoginServiceFactory implements Factory<AuthenticationService> {
  private final AuthenticationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvidesLoginServiceFactory(
      AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Retrofit is fetched on every call, and the module calls retrofit.create each time, so each get
   * builds a new service.
   */
  public static AuthenticationService provideInstance(
      AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesLoginService(module, retrofitProvider.get());
  }

  public static AuthenticationModule_ProvidesLoginServiceFactory create(
      AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvidesLoginServiceFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message.
   */
  public static AuthenticationService proxyProvidesLoginService(AuthenticationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesLoginService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
