/*
 * Supplies IFEConnectionManagerMock instances to Dagger's object graph. The six providers captured
 * at construction are read on every get(), which forwards to the static provideInstance.
 * provideInstance builds the object with its no-argument constructor, then assigns each dependency
 * through the static setters of IFEConnectionManagerMock_MembersInjector. create is the static
 * entry point that wraps the providers, and newIFEConnectionManagerMock returns an object with
 * none of those dependencies set.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance of its own, so each get() returns a new object. Any reuse of a single manager
 * has to come from whatever holds this factory.
 */
public final class IFEConnectionManagerMock_Factory
    implements Factory<IFEConnectionManagerMock> {
  /**
   * Providers are stored rather than their values, so a dependency is resolved only when get()
   * runs, and resolved again on every call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<KrisWorldThemeManager> themeManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface>
      krisWorldWifiUtilityProvider;

  private final Provider<
          KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldSeatPairLockoutManager>
      krisWorldSeatPairLockoutManagerProvider;

  public IFEConnectionManagerMock_Factory(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider) {
    this.contextProvider = contextProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisWorldSeatPairLockoutManagerProvider =
        krisWorldSeatPairLockoutManagerProvider;
  }

  /**
   * Delegates to the static provideInstance, so the build steps live in one place that can be
   * called without a factory object.
   */
  @Override
  public IFEConnectionManagerMock get() {
    return provideInstance(
        contextProvider,
        krisworldMediaDataManagerProvider,
        themeManagerProvider,
        krisWorldWifiUtilityProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldSeatPairLockoutManagerProvider);
  }

  public static IFEConnectionManagerMock provideInstance(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider) {
    // The object is created before any of the six fields below is assigned, so its no-argument
    // constructor cannot see any injected dependency.
    IFEConnectionManagerMock instance = new IFEConnectionManagerMock();
    // Fields are assigned in this order: context, media data manager, theme manager, Wi-Fi
    // utility, playlist and continue-watching manager, lockout manager. Each provider's get() is
    // called exactly once per instance. If any of them throws, construction stops and the partly
    // built object is never returned.
    IFEConnectionManagerMock_MembersInjector.injectContext(
        instance, contextProvider.get());
    IFEConnectionManagerMock_MembersInjector.injectKrisworldMediaDataManager(
        instance, krisworldMediaDataManagerProvider.get());
    IFEConnectionManagerMock_MembersInjector.injectThemeManager(
        instance, themeManagerProvider.get());
    IFEConnectionManagerMock_MembersInjector.injectKrisWorldWifiUtilityProvider(
        instance, krisWorldWifiUtilityProvider.get());
    IFEConnectionManagerMock_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance,
            krisWorldPlayListAndContinueWatchingManagerInterfaceProvider
                .get());
    IFEConnectionManagerMock_MembersInjector
        .injectKrisWorldSeatPairLockoutManager(
            instance, krisWorldSeatPairLockoutManagerProvider.get());
    return instance;
  }

  public static IFEConnectionManagerMock_Factory create(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider) {
    return new IFEConnectionManagerMock_Factory(
        contextProvider,
        krisworldMediaDataManagerProvider,
        themeManagerProvider,
        krisWorldWifiUtilityProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldSeatPairLockoutManagerProvider);
  }

  /**
   * Skips all injection, so the returned object has none of the six dependencies assigned.
   * Anything that relies on them needs them set first, for example through
   * IFEConnectionManagerMock_MembersInjector.
   */
  public static IFEConnectionManagerMock newIFEConnectionManagerMock() {
    return new IFEConnectionManagerMock();
  }
}
