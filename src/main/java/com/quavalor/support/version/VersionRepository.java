/*
 * Supplies the minimum app version and app URL. It reads the VersionStore first and calls the
 * remote version service only when the store has no Success result. A fetched value is saved only
 * in the store's memory. Writing it to persistent storage, or clearing that storage, is left to
 * callers through persistVersion and clearPersistentStorage.
 */
package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionResponse;
import com.quavalor.msl.version.MslVersionService;

import io.reactivex.Single;

import javax.inject.Inject;

class VersionRepository {

  private final MslVersionService versionService;
  private final VersionStore versionStore;
  private final VersionNameConverter versionNameParser;

  @Inject
  VersionRepository(MslVersionService versionService, VersionStore versionStore, VersionNameConverter versionNameParser) {
    this.versionService = versionService;
    this.versionStore = versionStore;
    this.versionNameParser = versionNameParser;
  }

  Single<VersionResult> getVersion() {
    return versionStore.version()
            .flatMap(versionStoreResult -> {
              if (versionStoreResult instanceof VersionStoreResult.Success) {
                VersionStoreResult.Success success = (VersionStoreResult.Success) versionStoreResult;
                Version version = success.getVersion();
                String appUrl = success.getAppUrl();
                return Single.just(new VersionResult.Success(version, appUrl));
              } else {
                return fetchMinimumVersion();
              }
            });
  }

  void clearPersistentStorage() {
    versionStore.clearPersistentStorage();
  }

  void persistVersion(Version version, String appUrl) {
    versionStore.persist(version, appUrl);
  }

  private Single<VersionResult> fetchMinimumVersion() {
    return versionService.getVersion()
            .map(response -> {
                      // A non-successful HTTP response becomes an Error result, not a failed
                      // Single, so callers receive it as a value.
                      if (response.isSuccessful()) {
                        MslVersionResponse versionResponse = response.body();
                        String minVersion = versionResponse.getMinVersion();
                        Version version = versionNameParser.getVersion(minVersion);
                        String appUrl = versionResponse.getAppUrl();
                        // The store keeps the parsed Version, not the raw minimum-version string.
                        versionStore.saveInMemory(version, appUrl);
                        return new VersionResult.Success(version, appUrl);
                      } else {
                        return new VersionResult.Error();
                      }
                    }
            )
            .singleOrError();
  }
}
