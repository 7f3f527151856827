/*
 * Provider that creates a new FormValidatorObservableMapBuilder on each get(), all sharing the one
 * injected FormValidator.
 */
package com.quavalor.support.formvalidation;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out a new, empty map builder on every get().
 */
public class FormValidatorObservableMapBuilderProvider implements Provider<FormValidatorObservableMapBuilder> {
  private final FormValidator validator;

  @Inject
  public FormValidatorObservableMapBuilderProvider(FormValidator validator) {
    this.validator = validator;
  }

  @Override
  public FormValidatorObservableMapBuilder get() {
    // Nothing is cached, so each caller gets a builder free of another form's state.
    return new FormValidatorObservableMapBuilder(validator);
  }
}
