/*
 * Builds a fully injected music list fragment from six providers. get delegates to
 * provideInstance, which creates the fragment with its no-argument constructor. provideInstance
 * then assigns each field through the static setters of ThalesMusicListFragment_MembersInjector,
 * pulling one value from each provider per call. create wraps a set of providers in a factory,
 * while newThalesMusicListFragment returns a bare instance whose injected fields are still null.
 */
package com.quavalor.krisworld.thales.medialist.view.music;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMusicListFragment_Factory
    implements Factory<ThalesMusicListFragment> {
  /**
   * Providers are kept rather than values, so every get asks them again; whether that yields a new
   * object depends on each provider.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface>
      thalesSchedulerProviderInterfaceProvider;

  public ThalesMusicListFragment_Factory(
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
   * Every call constructs and injects a new fragment rather than returning a cached one.
   */
  @Override
  public ThalesMusicListFragment get() {
    return provideInstance(
        presenterProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesMediaListAdapterProvider,
        krisworldPlaylistManagerInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Fields are filled in a fixed order: presenter, view-model factory, adapter, playlist manager,
   * disposable container, then scheduler. The instance is returned only after all six assignments,
   * so callers never receive a partly injected fragment.
   */
  public static ThalesMusicListFragment provideInstance(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    ThalesMusicListFragment instance = new ThalesMusicListFragment();
    ThalesMusicListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ThalesMusicListFragment_MembersInjector
        .injectThalesMediaListViewModelFactory(
            instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesMusicListFragment_MembersInjector
        .injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    ThalesMusicListFragment_MembersInjector
        .injectKrisworldPlaylistManagerInterface(
            instance, krisworldPlaylistManagerInterfaceProvider.get());
    ThalesMusicListFragment_MembersInjector
        .injectMDisposable(instance, mDisposableProvider.get());
    ThalesMusicListFragment_MembersInjector
        .injectThalesSchedulerProviderInterface(
            instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so nothing is created until get runs.
   */
  public static ThalesMusicListFragment_Factory create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMusicListFragment_Factory(
        presenterProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesMediaListAdapterProvider,
        krisworldPlaylistManagerInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Skips injection entirely; the fields stay null until something injects them, as the fragment's
   * own onAttach does through AndroidSupportInjection.
   */
  public static ThalesMusicListFragment newThalesMusicListFragment() {
    return new ThalesMusicListFragment();
  }
}
