/*
 * Injection factory for ELibraryApiExecutor that keeps a Provider of Retrofit and resolves it only
 * when an executor is built.
 */
package com.quavalor.elibrary.msl.networkapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ELibraryApiExecutor_Factory implements Factory<ELibraryApiExecutor> {
  private final Provider<Retrofit> retrofitProvider;

  public ELibraryApiExecutor_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ELibraryApiExecutor get() {
    return provideInstance(retrofitProvider);
  }

  public static ELibraryApiExecutor provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ELibraryApiExecutor(retrofitProvider.get());
  }

  /**
   * Wraps the provider in a factory without building any executor yet.
   */
  public static ELibraryApiExecutor_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ELibraryApiExecutor_Factory(retrofitProvider);
  }

  /**
   * Builds an executor from a Retrofit that is already resolved, bypassing the provider.
   */
  public static ELibraryApiExecutor newELibraryApiExecutor(Retrofit retrofit) {
    return new ELibraryApiExecutor(retrofit);
  }
}
