/*
 * Supplies KrisFlyerMilesAndProfileTabItemFactory objects through Dagger's Factory interface;
 * since the factory keeps no state, one shared factory object can serve every caller while each
 * get() still builds a fresh product.
 */
package com.quavalor.krisflyerdashboard.pageview;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class KrisFlyerMilesAndProfileTabItemFactory_Factory implements Factory<KrisFlyerMilesAndProfileTabItemFactory> {
    @Override
    public KrisFlyerMilesAndProfileTabItemFactory get() {
        return provideInstance();
    }

    public static KrisFlyerMilesAndProfileTabItemFactory provideInstance() {
        return new KrisFlyerMilesAndProfileTabItemFactory();
    }

    public static KrisFlyerMilesAndProfileTabItemFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KrisFlyerMilesAndProfileTabItemFactory newKrisFlyerMilesAndProfileTabItemFactory() {
        return new KrisFlyerMilesAndProfileTabItemFactory();
    }

    /**
     * The nested holder class defers creating the shared factory until create() first reads
     * INSTANCE, relying on the JVM's lazy, thread-safe class initialization.
     */
    private static final class InstanceHolder {
        private static final KrisFlyerMilesAndProfileTabItemFactory_Factory INSTANCE = new KrisFlyerMilesAndProfileTabItemFactory_Factory();
    }
}
