package com.tornemex.pax.sdk;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the managers whose data the SDK version migrations move.
 */
class APXModuleManager {

    static final class Singleton extends APXModuleManager {

        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }

    final List<Manager> getManagersList() {
        return Arrays.<Manager>asList(APXManager.Singleton.get(), APXVersionManager.Singleton.get());
    }
}
