/*
 * Supplies MslInboxService from an InboxServiceModule in two ways: as a Factory instance whose
 * get() delegates through provideInstance, or directly through the static proxy that the component
 * calls. Both paths end in the module's providesInboxService().
 */
package com.quavalor.msl.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxServiceModule_ProvidesInboxServiceFactory implements Factory<MslInboxService> {
    private final InboxServiceModule module;

    public InboxServiceModule_ProvidesInboxServiceFactory(InboxServiceModule module) {
        this.module = module;
    }

    @Override
    public MslInboxService get() {
        return provideInstance(module);
    }

    public static MslInboxService provideInstance(InboxServiceModule module) {
        return proxyProvidesInboxService(module);
    }

    public static InboxServiceModule_ProvidesInboxServiceFactory create(InboxServiceModule module) {
        return new InboxServiceModule_ProvidesInboxServiceFactory(module);
    }

    /**
     * A null result from providesInboxService() becomes an exception with this message instead of
     * being handed to callers.
     */
    public static MslInboxService proxyProvidesInboxService(InboxServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.providesInboxService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
