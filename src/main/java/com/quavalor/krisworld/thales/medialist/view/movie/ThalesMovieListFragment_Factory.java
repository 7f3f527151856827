/*
 * Creates ThalesMovieListFragment instances for the dependency graph. It holds one provider for
 * each injected field. Each get builds a new fragment and fills its six fields through the members
 * injector's static setters. Because every get asks each provider again, whether fragments share a
 * presenter, adapter or disposable container depends on how those providers are scoped.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMovieListFragment_Factory implements Factory<ThalesMovieListFragment> {
  /**
   * Provider fields appear in the same order as the fragment's injected fields and the constructor
   * parameters.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ThalesMovieListFragment_Factory(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.krisworldPlaylistManagerInterfaceProvider = krisworldPlaylistManagerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  @Override
  public ThalesMovieListFragment get() {
    // Delegates to the static builder so the same construction path serves both this instance and
    // direct static callers.
    return provideInstance(
        presenterProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesMediaListAdapterProvider,
        krisworldPlaylistManagerInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesMovieListFragment provideInstance(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Calls each provider exactly once per fragment, in this order: presenter, view model factory,
    // adapter, playlist manager, disposable container, scheduler. A provider that throws leaves no
    // instance returned.
    ThalesMovieListFragment instance = new ThalesMovieListFragment();
    ThalesMovieListFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    ThalesMovieListFragment_MembersInjector.injectThalesMediaListViewModelFactory(
        instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesMovieListFragment_MembersInjector.injectThalesMediaListAdapter(
        instance, thalesMediaListAdapterProvider.get());
    ThalesMovieListFragment_MembersInjector.injectKrisworldPlaylistManagerInterface(
        instance, krisworldPlaylistManagerInterfaceProvider.get());
    ThalesMovieListFragment_MembersInjector.injectMDisposable(
        instance, mDisposableProvider.get());
    ThalesMovieListFragment_MembersInjector.injectThalesSchedulerProviderInterface(
        instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory; the argument order must match the constructor.
   */
  public static ThalesMovieListFragment_Factory create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMovieListFragment_Factory(
        presenterProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesMediaListAdapterProvider,
        krisworldPlaylistManagerInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Returns a fragment whose injected fields are all still null until something injects them.
   */
  public static ThalesMovieListFragment newThalesMovieListFragment() {
    return new ThalesMovieListFragment();
  }
}
