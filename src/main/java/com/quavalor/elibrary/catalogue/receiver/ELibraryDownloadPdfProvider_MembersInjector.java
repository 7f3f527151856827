/*
 * Assigns the parser and favourites manager to a provider that has already been constructed.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * helper. The factory calls the same helpers directly, so constructor and field injection follow
 * one path.
 */
package com.quavalor.elibrary.catalogue.receiver;

import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.util.parser.ELibraryDataParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryDownloadPdfProvider_MembersInjector
    implements MembersInjector<ELibraryDownloadPdfProvider> {
  private final Provider<ELibraryDataParser> eLibraryDataParserProvider;

  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  public ELibraryDownloadPdfProvider_MembersInjector(
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    this.eLibraryDataParserProvider = eLibraryDataParserProvider;
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
  }

  public static MembersInjector<ELibraryDownloadPdfProvider> create(
      Provider<ELibraryDataParser> eLibraryDataParserProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryDownloadPdfProvider_MembersInjector(
        eLibraryDataParserProvider, eLibraryFavouritesManagerProvider);
  }

  @Override
  public void injectMembers(ELibraryDownloadPdfProvider instance) {
    // The two assignments do not depend on each other, so their order makes no difference.
    injectELibraryDataParser(instance, eLibraryDataParserProvider.get());
    injectELibraryFavouritesManager(instance, eLibraryFavouritesManagerProvider.get());
  }

  public static void injectELibraryDataParser(
      ELibraryDownloadPdfProvider instance, ELibraryDataParser eLibraryDataParser) {
    // Direct assignment works only because the field is package-private and this class is in the
    // same package.
    instance.eLibraryDataParser = eLibraryDataParser;
  }

  public static void injectELibraryFavouritesManager(
      ELibraryDownloadPdfProvider instance,
      ELibraryFavouritesManager eLibraryFavouritesManager) {
    instance.eLibraryFavouritesManager = eLibraryFavouritesManager;
  }
}
