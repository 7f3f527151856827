/*
 * Implements VersionStore with two tiers: memory first, then SharedPreferences. version() uses the
 * memory values only when both are set and otherwise reads from preferences. Saving and clearing
 * are separate per tier, so saveInMemory does not persist and persist does not refresh memory.
 * Callers wanting both must call both methods.
 */
package com.quavalor.foundation.home;

import com.quavalor.support.version.Version;
import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionStoreResult;

import io.reactivex.Single;

import javax.inject.Inject;

public class VersionStoreImpl implements VersionStore {
  private final VersionSharedPrefs versionSharedPrefs;
  private final VersionInMemoryStorage versionInMemoryStorage;

  @Inject
  public VersionStoreImpl(VersionSharedPrefs versionSharedPrefs, VersionInMemoryStorage versionInMemoryStorage) {
    this.versionSharedPrefs = versionSharedPrefs;
    this.versionInMemoryStorage = versionInMemoryStorage;
  }

  @Override
  public Single<VersionStoreResult> version() {
    // A partial memory entry, such as a version with no URL, falls through to preferences instead
    // of returning half a result.
    if (versionInMemoryStorage.getVersion() == null || versionInMemoryStorage.getAppUrl() == null) {
      return versionSharedPrefs.version();
    }
    // Success built here is wrapped in an already-completed Single, just as the preference path
    // returns.
    return Single.just(new VersionStoreResult.Success(versionInMemoryStorage.getVersion(), versionInMemoryStorage.getAppUrl()));
  }

  @Override
  public void saveInMemory(Version version, String appUrl) {
    versionInMemoryStorage.setVersionDetails(version,appUrl);
  }

  @Override
  public void persist(Version version, String appUrl) {
    versionSharedPrefs.persist(version,appUrl);
  }

  @Override
  public void clearPersistentStorage(){
    // Clears only the preferences file; values held in memory survive until clearInMemoryStorage
    // runs.
    versionSharedPrefs.clear();
  }

  @Override
  public void clearInMemoryStorage() {
    versionInMemoryStorage.clear();
  }
}
