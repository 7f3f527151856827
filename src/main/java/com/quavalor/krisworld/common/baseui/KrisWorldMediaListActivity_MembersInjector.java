/*
 * Injects dependencies into KrisWorldMediaListActivity under Dagger's MembersInjector contract by
 * keeping one Provider for each of twenty activity fields. The constructor and the static create
 * factory only store providers, so nothing is resolved until injectMembers runs. That method asks
 * each provider for a value in a fixed order and writes it into the activity through a matching
 * static setter. The base-class handler goes in first through BaseActivity_MembersInjector, and
 * the subclass's own fields follow.
 */
package com.quavalor.krisworld.common.baseui;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldMediaListActivity_MembersInjector
        implements MembersInjector<KrisWorldMediaListActivity> {
    /**
     * Each provider's get() is called once per injectMembers call. Whether that returns a shared
     * or a fresh object depends on how the binding is scoped in the component, not on this class.
     */
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<MediaTabsFragment> mediaTabsFragmentProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;
    private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
    private final Provider<KrisWorldMediaListContract.Presenter> mediaListPresenterProvider;
    private final Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;
    private final Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;
    private final Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;
    private final Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider;
    private final Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider;
    private final Provider<KrisWorldMediaListContract.SpotlightRepository> spotlightRepositoryProvider;
    private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;
    private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;
    /**
     * Two providers differ only in the type argument of DispatchingAndroidInjector, Fragment here
     * and Activity below, so they must not be swapped when providers are wired by position.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<KrisWorldMediaListContract.PlaylistRepository> playlistRepositoryProvider;
    private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;
    /**
     * This field is a Provider whose value is itself a BaseSchedulerProvider, so get() yields the
     * scheduler source the activity will use, not another Provider wrapper.
     */
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;
    private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

    /**
     * Parameter order matches field order and the argument order used by create. Providers are
     * stored unresolved, so building this object creates none of the activity's dependencies.
     */
    public KrisWorldMediaListActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<MediaTabsFragment> mediaTabsFragmentProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
            Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
            Provider<KrisWorldMediaListContract.Presenter> mediaListPresenterProvider,
            Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
            Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
            Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
            Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
            Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider,
            Provider<KrisWorldMediaListContract.SpotlightRepository> spotlightRepositoryProvider,
            Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
            Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<KrisWorldMediaListContract.PlaylistRepository> playlistRepositoryProvider,
            Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
            Provider<BaseSchedulerProvider> baseSchedulerProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.mediaTabsFragmentProvider = mediaTabsFragmentProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
        this.mediaListPresenterProvider = mediaListPresenterProvider;
        this.krisWorldTvListFragmentProvider = krisWorldTvListFragmentProvider;
        this.krisWorldPlayListFragmentProvider = krisWorldPlayListFragmentProvider;
        this.krisWorldMovieListFragmentProvider = krisWorldMovieListFragmentProvider;
        this.krisWorldSpotlightFragmentProvider = krisWorldSpotlightFragmentProvider;
        this.krisWorldMusicListFragmentProvider = krisWorldMusicListFragmentProvider;
        this.spotlightRepositoryProvider = spotlightRepositoryProvider;
        this.spotlightPresenterProvider = spotlightPresenterProvider;
        this.playlistPresenterProvider = playlistPresenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
        this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
        this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    }

    /**
     * Forwards its twenty providers by position to the constructor and returns them typed as the
     * MembersInjector interface. Adding a dependency means changing the parameter list here, in
     * the constructor and in injectMembers together.
     */
    public static MembersInjector<KrisWorldMediaListActivity> create(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<MediaTabsFragment> mediaTabsFragmentProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
            Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
            Provider<KrisWorldMediaListContract.Presenter> mediaListPresenterProvider,
            Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
            Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
            Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
            Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
            Provider<KrisWorldMusicListFragment> krisWorldMusicListFragmentProvider,
            Provider<KrisWorldMediaListContract.SpotlightRepository> spotlightRepositoryProvider,
            Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
            Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<KrisWorldMediaListContract.PlaylistRepository> playlistRepositoryProvider,
            Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
            Provider<BaseSchedulerProvider> baseSchedulerProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
        return new KrisWorldMediaListActivity_MembersInjector(
                activityStateHandlerProvider,
                mediaTabsFragmentProvider,
                disposableManagerProvider,
                repositoryProvider,
                krisWorldThemeManagerProvider,
                mediaListPresenterProvider,
                krisWorldTvListFragmentProvider,
                krisWorldPlayListFragmentProvider,
                krisWorldMovieListFragmentProvider,
                krisWorldSpotlightFragmentProvider,
                krisWorldMusicListFragmentProvider,
                spotlightRepositoryProvider,
                spotlightPresenterProvider,
                playlistPresenterProvider,
                fragmentInjectorProvider,
                playlistRepositoryProvider,
                ifeConnectionManagerInterfaceProvider,
                activityDispatchingAndroidInjectorProvider,
                baseSchedulerProvider,
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
    }

    @Override
    public void injectMembers(KrisWorldMediaListActivity instance) {
        // The activity-state handler field belongs to the base activity, so it is set through that
        // class's own static setter rather than a local one. It is also filled before any subclass
        // field.
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectMediaTabsFragment(instance, mediaTabsFragmentProvider.get());
        injectDisposableManager(instance, disposableManagerProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        // The presenter and repositories are fetched independently. Any wiring between them, such
        // as a presenter holding the same repository instance, comes from the bindings and is not
        // enforced here.
        injectMediaListPresenter(instance, mediaListPresenterProvider.get());
        // The five list fragments are obtained from providers like any other dependency. The
        // activity therefore receives fragment instances rather than building them itself.
        injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
        injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
        injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
        injectKrisWorldSpotlightFragment(instance, krisWorldSpotlightFragmentProvider.get());
        injectKrisWorldMusicListFragment(instance, krisWorldMusicListFragmentProvider.get());
        injectSpotlightRepository(instance, spotlightRepositoryProvider.get());
        injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
        injectPlaylistPresenter(instance, playlistPresenterProvider.get());
        // A DispatchingAndroidInjector routes injection requests for support-library fragments to
        // their registered bindings. The activity keeps it so that requests for its fragments can
        // be dispatched.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPlaylistRepository(instance, playlistRepositoryProvider.get());
        injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
        // This is the Activity-typed dispatcher, kept separately from the fragment dispatcher set
        // a few lines above.
        injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
        injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
        injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    }

    /**
     * Each static setter assigns the field directly, so the activity's field has to be visible
     * from this package. The value is stored as given with no null check, and calling a setter
     * again simply overwrites the earlier reference.
     */
    public static void injectMediaTabsFragment(KrisWorldMediaListActivity instance, MediaTabsFragment mediaTabsFragment) {
        instance.mediaTabsFragment = mediaTabsFragment;
    }

    public static void injectDisposableManager(KrisWorldMediaListActivity instance, DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

    /**
     * Sets only the main list repository. The spotlight and playlist repositories have their own
     * setters and separate fields.
     */
    public static void injectRepository(KrisWorldMediaListActivity instance, KrisWorldMediaListContract.Repository repository) {
        instance.repository = repository;
    }

    public static void injectKrisWorldThemeManager(KrisWorldMediaListActivity instance, KrisWorldThemeManager krisWorldThemeManager) {
        instance.krisWorldThemeManager = krisWorldThemeManager;
    }

    /**
     * Stores the main list presenter. The spotlight and playlist presenters are assigned by their
     * own setters further down.
     */
    public static void injectMediaListPresenter(KrisWorldMediaListActivity instance, KrisWorldMediaListContract.Presenter mediaListPresenter) {
        instance.mediaListPresenter = mediaListPresenter;
    }

    /**
     * The TV, playlist, movie, spotlight and music fragment setters all follow the same pattern.
     * Each one keeps whatever single fragment instance its provider returned for this injection.
     */
    public static void injectKrisWorldTvListFragment(KrisWorldMediaListActivity instance, KrisWorldTvListFragment krisWorldTvListFragment) {
        instance.krisWorldTvListFragment = krisWorldTvListFragment;
    }

    public static void injectKrisWorldPlayListFragment(KrisWorldMediaListActivity instance, KrisWorldPlayListFragment krisWorldPlayListFragment) {
        instance.krisWorldPlayListFragment = krisWorldPlayListFragment;
    }

    public static void injectKrisWorldMovieListFragment(KrisWorldMediaListActivity instance, KrisWorldMovieListFragment krisWorldMovieListFragment) {
        instance.krisWorldMovieListFragment = krisWorldMovieListFragment;
    }

    public static void injectKrisWorldSpotlightFragment(KrisWorldMediaListActivity instance, KrisWorldSpotlightFragment krisWorldSpotlightFragment) {
        instance.krisWorldSpotlightFragment = krisWorldSpotlightFragment;
    }

    public static void injectKrisWorldMusicListFragment(KrisWorldMediaListActivity instance, KrisWorldMusicListFragment krisWorldMusicListFragment) {
        instance.krisWorldMusicListFragment = krisWorldMusicListFragment;
    }

    /**
     * The signature wraps over several lines but does the same single assignment as the shorter
     * setters.
     */
    public static void injectSpotlightRepository(
            KrisWorldMediaListActivity instance,
            KrisWorldMediaListContract.SpotlightRepository spotlightRepository) {
        instance.spotlightRepository = spotlightRepository;
    }

    public static void injectSpotlightPresenter(
            KrisWorldMediaListActivity instance,
            KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter) {
        instance.spotlightPresenter = spotlightPresenter;
    }

    public static void injectPlaylistPresenter(
            KrisWorldMediaListActivity instance,
            KrisWorldMediaListContract.PlaylistPresenter playlistPresenter) {
        instance.playlistPresenter = playlistPresenter;
    }

    /**
     * Takes the Fragment-typed dispatcher. Passing the Activity-typed one here will not compile,
     * because the generic parameter types differ.
     */
    public static void injectFragmentInjector(KrisWorldMediaListActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectPlaylistRepository(
            KrisWorldMediaListActivity instance,
            KrisWorldMediaListContract.PlaylistRepository playlistRepository) {
        instance.playlistRepository = playlistRepository;
    }

    /**
     * Stores the connection-manager interface as handed over, without calling any of its methods
     * during injection.
     */
    public static void injectIfeConnectionManagerInterface(
            KrisWorldMediaListActivity instance,
            IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    /**
     * The Activity-typed dispatcher is kept in its own field, separate from the Fragment one.
     */
    public static void injectActivityDispatchingAndroidInjector(
            KrisWorldMediaListActivity instance,
            DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
    }

    /**
     * The parameter name matches the field name, so the assignment must go through instance rather
     * than this.
     */
    public static void injectBaseSchedulerProvider(KrisWorldMediaListActivity instance, BaseSchedulerProvider baseSchedulerProvider) {
        instance.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * This is the last setter that injectMembers calls, so the field is the final one assigned
     * during injection.
     */
    public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            KrisWorldMediaListActivity instance,
            KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }
}
