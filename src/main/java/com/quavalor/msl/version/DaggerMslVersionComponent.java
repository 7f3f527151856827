/*
 * Supplies the version update service from a component built around a required MslVersionModule.
 * The caller goes through builder(), then mslVersionModule(), then build(). versionUpdateService()
 * forwards the stored module to a static factory proxy.
 */
package com.quavalor.msl.version;

import dagger.internal.Preconditions;

public final class DaggerMslVersionComponent implements MslVersionComponent {
  private MslVersionModule mslVersionModule;

  private DaggerMslVersionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mslVersionModule = builder.mslVersionModule;
  }

  @Override
  public MslVersionService versionUpdateService() {
    // Nothing is memoised here, so repeated calls each go through the proxy with the same module.
    return MslVersionModule_ProvidesVersionUpdateServiceFactory.proxyProvidesVersionUpdateService(
        mslVersionModule);
  }

  public static final class Builder {
    private MslVersionModule mslVersionModule;

    private Builder() {}

    public MslVersionComponent build() {
      // Building without a module throws rather than falling back to a default, and a null module
      // throws when it is set.
      Preconditions.checkBuilderRequirement(mslVersionModule, MslVersionModule.class);
      return new DaggerMslVersionComponent(this);
    }

    public Builder mslVersionModule(MslVersionModule mslVersionModule) {
      this.mslVersionModule = Preconditions.checkNotNull(mslVersionModule);
      return this;
    }
  }
}
