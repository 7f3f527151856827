/*
 * Dagger members injector for FormValidationCardEditText. It keeps one Provider per injected
 * field, and injectMembers takes a value from each provider and writes it into the matching field.
 * The static inject methods set one field from a value given directly.
 */
package com.quavalor.ui.widgets;

import com.quavalor.booking.payment.CreditCardIssuerHelper;
import com.quavalor.booking.payment.CreditCardNumberValidator;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormValidationCardEditText_MembersInjector implements MembersInjector<FormValidationCardEditText> {
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidationMatcherFactory> matcherFactoryProvider;

  private final Provider<CreditCardNumberValidator> creditCardNumberValidatorProvider;

  private final Provider<CreditCardIssuerHelper> cardIssuerHelperProvider;

  public FormValidationCardEditText_MembersInjector(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider,
      Provider<CreditCardNumberValidator> creditCardNumberValidatorProvider,
      Provider<CreditCardIssuerHelper> cardIssuerHelperProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.matcherFactoryProvider = matcherFactoryProvider;
    this.creditCardNumberValidatorProvider = creditCardNumberValidatorProvider;
    this.cardIssuerHelperProvider = cardIssuerHelperProvider;
  }

  /**
   * Only wraps the constructor, so a component can obtain an injector from the four providers.
   */
  public static MembersInjector<FormValidationCardEditText> create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider,
      Provider<CreditCardNumberValidator> creditCardNumberValidatorProvider,
      Provider<CreditCardIssuerHelper> cardIssuerHelperProvider) {
    return new FormValidationCardEditText_MembersInjector(
        formValidatorProvider,
        matcherFactoryProvider,
        creditCardNumberValidatorProvider,
        cardIssuerHelperProvider);
  }

  @Override
  public void injectMembers(FormValidationCardEditText instance) {
    // get() is called on each provider for every injected instance.
    injectFormValidator(instance, formValidatorProvider.get());
    injectMatcherFactory(instance, matcherFactoryProvider.get());
    injectCreditCardNumberValidator(instance, creditCardNumberValidatorProvider.get());
    injectCardIssuerHelper(instance, cardIssuerHelperProvider.get());
  }

  /**
   * These static setters write straight into the field and bypass the providers.
   */
  public static void injectFormValidator(FormValidationCardEditText instance,
      FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  public static void injectMatcherFactory(FormValidationCardEditText instance,
      FormValidationMatcherFactory matcherFactory) {
    instance.matcherFactory = matcherFactory;
  }

  public static void injectCreditCardNumberValidator(FormValidationCardEditText instance,
      CreditCardNumberValidator creditCardNumberValidator) {
    instance.creditCardNumberValidator = creditCardNumberValidator;
  }

  public static void injectCardIssuerHelper(FormValidationCardEditText instance,
      CreditCardIssuerHelper cardIssuerHelper) {
    instance.cardIssuerHelper = cardIssuerHelper;
  }
}
