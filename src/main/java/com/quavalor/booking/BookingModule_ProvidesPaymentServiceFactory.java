/*
 * Obtains a PaymentService for Dagger from a PaymentObjectGraph. Each get() asks graphProvider for
 * a graph, hands it to BookingModule.providesPaymentService and refuses a null result.
 */
package com.quavalor.booking;

import com.quavalor.msl.payment.PaymentObjectGraph;
import com.quavalor.msl.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  /**
   * Read anew on each get(), so the factory keeps no graph or service of its own between calls.
   */
  private final Provider<PaymentObjectGraph> graphProvider;

  public BookingModule_ProvidesPaymentServiceFactory(Provider<PaymentObjectGraph> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public PaymentService get() {
    return provideInstance(graphProvider);
  }

  public static PaymentService provideInstance(Provider<PaymentObjectGraph> graphProvider) {
    return proxyProvidesPaymentService(graphProvider.get());
  }

  public static BookingModule_ProvidesPaymentServiceFactory create(
      Provider<PaymentObjectGraph> graphProvider) {
    return new BookingModule_ProvidesPaymentServiceFactory(graphProvider);
  }

  public static PaymentService proxyProvidesPaymentService(PaymentObjectGraph graph) {
    // A null from the module method ends in a NullPointerException carrying this message rather
    // than being returned to the injection site.
    return Preconditions.checkNotNull(BookingModule.providesPaymentService(graph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
