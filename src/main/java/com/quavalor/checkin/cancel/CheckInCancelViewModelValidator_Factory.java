/*
 * Supplies CheckInCancelViewModelValidator objects to Dagger. The validator takes no arguments, so
 * create() returns the one stateless factory held in INSTANCE, while get() still builds a new
 * validator on each call.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

public final class CheckInCancelViewModelValidator_Factory
    implements Factory<CheckInCancelViewModelValidator> {
  private static final CheckInCancelViewModelValidator_Factory INSTANCE = new CheckInCancelViewModelValidator_Factory();

  public CheckInCancelViewModelValidator_Factory() {
  }

  @Override
  public CheckInCancelViewModelValidator get() {
    return provideInstance();
  }

  public static CheckInCancelViewModelValidator provideInstance() {
    return new CheckInCancelViewModelValidator();
  }

  public static CheckInCancelViewModelValidator_Factory create() {
    return INSTANCE;
  }

  public static CheckInCancelViewModelValidator newCheckInCancelViewModelValidator() {
    return new CheckInCancelViewModelValidator();
  }
}
