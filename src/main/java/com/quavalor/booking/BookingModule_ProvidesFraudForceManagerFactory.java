/*
 * Supplies a FraudForceManager to Dagger with no dependencies. create() hands back one shared
 * factory. Each get() goes through provideInstance to the proxy, which calls
 * BookingModule.providesFraudForceManager.
 */
package com.quavalor.booking;

import com.iovation.mobile.android.FraudForceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvidesFraudForceManagerFactory implements Factory<FraudForceManager> {
  private static final BookingModule_ProvidesFraudForceManagerFactory INSTANCE = new BookingModule_ProvidesFraudForceManagerFactory();

  @Override
  public FraudForceManager get() {
    return provideInstance();
  }

  public static FraudForceManager provideInstance() {
    return proxyProvidesFraudForceManager();
  }

  public static BookingModule_ProvidesFraudForceManagerFactory create() {
    return INSTANCE;
  }

  public static FraudForceManager proxyProvidesFraudForceManager() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(BookingModule.providesFraudForceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
