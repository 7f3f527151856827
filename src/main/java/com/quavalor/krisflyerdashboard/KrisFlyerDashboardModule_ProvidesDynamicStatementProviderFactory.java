/*
 * Adapts the module's providesDynamicStatementProvider method to Dagger's Factory interface. get
 * resolves the repository and dashboard service providers, passes them to the static module
 * method, and rejects a null result. create only stores the two providers.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.kfdashboard.KfDashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerDashboardModule_ProvidesDynamicStatementProviderFactory implements Factory<DynamicStatementProvider> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<KfDashboardService> kfDashboardServiceProvider;

  public KrisFlyerDashboardModule_ProvidesDynamicStatementProviderFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KfDashboardService> kfDashboardServiceProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.kfDashboardServiceProvider = kfDashboardServiceProvider;
  }

  @Override
  public DynamicStatementProvider get() {
    // Each call invokes the module method again. Because that method uses new, the caller gets a
    // fresh object unless a scope wraps this factory.
    return provideInstance(authenticationRepositoryProvider, kfDashboardServiceProvider);
  }

  public static DynamicStatementProvider provideInstance(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KfDashboardService> kfDashboardServiceProvider) {
    // The repository is resolved before the service, matching the module method's parameter order.
    return proxyProvidesDynamicStatementProvider(
        authenticationRepositoryProvider.get(), kfDashboardServiceProvider.get());
  }

  public static KrisFlyerDashboardModule_ProvidesDynamicStatementProviderFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<KfDashboardService> kfDashboardServiceProvider) {
    return new KrisFlyerDashboardModule_ProvidesDynamicStatementProviderFactory(
        authenticationRepositoryProvider, kfDashboardServiceProvider);
  }

  public static DynamicStatementProvider proxyProvidesDynamicStatementProvider(
      AuthenticationRepository authenticationRepository,
      KfDashboardService krisflyerDashboardService) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to consumers.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.providesDynamicStatementProvider(authenticationRepository, krisflyerDashboardService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
