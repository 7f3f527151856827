/*
 * Fills the @Inject fields of FlightSearchFragment from Dagger providers. The constructor only
 * stores the providers. Each injectMembers call asks every provider for a value and assigns it,
 * starting with the base class's login presenter through BaseLoginFragment_MembersInjector and
 * ending with the fragment's own presenter. The static inject methods set one field each by
 * writing it directly, which works because those fields are package-private in the same package.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchFragment_MembersInjector implements MembersInjector<FlightSearchFragment> {
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<FlightSearchFeatureFlag> featureFlagConfigurationProvider;

  private final Provider<FlightSearchContract.Presenter> presenterProvider;

  /**
   * No provider is called here, so their values are resolved only when a fragment is injected.
   */
  public FlightSearchFragment_MembersInjector(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<FlightSearchFeatureFlag> featureFlagConfigurationProvider,
      Provider<FlightSearchContract.Presenter> presenterProvider) {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dateProvider = dateProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<FlightSearchFragment> create(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<FlightSearchFeatureFlag> featureFlagConfigurationProvider,
      Provider<FlightSearchContract.Presenter> presenterProvider) {
    return new FlightSearchFragment_MembersInjector(baseLoginPresenterProvider, datePickerDialogFactoryProvider, dateFormatterProvider, dialogFactoryProvider, dateProvider, featureFlagConfigurationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightSearchFragment instance) {
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectDateProvider(instance, dateProvider.get());
    injectFeatureFlagConfiguration(instance, featureFlagConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and in this package.
   */
  public static void injectDatePickerDialogFactory(FlightSearchFragment instance,
      DatePickerDialogFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectDateFormatter(FlightSearchFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectDialogFactory(FlightSearchFragment instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectDateProvider(FlightSearchFragment instance, DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }

  public static void injectFeatureFlagConfiguration(FlightSearchFragment instance,
      FlightSearchFeatureFlag featureFlagConfiguration) {
    instance.featureFlagConfiguration = featureFlagConfiguration;
  }

  public static void injectPresenter(FlightSearchFragment instance,
      FlightSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
