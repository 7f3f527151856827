/*
 * Fills the dependency fields of a MyTripsViewTripDetailsActivity from seven javax.inject
 * Providers. The providers are captured once, through the constructor or the static create, and
 * each injectMembers call assigns whatever every provider's get() returns at that moment. The
 * inherited activity-state handler is set through BaseActivity_MembersInjector, and the other six
 * fields through this class's static inject methods. Because those methods assign the activity's
 * fields directly, the fields cannot be private and must stay visible within this package.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.mytrips.MyTripsBoardingPassLauncher;
import com.quavalor.mytrips.MyTripsCheckInLauncher;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsViewTripDetailsActivity_MembersInjector implements MembersInjector<MyTripsViewTripDetailsActivity> {

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;
  private final Provider<MyTripsViewTripDetailsContract.Presenter> presenterProvider;
  private final Provider<MyTripsViewTripDetailsPageAdapter> adapterProvider;
  private final Provider<MyTripsCheckInLauncher> checkInLauncherProvider;
  private final Provider<MyTripsBoardingPassLauncher> boardingPassLauncherProvider;
  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;
  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  public MyTripsViewTripDetailsActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<MyTripsViewTripDetailsContract.Presenter> presenterProvider, Provider<MyTripsViewTripDetailsPageAdapter> adapterProvider, Provider<MyTripsCheckInLauncher> checkInLauncherProvider, Provider<MyTripsBoardingPassLauncher> boardingPassLauncherProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.checkInLauncherProvider = checkInLauncherProvider;
    this.boardingPassLauncherProvider = boardingPassLauncherProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
  }

  /**
   * Equivalent to calling the constructor. The seven provider types all differ, so passing them in
   * the wrong order fails to compile instead of mixing up the fields.
   */
  public static MembersInjector<MyTripsViewTripDetailsActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<MyTripsViewTripDetailsContract.Presenter> presenterProvider, Provider<MyTripsViewTripDetailsPageAdapter> adapterProvider, Provider<MyTripsCheckInLauncher> checkInLauncherProvider, Provider<MyTripsBoardingPassLauncher> boardingPassLauncherProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider) {
    return new MyTripsViewTripDetailsActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, adapterProvider, checkInLauncherProvider, boardingPassLauncherProvider, alertDialogFactoryProvider, networkConnectivityUtilProvider);
  }

  @Override
  public void injectMembers(MyTripsViewTripDetailsActivity instance) {
    // The base class's field is set first, then this class's fields in declaration order. Each
    // get() runs in this sequence, so any work a provider does to build its value also happens in
    // this order.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCheckInLauncher(instance, checkInLauncherProvider.get());
    injectBoardingPassLauncher(instance, boardingPassLauncherProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
  }

  /**
   * These setters take a ready value rather than a Provider, so a caller can set one field without
   * building the whole injector. No null check is made, so a null argument is stored as null.
   */
  public static void injectPresenter(MyTripsViewTripDetailsActivity instance, MyTripsViewTripDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MyTripsViewTripDetailsActivity instance, MyTripsViewTripDetailsPageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCheckInLauncher(MyTripsViewTripDetailsActivity instance, MyTripsCheckInLauncher checkInLauncher) {
    instance.checkInLauncher = checkInLauncher;
  }

  public static void injectBoardingPassLauncher(MyTripsViewTripDetailsActivity instance,
      MyTripsBoardingPassLauncher boardingPassLauncher) {
    instance.boardingPassLauncher = boardingPassLauncher;
  }

  public static void injectAlertDialogFactory(MyTripsViewTripDetailsActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectNetworkConnectivityUtil(MyTripsViewTripDetailsActivity instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }
}
