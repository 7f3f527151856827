/*
 * Tracks the SDK version in use, stores the last SDK version run on the device in a file, and runs
 * data migrations across the registered managers. processContentUpdate reads the stored version,
 * treats a missing or empty one as a first run, and then calls the 1.2 and 2.2.1 migration steps
 * in that order when they apply. Each step forwards to every other manager and then stores its own
 * version string. checkUpdate fetches latest and critical release info from the server and
 * compares them with currentAppVersion to fill an APXCheckUpdateResult. sdkVersion stays null
 * until setVersion is called.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Version manager checking for application updates and migrating SDK versions.
 */
class APXVersionManager implements VersionManagerLocal {

    private static final AcesLog logger = AcesLog.Singleton.get();

    /**
     * The SDK version in use (for example 1.2).
     */
    private String sdkVersion;

    /**
     * The last SDK version that was used the last time the application was
     * ran on the device.
     */
    private String lastSDKVersionUsed;

    /**
     * Was the application run for the first time?
     */
    private boolean firstRun;

    /**
     * The application version.
     */
    APXApplicationVersion currentAppVersion;

    /**
     * Object input stream that only accepts String objects.
     */
    public class LookAheadObjectInputStream extends ObjectInputStream {

        private LookAheadObjectInputStream(InputStream inputStream) throws IOException {
            super(inputStream);
        }

        /**
         * Any class other than String is rejected before it is loaded. readUTF reads primitive
         * data and never resolves a class, so a file holding only a version string passes.
         */
        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {

            if (!desc.getName().equals(String.class.getName())) {

                throw new InvalidClassException("Unauthorized deserialization attempt", desc.getName());
            }
            return super.resolveClass(desc);
        }

    }

    /**
     * The Singleton.
     */
    static final class Singleton extends APXVersionManager {

        private static Singleton instance;

        private Singleton() {

        }

        /**
         * Gets the singleton instance of this class.
         */
        static Singleton get() {

            // Created on the first call and reused for the life of the process.
            if (instance == null) {

                instance = new Singleton();
            }
            return instance;
        }
    }

    private APXVersionManager() {

        logger.info(APXVersionManager.class, "Current SDK version detected " + this.sdkVersion);
    }

