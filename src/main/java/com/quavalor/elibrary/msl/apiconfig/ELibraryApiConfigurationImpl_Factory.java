/*
 * Supplies ELibraryApiConfigurationImpl objects for Dagger. The class has no dependencies, so
 * create hands every caller the one shared factory, while get and provideInstance build a new
 * configuration on each call.
 */
package com.quavalor.elibrary.msl.apiconfig;

import dagger.internal.Factory;

public final class ELibraryApiConfigurationImpl_Factory implements Factory<ELibraryApiConfigurationImpl> {
  private static final ELibraryApiConfigurationImpl_Factory INSTANCE = new ELibraryApiConfigurationImpl_Factory();

  @Override
  public ELibraryApiConfigurationImpl get() {
    return provideInstance();
  }

  public static ELibraryApiConfigurationImpl provideInstance() {
    return new ELibraryApiConfigurationImpl();
  }

  public static ELibraryApiConfigurationImpl_Factory create() {
    return INSTANCE;
  }

  public static ELibraryApiConfigurationImpl newELibraryApiConfigurationImpl() {
    return new ELibraryApiConfigurationImpl();
  }
}
