/*
 * Dagger members injector for FlightStatusFragment. It holds one Provider per injected field,
 * including the login presenter declared in BaseLoginFragment. injectMembers asks each provider
 * for a value and writes it into the fragment. The superclass field is filled first through
 * BaseLoginFragment_MembersInjector, then the six fields of FlightStatusFragment in declaration
 * order. The static inject methods can also be called alone to set a single field.
 */
package com.quavalor.flightstatus;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusFragment_MembersInjector implements MembersInjector<FlightStatusFragment> {
  /**
   * Supplies the superclass's login presenter, which this class hands to
   * BaseLoginFragment_MembersInjector instead of setting it directly.
   */
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  private final Provider<DateSelectionFactory> dateSelectionFactoryProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<SearchButtonValidator> searchButtonValidatorProvider;

  private final Provider<FlightStatusByRouteContract.Presenter> flightStatusByRoutePresenterProvider;

  private final Provider<FlightStatusByFlightNumberContract.Presenter> flightStatusByFlightNumberPresenterProvider;

  private final Provider<FlightNumberStyleValidator> flightNumberStyleValidatorProvider;

  /**
   * Providers are stored as given and no value is requested until injectMembers runs, so each
   * provider's own binding decides whether a call yields a new or a shared object.
   */
  public FlightStatusFragment_MembersInjector(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider, 
      Provider<DateSelectionFactory> dateSelectionFactoryProvider, 
      Provider<AlertDialogFactory> alertDialogFactoryProvider, 
      Provider<SearchButtonValidator> searchButtonValidatorProvider, 
      Provider<FlightStatusByRouteContract.Presenter> flightStatusByRoutePresenterProvider, 
      Provider<FlightStatusByFlightNumberContract.Presenter> flightStatusByFlightNumberPresenterProvider, 
      Provider<FlightNumberStyleValidator> flightNumberStyleValidatorProvider) {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.dateSelectionFactoryProvider = dateSelectionFactoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.searchButtonValidatorProvider = searchButtonValidatorProvider;
    this.flightStatusByRoutePresenterProvider = flightStatusByRoutePresenterProvider;
    this.flightStatusByFlightNumberPresenterProvider = flightStatusByFlightNumberPresenterProvider;
    this.flightNumberStyleValidatorProvider = flightNumberStyleValidatorProvider;
  }

  /**
   * Static entry point taking the same providers as the constructor, returned through the
   * MembersInjector interface.
   */
  public static MembersInjector<FlightStatusFragment> create(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider, 
      Provider<DateSelectionFactory> dateSelectionFactoryProvider, 
      Provider<AlertDialogFactory> alertDialogFactoryProvider, 
      Provider<SearchButtonValidator> searchButtonValidatorProvider, 
      Provider<FlightStatusByRouteContract.Presenter> flightStatusByRoutePresenterProvider, 
      Provider<FlightStatusByFlightNumberContract.Presenter> flightStatusByFlightNumberPresenterProvider, 
      Provider<FlightNumberStyleValidator> flightNumberStyleValidatorProvider) {
    return new FlightStatusFragment_MembersInjector(
        baseLoginPresenterProvider, 
        dateSelectionFactoryProvider, 
        alertDialogFactoryProvider, 
        searchButtonValidatorProvider, 
        flightStatusByRoutePresenterProvider, 
        flightStatusByFlightNumberPresenterProvider, 
        flightNumberStyleValidatorProvider);
  }

  @Override
  public void injectMembers(FlightStatusFragment instance) {
    // Each get call happens at injection time. If any provider throws, injection stops there and
    // the fields after it stay unset.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
    injectDateSelectionFactory(instance, dateSelectionFactoryProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectSearchButtonValidator(instance, searchButtonValidatorProvider.get());
    injectFlightStatusByRoutePresenter(instance, flightStatusByRoutePresenterProvider.get());
    injectFlightStatusByFlightNumberPresenter(instance, flightStatusByFlightNumberPresenterProvider.get());
    injectFlightNumberStyleValidator(instance, flightNumberStyleValidatorProvider.get());
  }

  /**
   * These setters write straight into the fragment's package-private fields, which is why this
   * class sits in the same package as FlightStatusFragment.
   */
  public static void injectDateSelectionFactory(FlightStatusFragment instance,
      DateSelectionFactory dateSelectionFactory) {
    instance.dateSelectionFactory = dateSelectionFactory;
  }

  public static void injectAlertDialogFactory(FlightStatusFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectSearchButtonValidator(FlightStatusFragment instance,
      SearchButtonValidator searchButtonValidator) {
    instance.searchButtonValidator = searchButtonValidator;
  }

  public static void injectFlightStatusByRoutePresenter(FlightStatusFragment instance,
      FlightStatusByRouteContract.Presenter flightStatusByRoutePresenter) {
    instance.flightStatusByRoutePresenter = flightStatusByRoutePresenter;
  }

  public static void injectFlightStatusByFlightNumberPresenter(FlightStatusFragment instance,
      FlightStatusByFlightNumberContract.Presenter flightStatusByFlightNumberPresenter) {
    instance.flightStatusByFlightNumberPresenter = flightStatusByFlightNumberPresenter;
  }

  public static void injectFlightNumberStyleValidator(FlightStatusFragment instance,
      FlightNumberStyleValidator flightNumberStyleValidator) {
    instance.flightNumberStyleValidator = flightNumberStyleValidator;
  }
}
