/*
 * Fills the dependency fields of a KrisWorldPlayListFragment from seven javax.inject Provider
 * objects held by the injector. The constructor and create only store the providers. Each
 * injectMembers call asks every provider for a value with get and passes it to a static setter
 * that writes one field. The static setters can also be called directly to set a single field
 * without the providers.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldPlayListFragment_MembersInjector
        implements MembersInjector<KrisWorldPlayListFragment> {
    /**
     * Each provider field matches one fragment field. Whether the fragment gets a shared or fresh
     * object on each injection depends on how the provider is scoped, not on this class.
     */
    private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

    private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

    private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
            krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

    private final Provider<KrisWorldMediaListContract.PlaylistRepository>
            mRepositoryProvider;

    private final Provider<DisposableManager> disposableManagerProvider;

    private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

    private final Provider<BaseSchedulerProvider> schedulerProvider;

    /**
     * Providers are stored without calling get, so no dependency is built until injectMembers
     * runs. The constructor does not check for null, so a null provider only fails later, when
     * injectMembers calls get on it.
     */
    public KrisWorldPlayListFragment_MembersInjector(
            Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
            Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
                    krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
            Provider<KrisWorldMediaListContract.PlaylistRepository>
                    mRepositoryProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
            Provider<BaseSchedulerProvider> schedulerProvider) {
        this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
        this.playlistPresenterProvider = playlistPresenterProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
        this.mRepositoryProvider = mRepositoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order. Every
     * parameter has a different type, so swapping two arguments fails to compile instead of wiring
     * the wrong object.
     */
    public static MembersInjector<KrisWorldPlayListFragment> create(
            Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
            Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
                    krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
            Provider<KrisWorldMediaListContract.PlaylistRepository>
                    mRepositoryProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
            Provider<BaseSchedulerProvider> schedulerProvider) {
        return new KrisWorldPlayListFragment_MembersInjector(
                krisWorldThemeManagerProvider,
                playlistPresenterProvider,
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
                mRepositoryProvider,
                disposableManagerProvider,
                ifeConnectionManagerInterfaceProvider,
                schedulerProvider);
    }

    /**
     * Fields are written in a fixed order: theme manager, presenter, playlist manager, repository,
     * disposable manager, IFE connection, scheduler. If a provider's get throws, that field and
     * every field after it in this order keep their previous values.
     */
    @Override
    public void injectMembers(KrisWorldPlayListFragment instance) {
        // Each get call happens at injection time, so injecting the same fragment twice asks every
        // provider again and overwrites the earlier values.
        injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        injectPlaylistPresenter(instance, playlistPresenterProvider.get());
        injectKrisWorldPlayListAndContinueWatchingManagerInterface(
                instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
        injectDisposableManager(instance, disposableManagerProvider.get());
        injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's field must be visible within this package. The
     * value is stored as given, and null is not rejected.
     */
    public static void injectKrisWorldThemeManager(
            KrisWorldPlayListFragment instance,
            KrisWorldThemeManager krisWorldThemeManager) {
        instance.krisWorldThemeManager = krisWorldThemeManager;
    }

    public static void injectPlaylistPresenter(
            KrisWorldPlayListFragment instance,
            KrisWorldMediaListContract.PlaylistPresenter playlistPresenter) {
        instance.playlistPresenter = playlistPresenter;
    }

    public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            KrisWorldPlayListFragment instance,
            KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    /**
     * The setter name follows the field name mRepository as it stands. Renaming the fragment field
     * requires changing this assignment as well.
     */
    public static void injectMRepository(
            KrisWorldPlayListFragment instance,
            KrisWorldMediaListContract.PlaylistRepository mRepository) {
        instance.mRepository = mRepository;
    }

    public static void injectDisposableManager(
            KrisWorldPlayListFragment instance,
            DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

    public static void injectIfeConnectionManagerInterface(
            KrisWorldPlayListFragment instance,
            IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    public static void injectSchedulerProvider(
            KrisWorldPlayListFragment instance,
            BaseSchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
