/*
 * Fills the injected fields of FareDetailsPassengerSelectionActivity from five providers.
 * injectMembers first sets the base class's state handler through BaseActivity_MembersInjector. It
 * then sets the presenter, the dialog factory, the flight search launcher and the fragment
 * injector through the static setters below. Each call takes a fresh value from every provider, so
 * whether two activities share an instance depends on how those providers are bound.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FareDetailsPassengerSelectionActivity_MembersInjector implements MembersInjector<FareDetailsPassengerSelectionActivity> {
  /**
   * Supplies a field declared on the base activity, not on this class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareDetailsPassengerSelectionContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<FareDealsFlightSearchLauncher> fareDealsFlightSearchLauncherProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public FareDetailsPassengerSelectionActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsPassengerSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FareDealsFlightSearchLauncher> fareDealsFlightSearchLauncherProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.fareDealsFlightSearchLauncherProvider = fareDealsFlightSearchLauncherProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Does the same as the constructor, but is a static entry point that returns the interface type.
   */
  public static MembersInjector<FareDetailsPassengerSelectionActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsPassengerSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FareDealsFlightSearchLauncher> fareDealsFlightSearchLauncherProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new FareDetailsPassengerSelectionActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, dialogFactoryProvider, fareDealsFlightSearchLauncherProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FareDetailsPassengerSelectionActivity instance) {
    // The base-class field is set first, then this class's own fields in declaration order. Each
    // get() happens at injection time, not when this injector is constructed.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFareDealsFlightSearchLauncher(instance, fareDealsFlightSearchLauncherProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so one dependency, such as a test
   * presenter, can be set without the other providers.
   */
  public static void injectPresenter(FareDetailsPassengerSelectionActivity instance,
      FareDetailsPassengerSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FareDetailsPassengerSelectionActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFareDealsFlightSearchLauncher(
      FareDetailsPassengerSelectionActivity instance,
      FareDealsFlightSearchLauncher fareDealsFlightSearchLauncher) {
    instance.fareDealsFlightSearchLauncher = fareDealsFlightSearchLauncher;
  }

  /**
   * The dispatcher set here is what supportFragmentInjector later returns to fragments.
   */
  public static void injectFragmentInjector(FareDetailsPassengerSelectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
