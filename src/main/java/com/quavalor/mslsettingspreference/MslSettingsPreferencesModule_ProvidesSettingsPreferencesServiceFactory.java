/*
 * Dagger Factory for MslSettingsPreferencesService built around one module instance. get,
 * provideInstance and the proxy method all call providesSettingsPreferencesService, and
 * Preconditions.checkNotNull rejects a null result with a NullPointerException carrying the
 * @Provides message.
 */
package com.quavalor.mslsettingspreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory
    implements Factory<MslSettingsPreferencesService> {
  private final MslSettingsPreferencesModule module;

  public MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory(MslSettingsPreferencesModule module) {
    this.module = module;
  }

  @Override
  public MslSettingsPreferencesService get() {
    // No caching: every get reaches the module, so two calls give two separate Retrofit proxies.
    return provideInstance(module);
  }

  public static MslSettingsPreferencesService provideInstance(MslSettingsPreferencesModule module) {
    return proxyProvidesSettingsPreferencesService(module);
  }

  /**
   * create only wraps the constructor and adds no other behaviour.
   */
  public static MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory create(
      MslSettingsPreferencesModule module) {
    return new MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory(module);
  }

  public static MslSettingsPreferencesService proxyProvidesSettingsPreferencesService(
      MslSettingsPreferencesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSettingsPreferencesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
