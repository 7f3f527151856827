/*
 * Provides PassengerRegulatoryDocumentsConverter instances. The converter takes no dependencies,
 * so create always returns the single shared factory held in INSTANCE, while get still builds a
 * new converter on each call.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

public final class PassengerRegulatoryDocumentsConverter_Factory
    implements Factory<PassengerRegulatoryDocumentsConverter> {
  private static final PassengerRegulatoryDocumentsConverter_Factory INSTANCE =
      new PassengerRegulatoryDocumentsConverter_Factory();

  @Override
  public PassengerRegulatoryDocumentsConverter get() {
    return provideInstance();
  }

  public static PassengerRegulatoryDocumentsConverter provideInstance() {
    return new PassengerRegulatoryDocumentsConverter();
  }

  public static PassengerRegulatoryDocumentsConverter_Factory create() {
    return INSTANCE;
  }

  public static PassengerRegulatoryDocumentsConverter newPassengerRegulatoryDocumentsConverter() {
    return new PassengerRegulatoryDocumentsConverter();
  }
}
