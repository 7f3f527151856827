/*
 * Dagger members injector that fills the dependency fields of PassengerDetailsInfantActivity. It
 * holds ten providers and calls none of them until injectMembers runs. injectMembers then takes
 * one object from each provider and writes it into the activity. It starts with the fields that
 * BaseActivity and BasePassengerDetailsActivity own, using their injectors, and then sets this
 * activity's own fields through the static inject methods below. The alert dialog provider feeds
 * two fields, so it is read twice per injection.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_MembersInjector;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsInfantActivity_MembersInjector implements MembersInjector<PassengerDetailsInfantActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Serves both the base class's alert dialog factory and this activity's dialogFactory. get() is
   * called once for each field, so the two fields share one object only if the provider returns
   * the same instance each time.
   */
  private final Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider;

  private final Provider<PassengerDetailsInfantContract.Presenter> presenterProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Only stores the providers; no dependency is created or looked up here.
   */
  public PassengerDetailsInfantActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
      Provider<PassengerDetailsInfantContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.alertDialogFactoryAndDialogFactoryProvider = alertDialogFactoryAndDialogFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.passengerDetailsFeatureFlagProvider = passengerDetailsFeatureFlagProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor. All ten parameters are providers, so the
   * argument order must match the constructor's parameter order exactly, or the wrong provider
   * lands in a field.
   */
  public static MembersInjector<PassengerDetailsInfantActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
      Provider<PassengerDetailsInfantContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new PassengerDetailsInfantActivity_MembersInjector(activityStateHandlerProvider, alertDialogFactoryAndDialogFactoryProvider, presenterProvider, adapterFactoryProvider, datePickerDialogFactoryProvider, dateFormatterProvider, passengerDetailsFeatureFlagProvider, countryConverterProvider, scrollViewHelperProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(PassengerDetailsInfantActivity instance) {
    // Base-class fields are set before this class's own. Each get() runs at this moment, so if a
    // provider throws partway, the fields that come later in this method stay null.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    // Second read of the shared alert dialog provider; this time it fills the infant activity's
    // own dialogFactory field.
    injectDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectPassengerDetailsFeatureFlag(instance, passengerDetailsFeatureFlagProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Each static setter assigns the field directly, so the field must be visible to this class in
   * the same package. There is no null check, so a null argument leaves the field null.
   */
  public static void injectPresenter(PassengerDetailsInfantActivity instance,
      PassengerDetailsInfantContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(PassengerDetailsInfantActivity instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDialogFactory(PassengerDetailsInfantActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectDatePickerDialogFactory(PassengerDetailsInfantActivity instance,
      DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectDateFormatter(PassengerDetailsInfantActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectPassengerDetailsFeatureFlag(PassengerDetailsInfantActivity instance,
      PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
    instance.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
  }

  public static void injectCountryConverter(PassengerDetailsInfantActivity instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void injectScrollViewHelper(PassengerDetailsInfantActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }

  public static void injectKeyboardManager(PassengerDetailsInfantActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
