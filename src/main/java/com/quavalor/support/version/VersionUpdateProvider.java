/*
 * Compares the app's own version name with the minimum version from VersionRepository. It reports
 * up to date, update required with an app URL, or an error. As a side effect, an up-to-date result
 * clears persistent version storage, and an update-required result persists the minimum version
 * and URL.
 */
package com.quavalor.support.version;

import io.reactivex.Single;

import javax.inject.Inject;

@SuppressWarnings("checkstyle:FinalClass")
public class VersionUpdateProvider {

  private final VersionRepository repository;
  private final VersionNameConverter versionNameConverter;

  @Inject
  public VersionUpdateProvider(VersionRepository repository, VersionNameConverter versionNameConverter) {
    this.repository = repository;
    this.versionNameConverter = versionNameConverter;
  }

  public Single<VersionCheckResult> checkVersion(String versionName) {
    Version version = versionNameConverter.getVersion(versionName);
    // If the parsed version has a major and minor of zero, this returns an Error at once and never
    // calls the repository.
    return isZeroVersion(version) ? Single.just(new VersionCheckResult.Error("Cannot find current version " + versionName))
            : repository.getVersion().map(versionResult -> {
                      if (versionResult instanceof VersionResult.Success) {
                        return getVersionCheckResult((VersionResult.Success) versionResult, version);
                      } else {
                        return new VersionCheckResult.Error("Cannot find minimum version");
                      }
                    }
      );
  }

  private VersionCheckResult getVersionCheckResult(VersionResult.Success versionResult, Version version) {
    Version minVersion = versionResult.getVersion();
    // Any compareTo result other than -1 counts as up to date, so equal versions pass. For
    // example, 2.1.0 checked against a minimum of 2.1.0 is up to date.
    boolean isUpToDate = version != null && version.compareTo(minVersion) != -1;
    if (isUpToDate) {
      repository.clearPersistentStorage();
      return new VersionCheckResult.UpToDate();
    } else {
      repository.persistVersion(versionResult.getVersion(), versionResult.getAppUrl());
      return new VersionCheckResult.UpdateRequired(versionResult.getAppUrl());
    }
  }

  private boolean isZeroVersion(Version version) {
    return version.getMajor() == 0 && version.getMinor() == 0 && version.getMinor() == 0;
  }
}
