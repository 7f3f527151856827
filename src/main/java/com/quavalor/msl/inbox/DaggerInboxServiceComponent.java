/*
 * Builds an inbox service graph around an InboxServiceModule that the caller supplies. The builder
 * holds the module, build() rejects a missing one, and the component copies it into its own field.
 * Each inboxService() call asks the module again through the factory's static proxy, so this class
 * caches no service instance.
 */
package com.quavalor.msl.inbox;

import dagger.internal.Preconditions;

public final class DaggerInboxServiceComponent implements InboxServiceComponent {
    private InboxServiceModule inboxServiceModule;

    private DaggerInboxServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.inboxServiceModule = builder.inboxServiceModule;
    }

    @Override
    public MslInboxService inboxService() {
        return InboxServiceModule_ProvidesInboxServiceFactory.proxyProvidesInboxService(inboxServiceModule);
    }

    public static final class Builder {
        private InboxServiceModule inboxServiceModule;

        private Builder() {
        }

        public InboxServiceComponent build() {
            // Throws if inboxServiceModule(...) was never called, since this builder has no
            // default module to fall back on.
            Preconditions.checkBuilderRequirement(inboxServiceModule, InboxServiceModule.class);
            return new DaggerInboxServiceComponent(this);
        }

        public Builder inboxServiceModule(InboxServiceModule inboxServiceModule) {
            this.inboxServiceModule = Preconditions.checkNotNull(inboxServiceModule);
            return this;
        }
    }
}
