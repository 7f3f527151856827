/*
 * Fills the six injected fields of a FrequentFlyerWidget from Dagger providers. The constructor
 * and the static create factory only store one provider per dependency, and nothing is fetched
 * until injectMembers runs. Each injectMembers call calls get() on every provider once and hands
 * the result to the matching static setter. The setters write straight into the widget's fields,
 * so those fields must stay non-private and in this package. A setter can also be called alone to
 * set a single dependency.
 */
package com.quavalor.ui.widgets;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.passengerdetails.info.FrequentFlyerDropdownViewModelFactory;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerConverter;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgrammeProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequentFlyerWidget_MembersInjector implements MembersInjector<FrequentFlyerWidget> {
  /**
   * Each provider is kept rather than its value, so each injection gets whatever instance the
   * provider hands out at that moment, shared or new as its own binding decides.
   */
  private final Provider<ArrayAdapterFactory> adapterFactoryProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<SaaFrequentFlyerProgrammeProvider> frequentFlyerProgrammeProvider;

  private final Provider<FrequentFlyerDropdownViewModelFactory> frequentFlyerViewModelFactoryProvider;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<SaaFrequentFlyerConverter> frequentFlyerConverterProvider;

  public FrequentFlyerWidget_MembersInjector(
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaFrequentFlyerProgrammeProvider> frequentFlyerProgrammeProvider,
      Provider<FrequentFlyerDropdownViewModelFactory> frequentFlyerViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<SaaFrequentFlyerConverter> frequentFlyerConverterProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.frequentFlyerProgrammeProvider = frequentFlyerProgrammeProvider;
    this.frequentFlyerViewModelFactoryProvider = frequentFlyerViewModelFactoryProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.frequentFlyerConverterProvider = frequentFlyerConverterProvider;
  }

  /**
   * Gives the same result as calling the constructor and takes the providers in the same order
   * that injectMembers fills them.
   */
  public static MembersInjector<FrequentFlyerWidget> create(
      Provider<ArrayAdapterFactory> adapterFactoryProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<SaaFrequentFlyerProgrammeProvider> frequentFlyerProgrammeProvider,
      Provider<FrequentFlyerDropdownViewModelFactory> frequentFlyerViewModelFactoryProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<SaaFrequentFlyerConverter> frequentFlyerConverterProvider) {
    return new FrequentFlyerWidget_MembersInjector(
        adapterFactoryProvider,
        dialogFactoryProvider,
        frequentFlyerProgrammeProvider,
        frequentFlyerViewModelFactoryProvider,
        formValidatorProvider,
        frequentFlyerConverterProvider);
  }

  /**
   * Dependencies are set in a fixed order, adapter factory first and converter last; if a
   * provider's get() throws, the fields after it keep whatever they held before.
   */
  @Override
  public void injectMembers(FrequentFlyerWidget instance) {
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFrequentFlyerProgrammeProvider(instance, frequentFlyerProgrammeProvider.get());
    injectFrequentFlyerViewModelFactory(instance, frequentFlyerViewModelFactoryProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectFrequentFlyerConverter(instance, frequentFlyerConverterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the widget's field null.
   */
  public static void injectAdapterFactory(FrequentFlyerWidget instance,
      ArrayAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDialogFactory(FrequentFlyerWidget instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFrequentFlyerProgrammeProvider(FrequentFlyerWidget instance,
      SaaFrequentFlyerProgrammeProvider frequentFlyerProgrammeProvider) {
    instance.frequentFlyerProgrammeProvider = frequentFlyerProgrammeProvider;
  }

  public static void injectFrequentFlyerViewModelFactory(FrequentFlyerWidget instance,
      FrequentFlyerDropdownViewModelFactory frequentFlyerViewModelFactory) {
    instance.frequentFlyerViewModelFactory = frequentFlyerViewModelFactory;
  }

  /**
   * Like the other static setters, this can be called on its own after construction to put a
   * different validator on an existing widget.
   */
  public static void injectFormValidator(FrequentFlyerWidget instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  public static void injectFrequentFlyerConverter(FrequentFlyerWidget instance,
      SaaFrequentFlyerConverter frequentFlyerConverter) {
    instance.frequentFlyerConverter = frequentFlyerConverter;
  }
}
