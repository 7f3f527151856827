/*
 * Dagger factory for the argument-free light theme handler. create always returns one shared
 * factory, while get and both static builders construct a new handler on each call.
 */
package com.quavalor.elibrary.common.theme;

import dagger.internal.Factory;

public final class ELibraryLightThemeHandler_Factory implements Factory<ELibraryLightThemeHandler> {
  private static final ELibraryLightThemeHandler_Factory INSTANCE = new ELibraryLightThemeHandler_Factory();

  @Override
  public ELibraryLightThemeHandler get() {  
    return provideInstance();
  }

  public static ELibraryLightThemeHandler provideInstance() {  
    return new ELibraryLightThemeHandler();
  }

  public static ELibraryLightThemeHandler_Factory create() {  
    return INSTANCE;
  }

  public static ELibraryLightThemeHandler newELibraryLightThemeHandler() {  
    return new ELibraryLightThemeHandler();
  }
}
