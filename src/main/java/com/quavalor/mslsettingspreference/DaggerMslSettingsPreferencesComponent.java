/*
 * Builds a component that supplies MslSettingsPreferencesService by handing the module given to
 * its Builder to a static factory method each time the service is requested; the component caches
 * no service itself. The Builder must receive a non-null module before build() is called.
 */
package com.quavalor.mslsettingspreference;

import dagger.internal.Preconditions;

public final class DaggerMslSettingsPreferencesComponent implements MslSettingsPreferencesComponent {
  private MslSettingsPreferencesModule mslSettingsPreferencesModule;

  private DaggerMslSettingsPreferencesComponent(Builder builder) {
    this.mslSettingsPreferencesModule = builder.mslSettingsPreferencesModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MslSettingsPreferencesService mslSettingsPreferencesService() {
    return MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory.proxyProvidesSettingsPreferencesService(mslSettingsPreferencesModule);
  }

  public static final class Builder {
    private MslSettingsPreferencesModule mslSettingsPreferencesModule;

    private Builder() {
    }

    public MslSettingsPreferencesComponent build() {
      // Throws IllegalStateException if the module setter was never called, so any built component
      // holds a module.
      Preconditions.checkBuilderRequirement(mslSettingsPreferencesModule, MslSettingsPreferencesModule.class);
      return new DaggerMslSettingsPreferencesComponent(this);
    }

    public Builder mslSettingsPreferencesModule(MslSettingsPreferencesModule mslSettingsPreferencesModule) {
      this.mslSettingsPreferencesModule = Preconditions.checkNotNull(mslSettingsPreferencesModule);
      return this;
    }
  }
}
