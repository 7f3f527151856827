/*
 * Injects the six @Inject fields of a ThalesTvListFragment that already exists. injectMembers
 * pulls one value from each provider and passes it to a matching static setter.
 * ThalesTvListFragment_Factory reuses those same setters when it builds a new fragment. Because
 * the setters live in the fragment's package, they can assign its package-private fields directly.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the factory, it never creates the fragment; it only fills in the fields of an instance
 * made elsewhere, such as one the framework instantiates.
 */
public final class ThalesTvListFragment_MembersInjector implements MembersInjector<ThalesTvListFragment> {
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  public ThalesTvListFragment_MembersInjector(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // Providers are stored unresolved; values are fetched only when injectMembers runs.
    this.presenterProvider = presenterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.krisworldPlaylistManagerInterfaceProvider = krisworldPlaylistManagerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Returns a new injector on each call; it keeps no state besides the six providers, so one
   * injector can inject many fragments.
   */
  public static MembersInjector<ThalesTvListFragment> create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesTvListFragment_MembersInjector(presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisworldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesTvListFragment instance) {
    // Calling this again on the same fragment asks every provider once more and overwrites all six
    // fields, so a provider without a scope would replace the adapter or presenter with a fresh
    // object.
    injectPresenter(instance, presenterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectKrisworldPlaylistManagerInterface(instance, krisworldPlaylistManagerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * The static setters write straight to the field with no null check, so a null from a provider
   * leaves that field null, and the failure only shows when the fragment uses it.
   */
  public static void injectPresenter(ThalesTvListFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesTvListFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectThalesMediaListAdapter(ThalesTvListFragment instance,
      ThalesMediaListAdapter thalesMediaListAdapter) {
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  public static void injectKrisworldPlaylistManagerInterface(ThalesTvListFragment instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
    instance.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
  }

  /**
   * The fragment later gives the container set here to its adapter and clears it in onDestroy.
   */
  public static void injectMDisposable(ThalesTvListFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesSchedulerProviderInterface(ThalesTvListFragment instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
