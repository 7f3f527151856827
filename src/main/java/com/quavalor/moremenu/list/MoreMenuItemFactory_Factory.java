package com.quavalor.moremenu.list;

import com.quavalor.featureflag.AppFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new MoreMenuItemFactory per get(), with the feature-flag object fetched from its
 * provider at that moment.
 */
public final class MoreMenuItemFactory_Factory implements Factory<MoreMenuItemFactory> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  public MoreMenuItemFactory_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  @Override
  public MoreMenuItemFactory get() {
    return provideInstance(appFeatureFlagProvider);
  }

  public static MoreMenuItemFactory provideInstance(Provider<AppFeatureFlag> appFeatureFlagProvider) {
    return new MoreMenuItemFactory(appFeatureFlagProvider.get());
  }

  public static MoreMenuItemFactory_Factory create(Provider<AppFeatureFlag> appFeatureFlagProvider) {
    return new MoreMenuItemFactory_Factory(appFeatureFlagProvider);
  }

  /**
   * Direct construction for callers that already hold the flag object.
   */
  public static MoreMenuItemFactory newMoreMenuItemFactory(AppFeatureFlag appFeatureFlag) {
    return new MoreMenuItemFactory(appFeatureFlag);
  }
}
