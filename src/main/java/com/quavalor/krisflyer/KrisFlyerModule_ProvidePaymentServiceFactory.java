/*
 * Supplies a PaymentService to Dagger. get() resolves a PaymentObjectGraph, hands it to
 * KrisFlyerModule.providePaymentService and rejects a null result. The graph itself is built from
 * Retrofit by the payment object-graph factory.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.payment.PaymentObjectGraph;
import com.quavalor.msl.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerModule_ProvidePaymentServiceFactory
    implements Factory<PaymentService> {
  private final KrisFlyerModule module;

  private final Provider<PaymentObjectGraph> paymentObjectGraphProvider;

  public KrisFlyerModule_ProvidePaymentServiceFactory(
      KrisFlyerModule module, Provider<PaymentObjectGraph> paymentObjectGraphProvider) {
    this.module = module;
    this.paymentObjectGraphProvider = paymentObjectGraphProvider;
  }

  @Override
  public PaymentService get() {
    // This factory holds no cached instance, so every call re-resolves the graph and invokes the
    // module again.
    return provideInstance(module, paymentObjectGraphProvider);
  }

  public static PaymentService provideInstance(
      KrisFlyerModule module, Provider<PaymentObjectGraph> paymentObjectGraphProvider) {
    return proxyProvidePaymentService(module, paymentObjectGraphProvider.get());
  }

  public static KrisFlyerModule_ProvidePaymentServiceFactory create(
      KrisFlyerModule module, Provider<PaymentObjectGraph> paymentObjectGraphProvider) {
    return new KrisFlyerModule_ProvidePaymentServiceFactory(module, paymentObjectGraphProvider);
  }

  /**
   * Callers that already hold a PaymentObjectGraph can use this to call the module directly,
   * without going through the provider. A null return throws NullPointerException with the message
   * below.
   */
  public static PaymentService proxyProvidePaymentService(
      KrisFlyerModule instance, PaymentObjectGraph paymentObjectGraph) {
    return Preconditions.checkNotNull(
        instance.providePaymentService(paymentObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
