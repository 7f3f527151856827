/*
 * Turns a KrisFlyerObjectGraph into the KrisFlyerProvider it exposes. get() takes a graph from its
 * provider and calls KrisFlyerFeatureModule.providesKrisFlyerProvider, which asks that graph for
 * its provider and rejects null.
 */
package com.quavalor.krisflyer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerFeatureModule_ProvidesKrisFlyerProviderFactory implements Factory<KrisFlyerProvider> {
  private final Provider<KrisFlyerObjectGraph> krisFlyerObjectGraphProvider;

  public KrisFlyerFeatureModule_ProvidesKrisFlyerProviderFactory(Provider<KrisFlyerObjectGraph> krisFlyerObjectGraphProvider) {
    this.krisFlyerObjectGraphProvider = krisFlyerObjectGraphProvider;
  }

  @Override
  public KrisFlyerProvider get() {
    return provideInstance(krisFlyerObjectGraphProvider);
  }

  public static KrisFlyerProvider provideInstance(Provider<KrisFlyerObjectGraph> krisFlyerObjectGraphProvider) {
    // The graph is requested on each call and never kept, so its lifetime depends on the provider
    // passed to create.
    return proxyProvidesKrisFlyerProvider(krisFlyerObjectGraphProvider.get());
  }

  public static KrisFlyerFeatureModule_ProvidesKrisFlyerProviderFactory create(Provider<KrisFlyerObjectGraph> krisFlyerObjectGraphProvider) {
    return new KrisFlyerFeatureModule_ProvidesKrisFlyerProviderFactory(krisFlyerObjectGraphProvider);
  }

  public static KrisFlyerProvider proxyProvidesKrisFlyerProvider(KrisFlyerObjectGraph krisFlyerObjectGraph) {
    // Throws a NullPointerException with this message if the graph hands back null.
    return Preconditions.checkNotNull(KrisFlyerFeatureModule.providesKrisFlyerProvider(krisFlyerObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
