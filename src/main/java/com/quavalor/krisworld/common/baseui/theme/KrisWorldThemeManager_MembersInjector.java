package com.quavalor.krisworld.common.baseui.theme;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the manager's scheduler-provider field after the object is built, either for a given
 * instance through injectMembers or through the static helper that the factory calls.
 */
public final class KrisWorldThemeManager_MembersInjector
    implements MembersInjector<KrisWorldThemeManager> {
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public KrisWorldThemeManager_MembersInjector(
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static MembersInjector<KrisWorldThemeManager> create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldThemeManager_MembersInjector(baseSchedulerProvider);
  }

  @Override
  public void injectMembers(KrisWorldThemeManager instance) {
    // This asks the provider for a value on every call rather than keeping one.
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldThemeManager instance, BaseSchedulerProvider baseSchedulerProvider) {
    // Direct assignment works because the field has package access and this class shares the
    // manager's package.
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }
}
