/*
 * Sets the KrisWorldFeatureFlag field of a ThalesIfeProvider after construction. Either the
 * instance method pulls the value from its provider, or the static setter takes one directly, as
 * ThalesIfeProvider_Factory does.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesIfeProvider_MembersInjector implements MembersInjector<ThalesIfeProvider> {
  private final Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider;

  public ThalesIfeProvider_MembersInjector(
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider) {
    this.krisWorldFeatureFlagProvider = krisWorldFeatureFlagProvider;
  }

  public static MembersInjector<ThalesIfeProvider> create(
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider) {
    return new ThalesIfeProvider_MembersInjector(krisWorldFeatureFlagProvider);
  }

  @Override
  public void injectMembers(ThalesIfeProvider instance) {
    injectKrisWorldFeatureFlag(instance, krisWorldFeatureFlagProvider.get());
  }

  /**
   * Assigns the package-visible field with no null check; a null argument leaves the provider
   * without a flag, and its flag-reading methods would then throw.
   */
  public static void injectKrisWorldFeatureFlag(ThalesIfeProvider instance,
      KrisWorldFeatureFlag krisWorldFeatureFlag) {
    instance.krisWorldFeatureFlag = krisWorldFeatureFlag;
  }
}
