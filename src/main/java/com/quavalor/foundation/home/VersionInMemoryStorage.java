/*
 * Holds the latest version and app URL in memory. @Singleton gives every injection in the
 * component the same instance. Both values are null until setVersionDetails runs and again after
 * clear.
 */
package com.quavalor.foundation.home;

import android.support.annotation.Nullable;

import com.quavalor.support.version.Version;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VersionInMemoryStorage {
  private Version version;
  private String appUrl;

  @Inject
  public VersionInMemoryStorage() {

  }

  /**
   * Accepts nulls and is not synchronized; VersionStoreImpl treats either value being null as no
   * cached entry.
   */
  public void setVersionDetails(Version version, String appUrl) {
    this.version = version;
    this.appUrl = appUrl;
  }

  @Nullable
  public Version getVersion() {
    return version;
  }

  @Nullable
  public String getAppUrl() {
    return appUrl;
  }

  public void clear() {
    this.version = null;
    this.appUrl = null;
  }
}
