/*
 * Derives the MslKrisFlyerProfileService from an MslKrisFlyerObjectGraph through
 * KrisFlyerModule.providesMslKrisFlyerService and rejects null. Its output is the first argument
 * the KrisFlyerProvider factory resolves. Its input is the type that the MSL object-graph factory
 * builds from Retrofit.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerModule_ProvidesMslKrisFlyerServiceFactory
    implements Factory<MslKrisFlyerProfileService> {
  private final KrisFlyerModule module;

  private final Provider<MslKrisFlyerObjectGraph> mslKrisFlyerObjectGraphProvider;

  public KrisFlyerModule_ProvidesMslKrisFlyerServiceFactory(
      KrisFlyerModule module, Provider<MslKrisFlyerObjectGraph> mslKrisFlyerObjectGraphProvider) {
    this.module = module;
    this.mslKrisFlyerObjectGraphProvider = mslKrisFlyerObjectGraphProvider;
  }

  @Override
  public MslKrisFlyerProfileService get() {
    // Each call resolves the graph anew and invokes the module; no result is held here.
    return provideInstance(module, mslKrisFlyerObjectGraphProvider);
  }

  public static MslKrisFlyerProfileService provideInstance(
      KrisFlyerModule module,
      Provider<MslKrisFlyerObjectGraph> mslKrisFlyerObjectGraphProvider) {
    return proxyProvidesMslKrisFlyerService(module, mslKrisFlyerObjectGraphProvider.get());
  }

  public static KrisFlyerModule_ProvidesMslKrisFlyerServiceFactory create(
      KrisFlyerModule module,
      Provider<MslKrisFlyerObjectGraph> mslKrisFlyerObjectGraphProvider) {
    return new KrisFlyerModule_ProvidesMslKrisFlyerServiceFactory(
        module, mslKrisFlyerObjectGraphProvider);
  }

  public static MslKrisFlyerProfileService proxyProvidesMslKrisFlyerService(
      KrisFlyerModule instance, MslKrisFlyerObjectGraph mslKrisFlyerObjectGraph) {
    // Static entry point for callers that already have the graph. A null service throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMslKrisFlyerService(mslKrisFlyerObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
