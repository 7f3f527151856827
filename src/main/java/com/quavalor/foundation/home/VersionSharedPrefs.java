/*
 * Saves the version and app URL in SharedPreferences as two strings, turning a Version into its
 * name and back through VersionNameConverter. version() reads both keys and wraps the outcome in
 * an already-completed Single: Success when both are present, NotFound otherwise.
 */
package com.quavalor.foundation.home;

import android.content.SharedPreferences;

import com.quavalor.support.version.Version;
import com.quavalor.support.version.VersionNameConverter;
import com.quavalor.support.version.VersionStoreResult;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

public class VersionSharedPrefs {
  private static final String MARKETING_VERSION_NAME = "marketing_version_name";
  private static final String APP_URL = "app_url";

  private final SharedPreferences sharedPreferences;
  private final VersionNameConverter versionNameParser;

  @Inject
  public VersionSharedPrefs(@Named(HomeModule.VERSION_SHARED_PREFS) SharedPreferences sharedPreferences, VersionNameConverter versionNameParser) {
    this.sharedPreferences = sharedPreferences;
    this.versionNameParser = versionNameParser;
  }

  public Single<VersionStoreResult> version() {
    Version version = getVersion();
    String appUrl = getAppUrl();
    // Both parts are required. For example, a stored URL with no version name yields NotFound, as
    // does a name that the converter returns as null.
    if (version != null && appUrl != null) {
      return Single.just(new VersionStoreResult.Success(version, appUrl));
    }
    return Single.just(new VersionStoreResult.NotFound());
  }

  /**
   * apply queues the write to disk asynchronously, although later reads in this process already
   * see the new values. This method is package-private and is reached through
   * VersionStoreImpl.persist.
   */
  void persist(Version version, String appUrl) {
    sharedPreferences.edit()
        .putString(MARKETING_VERSION_NAME, versionNameParser.getVersionName(version))
        .putString(APP_URL, appUrl)
        .apply();
  }

  public void clear() {
    // Clears every key in this preferences file, not only the two keys written by persist.
    sharedPreferences.edit().clear().apply();
  }

  private Version getVersion() {
    String version = sharedPreferences.getString(MARKETING_VERSION_NAME, null);
    // A missing key short-circuits to null without calling the converter. The converter's result
    // is returned as it is.
    return version != null ? versionNameParser.getVersion(version) : null;
  }

  private String getAppUrl() {
    return sharedPreferences.getString(APP_URL, null);
  }
}
