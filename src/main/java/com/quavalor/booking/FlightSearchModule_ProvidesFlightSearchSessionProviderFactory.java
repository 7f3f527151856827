/*
 * Dagger factory for BookingSessionProvider with no inputs. get() calls
 * FlightSearchModule.providesFlightSearchSessionProvider, which builds a new object each time, and
 * checks the result for null.
 */
package com.quavalor.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightSearchModule_ProvidesFlightSearchSessionProviderFactory implements Factory<BookingSessionProvider> {
  /**
   * One shared factory is enough because it holds no state, so create() always returns this
   * instance. Keeping one session per scope is not done in this class.
   */
  private static final FlightSearchModule_ProvidesFlightSearchSessionProviderFactory INSTANCE = new FlightSearchModule_ProvidesFlightSearchSessionProviderFactory();

  @Override public BookingSessionProvider get() {
    return provideInstance();
  }

  public static BookingSessionProvider provideInstance() {
    return proxyProvidesFlightSearchSessionProvider();
  }

  public static FlightSearchModule_ProvidesFlightSearchSessionProviderFactory create() {
    return INSTANCE;
  }

  public static BookingSessionProvider proxyProvidesFlightSearchSessionProvider() {
    return Preconditions.checkNotNull(
        FlightSearchModule.providesFlightSearchSessionProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
