/*
 * Fills the injected fields of an existing PassengerDetailsChildActivity through Dagger field
 * injection. create stores eleven providers. injectMembers then asks each provider for a value and
 * assigns it, first through the base-class injectors for the activity state handler and base alert
 * dialog factory, then through this class's static helpers for the child activity's own fields.
 * One provider feeds both the base alert dialog field and the activity's dialogFactory field. The
 * static helpers write directly into the activity's fields, so those fields must be visible to
 * this class and cannot be private.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.booking.passengerdetails.passenger.KrisFlyerContactTypeConverter;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only and resolves them again on every injectMembers call.
 */
public final class PassengerDetailsChildActivity_MembersInjector implements MembersInjector<PassengerDetailsChildActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Shared by two injections, the base-class alert dialog factory and this activity's
   * dialogFactory. get() is called once for each, so whether both fields hold the same object
   * depends on the provider's scoping.
   */
  private final Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider;

  private final Provider<PassengerDetailsChildContract.Presenter> presenterProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<KrisFlyerContactTypeConverter> contactCodeConverterProvider;

  private final Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public PassengerDetailsChildActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
      Provider<PassengerDetailsChildContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<KrisFlyerContactTypeConverter> contactCodeConverterProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider) {  
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.alertDialogFactoryAndDialogFactoryProvider = alertDialogFactoryAndDialogFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.contactCodeConverterProvider = contactCodeConverterProvider;
    this.passengerDetailsFeatureFlagProvider = passengerDetailsFeatureFlagProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<PassengerDetailsChildActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
      Provider<PassengerDetailsChildContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<KrisFlyerContactTypeConverter> contactCodeConverterProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider) {
    return new PassengerDetailsChildActivity_MembersInjector(activityStateHandlerProvider, alertDialogFactoryAndDialogFactoryProvider, presenterProvider, adapterFactoryProvider, dateFormatterProvider, datePickerDialogFactoryProvider, countryConverterProvider, contactCodeConverterProvider, passengerDetailsFeatureFlagProvider, keyboardManagerProvider, scrollViewHelperProvider);
  }

  /**
   * Base-class members are set first, so the state handler and base dialog factory are already in
   * place when the child-specific fields are assigned. Each call asks every provider again and
   * overwrites earlier values. If a provider throws, injection stops partway and the remaining
   * fields keep their old values.
   */
  @Override
  public void injectMembers(PassengerDetailsChildActivity instance) {  
    com.quavalor.baseui.BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
    injectContactCodeConverter(instance, contactCodeConverterProvider.get());
    injectPassengerDetailsFeatureFlag(instance, passengerDetailsFeatureFlagProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
  }

  /**
   * The helpers are public and static so other injectors can set these fields one at a time, the
   * same way injectMembers here reuses the base-class helpers.
   */
  public static void injectPresenter(
      PassengerDetailsChildActivity instance, PassengerDetailsChildContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(
      PassengerDetailsChildActivity instance, ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Sets the child activity's own dialogFactory field, which is separate from the base-class alert
   * dialog factory field set earlier in injectMembers, although both come from the same provider.
   */
  public static void injectDialogFactory(
      PassengerDetailsChildActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectDateFormatter(
      PassengerDetailsChildActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectDatePickerDialogFactory(
      PassengerDetailsChildActivity instance, DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectCountryConverter(
      PassengerDetailsChildActivity instance, SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void injectContactCodeConverter(
      PassengerDetailsChildActivity instance, KrisFlyerContactTypeConverter contactCodeConverter) {
    instance.contactCodeConverter = contactCodeConverter;
  }

  /**
   * Gives the activity its own reference to the passenger-details feature flag, taken from a
   * provider separate from any used by the presenter.
   */
  public static void injectPassengerDetailsFeatureFlag(
      PassengerDetailsChildActivity instance, PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
    instance.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
  }

  public static void injectKeyboardManager(
      PassengerDetailsChildActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectScrollViewHelper(
      PassengerDetailsChildActivity instance, ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }
}
