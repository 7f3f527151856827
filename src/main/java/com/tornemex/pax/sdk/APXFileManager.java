package com.tornemex.pax.sdk;

import java.io.File;

/**
 * Where the SDK keeps its files, under the application's files folder.
 */
class APXFileManager {

    File rootFolder;
    File versionFile;
    File catalogFile;
    File downloadsFolder;
    File coversFolder;

    static final class Singleton extends APXFileManager {

        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }

    final void setRootFolder(final File root) {
        this.rootFolder = root;
        this.versionFile = new File(root, "version");
        this.catalogFile = new File(root, "catalog.json");
        this.downloadsFolder = new File(root, "downloads");
        this.coversFolder = new File(root, "covers");
    }
}
