/*
 * Dagger Factory for MslVersionService: get, provideInstance and the proxy method each end in the
 * module's providesVersionUpdateService, and Preconditions.checkNotNull turns a null from it into
 * a NullPointerException with the @Provides message.
 */
package com.quavalor.msl.version;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MslVersionModule_ProvidesVersionUpdateServiceFactory implements Factory<MslVersionService> {
  private final MslVersionModule module;

  public MslVersionModule_ProvidesVersionUpdateServiceFactory(MslVersionModule module) {
    this.module = module;
  }

  @Override
  public MslVersionService get() {
    // Nothing is cached, so each get asks the module again and receives a new Retrofit proxy.
    return provideInstance(module);
  }

  public static MslVersionService provideInstance(MslVersionModule module) {
    return proxyProvidesVersionUpdateService(module);
  }

  public static MslVersionModule_ProvidesVersionUpdateServiceFactory create(MslVersionModule module) {
    return new MslVersionModule_ProvidesVersionUpdateServiceFactory(module);
  }

  public static MslVersionService proxyProvidesVersionUpdateService(MslVersionModule instance) {
    return Preconditions.checkNotNull(
        instance.providesVersionUpdateService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
