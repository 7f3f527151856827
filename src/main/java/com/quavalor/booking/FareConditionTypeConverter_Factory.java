/*
 * Supplies FareConditionTypeConverter instances to Dagger from its no-argument constructor.
 * create() hands back one shared factory, and both get() and newFareConditionTypeConverter()
 * construct a fresh converter each time. The converter has no fields, so any instance behaves the
 * same.
 */
package com.quavalor.booking;

import dagger.internal.Factory;

public final class FareConditionTypeConverter_Factory implements Factory<FareConditionTypeConverter> {
  private static final FareConditionTypeConverter_Factory INSTANCE = new FareConditionTypeConverter_Factory();

  @Override
  public FareConditionTypeConverter get() {
    return provideInstance();
  }

  public static FareConditionTypeConverter provideInstance() {
    return new FareConditionTypeConverter();
  }

  public static FareConditionTypeConverter_Factory create() {
    return INSTANCE;
  }

  public static FareConditionTypeConverter newFareConditionTypeConverter() {
    return new FareConditionTypeConverter();
  }
}
