/*
 * Dagger component that supplies HelpService from a HelpServiceModule. The Builder must be given a
 * module before build, or checkBuilderRequirement throws. initialize then copies that module into
 * the component. The component holds no cached service, so each helpService call goes through
 * HelpServiceModule_ProvidesHelpServiceFactory again.
 */
package com.quavalor.msl.help;

import dagger.internal.Preconditions;

public final class DaggerHelpComponent implements HelpComponent {
    private HelpServiceModule helpServiceModule;

    private DaggerHelpComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.helpServiceModule = builder.helpServiceModule;
    }

    @Override
    public HelpService helpService() {
        return HelpServiceModule_ProvidesHelpServiceFactory.proxyProvidesHelpService(helpServiceModule);
    }

    public static final class Builder {
        private HelpServiceModule helpServiceModule;

        private Builder() {
        }

        public HelpComponent build() {
            Preconditions.checkBuilderRequirement(helpServiceModule, HelpServiceModule.class);
            return new DaggerHelpComponent(this);
        }

        public Builder helpServiceModule(HelpServiceModule helpServiceModule) {
            // checkNotNull rejects a null module right away, before build is reached.
            this.helpServiceModule = Preconditions.checkNotNull(helpServiceModule);
            return this;
        }
    }
}
