/*
 * Assigns the six dependencies of IFEConnectionManagerMock onto an object that already exists.
 * injectMembers reads each stored provider once and passes the value to a matching static method,
 * which writes it straight into the target's field.
 * IFEConnectionManagerMock_Factory.provideInstance calls the same static methods, so both paths
 * assign the same fields in the same order. Because the writes are direct, the target fields must
 * be accessible from this package.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and no reference to any target, so one injector can fill any number of
 * instances.
 */
public final class IFEConnectionManagerMock_MembersInjector
    implements MembersInjector<IFEConnectionManagerMock> {
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldMediaDataManager>
      krisworldMediaDataManagerProvider;

  private final Provider<KrisWorldThemeManager> themeManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface>
      krisWorldWifiUtilityProvider;

  private final Provider<
          KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldSeatPairLockoutManager>
      krisWorldSeatPairLockoutManagerProvider;

  /**
   * Stores the six providers without reading them, so a provider that fails does so only later,
   * inside injectMembers.
   */
  public IFEConnectionManagerMock_MembersInjector(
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
   * Static creation point. It is declared to return MembersInjector<IFEConnectionManagerMock>
   * rather than the concrete class.
   */
  public static MembersInjector<IFEConnectionManagerMock> create(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<KrisWorldThemeManager> themeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface>
          krisWorldWifiUtilityProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldSeatPairLockoutManager>
          krisWorldSeatPairLockoutManagerProvider) {
    return new IFEConnectionManagerMock_MembersInjector(
        contextProvider,
        krisworldMediaDataManagerProvider,
        themeManagerProvider,
        krisWorldWifiUtilityProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldSeatPairLockoutManagerProvider);
  }

  /**
   * Each call reads every provider afresh and overwrites all six fields. Calling it twice on one
   * instance replaces the earlier dependencies with whatever the providers return now.
   */
  @Override
  public void injectMembers(IFEConnectionManagerMock instance) {
    injectContext(instance, contextProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectKrisWorldWifiUtilityProvider(instance, krisWorldWifiUtilityProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectKrisWorldSeatPairLockoutManager(instance,
        krisWorldSeatPairLockoutManagerProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null value from a provider is
   * stored unchanged.
   */
  public static void injectContext(IFEConnectionManagerMock instance,
      Context context) {
    instance.context = context;
  }

  public static void injectKrisworldMediaDataManager(IFEConnectionManagerMock instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }

  public static void injectThemeManager(IFEConnectionManagerMock instance,
      KrisWorldThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectKrisWorldWifiUtilityProvider(IFEConnectionManagerMock instance,
      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider) {
    instance.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }

  /**
   * Setter names track the target field names exactly, including krisworldMediaDataManager with a
   * lowercase w. Renaming a field on the mock means renaming the matching assignment here.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      IFEConnectionManagerMock instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectKrisWorldSeatPairLockoutManager(IFEConnectionManagerMock instance,
      KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager) {
    instance.krisWorldSeatPairLockoutManager = krisWorldSeatPairLockoutManager;
  }
}
