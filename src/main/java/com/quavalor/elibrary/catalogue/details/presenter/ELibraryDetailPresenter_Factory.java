/*
 * Builds ELibraryDetailPresenter objects for Dagger from nine providers, one for each constructor
 * argument, in the constructor's order. get() hands the stored providers to provideInstance, which
 * reads one value from each provider and calls the constructor, so every get() returns a new
 * presenter. create wraps providers in a factory, and newELibraryDetailPresenter builds a
 * presenter straight from ready values.
 */
package com.quavalor.elibrary.catalogue.details.presenter;

import android.content.Context;

import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.receiver.ELibraryDownloadProviderInterface;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.notification.NotificationHandler;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.util.NetworkConnectivityUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryDetailPresenter_Factory implements Factory<ELibraryDetailPresenter> {
  /**
   * Each field keeps a provider, not a value, so dependencies are resolved on every get() call and
   * not when the factory is built.
   */
  private final Provider<ELibraryDownloadProviderInterface> eLibraryDownloadProviderInterfaceProvider;

  private final Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider;

  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;

  private final Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider;

  /**
   * Stores the providers unchanged; nothing is read from them until get() or provideInstance runs.
   */
  public ELibraryDetailPresenter_Factory(
      Provider<ELibraryDownloadProviderInterface> eLibraryDownloadProviderInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<Context> contextProvider,
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider) {
    this.eLibraryDownloadProviderInterfaceProvider = eLibraryDownloadProviderInterfaceProvider;
    this.eLibraryDownloadManagerInterfaceProvider = eLibraryDownloadManagerInterfaceProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.contextProvider = contextProvider;
    this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
    this.userDownloadPolicyProvider = userDownloadPolicyProvider;
    this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, so both paths build the
   * presenter the same way.
   */
  @Override
  public ELibraryDetailPresenter get() {
    return provideInstance(
        eLibraryDownloadProviderInterfaceProvider,
        eLibraryDownloadManagerInterfaceProvider,
        networkConnectivityUtilProvider,
        notificationHandlerProvider,
        contextProvider,
        eLibraryMediaDataManagerProvider,
        eLibraryFavouritesManagerProvider,
        userDownloadPolicyProvider,
        firebaseEventsTrackingProvider);
  }

  /**
   * Calls each provider's get() once, in the constructor's parameter order, and returns a new
   * presenter. If the order here and in the constructor differ for two same-typed parameters, the
   * values would be swapped without a compile error.
   */
  public static ELibraryDetailPresenter provideInstance(
      Provider<ELibraryDownloadProviderInterface> eLibraryDownloadProviderInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<Context> contextProvider,
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider) {
    return new ELibraryDetailPresenter(
        eLibraryDownloadProviderInterfaceProvider.get(),
        eLibraryDownloadManagerInterfaceProvider.get(),
        networkConnectivityUtilProvider.get(),
        notificationHandlerProvider.get(),
        contextProvider.get(),
        eLibraryMediaDataManagerProvider.get(),
        eLibraryFavouritesManagerProvider.get(),
        userDownloadPolicyProvider.get(),
        firebaseEventsTrackingProvider.get());
  }

  /**
   * A static entry point that wraps the given providers in a new factory; no provider is queried
   * until get() is called.
   */
  public static ELibraryDetailPresenter_Factory create(
      Provider<ELibraryDownloadProviderInterface> eLibraryDownloadProviderInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<Context> contextProvider,
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider) {
    return new ELibraryDetailPresenter_Factory(
        eLibraryDownloadProviderInterfaceProvider,
        eLibraryDownloadManagerInterfaceProvider,
        networkConnectivityUtilProvider,
        notificationHandlerProvider,
        contextProvider,
        eLibraryMediaDataManagerProvider,
        eLibraryFavouritesManagerProvider,
        userDownloadPolicyProvider,
        firebaseEventsTrackingProvider);
  }

  /**
   * Builds a presenter from values already resolved, skipping the providers. The argument order
   * must match the constructor's.
   */
  public static ELibraryDetailPresenter newELibraryDetailPresenter(
      ELibraryDownloadProviderInterface eLibraryDownloadProviderInterface,
      ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
      NetworkConnectivityUtil networkConnectivityUtil,
      NotificationHandler notificationHandler,
      Context context,
      ELibraryMediaDataManager eLibraryMediaDataManager,
      ELibraryFavouritesManager eLibraryFavouritesManager,
      UserDownloadPolicy userDownloadPolicy,
      FirebaseEventsTracking firebaseEventsTracking) {
    return new ELibraryDetailPresenter(
        eLibraryDownloadProviderInterface,
        eLibraryDownloadManagerInterface,
        networkConnectivityUtil,
        notificationHandler,
        context,
        eLibraryMediaDataManager,
        eLibraryFavouritesManager,
        userDownloadPolicy,
        firebaseEventsTracking);
  }
}
