/*
 * Provides MyTripsService from a required MslTripsLibraryModule, which MslTripsLibrary builds
 * around its Retrofit. The component stores that module. Each myTripsService() call goes through
 * the factory's static proxy to the module, and the module calls retrofit.create on every request,
 * so each call yields a new service object.
 */
package com.quavalor.msl.mytrips;

import dagger.internal.Preconditions;

public final class DaggerMslTripsLibraryComponent implements MslTripsLibraryComponent {
    private MslTripsLibraryModule mslTripsLibraryModule;

    private DaggerMslTripsLibraryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.mslTripsLibraryModule = builder.mslTripsLibraryModule;
    }

    @Override
    public MyTripsService myTripsService() {
        return MslTripsLibraryModule_ProvidesMyTripsServiceFactory.proxyProvidesMyTripsService(mslTripsLibraryModule);
    }

    public static final class Builder {
        private MslTripsLibraryModule mslTripsLibraryModule;

        private Builder() {
        }

        public MslTripsLibraryComponent build() {
            // Throws when mslTripsLibraryModule(...) was not called; this builder has no default
            // module.
            Preconditions.checkBuilderRequirement(mslTripsLibraryModule, MslTripsLibraryModule.class);
            return new DaggerMslTripsLibraryComponent(this);
        }

        public Builder mslTripsLibraryModule(MslTripsLibraryModule mslTripsLibraryModule) {
            this.mslTripsLibraryModule = Preconditions.checkNotNull(mslTripsLibraryModule);
            return this;
        }
    }
}
