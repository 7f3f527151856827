/*
 * Builds a PaymentObjectGraph from Retrofit through KrisFlyerModule.providesPaymentObjectGraph and
 * rejects null. The payment-service factory consumes this graph to produce the PaymentService
 * handed to KrisFlyerProvider.
 */
package com.quavalor.krisflyer;

import com.quavalor.msl.payment.PaymentObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KrisFlyerModule_ProvidesPaymentObjectGraphFactory
    implements Factory<PaymentObjectGraph> {
  private final KrisFlyerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KrisFlyerModule_ProvidesPaymentObjectGraphFactory(
      KrisFlyerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentObjectGraph get() {
    // Every call resolves Retrofit again and re-runs the module method.
    return provideInstance(module, retrofitProvider);
  }

  public static PaymentObjectGraph provideInstance(
      KrisFlyerModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesPaymentObjectGraph(module, retrofitProvider.get());
  }

  public static KrisFlyerModule_ProvidesPaymentObjectGraphFactory create(
      KrisFlyerModule module, Provider<Retrofit> retrofitProvider) {
    return new KrisFlyerModule_ProvidesPaymentObjectGraphFactory(module, retrofitProvider);
  }

  public static PaymentObjectGraph proxyProvidesPaymentObjectGraph(
      KrisFlyerModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(
        instance.providesPaymentObjectGraph(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
