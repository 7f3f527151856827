/*
 * Builds ThalesIfeProvider instances for Dagger. It calls the constructor with the Context, then
 * sets the feature-flag field through ThalesIfeProvider_MembersInjector. get() delegates to
 * provideInstance on every call, so any single-instance behaviour comes from the component's
 * scoping and not from this class.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;

import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesIfeProvider_Factory implements Factory<ThalesIfeProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider;

  public ThalesIfeProvider_Factory(Provider<Context> contextProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider) {
    
    this.contextProvider = contextProvider;
    this.krisWorldFeatureFlagProvider = krisWorldFeatureFlagProvider;
  }

  @Override
  public ThalesIfeProvider get() {
    return provideInstance(contextProvider, krisWorldFeatureFlagProvider);
  }

  /**
   * Order matters here: the constructor needs only the context, and the flag is injected right
   * after, before the instance is returned to anyone who might call initialize.
   */
  public static ThalesIfeProvider provideInstance(Provider<Context> contextProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider) {
    ThalesIfeProvider instance = new ThalesIfeProvider(contextProvider.get());
    ThalesIfeProvider_MembersInjector.injectKrisWorldFeatureFlag(instance, krisWorldFeatureFlagProvider.get());
    return instance;
  }

  public static ThalesIfeProvider_Factory create(Provider<Context> contextProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider) {
    return new ThalesIfeProvider_Factory(contextProvider, krisWorldFeatureFlagProvider);
  }

  /**
   * Constructs without injecting the flag, so the caller must set krisWorldFeatureFlag before any
   * method that reads it.
   */
  public static ThalesIfeProvider newThalesIfeProvider(Context context) {
    return new ThalesIfeProvider(context);
  }
}
