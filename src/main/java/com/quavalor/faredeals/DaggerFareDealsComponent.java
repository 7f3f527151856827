/*
 * Implements FareDealsComponent from a single FareDealsServiceModule. The Builder must receive
 * that module before build, and the component then keeps it. Each accessor calls the module's
 * provider through a static proxy and caches nothing, so every call yields a newly provided
 * object.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;

import dagger.internal.Preconditions;

public final class DaggerFareDealsComponent implements FareDealsComponent {
  private FareDealsServiceModule fareDealsServiceModule;

  private DaggerFareDealsComponent(Builder builder) {
    this.fareDealsServiceModule = builder.fareDealsServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public FareDealsService fareDealsService() {
    // Each call reaches the module's retrofit.create, so repeated calls return separate service
    // instances.
    return FareDealsServiceModule_ProvidesFareDealsServiceFactory.proxyProvidesFareDealsService(fareDealsServiceModule);
  }

  @Override
  public FareDealsFareDetailsRequestFactory fareDealsFareDetailsRequestFactory() {
    return FareDealsServiceModule_ProvidesFareDealsFareDetailsRequestFactoryFactory.proxyProvidesFareDealsFareDetailsRequestFactory(fareDealsServiceModule);
  }

  public static final class Builder {
    private FareDealsServiceModule fareDealsServiceModule;

    private Builder() {
    }

    public FareDealsComponent build() {
      // build fails if fareDealsServiceModule was never supplied to the builder.
      Preconditions.checkBuilderRequirement(fareDealsServiceModule, FareDealsServiceModule.class);
      return new DaggerFareDealsComponent(this);
    }

    public Builder fareDealsServiceModule(FareDealsServiceModule fareDealsServiceModule) {
      // A null module is rejected here with NullPointerException, before build runs.
      this.fareDealsServiceModule = Preconditions.checkNotNull(fareDealsServiceModule);
      return this;
    }
  }
}
