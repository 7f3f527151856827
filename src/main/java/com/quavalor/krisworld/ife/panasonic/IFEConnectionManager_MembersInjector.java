/*
 * Assigns the six field dependencies of IFEConnectionManager after construction. injectMembers
 * reads each stored provider once and writes the value through a static setter.
 * IFEConnectionManager_Factory.provideInstance calls the same setters directly, after passing
 * IFEInterfacesProvider to the constructor. IFEInterfacesProvider is absent here because it
 * arrives through the constructor.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;

import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and no target, so one injector can serve many instances.
 */
public final class IFEConnectionManager_MembersInjector
    implements MembersInjector<IFEConnectionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<KrisWorldThemeManager> themeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldSeatPairLockoutManager>
      krisWorldSeatPairLockoutManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface>
      krisWorldWifiUtilityProvider;

  /**
   * Stores the six providers without calling them, so a failing provider surfaces only in
   * injectMembers.
   */
  public IFEConnectionManager_MembersInjector(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider) {
    this.contextProvider = contextProvider;
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldSeatPairLockoutManagerProvider =
        krisWorldSeatPairLockoutManagerProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }

  public static MembersInjector<IFEConnectionManager> create(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider) {
    return new IFEConnectionManager_MembersInjector(
        contextProvider,
        krisWorldDataManagerProvider,
        themeManagerProvider,
        baseSchedulerProvider,
        krisWorldSeatPairLockoutManagerProvider,
        krisWorldWifiUtilityProvider);
  }

  /**
   * Each call overwrites all six fields with fresh provider values. Re-injecting an instance
   * therefore replaces its context, scheduler provider and managers.
   */
  @Override
  public void injectMembers(IFEConnectionManager instance) {
    injectContext(instance, contextProvider.get());
    injectKrisWorldDataManager(instance, krisWorldDataManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldSeatPairLockoutManager(instance,
        krisWorldSeatPairLockoutManagerProvider.get());
    injectKrisWorldWifiUtilityProvider(instance, krisWorldWifiUtilityProvider
        .get());
  }

  /**
   * Setters write straight into the target's fields, so those fields must be visible from this
   * package. No null check is made, so a null value is stored as it is.
   */
  public static void injectContext(IFEConnectionManager instance,
      Context context) {
    instance.context = context;
  }

  public static void injectKrisWorldDataManager(IFEConnectionManager instance,
      KrisWorldMediaDataManager krisWorldDataManager) {
    instance.krisWorldDataManager = krisWorldDataManager;
  }

  public static void injectThemeManager(IFEConnectionManager instance,
      KrisWorldThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  /**
   * The scheduler provider is a dependency the real manager takes and the mock's injector does
   * not.
   */
  public static void injectBaseSchedulerProvider(IFEConnectionManager instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldSeatPairLockoutManager(
      IFEConnectionManager instance,
      KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager) {
    instance.krisWorldSeatPairLockoutManager = krisWorldSeatPairLockoutManager;
  }

  /**
   * Assigned last both here and in the factory, right after the lockout manager.
   */
  public static void injectKrisWorldWifiUtilityProvider(
      IFEConnectionManager instance,
      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider) {
    instance.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }
}
