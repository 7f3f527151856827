/*
 * Fills the dependency fields of a favourites see-all activity through Dagger's MembersInjector
 * contract. The eight providers passed to the constructor or to create are held until
 * injectMembers runs. injectMembers then pulls one value from each provider and hands it to a
 * static setter that writes the matching field on the activity. The static setters can also be
 * called on their own to set a single field, for example in a test, without building the injector.
 */
package com.quavalor.elibrary.catalogue.favouritesseeall.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.ELibraryFavouritesListViewContract;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ELibraryFavouritesSeeAllActivity_MembersInjector
        implements MembersInjector<ELibraryFavouritesSeeAllActivity> {
    /**
     * One provider per injected field, in the same order as the constructor parameters and the
     * injectMembers steps; each is read only when injectMembers runs, not when the injector is
     * built.
     */
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<ELibraryFavouritesListViewContract.Presenter> presenterProvider;
    private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;
    private final Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider;
    private final Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider;

    /**
     * Only stores the providers and resolves none of them, so building the injector has no side
     * effects and the dependency graph is touched later.
     */
    public ELibraryFavouritesSeeAllActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ELibraryFavouritesListViewContract.Presenter> presenterProvider, Provider<ELibraryThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider, Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.eLibraryFavouritesManagerInterfaceProvider = eLibraryFavouritesManagerInterfaceProvider;
        this.eLibraryDownloadManagerInterfaceProvider = eLibraryDownloadManagerInterfaceProvider;
    }

    /**
     * Static entry point that just wraps the constructor; the argument order must match the
     * constructor exactly, because several parameters differ only by their generic type.
     */
    public static MembersInjector<ELibraryFavouritesSeeAllActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ELibraryFavouritesListViewContract.Presenter> presenterProvider, Provider<ELibraryThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider, Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
        return new ELibraryFavouritesSeeAllActivity_MembersInjector(activityStateHandlerProvider, fragmentInjectorProvider, presenterProvider, eLibraryThemeManagerProvider, disposableManagerProvider, baseSchedulerProvider, eLibraryFavouritesManagerInterfaceProvider, eLibraryDownloadManagerInterfaceProvider);
    }

    /**
     * Each provider's get() is called once per injection, so the binding's scope decides whether
     * two activities share an instance. The order of the steps matters only if a setter depends on
     * a field set before it.
     */
    @Override
    public void injectMembers(ELibraryFavouritesSeeAllActivity instance) {
        // The state handler is set through the base activity's injector, not a local setter. It
        // runs first, so base-class state is in place before any subclass field is assigned.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        // The remaining seven fields are declared on the activity itself, so they go through the
        // local static setters below.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
        injectDisposableManager(instance, disposableManagerProvider.get());
        injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
        injectELibraryFavouritesManagerInterface(instance, eLibraryFavouritesManagerInterfaceProvider.get());
        injectELibraryDownloadManagerInterface(instance, eLibraryDownloadManagerInterfaceProvider.get());
    }

    /**
     * Direct field writes like this need the activity's fields to be visible from this package, so
     * making any of them private would break compilation.
     */
    public static void injectFragmentInjector(ELibraryFavouritesSeeAllActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * Assigns whatever presenter the provider returned and does not check it, so a null binding
     * leaves the field null.
     */
    public static void injectPresenter(ELibraryFavouritesSeeAllActivity instance, ELibraryFavouritesListViewContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectELibraryThemeManager(ELibraryFavouritesSeeAllActivity instance, ELibraryThemeManager eLibraryThemeManager) {
        instance.eLibraryThemeManager = eLibraryThemeManager;
    }

    public static void injectDisposableManager(ELibraryFavouritesSeeAllActivity instance, DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

    public static void injectBaseSchedulerProvider(ELibraryFavouritesSeeAllActivity instance, BaseSchedulerProvider baseSchedulerProvider) {
        instance.baseSchedulerProvider = baseSchedulerProvider;
    }

    public static void injectELibraryFavouritesManagerInterface(ELibraryFavouritesSeeAllActivity instance, ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface) {
        instance.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
    }

    public static void injectELibraryDownloadManagerInterface(ELibraryFavouritesSeeAllActivity instance, ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface) {
        instance.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
    }
}
