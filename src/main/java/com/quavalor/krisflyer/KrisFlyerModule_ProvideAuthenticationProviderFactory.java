/*
 * Supplies an AuthenticationRepository to Dagger. It resolves an AuthenticationObjectGraph from
 * its provider, passes it to KrisFlyerModule.provideAuthenticationProvider and rejects a null
 * result. The graph it consumes comes from the authentication object-graph factory, which is built
 * from Retrofit and a TokenStore.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerModule_ProvideAuthenticationProviderFactory
    implements Factory<AuthenticationRepository> {
  private final KrisFlyerModule module;

  private final Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider;

  public KrisFlyerModule_ProvideAuthenticationProviderFactory(
      KrisFlyerModule module,
      Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider) {
    this.module = module;
    this.authenticationObjectGraphProvider = authenticationObjectGraphProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // No result is cached here, so each get() resolves the graph again and re-runs the module
    // method.
    return provideInstance(module, authenticationObjectGraphProvider);
  }

  public static AuthenticationRepository provideInstance(
      KrisFlyerModule module,
      Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider) {
    // The graph provider is resolved before the module method runs, so a failure there stops the
    // call before the module is touched.
    return proxyProvideAuthenticationProvider(module, authenticationObjectGraphProvider.get());
  }

  public static KrisFlyerModule_ProvideAuthenticationProviderFactory create(
      KrisFlyerModule module,
      Provider<AuthenticationObjectGraph> authenticationObjectGraphProvider) {
    return new KrisFlyerModule_ProvideAuthenticationProviderFactory(
        module, authenticationObjectGraphProvider);
  }

  public static AuthenticationRepository proxyProvideAuthenticationProvider(
      KrisFlyerModule instance, AuthenticationObjectGraph authenticationObjectGraph) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationProvider(authenticationObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
