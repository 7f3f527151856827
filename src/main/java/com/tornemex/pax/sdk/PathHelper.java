package com.tornemex.pax.sdk;

import java.io.File;

/**
 * Builds the paths of the files stored for the items.
 */
class PathHelper {

    static final class Singleton extends PathHelper {

        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }

    /**
     * Path of a file in the item store, for example "uuid/PDF" with suffix ".pdf".
     */
    final String getItemStorePath(final String relativePath, final String suffix) {
        return new File(new File(APXFileManager.Singleton.get().rootFolder, "items"), relativePath + suffix).getPath();
    }
}
