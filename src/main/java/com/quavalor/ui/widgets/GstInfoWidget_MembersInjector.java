/*
 * Sets the five injected fields of a GstInfoWidget from Dagger providers. The constructor and
 * create only store the providers. Each injectMembers call fetches one value from each provider
 * and passes it to the matching static setter, which assigns the widget field directly.
 * GstInfoWidget requests injection at the start of its setup, before it inflates its layout and
 * builds its validation stream, and that stream reads the builder provider field.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.passengerdetails.info.PhoneCountryCodeViewModelFactory;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GstInfoWidget_MembersInjector implements MembersInjector<GstInfoWidget> {
  /**
   * The injected type is itself a provider: get() here yields the
   * FormValidatorObservableBuilderProvider, whose own get() the widget calls later for each new
   * builder.
   */
  private final Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<PhoneCountryCodeViewModelFactory> phoneCountryCodeViewModelFactoryProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  public GstInfoWidget_MembersInjector(
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<PhoneCountryCodeViewModelFactory> phoneCountryCodeViewModelFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider) {
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.phoneCountryCodeViewModelFactoryProvider = phoneCountryCodeViewModelFactoryProvider;
    this.countryConverterProvider = countryConverterProvider;
  }

  /**
   * Convenience factory with the same parameter order as the constructor.
   */
  public static MembersInjector<GstInfoWidget> create(
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<PhoneCountryCodeViewModelFactory> phoneCountryCodeViewModelFactoryProvider,
      Provider<SaaCountryConverter> countryConverterProvider) {
    return new GstInfoWidget_MembersInjector(
        formValidatorObservableBuilderProvider,
        dialogFactoryProvider,
        adapterFactoryProvider,
        phoneCountryCodeViewModelFactoryProvider,
        countryConverterProvider);
  }

  /**
   * Fields are filled in declaration order; an exception from any get() leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(GstInfoWidget instance) {
    injectFormValidatorObservableBuilderProvider(instance, formValidatorObservableBuilderProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectPhoneCountryCodeViewModelFactory(instance, phoneCountryCodeViewModelFactoryProvider.get());
    injectCountryConverter(instance, countryConverterProvider.get());
  }

  /**
   * Direct assignment into a package-visible field, with no null check.
   */
  public static void injectFormValidatorObservableBuilderProvider(GstInfoWidget instance,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider) {
    instance.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
  }

  public static void injectDialogFactory(GstInfoWidget instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectAdapterFactory(GstInfoWidget instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectPhoneCountryCodeViewModelFactory(GstInfoWidget instance,
      PhoneCountryCodeViewModelFactory phoneCountryCodeViewModelFactory) {
    instance.phoneCountryCodeViewModelFactory = phoneCountryCodeViewModelFactory;
  }

  /**
   * The converter set here is the one setGstInformation uses to format the dialing code for
   * display.
   */
  public static void injectCountryConverter(GstInfoWidget instance,
      SaaCountryConverter countryConverter) {
    instance.countryConverter = countryConverter;
  }
}
