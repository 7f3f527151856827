/*
 * Fills the activity's injected fields for Dagger. The constructor stores seven providers, and
 * injectMembers calls get on each one and assigns the results in a fixed order. The activity-state
 * handler is set through the base activity's injector, while the other six are set through this
 * class's static methods, which write the activity's package-private fields directly. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.quavalor.krisworld.ife.panasonic.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector for the activity and keeps no state beyond the providers.
 */
public final class ConnectToSeatActivity_MembersInjector implements MembersInjector<ConnectToSeatActivity> {
  /**
   * Holds one provider per injected field. Each is final and read only in injectMembers.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<KrisWorldSeatNumberCodeValidations> krisWorldSeatNumberCodeValidationsProvider;

  private final Provider<SeatConnectorContract.Presenter> seatConnectorPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider;

  /**
   * Stores the arguments as given. No dependency is fetched until injectMembers runs.
   */
  public ConnectToSeatActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisWorldSeatNumberCodeValidations> krisWorldSeatNumberCodeValidationsProvider,
      Provider<SeatConnectorContract.Presenter> seatConnectorPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.krisWorldSeatNumberCodeValidationsProvider = krisWorldSeatNumberCodeValidationsProvider;
    this.seatConnectorPresenterProvider = seatConnectorPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }

  /**
   * Static factory taking the same seven providers as the constructor. Because every parameter has
   * a distinct type, passing them in the wrong order fails to compile.
   */
  public static MembersInjector<ConnectToSeatActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisWorldSeatNumberCodeValidations> krisWorldSeatNumberCodeValidationsProvider,
      Provider<SeatConnectorContract.Presenter> seatConnectorPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider) {
    return new ConnectToSeatActivity_MembersInjector(
        activityStateHandlerProvider,
        krisWorldSeatNumberCodeValidationsProvider,
        seatConnectorPresenterProvider,
        disposableManagerProvider,
        krisWorldDataManagerProvider,
        krisWorldThemeManagerProvider,
        krisWorldWifiUtilityProvider);
  }

  /**
   * The first line fills a field declared on the base activity, which the static helpers below do
   * not cover. Going through this method is what sets all seven fields.
   */
  @Override
  public void injectMembers(ConnectToSeatActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Order does not matter for plain field writes, but all seven must be set before the activity
    // reads any of them.
    injectKrisWorldSeatNumberCodeValidations(instance, krisWorldSeatNumberCodeValidationsProvider.get());
    injectSeatConnectorPresenter(instance, seatConnectorPresenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldDataManager(instance, krisWorldDataManagerProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectKrisWorldWifiUtilityProvider(instance, krisWorldWifiUtilityProvider.get());
  }

  /**
   * Each static helper writes one field directly, with no check, so a null argument leaves that
   * field null.
   */
  public static void injectKrisWorldSeatNumberCodeValidations(ConnectToSeatActivity instance,
      KrisWorldSeatNumberCodeValidations krisWorldSeatNumberCodeValidations) {
    instance.krisWorldSeatNumberCodeValidations = krisWorldSeatNumberCodeValidations;
  }

  public static void injectSeatConnectorPresenter(ConnectToSeatActivity instance,
      SeatConnectorContract.Presenter seatConnectorPresenter) {
    instance.seatConnectorPresenter = seatConnectorPresenter;
  }

  public static void injectDisposableManager(ConnectToSeatActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectKrisWorldDataManager(ConnectToSeatActivity instance,
      KrisWorldMediaDataManager krisWorldDataManager) {
    instance.krisWorldDataManager = krisWorldDataManager;
  }

  public static void injectKrisWorldThemeManager(ConnectToSeatActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectKrisWorldWifiUtilityProvider(ConnectToSeatActivity instance,
      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider) {
    instance.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }
}
