/*
 * Supplies LocaleHook instances through Dagger's Factory interface. get() resolves the
 * LocaleSupport provider and constructs a new hook on every call, create() only wraps the
 * provider, and newLocaleHook builds a hook from a LocaleSupport already in hand.
 */
package com.quavalor.foundation;

import com.quavalor.support.preferences.LocaleSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleHook_Factory implements Factory<LocaleHook> {
  private final Provider<LocaleSupport> localeSupportProvider;

  public LocaleHook_Factory(Provider<LocaleSupport> localeSupportProvider) {
    this.localeSupportProvider = localeSupportProvider;
  }

  @Override
  public LocaleHook get() {
    return provideInstance(localeSupportProvider);
  }

  /**
   * The provider's get() runs once per hook, so the scoping of LocaleSupport decides whether hooks
   * share it.
   */
  public static LocaleHook provideInstance(Provider<LocaleSupport> localeSupportProvider) {
    return new LocaleHook(localeSupportProvider.get());
  }

  public static LocaleHook_Factory create(Provider<LocaleSupport> localeSupportProvider) {
    return new LocaleHook_Factory(localeSupportProvider);
  }

  public static LocaleHook newLocaleHook(LocaleSupport localeSupport) {
    return new LocaleHook(localeSupport);
  }
}
