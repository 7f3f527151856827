/*
 * Fills the injected fields of EmergencyContactDetailsWidget from one javax.inject Provider per
 * dependency. The widget's setup reaches it through the app component's inject call, before the
 * layout is inflated. injectMembers asks each provider for a value at injection time and assigns
 * it straight into the widget's package-private fields through the static per-field methods. Those
 * methods can also be called alone to set one dependency.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;
import com.quavalor.checkin.passengerdetails.info.PhoneCountryCodeViewModelFactory;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyContactDetailsWidget_MembersInjector
    implements MembersInjector<EmergencyContactDetailsWidget> {
  /**
   * Each provider is held rather than a value, so nothing is fetched until injectMembers runs.
   * Every call asks the providers again.
   */
  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<SaaCountryProvider> countryProvider;

  private final Provider<SaaUsStateCityProvider> stateCityProvider;

  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<CountryDropdownViewModelFactory> countryViewModelFactoryProvider;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidatorObservableBuilderProvider>
      formValidatorObservableBuilderProvider;

  private final Provider<PhoneCountryCodeViewModelFactory>
      phoneCountryCodeViewModelFactoryProvider;

  public EmergencyContactDetailsWidget_MembersInjector(
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<CountryDropdownViewModelFactory> countryViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<PhoneCountryCodeViewModelFactory> phoneCountryCodeViewModelFactoryProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.countryProvider = countryProvider;
    this.stateCityProvider = stateCityProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.countryViewModelFactoryProvider = countryViewModelFactoryProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
    this.phoneCountryCodeViewModelFactoryProvider = phoneCountryCodeViewModelFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It does nothing more than
   * construct the injector.
   */
  public static MembersInjector<EmergencyContactDetailsWidget> create(
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<SaaUsStateCityProvider> stateCityProvider,
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<CountryDropdownViewModelFactory> countryViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidatorObservableBuilderProvider> formValidatorObservableBuilderProvider,
      Provider<PhoneCountryCodeViewModelFactory> phoneCountryCodeViewModelFactoryProvider) {
    return new EmergencyContactDetailsWidget_MembersInjector(
        dialogFactoryProvider,
        countryProvider,
        stateCityProvider,
        adapterFactoryProvider,
        countryViewModelFactoryProvider,
        formValidatorProvider,
        formValidatorObservableBuilderProvider,
        phoneCountryCodeViewModelFactoryProvider);
  }

  /**
   * Assigns all eight fields in a fixed order. If a provider's get throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(EmergencyContactDetailsWidget instance) {
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectCountryProvider(instance, countryProvider.get());
    injectStateCityProvider(instance, stateCityProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectCountryViewModelFactory(instance, countryViewModelFactoryProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectFormValidatorObservableBuilderProvider(
        instance, formValidatorObservableBuilderProvider.get());
    injectPhoneCountryCodeViewModelFactory(instance, phoneCountryCodeViewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment works because the widget's injected fields are package-private and
   * this class is in the same package.
   */
  public static void injectDialogFactory(
      EmergencyContactDetailsWidget instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectCountryProvider(
      EmergencyContactDetailsWidget instance, SaaCountryProvider countryProvider) {
    instance.countryProvider = countryProvider;
  }

  public static void injectStateCityProvider(
      EmergencyContactDetailsWidget instance, SaaUsStateCityProvider stateCityProvider) {
    instance.stateCityProvider = stateCityProvider;
  }

  public static void injectAdapterFactory(
      EmergencyContactDetailsWidget instance, ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectCountryViewModelFactory(
      EmergencyContactDetailsWidget instance,
      CountryDropdownViewModelFactory countryViewModelFactory) {
    instance.countryViewModelFactory = countryViewModelFactory;
  }

  /**
   * The widget itself does not read formValidator in the code shown; it still receives a value
   * here.
   */
  public static void injectFormValidator(
      EmergencyContactDetailsWidget instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  /**
   * This is the dependency the widget's validation setup uses. It must be set before
   * setupValidationFields runs, which the order in setup guarantees.
   */
  public static void injectFormValidatorObservableBuilderProvider(
      EmergencyContactDetailsWidget instance,
      FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider) {
    instance.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
  }

  public static void injectPhoneCountryCodeViewModelFactory(
      EmergencyContactDetailsWidget instance,
      PhoneCountryCodeViewModelFactory phoneCountryCodeViewModelFactory) {
    instance.phoneCountryCodeViewModelFactory = phoneCountryCodeViewModelFactory;
  }
}
