/*
 * Creates ELibraryDownloadManager instances for Dagger's Factory contract. The manager has no
 * dependencies, so a single factory instance serves every caller.
 */
package com.quavalor.elibrary.common.db;

import dagger.internal.Factory;

public final class ELibraryDownloadManager_Factory implements Factory<ELibraryDownloadManager> {
  /**
   * A single shared instance is enough because the factory holds no state.
   */
  private static final ELibraryDownloadManager_Factory INSTANCE = new ELibraryDownloadManager_Factory();

  @Override
  public ELibraryDownloadManager get() {
    return provideInstance();
  }

  public static ELibraryDownloadManager provideInstance() {
    // A new manager on each call, even though create always returns the same factory.
    return new ELibraryDownloadManager();
  }

  public static ELibraryDownloadManager_Factory create() {
    return INSTANCE;
  }

  public static ELibraryDownloadManager newELibraryDownloadManager() {
    return new ELibraryDownloadManager();
  }
}
