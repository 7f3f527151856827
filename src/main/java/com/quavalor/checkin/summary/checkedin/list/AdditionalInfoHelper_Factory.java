/*
 * Dagger-style factory for AdditionalInfoHelper, which has no dependencies; one shared factory
 * instance is reused, while each get(), provideInstance() or newAdditionalInfoHelper() call builds
 * a fresh helper.
 */
package com.quavalor.checkin.summary.checkedin.list;

import dagger.internal.Factory;

public final class AdditionalInfoHelper_Factory implements Factory<AdditionalInfoHelper> {
  private static final AdditionalInfoHelper_Factory INSTANCE = new AdditionalInfoHelper_Factory();

  @Override
  public AdditionalInfoHelper get() {
    return provideInstance();
  }

  public static AdditionalInfoHelper provideInstance() {
    return new AdditionalInfoHelper();
  }

  public static AdditionalInfoHelper_Factory create() {
    return INSTANCE;
  }

  public static AdditionalInfoHelper newAdditionalInfoHelper() {
    return new AdditionalInfoHelper();
  }
}
