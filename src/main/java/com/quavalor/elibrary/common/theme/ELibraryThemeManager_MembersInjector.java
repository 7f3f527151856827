/*
 * Fills the scheduler-provider field of an already built ELibraryThemeManager. The value comes
 * either from a stored provider or from an argument passed to the static helper, which the factory
 * calls right after construction.
 */
package com.quavalor.elibrary.common.theme;

import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryThemeManager_MembersInjector
    implements MembersInjector<ELibraryThemeManager> {
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public ELibraryThemeManager_MembersInjector(
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static MembersInjector<ELibraryThemeManager> create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new ELibraryThemeManager_MembersInjector(baseSchedulerProvider);
  }

  @Override
  public void injectMembers(ELibraryThemeManager instance) {
    // The provider is asked again on every call, so each injection gets whatever it hands out at
    // that moment.
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
  }

  public static void injectBaseSchedulerProvider(
      ELibraryThemeManager instance, BaseSchedulerProvider baseSchedulerProvider) {
    // Writes the package-private field directly, which works only because this class shares the
    // manager's package.
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }
}
