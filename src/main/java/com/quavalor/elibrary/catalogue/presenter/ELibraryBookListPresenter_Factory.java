/*
 * Builds ELibraryBookListPresenter instances for Dagger from four providers, one per constructor
 * argument. get() and provideInstance pull a value from each provider and call the constructor, so
 * every call yields a new presenter. create wraps a set of providers in a factory, and
 * newELibraryBookListPresenter builds a presenter from ready values without providers.
 */
package com.quavalor.elibrary.catalogue.presenter;

import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryBookListPresenter_Factory implements Factory<ELibraryBookListPresenter> {
  /**
   * Each provider is read afresh on every get(), so the provider's own scoping decides whether
   * dependencies are shared between presenters.
   */
  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  private final Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider;

  private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;

  private final Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider;

  public ELibraryBookListPresenter_Factory(
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider) {
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
    this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
    this.userDownloadPolicyProvider = userDownloadPolicyProvider;
    this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers; no instance is cached here.
   */
  @Override
  public ELibraryBookListPresenter get() {
    return provideInstance(
        eLibraryFavouritesManagerProvider,
        eLibraryMediaDataManagerProvider,
        userDownloadPolicyProvider,
        firebaseEventsTrackingProvider);
  }

  public static ELibraryBookListPresenter provideInstance(
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider) {
    // Values are read in constructor order: favourites manager, media data manager, download
    // policy, then analytics tracking.
    return new ELibraryBookListPresenter(
        eLibraryFavouritesManagerProvider.get(),
        eLibraryMediaDataManagerProvider.get(),
        userDownloadPolicyProvider.get(),
        firebaseEventsTrackingProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get() is called.
   */
  public static ELibraryBookListPresenter_Factory create(
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider) {
    return new ELibraryBookListPresenter_Factory(
        eLibraryFavouritesManagerProvider,
        eLibraryMediaDataManagerProvider,
        userDownloadPolicyProvider,
        firebaseEventsTrackingProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor.
   */
  public static ELibraryBookListPresenter newELibraryBookListPresenter(
      ELibraryFavouritesManager eLibraryFavouritesManager,
      ELibraryMediaDataManager eLibraryMediaDataManager,
      UserDownloadPolicy userDownloadPolicy,
      FirebaseEventsTracking firebaseEventsTracking) {
    return new ELibraryBookListPresenter(
        eLibraryFavouritesManager,
        eLibraryMediaDataManager,
        userDownloadPolicy,
        firebaseEventsTracking);
  }
}
