/*
 * Supplies the persistence DAO service to the dependency graph through a Dagger Factory. get()
 * takes the database module from the injected provider and passes it to the injector's static
 * provide method, and the result is null-checked before it is returned.
 */
package com.quavalor.krisworld.di;

import com.quavalor.help.companionapp.common.db.KrisWorldAddToPlayListDatabaseModule;
import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisWorldModuleInjector_ProvideKrisWorldPlayListDaoServiceFactory implements Factory<KrisWorldPersistenceDaoService> {
  /**
   * Read on every get(), so the module is fetched from the provider each time rather than held by
   * this factory.
   */
  private final Provider<KrisWorldAddToPlayListDatabaseModule> krisWorldAddToPlayListDatabaseModuleProvider;

  public KrisWorldModuleInjector_ProvideKrisWorldPlayListDaoServiceFactory(Provider<KrisWorldAddToPlayListDatabaseModule> krisWorldAddToPlayListDatabaseModuleProvider) {
    this.krisWorldAddToPlayListDatabaseModuleProvider = krisWorldAddToPlayListDatabaseModuleProvider;
  }

  @Override 
  public KrisWorldPersistenceDaoService get() {
    return provideInstance(krisWorldAddToPlayListDatabaseModuleProvider);
  }

  /**
   * Nothing is cached here: each call asks the provider for the module and returns whatever the
   * static provide method builds from it.
   */
  public static KrisWorldPersistenceDaoService provideInstance(Provider<KrisWorldAddToPlayListDatabaseModule> krisWorldAddToPlayListDatabaseModuleProvider) {
    return proxyProvideKrisWorldPlayListDaoService(krisWorldAddToPlayListDatabaseModuleProvider.get());
  }

  public static KrisWorldModuleInjector_ProvideKrisWorldPlayListDaoServiceFactory create(Provider<KrisWorldAddToPlayListDatabaseModule> krisWorldAddToPlayListDatabaseModuleProvider) {
    return new KrisWorldModuleInjector_ProvideKrisWorldPlayListDaoServiceFactory(krisWorldAddToPlayListDatabaseModuleProvider);
  }

  public static KrisWorldPersistenceDaoService proxyProvideKrisWorldPlayListDaoService(KrisWorldAddToPlayListDatabaseModule krisWorldAddToPlayListDatabaseModule) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the provide
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(KrisWorldModuleInjector.provideKrisWorldPlayListDaoService(krisWorldAddToPlayListDatabaseModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
