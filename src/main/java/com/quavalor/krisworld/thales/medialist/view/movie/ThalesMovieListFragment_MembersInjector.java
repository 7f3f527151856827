/*
 * Fills the six injected fields of an existing ThalesMovieListFragment. injectMembers asks each
 * stored provider for a value and assigns it. The static injectX methods do the plain assignment
 * and are also called by the fragment factory, so both paths set the fields the same way. The
 * fields are package-private, which lets these same-package setters write them directly.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMovieListFragment_MembersInjector implements MembersInjector<ThalesMovieListFragment> {
  /**
   * One provider per injected field, kept for the lifetime of this injector.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores the providers; values are fetched per injectMembers call.
   */
  public ThalesMovieListFragment_MembersInjector(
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

  /**
   * Builds an injector from the six providers; the argument order must match the constructor.
   */
  public static MembersInjector<ThalesMovieListFragment> create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMovieListFragment_MembersInjector(
        presenterProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesMediaListAdapterProvider,
        krisworldPlaylistManagerInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMovieListFragment instance) {
    // Each provider's get runs once per call, so injecting the same fragment twice replaces every
    // field with freshly provided values.
    injectPresenter(instance, presenterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectKrisworldPlaylistManagerInterface(instance, krisworldPlaylistManagerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Assigns the presenter directly; no null check, so a null value is stored as is.
   */
  public static void injectPresenter(
      ThalesMovieListFragment instance, ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the factory that displayMovieList uses to turn responses into view models.
   */
  public static void injectThalesMediaListViewModelFactory(
      ThalesMovieListFragment instance, ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  /**
   * Sets the adapter that setUpAdapter configures and attaches to the list.
   */
  public static void injectThalesMediaListAdapter(
      ThalesMovieListFragment instance, ThalesMediaListAdapter thalesMediaListAdapter) {
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  /**
   * Sets the playlist manager that setUpAdapter passes on to the adapter.
   */
  public static void injectKrisworldPlaylistManagerInterface(
      ThalesMovieListFragment instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
    instance.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
  }

  /**
   * Sets the disposable container shared with the adapter and cleared in the fragment's onDestroy.
   */
  public static void injectMDisposable(
      ThalesMovieListFragment instance, CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  /**
   * Sets the scheduler provider that setUpAdapter passes on to the adapter.
   */
  public static void injectThalesSchedulerProviderInterface(
      ThalesMovieListFragment instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
