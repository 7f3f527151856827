/*
 * Builds a KrisFlyer profile service graph around a KrisFlyerServiceModule that the caller
 * supplies. The builder must receive the module before build(), which throws otherwise. The
 * component keeps the module, and each krisFlyerService() call asks the factory's static proxy for
 * a service, so repeated calls each reach the module.
 */
package com.quavalor.msl.krisflyer;

import dagger.internal.Preconditions;

public final class DaggerKrisFlyerServiceComponent implements KrisFlyerServiceComponent {
    private KrisFlyerServiceModule krisFlyerServiceModule;

    private DaggerKrisFlyerServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.krisFlyerServiceModule = builder.krisFlyerServiceModule;
    }

    @Override
    public MslKrisFlyerProfileService krisFlyerService() {
        return KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory.proxyProvidesKrisFlyerService(krisFlyerServiceModule);
    }

    public static final class Builder {
        private KrisFlyerServiceModule krisFlyerServiceModule;

        private Builder() {
        }

        public KrisFlyerServiceComponent build() {
            Preconditions.checkBuilderRequirement(krisFlyerServiceModule, KrisFlyerServiceModule.class);
            return new DaggerKrisFlyerServiceComponent(this);
        }

        public Builder krisFlyerServiceModule(KrisFlyerServiceModule krisFlyerServiceModule) {
            // checkNotNull makes a null argument fail here, at the setter, instead of later at
            // build().
            this.krisFlyerServiceModule = Preconditions.checkNotNull(krisFlyerServiceModule);
            return this;
        }
    }
}
