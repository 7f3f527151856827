/*
 * Builds KrisWorldThemeManager for Dagger. get() pulls the light and dark handlers from their
 * providers, runs the constructor, then sets the scheduler provider through
 * KrisWorldThemeManager_MembersInjector. Field injection follows construction, so
 * baseSchedulerProvider is still null while the constructor runs. That works only because the
 * constructor does not use it.
 */
package com.quavalor.krisworld.common.baseui.theme;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldThemeManager_Factory implements Factory<KrisWorldThemeManager> {
  private final Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider;

  private final Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public KrisWorldThemeManager_Factory(
      Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider,
      Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.krisWorldLightThemeProvider = krisWorldLightThemeProvider;
    this.krisWorldDarkThemeProvider = krisWorldDarkThemeProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Each call builds a new manager; the factory itself caches nothing.
   */
  @Override
  public KrisWorldThemeManager get() {
    return provideInstance(
        krisWorldLightThemeProvider, krisWorldDarkThemeProvider, baseSchedulerProvider);
  }

  public static KrisWorldThemeManager provideInstance(
      Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider,
      Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    KrisWorldThemeManager instance =
        new KrisWorldThemeManager(krisWorldLightThemeProvider.get(), krisWorldDarkThemeProvider.get());
    // The order matters here: the instance must exist before its field can be assigned.
    KrisWorldThemeManager_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    return instance;
  }

  /**
   * This only stores the providers, and none of them is asked for a value until get().
   */
  public static KrisWorldThemeManager_Factory create(
      Provider<KrisWorldLightThemeHandler> krisWorldLightThemeProvider,
      Provider<KrisWorldDarkThemeHandler> krisWorldDarkThemeProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldThemeManager_Factory(
        krisWorldLightThemeProvider, krisWorldDarkThemeProvider, baseSchedulerProvider);
  }

  /**
   * This constructs the manager without field injection, so it has no scheduler provider until
   * setBaseSchedulerProvider is called, and subscribeKrisWorldTheme before that would fail with a
   * NullPointerException.
   */
  public static KrisWorldThemeManager newKrisWorldThemeManager(
      KrisWorldLightThemeHandler krisWorldLightTheme, KrisWorldDarkThemeHandler krisWorldDarkTheme) {
    return new KrisWorldThemeManager(krisWorldLightTheme, krisWorldDarkTheme);
  }
}
