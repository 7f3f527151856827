/*
 * Provides the seat map service through a component that holds one caller-supplied
 * MslSeatMapModule. Builder collects the module, build() checks that it is present, and
 * seatMapService() forwards that module to a static factory proxy.
 */
package com.quavalor.msl.seatmap;

import dagger.internal.Preconditions;

public final class DaggerMslSeatMapComponent implements MslSeatMapComponent {
  private MslSeatMapModule mslSeatMapModule;

  private DaggerMslSeatMapComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mslSeatMapModule = builder.mslSeatMapModule;
  }

  @Override
  public MslSeatMapService seatMapService() {
    // The component stores only the module, so any reuse of the service instance rests on the
    // proxy and module, not on this class.
    return MslSeatMapModule_ProvidesMslSeatMapServiceFactory.proxyProvidesMslSeatMapService(
        mslSeatMapModule);
  }

  public static final class Builder {
    private MslSeatMapModule mslSeatMapModule;

    private Builder() {}

    public MslSeatMapComponent build() {
      // Omitting mslSeatMapModule() makes build() throw, and the setter rejects null.
      Preconditions.checkBuilderRequirement(mslSeatMapModule, MslSeatMapModule.class);
      return new DaggerMslSeatMapComponent(this);
    }

    public Builder mslSeatMapModule(MslSeatMapModule mslSeatMapModule) {
      this.mslSeatMapModule = Preconditions.checkNotNull(mslSeatMapModule);
      return this;
    }
  }
}
