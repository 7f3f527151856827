/*
 * Holds the minimum version and app URL, in memory and in persistent storage, with a version()
 * lookup that the repository checks before fetching.
 */
package com.quavalor.support.version;

import android.support.annotation.CheckResult;

import io.reactivex.Single;

public interface VersionStore {

  @CheckResult
  Single<VersionStoreResult> version();

  void persist(Version version, String appUrl);

  void clearInMemoryStorage();

  void saveInMemory(Version value, String appUrl);

  void clearPersistentStorage();
}
