package com.quavalor.support.formvalidation;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out a new, empty builder on every get(), so each form gets its own set of validators.
 */
public class FormValidatorObservableBuilderProvider implements Provider<FormValidatorObservableBuilder> {
  private final FormValidator validator;
  private final FormValidationMatcherFactory matcherFactory;

  @Inject
  public FormValidatorObservableBuilderProvider(FormValidator validator, FormValidationMatcherFactory matcherFactory) {
    this.validator = validator;
    this.matcherFactory = matcherFactory;
  }

  @Override
  public FormValidatorObservableBuilder get() {
    return new FormValidatorObservableBuilder(validator, matcherFactory);
  }
}
