/*
 * Fills the activity's @Inject fields from Dagger providers. One provider is held per dependency,
 * and injectMembers pulls a value from each and writes it into the instance. The base activity's
 * ActivityStateHandler is set first through BaseActivity_MembersInjector, then the activity's own
 * five fields. The static inject methods are plain field writes, so those fields must stay
 * non-private and visible from this package.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInViewBoardingPassActivity_MembersInjector implements MembersInjector<CheckInViewBoardingPassActivity> {
  /**
   * Serves a BaseActivity field and is forwarded to the base class's injector rather than written
   * here.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CheckInViewBoardingPassPresenter> presenterProvider;

  private final Provider<BoardingPassViewAdapter> adapterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInViewBoardingPassActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInViewBoardingPassPresenter> presenterProvider,
      Provider<BoardingPassViewAdapter> adapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  /**
   * Providers are only stored, not called, so no dependency is created until injectMembers runs.
   */
  public static MembersInjector<CheckInViewBoardingPassActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInViewBoardingPassPresenter> presenterProvider,
      Provider<BoardingPassViewAdapter> adapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInViewBoardingPassActivity_MembersInjector(
        activityStateHandlerProvider,
        presenterProvider,
        adapterProvider,
        dateFormatterProvider,
        networkConnectivityUtilProvider,
        alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInViewBoardingPassActivity instance) {
    // Each get() may return a fresh or a shared instance, depending on how that binding is scoped
    // in the component.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Public and static so a single field can be set without building a full injector.
   */
  public static void injectPresenter(
      CheckInViewBoardingPassActivity instance,
      CheckInViewBoardingPassPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      CheckInViewBoardingPassActivity instance,
      BoardingPassViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDateFormatter(
      CheckInViewBoardingPassActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectNetworkConnectivityUtil(
      CheckInViewBoardingPassActivity instance,
      NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectAlertDialogFactory(
      CheckInViewBoardingPassActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
