/*
 * Builds a FareConditionsComponent whose only dependency is a FareConditionsServiceModule supplied
 * through the nested Builder. Callers set the module and then call build, which fails if the
 * module was never set. Each fareConditionsService call then asks the module's factory proxy for a
 * service, and this class keeps no copy of the result.
 */
package com.quavalor.msl.fareconditions;

import dagger.internal.Preconditions;

public final class DaggerFareConditionsComponent implements FareConditionsComponent {
  /**
   * Copied from the builder once at construction and read on every service request.
   */
  private FareConditionsServiceModule fareConditionsServiceModule;

  private DaggerFareConditionsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.fareConditionsServiceModule = builder.fareConditionsServiceModule;
  }

  @Override
  public FareConditionsService fareConditionsService() {
    return FareConditionsServiceModule_ProvidesFareConditionsService$msl_fare_conditions_releaseFactory.proxyProvidesFareConditionsService$msl_fare_conditions_release(fareConditionsServiceModule);
  }

  public static final class Builder {
    private FareConditionsServiceModule fareConditionsServiceModule;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws when the module setter was never called, so a component never
     * exists without its module.
     */
    public FareConditionsComponent build() {
      Preconditions.checkBuilderRequirement(fareConditionsServiceModule, FareConditionsServiceModule.class);
      return new DaggerFareConditionsComponent(this);
    }

    public Builder fareConditionsServiceModule(FareConditionsServiceModule fareConditionsServiceModule) {
      // Rejects null at once, so the failure surfaces at the setter rather than at first use of
      // the service.
      this.fareConditionsServiceModule = Preconditions.checkNotNull(fareConditionsServiceModule);
      return this;
    }
  }
}
