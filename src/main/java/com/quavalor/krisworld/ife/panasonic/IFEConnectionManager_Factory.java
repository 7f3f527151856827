/*
 * Builds IFEConnectionManager instances for Dagger. The IFEInterfacesProvider dependency goes in
 * through the constructor, and six further dependencies are assigned afterwards through
 * IFEConnectionManager_MembersInjector's static setters. get() forwards the seven stored providers
 * to provideInstance. create wraps providers into a new factory, and newIFEConnectionManager
 * builds an object from the constructor argument alone.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;

import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IFEConnectionManager_Factory
    implements Factory<IFEConnectionManager> {
  /**
   * The only provider whose value reaches the IFEConnectionManager constructor. The other six are
   * used for field assignment after construction.
   */
  private final Provider<IFEInterfacesProvider> ifeInterfacesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<KrisWorldThemeManager> themeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldSeatPairLockoutManager>
      krisWorldSeatPairLockoutManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface>
      krisWorldWifiUtilityProvider;

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public IFEConnectionManager_Factory(
      Provider<IFEInterfacesProvider> ifeInterfacesProvider,
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider) {
    this.ifeInterfacesProvider = ifeInterfacesProvider;
    this.contextProvider = contextProvider;
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldSeatPairLockoutManagerProvider =
        krisWorldSeatPairLockoutManagerProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }

  /**
   * Each call builds a new IFEConnectionManager and reads all seven providers again, since this
   * class keeps no instance.
   */
  @Override
  public IFEConnectionManager get() {
    return provideInstance(
        ifeInterfacesProvider,
        contextProvider,
        krisWorldDataManagerProvider,
        themeManagerProvider,
        baseSchedulerProvider,
        krisWorldSeatPairLockoutManagerProvider,
        krisWorldWifiUtilityProvider);
  }

  public static IFEConnectionManager provideInstance(
      Provider<IFEInterfacesProvider> ifeInterfacesProvider,
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider) {
    // The constructor receives only the IFEInterfacesProvider value and runs before any field
    // below is assigned. At that point the other six dependencies are not yet set on the object.
    IFEConnectionManager instance =
        new IFEConnectionManager(ifeInterfacesProvider.get());
    // Fields are assigned in this order: context, data manager, theme manager, scheduler provider,
    // lockout manager, Wi-Fi utility. If any provider throws, construction stops and nothing is
    // returned.
    IFEConnectionManager_MembersInjector.injectContext(
        instance, contextProvider.get());
    IFEConnectionManager_MembersInjector.injectKrisWorldDataManager(
        instance, krisWorldDataManagerProvider.get());
    IFEConnectionManager_MembersInjector.injectThemeManager(
        instance, themeManagerProvider.get());
    IFEConnectionManager_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    IFEConnectionManager_MembersInjector.injectKrisWorldSeatPairLockoutManager(
        instance, krisWorldSeatPairLockoutManagerProvider.get());
    IFEConnectionManager_MembersInjector.injectKrisWorldWifiUtilityProvider(
        instance, krisWorldWifiUtilityProvider.get());
    return instance;
  }

  public static IFEConnectionManager_Factory create(
      Provider<IFEInterfacesProvider> ifeInterfacesProvider,
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider) {
    return new IFEConnectionManager_Factory(
        ifeInterfacesProvider,
        contextProvider,
        krisWorldDataManagerProvider,
        themeManagerProvider,
        baseSchedulerProvider,
        krisWorldSeatPairLockoutManagerProvider,
        krisWorldWifiUtilityProvider);
  }

  /**
   * Supplies only the constructor argument. Context, scheduler provider and the other four fields
   * stay unassigned until something runs the members injector on the result.
   */
  public static IFEConnectionManager newIFEConnectionManager(
      IFEInterfacesProvider ifeInterfacesProvider) {
    return new IFEConnectionManager(ifeInterfacesProvider);
  }
}
