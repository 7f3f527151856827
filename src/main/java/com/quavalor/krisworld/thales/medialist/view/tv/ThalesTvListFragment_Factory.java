/*
 * Builds a fully injected ThalesTvListFragment from six providers. get() delegates to
 * provideInstance, which creates the fragment with its empty constructor. It then writes each
 * dependency through the static setters of ThalesTvListFragment_MembersInjector, in the same order
 * that class's injectMembers uses. create() captures the providers, and newThalesTvListFragment
 * returns a bare instance with nothing injected.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each get() asks every provider again, and what it
 * receives depends on each provider's own scoping.
 */
public final class ThalesTvListFragment_Factory implements Factory<ThalesTvListFragment> {
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public ThalesTvListFragment_Factory(Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistManagerInterfaceProvider,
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
  public ThalesTvListFragment get() {
    // Each call returns a new fragment, so two calls give two distinct instances even if the
    // providers hand back shared dependencies.
    return provideInstance(presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisworldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesTvListFragment provideInstance(Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // The constructor takes no arguments, so dependencies are assigned to the package-private
    // fields after creation; until the last setter runs, the instance is only partly injected.
    ThalesTvListFragment instance = new ThalesTvListFragment();
    // Each provider's get() is called exactly once per fragment, in the order presenter, view
    // model factory, adapter, playlist manager, disposable container, scheduler provider.
    ThalesTvListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ThalesTvListFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesTvListFragment_MembersInjector.injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    ThalesTvListFragment_MembersInjector.injectKrisworldPlaylistManagerInterface(instance, krisworldPlaylistManagerInterfaceProvider.get());
    ThalesTvListFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesTvListFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  public static ThalesTvListFragment_Factory create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesTvListFragment_Factory(presenterProvider, thalesMediaListViewModelFactoryProvider, thalesMediaListAdapterProvider, krisworldPlaylistManagerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesTvListFragment newThalesTvListFragment() {
    return new ThalesTvListFragment();
  }
}
