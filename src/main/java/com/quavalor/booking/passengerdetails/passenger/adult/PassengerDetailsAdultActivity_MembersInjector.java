/*
 * Fills the injected fields of the adult passenger details activity. The injector keeps one
 * provider per dependency, and injectMembers asks each provider for a value and hands it to a
 * static setter. Fields declared in the base activity and in the shared passenger-details base are
 * set first through their own injectors, then this screen's own fields. Because the setters are
 * static, other code can write a single field without building the whole injector.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_MembersInjector;
import com.quavalor.booking.passengerdetails.passenger.KrisFlyerContactTypeConverter;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsAdultActivity_MembersInjector
    implements MembersInjector<PassengerDetailsAdultActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;
  /**
   * One provider serves both the base class's alert dialog factory and this screen's dialogFactory
   * field.
   */
  private final Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider;
  private final Provider<SaaCountryConverter> countryConverterProvider;
  private final Provider<KrisFlyerContactTypeConverter> contactCodeConverterProvider;
  private final Provider<PassengerDetailsAdultContract.Presenter> presenterProvider;
  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;
  private final Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider;
  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<ScrollViewHelper> scrollViewHelperProvider;
  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PassengerDetailsAdultActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<KrisFlyerContactTypeConverter> contactCodeConverterProvider,
      Provider<PassengerDetailsAdultContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.alertDialogFactoryAndDialogFactoryProvider = alertDialogFactoryAndDialogFactoryProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.contactCodeConverterProvider = contactCodeConverterProvider;
    this.presenterProvider = presenterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.passengerDetailsFeatureFlagProvider = passengerDetailsFeatureFlagProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and passes the providers through in constructor
   * order; the two parameter lists must stay aligned.
   */
  public static MembersInjector<PassengerDetailsAdultActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryAndDialogFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<KrisFlyerContactTypeConverter> contactCodeConverterProvider,
      Provider<PassengerDetailsAdultContract.Presenter> presenterProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<PassengerDetailsFeatureFlag> passengerDetailsFeatureFlagProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new PassengerDetailsAdultActivity_MembersInjector(activityStateHandlerProvider, alertDialogFactoryAndDialogFactoryProvider, countryConverterProvider, contactCodeConverterProvider, presenterProvider, adapterFactoryProvider, passengerDetailsFeatureFlagProvider, datePickerDialogFactoryProvider, dateFormatterProvider, scrollViewHelperProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(PassengerDetailsAdultActivity instance) {
    // Each get() runs at injection time, once per field, so the activity keeps whatever the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The alert dialog factory provider is queried twice, here and again for dialogFactory; unless
    // that provider is scoped, the two fields may hold different instances.
    BasePassengerDetailsActivity_MembersInjector.injectAlertDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
    injectContactCodeConverter(instance, contactCodeConverterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectDialogFactory(instance, alertDialogFactoryAndDialogFactoryProvider.get());
    // The feature flag, date picker factory, date formatter, scroll helper and keyboard manager
    // are each fetched from their providers at this point and are not cached by the injector.
    injectPassengerDetailsFeatureFlag(instance, passengerDetailsFeatureFlagProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * These setters assign straight to the activity's fields, which must therefore be visible from
   * this package rather than private.
   */
  public static void injectCountryConverter(PassengerDetailsAdultActivity instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }

  public static void injectContactCodeConverter(PassengerDetailsAdultActivity instance,
      KrisFlyerContactTypeConverter contactCodeConverter) {
    instance.contactCodeConverter = contactCodeConverter;
  }

  public static void injectPresenter(PassengerDetailsAdultActivity instance,
      PassengerDetailsAdultContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(PassengerDetailsAdultActivity instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDialogFactory(PassengerDetailsAdultActivity instance,
      AlertDialogFactory dialogFactory) {
    // dialogFactory is a separate field from the base class's alert dialog factory, even though
    // injectMembers fills both from one provider.
    instance.dialogFactory = dialogFactory;
  }

  public static void injectPassengerDetailsFeatureFlag(PassengerDetailsAdultActivity instance,
      PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
    instance.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
  }

  public static void injectDatePickerDialogFactory(PassengerDetailsAdultActivity instance,
      DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectDateFormatter(PassengerDetailsAdultActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectScrollViewHelper(PassengerDetailsAdultActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }

  /**
   * Adding a dependency means adding a field, a constructor and create parameter, a get() call in
   * injectMembers and a setter like this one.
   */
  public static void injectKeyboardManager(PassengerDetailsAdultActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
