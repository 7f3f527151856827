/*
 * Injects the presenter and the two success launchers into the loading dialog fragment, taking one
 * value from each provider per injection.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.flightsearch.FlexibleDateSuccessLauncher;
import com.quavalor.flightsearch.FlightSearchSuccessLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchLoadingDialogFragment_MembersInjector
    implements MembersInjector<FlightSearchLoadingDialogFragment> {

  /**
   * One provider per injected field; each is asked for a value on every injectMembers call.
   */
  private final Provider<FlightSearchLoadingContract.Presenter> presenterProvider;

  private final Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider;

  private final Provider<FlexibleDateSuccessLauncher> flexibleDateSuccessLauncherProvider;

  /**
   * Keeps the providers without calling them.
   */
  public FlightSearchLoadingDialogFragment_MembersInjector(
      Provider<FlightSearchLoadingContract.Presenter> presenterProvider,
      Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider,
      Provider<FlexibleDateSuccessLauncher> flexibleDateSuccessLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.searchSuccessLauncherProvider = searchSuccessLauncherProvider;
    this.flexibleDateSuccessLauncherProvider = flexibleDateSuccessLauncherProvider;
  }

  /**
   * Static shortcut that returns a new injector over the given providers; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<FlightSearchLoadingDialogFragment> create(
      Provider<FlightSearchLoadingContract.Presenter> presenterProvider,
      Provider<FlightSearchSuccessLauncher> searchSuccessLauncherProvider,
      Provider<FlexibleDateSuccessLauncher> flexibleDateSuccessLauncherProvider) {
    return new FlightSearchLoadingDialogFragment_MembersInjector(
        presenterProvider, searchSuccessLauncherProvider, flexibleDateSuccessLauncherProvider);
  }

  /**
   * Fills the three fields in declaration order: presenter, success launcher, then flexible-date
   * launcher.
   */
  @Override
  public void injectMembers(FlightSearchLoadingDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSearchSuccessLauncher(instance, searchSuccessLauncherProvider.get());
    injectFlexibleDateSuccessLauncher(instance, flexibleDateSuccessLauncherProvider.get());
  }

  /**
   * Writes the fragment's field directly, so the field must stay non-private and visible in this
   * package; the other two static setters work the same way.
   */
  public static void injectPresenter(
      FlightSearchLoadingDialogFragment instance, FlightSearchLoadingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSearchSuccessLauncher(
      FlightSearchLoadingDialogFragment instance,
      FlightSearchSuccessLauncher searchSuccessLauncher) {
    instance.searchSuccessLauncher = searchSuccessLauncher;
  }

  public static void injectFlexibleDateSuccessLauncher(
      FlightSearchLoadingDialogFragment instance,
      FlexibleDateSuccessLauncher flexibleDateSuccessLauncher) {
    instance.flexibleDateSuccessLauncher = flexibleDateSuccessLauncher;
  }
}
