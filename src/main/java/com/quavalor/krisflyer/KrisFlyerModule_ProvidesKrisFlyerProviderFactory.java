/*
 * Assembles the KrisFlyerProvider, the top of the chain shown by these factories, from nine
 * inputs: the MSL profile service, the payment service, the in-memory profile storage, the
 * authentication repository, two model mappers, a feature flag and the inbox repository. The
 * constructor and create() only store the providers. All the work happens when get() calls
 * provideInstance, which resolves every provider and passes the values to
 * KrisFlyerModule.providesKrisFlyerProvider. Four of those input types come from the sibling
 * factories, which build service, payment, authentication and inbox objects from Retrofit, a
 * TokenStore and a Context.
 */
package com.quavalor.krisflyer;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.ecard.KrisFlyerProfileECardModelMapper;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;
import com.quavalor.msl.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerModule_ProvidesKrisFlyerProviderFactory
    implements Factory<KrisFlyerProvider> {
  private final KrisFlyerModule module;

  private final Provider<MslKrisFlyerProfileService> serviceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider;

  /**
   * Yields the AuthenticationRepository produced by KrisFlyerModule.provideAuthenticationProvider.
   */
  private final Provider<AuthenticationRepository> authenticationProvider;

  private final Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider;

  private final Provider<KrisFlyerProfileECardModelMapper>
      krisFlyerProfileECardModelMapperProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  /**
   * Stores the nine providers without calling any of them. Building this factory therefore does no
   * work and cannot fail on a dependency until get() is called.
   */
  public KrisFlyerModule_ProvidesKrisFlyerProviderFactory(
      KrisFlyerModule module,
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider,
      Provider<KrisFlyerProfileECardModelMapper> krisFlyerProfileECardModelMapperProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.authenticationProvider = authenticationProvider;
    this.profileModelMapperProvider = profileModelMapperProvider;
    this.krisFlyerProfileECardModelMapperProvider = krisFlyerProfileECardModelMapperProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public KrisFlyerProvider get() {
    // No instance is kept, so each get() rebuilds the provider from freshly resolved inputs.
    // Whether those inputs are shared objects depends on the providers passed in.
    return provideInstance(
        module,
        serviceProvider,
        paymentServiceProvider,
        profileStorageProvider,
        authenticationProvider,
        profileModelMapperProvider,
        krisFlyerProfileECardModelMapperProvider,
        krisFlyerFeatureFlagProvider,
        inboxRepositoryProvider);
  }

  public static KrisFlyerProvider provideInstance(
      KrisFlyerModule module,
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider,
      Provider<KrisFlyerProfileECardModelMapper> krisFlyerProfileECardModelMapperProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    // Arguments are evaluated left to right, so the providers are resolved in parameter order,
    // from the service to the inbox repository. An exception from one leaves the later ones
    // uncalled, and the module method is never reached.
    return proxyProvidesKrisFlyerProvider(
        module,
        serviceProvider.get(),
        paymentServiceProvider.get(),
        profileStorageProvider.get(),
        authenticationProvider.get(),
        profileModelMapperProvider.get(),
        krisFlyerProfileECardModelMapperProvider.get(),
        krisFlyerFeatureFlagProvider.get(),
        inboxRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. All nine providers have different generic types, so a
   * misordered argument list fails to compile instead of silently swapping dependencies.
   */
  public static KrisFlyerModule_ProvidesKrisFlyerProviderFactory create(
      KrisFlyerModule module,
      Provider<MslKrisFlyerProfileService> serviceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider,
      Provider<AuthenticationRepository> authenticationProvider,
      Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider,
      Provider<KrisFlyerProfileECardModelMapper> krisFlyerProfileECardModelMapperProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new KrisFlyerModule_ProvidesKrisFlyerProviderFactory(
        module,
        serviceProvider,
        paymentServiceProvider,
        profileStorageProvider,
        authenticationProvider,
        profileModelMapperProvider,
        krisFlyerProfileECardModelMapperProvider,
        krisFlyerFeatureFlagProvider,
        inboxRepositoryProvider);
  }

  /**
   * Lets code that already holds all eight dependency values call the module method directly,
   * bypassing every provider.
   */
  public static KrisFlyerProvider proxyProvidesKrisFlyerProvider(
      KrisFlyerModule instance,
      MslKrisFlyerProfileService service,
      PaymentService paymentService,
      KrisFlyerProfileInMemoryStorage profileStorage,
      AuthenticationRepository authenticationProvider,
      KrisFlyerProfileModelMapper profileModelMapper,
      KrisFlyerProfileECardModelMapper eCardModelMapper,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      InboxRepository inboxRepository) {
    // A null KrisFlyerProvider from the module throws NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.providesKrisFlyerProvider(
            service,
            paymentService,
            profileStorage,
            authenticationProvider,
            profileModelMapper,
            eCardModelMapper,
            krisFlyerFeatureFlag,
            inboxRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
