/*
 * Builds ELibraryThemeManager for the dependency graph in two steps. Both theme handlers are
 * pulled from their providers and passed to the constructor, then the scheduler provider is
 * written into the instance through the members injector. The static methods let a caller run both
 * steps or only the construction.
 */
package com.quavalor.elibrary.common.theme;

import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryThemeManager_Factory implements Factory<ELibraryThemeManager> {
  private final Provider<ELibraryLightThemeHandler> eLibLightThemeProvider;

  private final Provider<ELibraryDarkThemeHandler> eLibDarkThemeProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public ELibraryThemeManager_Factory(
      Provider<ELibraryLightThemeHandler> eLibLightThemeProvider,
      Provider<ELibraryDarkThemeHandler> eLibDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.eLibLightThemeProvider = eLibLightThemeProvider;
    this.eLibDarkThemeProvider = eLibDarkThemeProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public ELibraryThemeManager get() {
    // Each call builds a fresh manager, because this factory holds no instance. Any
    // single-instance behaviour comes from whatever wraps the factory.
    return provideInstance(eLibLightThemeProvider, eLibDarkThemeProvider, baseSchedulerProvider);
  }

  public static ELibraryThemeManager provideInstance(
      Provider<ELibraryLightThemeHandler> eLibLightThemeProvider,
      Provider<ELibraryDarkThemeHandler> eLibDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    ELibraryThemeManager instance =
        new ELibraryThemeManager(eLibLightThemeProvider.get(), eLibDarkThemeProvider.get());
    // The scheduler provider is set only after the constructor returns, so the constructor must
    // not subscribe. Its light-theme emission uses only the subject.
    ELibraryThemeManager_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    return instance;
  }

  public static ELibraryThemeManager_Factory create(
      Provider<ELibraryLightThemeHandler> eLibLightThemeProvider,
      Provider<ELibraryDarkThemeHandler> eLibDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new ELibraryThemeManager_Factory(
        eLibLightThemeProvider, eLibDarkThemeProvider, baseSchedulerProvider);
  }

  public static ELibraryThemeManager newELibraryThemeManager(
      ELibraryLightThemeHandler eLibraryLightThemeHandler,
      ELibraryDarkThemeHandler eLibraryDarkThemeHandler) {
    // Skips field injection, so the returned manager has no scheduler provider until
    // setBaseSchedulerProvider is called.
    return new ELibraryThemeManager(eLibraryLightThemeHandler, eLibraryDarkThemeHandler);
  }
}
