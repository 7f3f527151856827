/*
 * Implements the surcharge component: the builder captures Retrofit, and each surchargeProvider()
 * call builds a fresh chain of BookingObjectGraph, BookingService, converter and provider from it.
 * Nothing is cached, so repeated calls share only the Retrofit instance.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.booking.BookingService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerBookingSurchargeComponent implements BookingSurchargeComponent {
  private Retrofit retrofit;

  private DaggerBookingSurchargeComponent(Builder builder) {
    initialize(builder);
  }

  public static BookingSurchargeComponent.Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.retrofit = builder.retrofit;
  }

  private BookingObjectGraph getBookingObjectGraph() {
    return BookingSurchargeModule_ProvidesBookingObjectGraphFactory.proxyProvidesBookingObjectGraph(retrofit);
  }

  private BookingService getBookingService() {
    return BookingSurchargeModule_ProvidesBookingServiceFactory.proxyProvidesBookingService(getBookingObjectGraph());
  }

  @Override
  public BookingSurchargeProvider surchargeProvider() {
    // A new object graph and service are built per call through the module's static methods.
    return new BookingSurchargeProvider(getBookingService(), new SurchargeDetailsConverter());
  }

  private static final class Builder implements BookingSurchargeComponent.Builder {
    private Retrofit retrofit;

    private Builder() {}
    
    @Override
    public BookingSurchargeComponent build() {
      if (retrofit == null) {
        // Building without calling retrofit() first fails here; passing null to retrofit() fails
        // earlier, in checkNotNull.
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingSurchargeComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }
  }
}
