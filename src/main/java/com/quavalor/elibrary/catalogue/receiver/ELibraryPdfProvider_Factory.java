/*
 * Builds ELibraryPdfProvider objects through Dagger's Factory contract from eleven dependency
 * Providers. The constructor only stores the Providers. Each get() passes them to provideInstance,
 * which calls get() on every Provider and hands the eleven values to the ELibraryPdfProvider
 * constructor. create wraps a set of Providers in a new factory, while newELibraryPdfProvider
 * skips Providers and builds an instance from values the caller already holds.
 */
package com.quavalor.elibrary.catalogue.receiver;

import android.content.Context;

import com.quavalor.database.trip.TripRepository;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.msl.apiconfig.ELibraryApiConfiguration;
import com.quavalor.elibrary.msl.networkapi.ELibraryApiExecutor;
import com.quavalor.elibrary.util.NetworkConnectivityUtil;
import com.quavalor.elibrary.util.parser.ELibraryDataParser;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryPdfProvider_Factory implements Factory<ELibraryPdfProvider> {
  /**
   * Each Provider is read only when get() runs, so every get() asks all eleven again; whether the
   * dependencies are fresh or shared is decided by the Providers, not by this class.
   */
  private final Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider;

  private final Provider<ELibraryDataParser> eLibraryDataParserProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider;

  private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<ELibraryApiConfiguration> eLibraryApiConfigurationProvider;

  private final Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider;

  private final Provider<ELibraryApiExecutor> eLibraryApiExecutorProvider;

  /**
   * Stores the references only and checks none of them, so a null Provider shows up as a
   * NullPointerException at the first get(), not here.
   */
  public ELibraryPdfProvider_Factory(
      Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider,
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<Context> contextProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<ELibraryApiConfiguration> eLibraryApiConfigurationProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider,
      Provider<ELibraryApiExecutor> eLibraryApiExecutorProvider) {
    this.eLibraryDataManagerProvider = eLibraryDataManagerProvider;
    this.eLibraryDataParserProvider = eLibraryDataParserProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.contextProvider = contextProvider;
    this.krisFlyerProfileInMemoryStorageProvider = krisFlyerProfileInMemoryStorageProvider;
    this.userDownloadPolicyProvider = userDownloadPolicyProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.eLibraryApiConfigurationProvider = eLibraryApiConfigurationProvider;
    this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
    this.eLibraryApiExecutorProvider = eLibraryApiExecutorProvider;
  }

  /**
   * Each call builds a new ELibraryPdfProvider; the factory itself keeps no instance between
   * calls.
   */
  @Override
  public ELibraryPdfProvider get() {
    // Delegates to the static provideInstance, so instance callers and static callers share one
    // construction path.
    return provideInstance(
        eLibraryDataManagerProvider,
        eLibraryDataParserProvider,
        networkConnectivityUtilProvider,
        contextProvider,
        krisFlyerProfileInMemoryStorageProvider,
        userDownloadPolicyProvider,
        baseSchedulerProvider,
        tripRepositoryProvider,
        eLibraryApiConfigurationProvider,
        firebaseEventsTrackingProvider,
        eLibraryApiExecutorProvider);
  }

  /**
   * The eleven parameter types are all distinct, so passing values in an order that does not match
   * the ELibraryPdfProvider constructor fails to compile rather than silently swapping two
   * dependencies.
   */
  public static ELibraryPdfProvider provideInstance(
      Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider,
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<Context> contextProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<ELibraryApiConfiguration> eLibraryApiConfigurationProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider,
      Provider<ELibraryApiExecutor> eLibraryApiExecutorProvider) {
    // Java evaluates arguments left to right, so the Providers are resolved in the listed order;
    // any side effect of one Provider's get() happens before the next is asked.
    return new ELibraryPdfProvider(
        eLibraryDataManagerProvider.get(),
        eLibraryDataParserProvider.get(),
        networkConnectivityUtilProvider.get(),
        contextProvider.get(),
        krisFlyerProfileInMemoryStorageProvider.get(),
        userDownloadPolicyProvider.get(),
        baseSchedulerProvider.get(),
        tripRepositoryProvider.get(),
        eLibraryApiConfigurationProvider.get(),
        firebaseEventsTrackingProvider.get(),
        eLibraryApiExecutorProvider.get());
  }

  /**
   * Static entry point that wraps the Providers in a factory without resolving any of them;
   * resolution waits until get().
   */
  public static ELibraryPdfProvider_Factory create(
      Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider,
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<Context> contextProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider,
      Provider<UserDownloadPolicy> userDownloadPolicyProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<ELibraryApiConfiguration> eLibraryApiConfigurationProvider,
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider,
      Provider<ELibraryApiExecutor> eLibraryApiExecutorProvider) {
    // Nothing is validated here either; the returned factory is only as complete as the Providers
    // passed in.
    return new ELibraryPdfProvider_Factory(
        eLibraryDataManagerProvider,
        eLibraryDataParserProvider,
        networkConnectivityUtilProvider,
        contextProvider,
        krisFlyerProfileInMemoryStorageProvider,
        userDownloadPolicyProvider,
        baseSchedulerProvider,
        tripRepositoryProvider,
        eLibraryApiConfigurationProvider,
        firebaseEventsTrackingProvider,
        eLibraryApiExecutorProvider);
  }

  /**
   * Builds an instance directly from ready values. No Provider is involved, so the caller decides
   * whether each dependency is shared or new.
   */
  public static ELibraryPdfProvider newELibraryPdfProvider(
      ELibraryMediaDataManager eLibraryDataManager,
      ELibraryDataParser eLibraryDataParser,
      NetworkConnectivityUtil networkConnectivityUtil,
      Context context,
      KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage,
      UserDownloadPolicy userDownloadPolicy,
      BaseSchedulerProvider baseSchedulerProvider,
      TripRepository tripRepository,
      ELibraryApiConfiguration eLibraryApiConfiguration,
      FirebaseEventsTracking firebaseEventsTracking,
      ELibraryApiExecutor eLibraryApiExecutor) {
    // Arguments pass through unchanged and in the same order as in provideInstance.
    return new ELibraryPdfProvider(
        eLibraryDataManager,
        eLibraryDataParser,
        networkConnectivityUtil,
        context,
        krisFlyerProfileInMemoryStorage,
        userDownloadPolicy,
        baseSchedulerProvider,
        tripRepository,
        eLibraryApiConfiguration,
        firebaseEventsTracking,
        eLibraryApiExecutor);
  }
}
