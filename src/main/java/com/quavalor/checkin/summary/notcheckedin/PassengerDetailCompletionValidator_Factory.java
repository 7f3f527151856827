/*
 * Gives Dagger a way to build the validator, which needs no dependencies. One shared, stateless
 * factory instance is returned by create, while get and both static methods build a new validator
 * on each call.
 */
package com.quavalor.checkin.summary.notcheckedin;

import dagger.internal.Factory;

public final class PassengerDetailCompletionValidator_Factory implements Factory<PassengerDetailCompletionValidator> {
  private static final PassengerDetailCompletionValidator_Factory INSTANCE = new PassengerDetailCompletionValidator_Factory();

  @Override
  public PassengerDetailCompletionValidator get() {
    return provideInstance();
  }

  public static PassengerDetailCompletionValidator provideInstance() {
    return new PassengerDetailCompletionValidator();
  }

  public static PassengerDetailCompletionValidator_Factory create() {
    return INSTANCE;
  }

  public static PassengerDetailCompletionValidator newPassengerDetailCompletionValidator() {
    return new PassengerDetailCompletionValidator();
  }
}
