/*
 * Dagger Factory for QrCodeGenerator. create() always returns the one shared factory instance,
 * while get() and both static helpers build a new QrCodeGenerator on each call, so no generator is
 * cached here.
 */
package com.quavalor.checkin.boardingpassgenerated;

import dagger.internal.Factory;

public final class QrCodeGenerator_Factory implements Factory<QrCodeGenerator> {
  private static final QrCodeGenerator_Factory INSTANCE = new QrCodeGenerator_Factory();

  @Override
  public QrCodeGenerator get() {
    return provideInstance();
  }

  public static QrCodeGenerator provideInstance() {
    return new QrCodeGenerator();
  }

  public static QrCodeGenerator_Factory create() {
    return INSTANCE;
  }

  public static QrCodeGenerator newQrCodeGenerator() {
    return new QrCodeGenerator();
  }
}
