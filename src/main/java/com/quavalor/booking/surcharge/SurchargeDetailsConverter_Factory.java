/*
 * Stateless factory for the converter: create() hands out one shared instance, and each get() or
 * newSurchargeDetailsConverter() call builds a new converter.
 */
package com.quavalor.booking.surcharge;

import dagger.internal.Factory;

public final class SurchargeDetailsConverter_Factory implements Factory<SurchargeDetailsConverter> {
  private static final SurchargeDetailsConverter_Factory INSTANCE = new SurchargeDetailsConverter_Factory();

  @Override
  public SurchargeDetailsConverter get() {  
    return provideInstance();
  }

  public static SurchargeDetailsConverter provideInstance() {  
    return new SurchargeDetailsConverter();
  }

  public static SurchargeDetailsConverter_Factory create() {  
    // Returns the same factory object on every call.
    return INSTANCE;
  }

  public static SurchargeDetailsConverter newSurchargeDetailsConverter() {  
    return new SurchargeDetailsConverter();
  }
}