    /**
     * Returns the URL-decoded string written by _serializeVersion. It returns null when the file
     * is missing, unreadable or in another format, because every IOException, including
     * InvalidClassException and decoding errors, is swallowed.
     */
    private String _deserializeVersion() {

        String result = null;
        FileInputStream fis = null;
        try {

            logger.debug(APXVersionManager.class, "Getting last run SDK version");
            fis = new FileInputStream(APXFileManager.Singleton.get().versionFile);
            final ObjectInputStream ois = new LookAheadObjectInputStream(fis);

            result = URLDecoder.decode(ois.readUTF(), "UTF-8");

            // Closing ois also closes fis, so the close in finally repeats a close, which
            // FileInputStream tolerates.
            ois.close();
            fis.close();

        } catch (final IOException e) {
            // Do Nothing
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (final IOException e) {
                    // Do Nothing
                }
            }
        }
        return result;
    }

    /**
     * Writes the URL-encoded version with writeUTF, after creating parent folders. It returns
     * false for a null version, leaving the file untouched, and false on IOException.
     */
    private static boolean _serializeVersion(String version) {

        logger.debug(APXVersionManager.class, "Serializing SDK version");
        final File filePath = APXFileManager.Singleton.get().versionFile;
        filePath.getParentFile().mkdirs();
        try {

            if (version != null) {

                final FileOutputStream fos = new FileOutputStream(filePath);
                final ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeUTF(URLEncoder.encode(version, "UTF-8"));
                oos.close();
                fos.close();
                logger.debug(APXVersionManager.class, "SDK version serialized");
                return true;
            }
            logger.warn(APXVersionManager.class, "SDK version serialization failed");
            return false;
        } catch (final IOException e) {

            logger.warn(APXVersionManager.class, "SDK version serialization failed");
            return false;
        }
    }

    @Override
    public final APXApplicationVersion getCurrentAppVersion() {
        return this.currentAppVersion;
    }

    @Override
    public final String getSDKVersion() {
        return this.sdkVersion;
    }

    /**
     * Sets the last SDK version that was used by this application.
     *
     * @param lastSDKVersionUsed
     */
    private void setLastSDKVersionUsed(String lastSDKVersionUsed) {

        this.lastSDKVersionUsed = lastSDKVersionUsed;
        // The write result is ignored, so the in-memory value changes even when the file could not
        // be written.
        _serializeVersion(this.lastSDKVersionUsed);
    }

    @Override
    public APXCheckUpdateResult checkUpdate() throws Exception {

        return this.checkUpdate(APXConfigurationManager.Singleton.get().productId, APXConfigurationManager.Singleton.get().secret);
    }

    @Override
    public final void setVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final boolean hasVersion(String version) {
        // True when version equals sdkVersion or when isVersionGreater(sdkVersion, version) holds.
        // A null version throws NullPointerException.
        return version.equals(this.sdkVersion) ? true : APXApplicationVersion.isVersionGreater(this.sdkVersion, version);

    }

    /**
     * Synchronized, so concurrent update checks run one at a time. getJSONObject throws if either
     * release key is missing, and that error reaches the caller.
     */
    private synchronized APXCheckUpdateResult checkUpdate(String p, String t) throws Exception {

        ResponseJSONVersion responseVersion;
        APXCheckUpdateResult checkUpdResult = new TaskGetVersionInfo(APXConfigurationManager.Singleton.get().serverUrl, p, "android", t).call();

        JSONObject jObj = checkUpdResult.getData();
        JSONObject latestRelease = jObj.getJSONObject("latest_release");
        JSONObject criticalRelease = jObj.getJSONObject("critical_release");

        responseVersion = new ResponseJSONVersion(new APXApplicationVersion(latestRelease), new APXApplicationVersion(criticalRelease));
        fillCheckUpdateResult(responseVersion, checkUpdResult);

        return checkUpdResult;
    }

    /**
     * Method that fill the result of check to update Retrieve the data from
     * ResponseJSONVersion object to build up @APXCheckUpdateResult to provide
     * update a current release having a critical release
     *
     * @param response
     * @param out
     */
    private void fillCheckUpdateResult(ResponseJSONVersion response, APXCheckUpdateResult out) {

        // updateUrl is filled whatever status is chosen below.
        out.updateUrl = response.latestRelease.getUpdateUrl();
        // Status order: a latest release no newer than the app gives UP_TO_DATE. Otherwise a newer
        // critical release gives a required update, else an optional one, with the OS variants
        // when requireOSUpdate holds. For example, app 1.0, latest 1.3 and critical 1.1 give
        // UPDATE_REQUIRED with version 1.1.
        if (response.latestRelease == null || response.latestRelease.isGreater(this.currentAppVersion) == false) {

            out.status = APXCheckUpdateResult.APXUpdateStatus.UP_TO_DATE;
            return;
        }

        if (response.criticalRelease != null && response.criticalRelease.isGreater(this.currentAppVersion)) {

            out.version = response.criticalRelease.getVersion();
            if (this.currentAppVersion.requireOSUpdate(response.criticalRelease)) {

                out.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_REQUIRED_WITH_LATEST_OS;
                out.osMinVersion = response.criticalRelease.getOSMinVersion();
            } else {
                out.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_REQUIRED;
            }
        } else {

            out.version = response.latestRelease.getVersion();
            if (this.currentAppVersion.requireOSUpdate(response.latestRelease)) {

                out.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_EXIST_FOR_LATEST_OS;
                out.osMinVersion = response.latestRelease.getOSMinVersion();
            } else {
                out.status = APXCheckUpdateResult.APXUpdateStatus.UPDATE_EXIST;
            }
        }
    }

    /* Migration management */

    @Override
    public final void migrateToVersion1dot2() {

        // This manager is skipped so the call does not recurse into itself, and null entries are
        // skipped.
        for (Manager manager : APXModuleManager.Singleton.get().getManagersList()) {
            if (manager != null && !manager.equals(this)) {
                manager.migrateToVersion1dot2();
            }
        }

        // The version is stored only after every manager has migrated. If one throws, the stored
        // value stays older and the step runs again on the next processContentUpdate.
        this.setLastSDKVersionUsed("1.2");
        logger.info(APXVersionManager.class, "Migrated to SDK version" + this.lastSDKVersionUsed);
    }

    @Override
    public final void migrateToVersion2dot2() {

        for (Manager manager : APXModuleManager.Singleton.get().getManagersList()) {
            if (manager != null && !manager.equals(this)) {
                manager.migrateToVersion2dot2();
            }
        }
        // "2.2.1" matches the threshold checked in processContentUpdate, so once stored this step
        // does not repeat.
        this.setLastSDKVersionUsed("2.2.1");
        logger.info(APXVersionManager.class, "Migrated to SDK version" + this.lastSDKVersionUsed);
    }

    @Override
    public final void processContentUpdate() {

        this.lastSDKVersionUsed = this._deserializeVersion();
        if (this.lastSDKVersionUsed == null || this.lastSDKVersionUsed.isEmpty()) {

            logger.info(APXVersionManager.class, "First run of the application detected");
            // On a first run the current sdkVersion becomes the last used version, so the
            // comparison below sets sdkVersion against itself.
            this.setLastSDKVersionUsed(this.sdkVersion);
            this.firstRun = true;
        } else {

            this.firstRun = false;
            logger.info(APXVersionManager.class, "Last run detected on SDK version" + this.lastSDKVersionUsed);
        }

        // The steps run oldest first, each rewriting the stored version. For example, with "1.0"
        // last used and sdkVersion "3.0", both steps run; with "2.0" last used, only the 2.2.1
        // step runs.
        if (APXApplicationVersion.isVersionGreater(this.sdkVersion, this.lastSDKVersionUsed)) {

            if (APXApplicationVersion.isVersionGreater("1.2", this.lastSDKVersionUsed)) {
                this.migrateToVersion1dot2();
            }
            if (APXApplicationVersion.isVersionGreater("2.2.1", this.lastSDKVersionUsed)) {
                this.migrateToVersion2dot2();
            }
        }
    }
}
