/*
 * Supplies DynamicStatementProviderImpl objects for Dagger from an authentication repository
 * provider and a dashboard service provider. get resolves both through provideInstance and
 * constructs a new implementation each time. create only stores the two providers, and
 * newDynamicStatementProviderImpl builds one from values the caller has already resolved.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.kfdashboard.KfDashboardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicStatementProviderImpl_Factory implements Factory<DynamicStatementProviderImpl> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<KfDashboardService> krisflyerDashboardServiceProvider;

  public DynamicStatementProviderImpl_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KfDashboardService> krisflyerDashboardServiceProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.krisflyerDashboardServiceProvider = krisflyerDashboardServiceProvider;
  }

  @Override
  public DynamicStatementProviderImpl get() {
    // A new implementation results from every call, because provideInstance always uses new. Any
    // sharing has to come from a scope applied where this factory is used.
    return provideInstance(authenticationRepositoryProvider, krisflyerDashboardServiceProvider);
  }

  public static DynamicStatementProviderImpl provideInstance(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KfDashboardService> krisflyerDashboardServiceProvider) {
    // The repository provider is called before the service provider, so a failure in the first
    // means the second is never asked.
    return new DynamicStatementProviderImpl(
        authenticationRepositoryProvider.get(), krisflyerDashboardServiceProvider.get());
  }

  public static DynamicStatementProviderImpl_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KfDashboardService> krisflyerDashboardServiceProvider) {
    return new DynamicStatementProviderImpl_Factory(
        authenticationRepositoryProvider, krisflyerDashboardServiceProvider);
  }

  public static DynamicStatementProviderImpl newDynamicStatementProviderImpl(
      AuthenticationRepository authenticationRepository,
      KfDashboardService krisflyerDashboardService) {
    // Values are passed through unchanged, with no null check at this level.
    return new DynamicStatementProviderImpl(
        authenticationRepository, krisflyerDashboardService);
  }
}
