/*
 * Injects the six @Inject fields of an existing music list fragment. injectMembers pulls one value
 * from each stored provider and passes it to a static setter, and ThalesMusicListFragment_Factory
 * calls those same setters directly. Each setter writes the fragment's field directly, so those
 * fields must stay visible to this package; making one private would break these assignments. The
 * setters do not check their arguments and overwrite whatever the field held.
 */
package com.quavalor.krisworld.thales.medialist.view.music;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMusicListFragment_MembersInjector
    implements MembersInjector<ThalesMusicListFragment> {
  /**
   * One provider per injected field, kept so that values are fetched only when injectMembers runs.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface>
      thalesSchedulerProviderInterfaceProvider;

  public ThalesMusicListFragment_MembersInjector(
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
   * Returns the injector typed as MembersInjector, so callers depend only on that interface and
   * not on this class.
   */
  public static MembersInjector<ThalesMusicListFragment> create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMusicListFragment_MembersInjector(
        presenterProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesMediaListAdapterProvider,
        krisworldPlaylistManagerInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Calling this again on the same fragment fetches new values and replaces all six fields,
   * including the adapter the fragment may already have attached to its list.
   */
  @Override
  public void injectMembers(ThalesMusicListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectKrisworldPlaylistManagerInterface(
        instance, krisworldPlaylistManagerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Each static setter is a single field write with no checks; a null argument leaves the field
   * null.
   */
  public static void injectPresenter(
      ThalesMusicListFragment instance, ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectThalesMediaListViewModelFactory(
      ThalesMusicListFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectThalesMediaListAdapter(
      ThalesMusicListFragment instance, ThalesMediaListAdapter thalesMediaListAdapter) {
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  public static void injectKrisworldPlaylistManagerInterface(
      ThalesMusicListFragment instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
    instance.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
  }

  /**
   * The fragment later passes this same container to its adapter and clears it in onDestroy.
   */
  public static void injectMDisposable(
      ThalesMusicListFragment instance, CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesSchedulerProviderInterface(
      ThalesMusicListFragment instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
