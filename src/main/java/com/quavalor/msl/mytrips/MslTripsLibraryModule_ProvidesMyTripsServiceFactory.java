/*
 * Supplies MyTripsService from an MslTripsLibraryModule in two ways: as a Factory whose get() goes
 * through provideInstance, or directly through the static proxy that
 * DaggerMslTripsLibraryComponent calls. Both paths end in providesMyTripsService().
 */
package com.quavalor.msl.mytrips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MslTripsLibraryModule_ProvidesMyTripsServiceFactory implements Factory<MyTripsService> {
    private final MslTripsLibraryModule module;

    public MslTripsLibraryModule_ProvidesMyTripsServiceFactory(MslTripsLibraryModule module) {
        this.module = module;
    }

    @Override
    public MyTripsService get() {
        return provideInstance(module);
    }

    public static MyTripsService provideInstance(MslTripsLibraryModule module) {
        return proxyProvidesMyTripsService(module);
    }

    public static MslTripsLibraryModule_ProvidesMyTripsServiceFactory create(MslTripsLibraryModule module) {
        return new MslTripsLibraryModule_ProvidesMyTripsServiceFactory(module);
    }

    /**
     * A null result from the module is rejected with this message, so callers never receive a null
     * service.
     */
    public static MyTripsService proxyProvidesMyTripsService(MslTripsLibraryModule instance) {
        return Preconditions.checkNotNull(
                instance.providesMyTripsService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
