/*
 * Fills the three injected fields of FormValidationExpiryDateEditText from providers, implementing
 * Dagger's MembersInjector. Each assignment is a static method that writes the package-visible
 * field directly. injectMembers asks each provider for a value on every call, so whether instances
 * are shared depends on the providers.
 */
package com.quavalor.ui.widgets;

import com.quavalor.booking.payment.details.ExpiryDateValidator;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormValidationExpiryDateEditText_MembersInjector
    implements MembersInjector<FormValidationExpiryDateEditText> {
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<FormValidationMatcherFactory> matcherFactoryProvider;

  private final Provider<ExpiryDateValidator> expiryDateValidatorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public FormValidationExpiryDateEditText_MembersInjector(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.matcherFactoryProvider = matcherFactoryProvider;
    this.expiryDateValidatorProvider = expiryDateValidatorProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<FormValidationExpiryDateEditText> create(
      Provider<FormValidator> formValidatorProvider,
      Provider<FormValidationMatcherFactory> matcherFactoryProvider,
      Provider<ExpiryDateValidator> expiryDateValidatorProvider) {
    return new FormValidationExpiryDateEditText_MembersInjector(
        formValidatorProvider, matcherFactoryProvider, expiryDateValidatorProvider);
  }

  @Override
  public void injectMembers(FormValidationExpiryDateEditText instance) {
    // The fields are filled in this order: form validator, matcher factory, expiry-date validator.
    // Each get() happens at injection time.
    injectFormValidator(instance, formValidatorProvider.get());
    injectMatcherFactory(instance, matcherFactoryProvider.get());
    injectExpiryDateValidator(instance, expiryDateValidatorProvider.get());
  }

  public static void injectFormValidator(
      FormValidationExpiryDateEditText instance, FormValidator formValidator) {
    instance.formValidator = formValidator;
  }

  public static void injectMatcherFactory(
      FormValidationExpiryDateEditText instance,
      FormValidationMatcherFactory matcherFactory) {
    instance.matcherFactory = matcherFactory;
  }

  public static void injectExpiryDateValidator(
      FormValidationExpiryDateEditText instance,
      ExpiryDateValidator expiryDateValidator) {
    instance.expiryDateValidator = expiryDateValidator;
  }
}
