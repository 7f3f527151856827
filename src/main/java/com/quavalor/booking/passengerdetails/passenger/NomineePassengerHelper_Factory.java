/*
 * Dagger factory for NomineePassengerHelper. It holds one provider per constructor argument and
 * resolves all three on each get, so every call builds a new helper from whatever instances the
 * providers then return. The static methods let callers build a helper from providers or from
 * ready objects without going through a factory instance.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.checkin.passengerdetails.info.TravellingPassengerViewModelFactory;
import com.quavalor.krisflyer.KrisFlyerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NomineePassengerHelper_Factory
    implements Factory<NomineePassengerHelper> {
  /**
   * Supplies the profile source; the field name has no Provider suffix, unlike its siblings.
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  /**
   * Supplies the transformer that turns a matched nominee into a passenger model.
   */
  private final Provider<NomineePassengerTransformer> nomineePassengerTransformerProvider;

  private final Provider<TravellingPassengerViewModelFactory> travellingPassengerViewModelFactoryProvider;

  public NomineePassengerHelper_Factory(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<NomineePassengerTransformer> nomineePassengerTransformerProvider,
      Provider<TravellingPassengerViewModelFactory> travellingPassengerViewModelFactoryProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.nomineePassengerTransformerProvider = nomineePassengerTransformerProvider;
    this.travellingPassengerViewModelFactoryProvider = travellingPassengerViewModelFactoryProvider;
  }

  /**
   * Delegates to provideInstance so that both paths share one construction order.
   */
  @Override
  public NomineePassengerHelper get() {
    return provideInstance(krisFlyerProvider, nomineePassengerTransformerProvider,
        travellingPassengerViewModelFactoryProvider);
  }

  /**
   * Resolves each provider once, in constructor order, and passes the results to the helper.
   */
  public static NomineePassengerHelper provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<NomineePassengerTransformer> nomineePassengerTransformerProvider,
      Provider<TravellingPassengerViewModelFactory> travellingPassengerViewModelFactoryProvider) {
    return new NomineePassengerHelper(krisFlyerProvider.get(),
        nomineePassengerTransformerProvider.get(),
        travellingPassengerViewModelFactoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static NomineePassengerHelper_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<NomineePassengerTransformer> nomineePassengerTransformerProvider,
      Provider<TravellingPassengerViewModelFactory> travellingPassengerViewModelFactoryProvider) {
    return new NomineePassengerHelper_Factory(krisFlyerProvider, nomineePassengerTransformerProvider, travellingPassengerViewModelFactoryProvider);
  }

  /**
   * Builds a helper from objects that are already resolved and skips providers entirely.
   */
  public static NomineePassengerHelper newNomineePassengerHelper(KrisFlyerProvider krisFlyerProvider,
      NomineePassengerTransformer nomineePassengerTransformer,
      TravellingPassengerViewModelFactory travellingPassengerViewModelFactory) {
    return new NomineePassengerHelper(krisFlyerProvider, nomineePassengerTransformer, travellingPassengerViewModelFactory);
  }
}
