/*
 * Supplies ELibraryDetailRepository instances for dependency injection. get() pulls a
 * UserDownloadPolicy from the provider and builds a new repository on each call. Static helpers
 * create the factory from a provider or build a repository directly from a policy.
 */
package com.quavalor.elibrary.catalogue.details.model;

import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryDetailRepository_Factory implements Factory<ELibraryDetailRepository> {
  private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;

  public ELibraryDetailRepository_Factory(
      Provider<UserDownloadPolicy> userDownloadPolicyProvider) {
    this.userDownloadPolicyProvider = userDownloadPolicyProvider;
  }

  @Override
  public ELibraryDetailRepository get() {
    // No caching happens in this factory: every get() yields a separate repository.
    return provideInstance(userDownloadPolicyProvider);
  }

  public static ELibraryDetailRepository provideInstance(
      Provider<UserDownloadPolicy> userDownloadPolicyProvider) {
    // The provider is asked for a policy once per repository built.
    return new ELibraryDetailRepository(userDownloadPolicyProvider.get());
  }

  public static ELibraryDetailRepository_Factory create(
      Provider<UserDownloadPolicy> userDownloadPolicyProvider) {
    return new ELibraryDetailRepository_Factory(userDownloadPolicyProvider);
  }

  public static ELibraryDetailRepository newELibraryDetailRepository(
      UserDownloadPolicy userDownloadPolicy) {
    // Skips the provider entirely and uses the given policy as is.
    return new ELibraryDetailRepository(userDownloadPolicy);
  }
}
