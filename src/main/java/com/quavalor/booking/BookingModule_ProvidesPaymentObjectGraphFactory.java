/*
 * Builds a PaymentObjectGraph for Dagger from a Retrofit instance supplied by an injected
 * Provider. Each get() pulls a Retrofit from the provider at call time, passes it to
 * BookingModule.providesPaymentObjectGraph and checks that the result is not null before returning
 * it.
 */
package com.quavalor.booking;

import com.quavalor.msl.payment.PaymentObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingModule_ProvidesPaymentObjectGraphFactory implements Factory<PaymentObjectGraph> {
  /**
   * Queried on every get(), so whether the same Retrofit is reused depends on how this provider is
   * scoped, not on this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BookingModule_ProvidesPaymentObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static PaymentObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesPaymentObjectGraph(retrofitProvider.get());
  }

  public static BookingModule_ProvidesPaymentObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookingModule_ProvidesPaymentObjectGraphFactory(retrofitProvider);
  }

  public static PaymentObjectGraph proxyProvidesPaymentObjectGraph(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(BookingModule.providesPaymentObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
