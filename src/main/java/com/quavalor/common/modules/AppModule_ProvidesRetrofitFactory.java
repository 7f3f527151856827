/*
 * Supplies a Retrofit by resolving a NetworkObjectGraph and three interceptors (UID header, locale
 * handler, accept-language) and handing them to AppModule.providesRetrofit. get forwards the
 * stored module and its four providers to provideInstance, which calls each provider once and
 * passes the values to proxyProvidesRetrofit. That method calls the module and turns a null result
 * into a NullPointerException. create builds the factory from the same five arguments as the
 * constructor.
 */
package com.quavalor.common.modules;

import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.support.preferences.AcceptLanguageInterceptor;
import com.quavalor.support.preferences.LocaleHandlerInterceptor;
import com.quavalor.support.uid.MslUidHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * The four providers are stored unresolved, and their values are fetched only when get runs, not
   * at construction.
   */
  private final Provider<NetworkObjectGraph> networkObjectGraphProvider;

  private final Provider<MslUidHeaderInterceptor> uidInterceptorProvider;

  private final Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider;

  private final Provider<AcceptLanguageInterceptor> languageInterceptorProvider;

  public AppModule_ProvidesRetrofitFactory(
      AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider,
      Provider<MslUidHeaderInterceptor> uidInterceptorProvider,
      Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider,
      Provider<AcceptLanguageInterceptor> languageInterceptorProvider) {
    this.module = module;
    this.networkObjectGraphProvider = networkObjectGraphProvider;
    this.uidInterceptorProvider = uidInterceptorProvider;
    this.localeHandlerInterceptorProvider = localeHandlerInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
  }

  /**
   * Calls the module method again on each get, and this factory keeps no result between calls.
   */
  @Override
  public Retrofit get() {
    return provideInstance(
        module,
        networkObjectGraphProvider,
        uidInterceptorProvider,
        localeHandlerInterceptorProvider,
        languageInterceptorProvider);
  }

  public static Retrofit provideInstance(
      AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider,
      Provider<MslUidHeaderInterceptor> uidInterceptorProvider,
      Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider,
      Provider<AcceptLanguageInterceptor> languageInterceptorProvider) {
    // Providers are resolved in parameter order: network graph first, then the UID, locale and
    // language interceptors. The values reach providesRetrofit in that same order, so any
    // reordering must match the module method's signature.
    return proxyProvidesRetrofit(
        module,
        networkObjectGraphProvider.get(),
        uidInterceptorProvider.get(),
        localeHandlerInterceptorProvider.get(),
        languageInterceptorProvider.get());
  }

  public static AppModule_ProvidesRetrofitFactory create(
      AppModule module,
      Provider<NetworkObjectGraph> networkObjectGraphProvider,
      Provider<MslUidHeaderInterceptor> uidInterceptorProvider,
      Provider<LocaleHandlerInterceptor> localeHandlerInterceptorProvider,
      Provider<AcceptLanguageInterceptor> languageInterceptorProvider) {
    return new AppModule_ProvidesRetrofitFactory(module, networkObjectGraphProvider, uidInterceptorProvider, localeHandlerInterceptorProvider, languageInterceptorProvider);
  }

  public static Retrofit proxyProvidesRetrofit(
      AppModule instance,
      NetworkObjectGraph networkObjectGraph,
      MslUidHeaderInterceptor uidInterceptor,
      LocaleHandlerInterceptor localeHandlerInterceptor,
      AcceptLanguageInterceptor languageInterceptor) {
    // A null from providesRetrofit is not passed on; checkNotNull throws with this message
    // instead.
    return Preconditions.checkNotNull(
        instance.providesRetrofit(networkObjectGraph, uidInterceptor, localeHandlerInterceptor, languageInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
