/*
 * Implements Dagger's Factory for TokenPaymentDetailsProvider. It keeps one Provider for each of
 * the five constructor dependencies and resolves them only when an instance is requested. get()
 * goes through provideInstance, which calls each Provider once and builds a new object. create
 * only wraps the providers. newTokenPaymentDetailsProvider accepts dependencies that are already
 * resolved and casts the two parameters typed Object to the result-provider types.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.surcharge.BookingSurchargeProvider;
import com.quavalor.krisflyer.KrisFlyerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenPaymentDetailsProvider_Factory implements Factory<TokenPaymentDetailsProvider> {
  /**
   * None of these field names has the "Provider" suffix, but each one holds a
   * javax.inject.Provider, not the dependency itself.
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<BookingSurchargeProvider> bookingSurchargeProvider;

  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<TokensWithoutSurchargeResultSingleProvider> tokensWithoutSurchargeResultSingleProvider;

  private final Provider<TokensWithSurchargeResultProvider> tokensWithSurchargeResultSingleProvider;

  public TokenPaymentDetailsProvider_Factory(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSurchargeProvider> bookingSurchargeProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TokensWithoutSurchargeResultSingleProvider> tokensWithoutSurchargeResultSingleProvider,
      Provider<TokensWithSurchargeResultProvider> tokensWithSurchargeResultSingleProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.bookingSurchargeProvider = bookingSurchargeProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.tokensWithoutSurchargeResultSingleProvider = tokensWithoutSurchargeResultSingleProvider;
    this.tokensWithSurchargeResultSingleProvider = tokensWithSurchargeResultSingleProvider;
  }

  /**
   * Every call returns a new TokenPaymentDetailsProvider, and every underlying Provider is asked
   * again for its dependency.
   */
  @Override
  public TokenPaymentDetailsProvider get() {
    return provideInstance(krisFlyerProvider, bookingSurchargeProvider, bookingSessionProvider, tokensWithoutSurchargeResultSingleProvider, tokensWithSurchargeResultSingleProvider);
  }

  public static TokenPaymentDetailsProvider provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSurchargeProvider> bookingSurchargeProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TokensWithoutSurchargeResultSingleProvider> tokensWithoutSurchargeResultSingleProvider,
      Provider<TokensWithSurchargeResultProvider> tokensWithSurchargeResultSingleProvider) {
    // The argument order matches the constructor: the account-data source, the surcharge lookup,
    // the session, the without-surcharge provider, then the with-surcharge provider. The five
    // types are all different, so a swap does not compile.
    return new TokenPaymentDetailsProvider(krisFlyerProvider.get(), bookingSurchargeProvider.get(), bookingSessionProvider.get(), tokensWithoutSurchargeResultSingleProvider.get(), tokensWithSurchargeResultSingleProvider.get());
  }

  /**
   * Building the factory resolves nothing; dependencies are fetched only when get() runs.
   */
  public static TokenPaymentDetailsProvider_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<BookingSurchargeProvider> bookingSurchargeProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TokensWithoutSurchargeResultSingleProvider> tokensWithoutSurchargeResultSingleProvider,
      Provider<TokensWithSurchargeResultProvider> tokensWithSurchargeResultSingleProvider) {
    return new TokenPaymentDetailsProvider_Factory(krisFlyerProvider, bookingSurchargeProvider, bookingSessionProvider, tokensWithoutSurchargeResultSingleProvider, tokensWithSurchargeResultSingleProvider);
  }

  /**
   * The last two parameters are typed Object and cast in the body. An object of the wrong type
   * throws ClassCastException at this call, and null is passed through to the constructor.
   */
  public static TokenPaymentDetailsProvider newTokenPaymentDetailsProvider(
      KrisFlyerProvider krisFlyerProvider, BookingSurchargeProvider bookingSurchargeProvider,
      BookingSessionProvider bookingSessionProvider,
      Object tokensWithoutSurchargeResultSingleProvider,
      Object tokensWithSurchargeResultSingleProvider) {
    // The cast targets must match the constructor's parameter types.
    // TokensWithSurchargeResultProvider is the type used for the with-surcharge argument.
    return new TokenPaymentDetailsProvider(krisFlyerProvider, bookingSurchargeProvider, bookingSessionProvider, (TokensWithoutSurchargeResultSingleProvider) tokensWithoutSurchargeResultSingleProvider, (TokensWithSurchargeResultProvider) tokensWithSurchargeResultSingleProvider);
  }
}
