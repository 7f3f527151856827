/*
 * Dagger Factory that builds KrisFlyerProvider from eight javax.inject Providers. create stores
 * the Providers, and each get() passes them to provideInstance, which pulls one value from each
 * and calls the constructor. Whether those values are shared or new depends on the Providers' own
 * scoping. newKrisFlyerProvider skips the Providers and takes ready-made dependencies.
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

import javax.inject.Provider;

public final class KrisFlyerProvider_Factory implements Factory<KrisFlyerProvider> {
  /**
   * The eight Provider fields are kept unresolved, so no dependency is obtained until get() or
   * provideInstance runs.
   */
  private final Provider<MslKrisFlyerProfileService> profileServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider;

  private final Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider;

  private final Provider<KrisFlyerProfileECardModelMapper> krisFlyerProfileECardModelMapperProvider;

  private final Provider<KrisFlyerFeatureFlag> krisflyerFeatureFlagProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  public KrisFlyerProvider_Factory(
      Provider<MslKrisFlyerProfileService> profileServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider,
      Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider,
      Provider<KrisFlyerProfileECardModelMapper> krisFlyerProfileECardModelMapperProvider,
      Provider<KrisFlyerFeatureFlag> krisflyerFeatureFlagProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.profileModelMapperProvider = profileModelMapperProvider;
    this.krisFlyerProfileECardModelMapperProvider = krisFlyerProfileECardModelMapperProvider;
    this.krisflyerFeatureFlagProvider = krisflyerFeatureFlagProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public KrisFlyerProvider get() {
    // Every call builds a new KrisFlyerProvider; any sharing of it must come from a scoped wrapper
    // around this factory.
    return provideInstance(profileServiceProvider, paymentServiceProvider, authenticationRepositoryProvider, profileStorageProvider, profileModelMapperProvider, krisFlyerProfileECardModelMapperProvider, krisflyerFeatureFlagProvider, inboxRepositoryProvider);
  }

  public static KrisFlyerProvider provideInstance(
      Provider<MslKrisFlyerProfileService> profileServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider,
      Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider,
      Provider<KrisFlyerProfileECardModelMapper> krisFlyerProfileECardModelMapperProvider,
      Provider<KrisFlyerFeatureFlag> krisflyerFeatureFlagProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    // Argument order must match the constructor, where storage comes fourth and the profile mapper
    // fifth; a swap of two Providers of the same type would compile yet wire the wrong dependency.
    return new KrisFlyerProvider(profileServiceProvider.get(), paymentServiceProvider.get(), authenticationRepositoryProvider.get(), profileStorageProvider.get(), profileModelMapperProvider.get(), krisFlyerProfileECardModelMapperProvider.get(), krisflyerFeatureFlagProvider.get(), inboxRepositoryProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get() is called on the returned factory.
   */
  public static KrisFlyerProvider_Factory create(
      Provider<MslKrisFlyerProfileService> profileServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KrisFlyerProfileInMemoryStorage> profileStorageProvider,
      Provider<KrisFlyerProfileModelMapper> profileModelMapperProvider,
      Provider<KrisFlyerProfileECardModelMapper> krisFlyerProfileECardModelMapperProvider,
      Provider<KrisFlyerFeatureFlag> krisflyerFeatureFlagProvider,
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new KrisFlyerProvider_Factory(profileServiceProvider, paymentServiceProvider, authenticationRepositoryProvider, profileStorageProvider, profileModelMapperProvider, krisFlyerProfileECardModelMapperProvider, krisflyerFeatureFlagProvider, inboxRepositoryProvider);
  }

  /**
   * Builds KrisFlyerProvider straight from already resolved dependencies in constructor order,
   * with no Provider lookup and no other work.
   */
  public static KrisFlyerProvider newKrisFlyerProvider(
      MslKrisFlyerProfileService krisFlyerProfileService, PaymentService paymentService,
      AuthenticationRepository authenticationRepository,
      KrisFlyerProfileInMemoryStorage krisFlyerProfileStorage, KrisFlyerProfileModelMapper mapper,
      KrisFlyerProfileECardModelMapper krisFlyerProfileECardModelMapper,
      KrisFlyerFeatureFlag krisflyerFeatureFlag, InboxRepository inboxRepository) {
    return new KrisFlyerProvider(krisFlyerProfileService, paymentService, authenticationRepository, krisFlyerProfileStorage, mapper, krisFlyerProfileECardModelMapper, krisflyerFeatureFlag, inboxRepository);
  }
}
