/*
 * Builds the book-list repository for Dagger by pulling its three dependencies from providers. get
 * and provideInstance resolve every provider and call the package-private constructor, which is
 * why this factory lives in the same package. create wraps a set of providers in a factory.
 * newELibraryBookListRepository takes ready-made dependencies and skips the providers.
 */
package com.quavalor.elibrary.catalogue.model;

import com.quavalor.elibrary.catalogue.receiver.ELibraryDownloadPdfProvider;
import com.quavalor.elibrary.catalogue.receiver.ELibraryPdfProviderInterface;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryBookListRepository_Factory
        implements Factory<ELibraryBookListRepository> {
    /**
     * The three providers are kept unresolved until get is called, so building the factory does
     * not create any dependency.
     */
    private final Provider<ELibraryPdfProviderInterface> eLibraryPdfProviderInterfaceProvider;

    private final Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider;

    private final Provider<ELibraryDownloadPdfProvider> eLibraryDownloadPdfProvider;

    public ELibraryBookListRepository_Factory(
            Provider<ELibraryPdfProviderInterface> eLibraryPdfProviderInterfaceProvider,
            Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider,
            Provider<ELibraryDownloadPdfProvider> eLibraryDownloadPdfProvider) {
        this.eLibraryPdfProviderInterfaceProvider = eLibraryPdfProviderInterfaceProvider;
        this.eLibraryDataManagerProvider = eLibraryDataManagerProvider;
        this.eLibraryDownloadPdfProvider = eLibraryDownloadPdfProvider;
    }

    /**
     * Builds a new repository on every call because this factory caches nothing; sharing one
     * instance would have to come from a scoping wrapper around it.
     */
    @Override
    public ELibraryBookListRepository get() {
        return provideInstance(
                eLibraryPdfProviderInterfaceProvider,
                eLibraryDataManagerProvider,
                eLibraryDownloadPdfProvider);
    }

    /**
     * Calls each provider once, in constructor order: pdf provider, then media data manager, then
     * download provider.
     */
    public static ELibraryBookListRepository provideInstance(
            Provider<ELibraryPdfProviderInterface> eLibraryPdfProviderInterfaceProvider,
            Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider,
            Provider<ELibraryDownloadPdfProvider> eLibraryDownloadPdfProvider) {
        return new ELibraryBookListRepository(
                eLibraryPdfProviderInterfaceProvider.get(),
                eLibraryDataManagerProvider.get(),
                eLibraryDownloadPdfProvider.get());
    }

    /**
     * Only stores the providers; no repository is built until get runs.
     */
    public static ELibraryBookListRepository_Factory create(
            Provider<ELibraryPdfProviderInterface> eLibraryPdfProviderInterfaceProvider,
            Provider<ELibraryMediaDataManager> eLibraryDataManagerProvider,
            Provider<ELibraryDownloadPdfProvider> eLibraryDownloadPdfProvider) {
        return new ELibraryBookListRepository_Factory(
                eLibraryPdfProviderInterfaceProvider,
                eLibraryDataManagerProvider,
                eLibraryDownloadPdfProvider);
    }

    /**
     * Takes dependencies the caller already has, so it bypasses the providers and any scoping they
     * apply.
     */
    public static ELibraryBookListRepository newELibraryBookListRepository(
            ELibraryPdfProviderInterface eLibraryPdfProviderInterface,
            ELibraryMediaDataManager eLibraryDataManager,
            ELibraryDownloadPdfProvider eLibraryDownloadPdfProvider) {
        return new ELibraryBookListRepository(
                eLibraryPdfProviderInterface, eLibraryDataManager, eLibraryDownloadPdfProvider);
    }
}
