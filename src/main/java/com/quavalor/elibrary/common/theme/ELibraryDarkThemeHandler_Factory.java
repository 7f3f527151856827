/*
 * Dagger factory for the argument-free dark theme handler. create always returns one shared
 * factory, while get and both static builders construct a new handler on each call.
 */
package com.quavalor.elibrary.common.theme;

import dagger.internal.Factory;

public final class ELibraryDarkThemeHandler_Factory implements Factory<ELibraryDarkThemeHandler> {
  private static final ELibraryDarkThemeHandler_Factory INSTANCE = new ELibraryDarkThemeHandler_Factory();

  @Override
  public ELibraryDarkThemeHandler get() {  
    return provideInstance();
  }

  public static ELibraryDarkThemeHandler provideInstance() {  
    return new ELibraryDarkThemeHandler();
  }

  public static ELibraryDarkThemeHandler_Factory create() {  
    return INSTANCE;
  }

  public static ELibraryDarkThemeHandler newELibraryDarkThemeHandler() {  
    return new ELibraryDarkThemeHandler();
  }
}
