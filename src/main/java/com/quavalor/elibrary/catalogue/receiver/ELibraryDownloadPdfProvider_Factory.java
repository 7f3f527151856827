/*
 * Builds instances of the download provider for Dagger. get() passes the three providers to
 * provideInstance, which creates the object with the tracking dependency and then assigns the
 * parser and favourites manager through the members injector's static helpers. Each get() call
 * constructs a new instance.
 */
package com.quavalor.elibrary.catalogue.receiver;

import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.util.parser.ELibraryDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryDownloadPdfProvider_Factory implements Factory<ELibraryDownloadPdfProvider> {
  private final Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider;

  private final Provider<ELibraryDataParser> eLibraryDataParserProvider;

  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  public ELibraryDownloadPdfProvider_Factory(
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider,
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
    this.eLibraryDataParserProvider = eLibraryDataParserProvider;
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
  }

  @Override
  public ELibraryDownloadPdfProvider get() {
    return provideInstance(
        firebaseEventsTrackingProvider, eLibraryDataParserProvider, eLibraryFavouritesManagerProvider);
  }

  public static ELibraryDownloadPdfProvider provideInstance(
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider,
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    // The constructor receives only the tracking dependency, so the two field dependencies stay
    // null until the injector calls below.
    ELibraryDownloadPdfProvider instance =
        new ELibraryDownloadPdfProvider(firebaseEventsTrackingProvider.get());
    ELibraryDownloadPdfProvider_MembersInjector.injectELibraryDataParser(instance, eLibraryDataParserProvider.get());
    ELibraryDownloadPdfProvider_MembersInjector.injectELibraryFavouritesManager(instance, eLibraryFavouritesManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider instance is built until get() is called.
   */
  public static ELibraryDownloadPdfProvider_Factory create(
      Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider,
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryDownloadPdfProvider_Factory(
        firebaseEventsTrackingProvider, eLibraryDataParserProvider, eLibraryFavouritesManagerProvider);
  }

  /**
   * Runs the constructor alone and skips field injection, so the parser and favourites manager
   * must be assigned separately before getAllDownloadedItems is used.
   */
  public static ELibraryDownloadPdfProvider newELibraryDownloadPdfProvider(
      FirebaseEventsTracking firebaseEventsTracking) {
    return new ELibraryDownloadPdfProvider(firebaseEventsTracking);
  }
}
