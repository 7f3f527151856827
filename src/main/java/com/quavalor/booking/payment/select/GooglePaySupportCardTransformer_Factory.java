/*
 * Supplies GooglePaySupportCardTransformer instances to the Dagger graph. The transformer has no
 * dependencies, so get and both static builders create a new one directly.
 */
package com.quavalor.booking.payment.select;

import dagger.internal.Factory;

public final class GooglePaySupportCardTransformer_Factory implements Factory<GooglePaySupportCardTransformer> {
  @Override
  public GooglePaySupportCardTransformer get() {
    return provideInstance();
  }

  public static GooglePaySupportCardTransformer provideInstance() {
    return new GooglePaySupportCardTransformer();
  }

  public static GooglePaySupportCardTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePaySupportCardTransformer newGooglePaySupportCardTransformer() {
    return new GooglePaySupportCardTransformer();
  }

  /**
   * The holder class is initialized on the first create call, so every caller shares one factory
   * that is created lazily and safely across threads.
   */
  private static final class InstanceHolder {
    private static final GooglePaySupportCardTransformer_Factory INSTANCE = new GooglePaySupportCardTransformer_Factory();
  }
}
