/*
 * Declares the app-wide bindings of the dependency graph. These are a private SharedPreferences
 * file, scheduler, download, favourites, PDF, tracking, notification and API-configuration
 * implementations behind their interfaces, a Retrofit-based API executor, and one injector per
 * activity. Each activity injector gets its own ActivityScoped subcomponent that installs
 * CatalogModule, so catalogue bindings with that scope live once per activity instance. The
 * Singleton bindings here are shared across all activities. Unscoped bindings give a new object on
 * each request unless the bound class carries its own scope.
 */
package com.quavalor.elibrary.di;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.di.CatalogModule;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.catalogue.receiver.ELibraryDownloadPdfProvider;
import com.quavalor.elibrary.catalogue.receiver.ELibraryDownloadProviderInterface;
import com.quavalor.elibrary.catalogue.receiver.ELibraryPdfProvider;
import com.quavalor.elibrary.catalogue.receiver.ELibraryPdfProviderInterface;
import com.quavalor.elibrary.common.db.ELibraryAddToFavouritesDatabaseModule;
import com.quavalor.elibrary.common.db.ELibraryDownloadManager;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryPersistenceDaoService;
import com.quavalor.elibrary.common.notification.NotificationHandler;
import com.quavalor.elibrary.common.notification.NotificationHandlerImpl;
import com.quavalor.elibrary.common.scheduler.AppSchedulerProvider;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryDarkThemeHandler;
import com.quavalor.elibrary.common.theme.ELibraryLightThemeHandler;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;
import com.quavalor.elibrary.filter.view.ELibraryFilterSelectionActivity;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.firebase.FirebaseEventsTrackingInterface;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.msl.apiconfig.ELibraryApiConfiguration;
import com.quavalor.elibrary.msl.apiconfig.ELibraryApiConfigurationImpl;
import com.quavalor.elibrary.msl.networkapi.ELibraryApiExecutor;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;
import com.quavalor.elibrary.util.parser.ELibraryDataParser;

import dagger.Binds;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * This abstract class is used to inject the activity, dependencies, modules etc for it.
 */
@dagger.Module
public abstract class ELibraryModuleInjector {
    public static final String E_LIBRARY_SHARED_PREF = "e_library_shared_pref";

    @Named(E_LIBRARY_SHARED_PREF)
    @Provides
    static SharedPreferences provideELibrarySharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; the Context is supplied from
        // elsewhere in the graph.
        return context.getSharedPreferences(E_LIBRARY_SHARED_PREF, Context.MODE_PRIVATE);
    }

    /**
     * Declares the fragment injector map even when nothing contributes to it, so code that injects
     * the map gets an empty one instead of a missing-binding error.
     */
    @Multibinds
    abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
    bindNativeFragments();

    /**
     * Each of the seven activity methods below is backed by a module named ELibraryModuleInjector_
     * plus the activity name. That module registers a subcomponent builder under the activity
     * class, so the activity can be injected at runtime.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CatalogModule.class)
    abstract ELibraryMainActivity eLibraryMainActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CatalogModule.class)
    abstract ELibraryCatalogueSeeAllActivity eLibraryCatalogueSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CatalogModule.class)
    abstract ELibraryCatalogueSearchActivity eLibraryCatalogueSearchActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CatalogModule.class)
    abstract ELibraryCatalogueFilterActivity eLibraryCatalogueFilterActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CatalogModule.class)
    abstract ELibraryFavouritesSeeAllActivity eLibraryFavouritesSeeAllActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CatalogModule.class)
    abstract ELibraryFilterSelectionActivity eLibraryFilterSelectionActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CatalogModule.class)
    abstract ELibraryDetailsPageActivity eLibraryDetailsPageActivity();

    @Singleton
    abstract ELibraryDataParser eLibraryDataParser();

    /**
     * With Singleton scope, one executor wraps the Retrofit the graph supplies at the first
     * request, and every later consumer shares it.
     */
    @Singleton
    @Provides
    static ELibraryApiExecutor providesELibraryApiExecutor(Retrofit retrofit) {
        return new ELibraryApiExecutor(retrofit);
    }

    /**
     * No scope is added here, so whether consumers share one AppSchedulerProvider depends on that
     * class.
     */
    @Binds
    abstract BaseSchedulerProvider schedulerProvider(AppSchedulerProvider schedulerProvider);

    /**
     * The interface is served by one shared ELibraryDownloadManager for the graph's lifetime.
     */
    @Binds
    @Singleton
    abstract ELibraryDownloadManagerInterface eLibraryFavouritesAndContinueReadingManagerInterface(ELibraryDownloadManager
                                                                                                  eLibraryDownloadManager);



    @Binds
    @Singleton
    abstract ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface(ELibraryFavouritesManager eLibraryFavouritesManager);

    @Binds
    @Singleton
    abstract ELibraryDownloadProviderInterface provideELibraryDownloadProviderInterface(ELibraryDownloadPdfProvider eLibraryDownloadPdfProvider);

    /**
     * Unscoped, so the database module's method runs on every request, and caching of the DAO
     * service is up to that module.
     */
    @Provides
    public static ELibraryPersistenceDaoService provideELibraryPersistenceDaoService(ELibraryAddToFavouritesDatabaseModule eLibraryAddToFavouritesDatabaseModule){
        return eLibraryAddToFavouritesDatabaseModule.provideELibraryPersistenceDaoService();
    }

    @Binds
    @Singleton
    abstract ELibraryPdfProviderInterface provideIELibraryPdfProviderInterface(ELibraryPdfProvider eLibraryPdfProvider);

    @Singleton
    UserDownloadPolicy userDownloadPolicy;

    @Binds
    @Singleton
    abstract FirebaseEventsTrackingInterface provideFirebaseEventsTrackingInterface(FirebaseEventsTracking firebaseEventsTracking);

    /**
     * Acts like a binding of the interface to NotificationHandlerImpl, and the Singleton scope
     * makes the first instance the one every caller gets.
     */
    @Provides
    @Singleton
    static NotificationHandler providesNotificationHandler(NotificationHandlerImpl notificationHandler) {
        return notificationHandler;
    }

    /**
     * Unscoped, so the configuration implementation is built anew per request unless its own class
     * is scoped.
     */
    @Binds
    abstract ELibraryApiConfiguration providesELibraryApiConfiguration(ELibraryApiConfigurationImpl eLibraryApiConfigurationImpl);

    @Singleton
    ELibraryLightThemeHandler eLibraryLightThemeHandler;
    @Singleton
    ELibraryDarkThemeHandler eLibraryDarkThemeHandler;
    @Singleton
    ELibraryThemeManager eLibraryThemeManager;

}
