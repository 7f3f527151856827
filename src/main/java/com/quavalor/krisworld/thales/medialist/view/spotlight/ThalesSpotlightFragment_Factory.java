/*
 * Builds a ThalesSpotlightFragment through its no-argument constructor and then fills seven
 * dependency fields through the static setters of ThalesSpotlightFragment_MembersInjector. One
 * Provider is kept for each dependency, and get() hands all of them to the static provideInstance.
 * provideInstance calls each provider's get() once for every fragment it builds, so every get()
 * call yields a new fragment and seven new lookups. Whether those lookups return shared objects
 * depends on how each provider is bound, not on this class.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesSpotlightFragment_Factory implements Factory<ThalesSpotlightFragment> {
  /**
   * Each provider field keeps the Provider passed to the constructor; none is asked for a value
   * until a fragment is built.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface>
      thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the seven providers unchanged, with no null check, so a null provider only fails later,
   * when get() reaches it.
   */
  public ThalesSpotlightFragment_Factory(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.krisworldPlaylistManagerInterfaceProvider = krisworldPlaylistManagerInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * A fresh fragment is returned on every call; nothing is cached here.
   */
  @Override
  public ThalesSpotlightFragment get() {
    return provideInstance(
        presenterProvider,
        adapterProvider,
        thalesMediaListViewModelFactoryProvider,
        krisworldPlaylistManagerInterfaceProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Static so callers can build an injected fragment from their own providers without holding a
   * factory instance; the argument order must match the constructor's.
   */
  public static ThalesSpotlightFragment provideInstance(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // The fragment is created first because each setter below writes straight into its fields;
    // until they run, the dependency fields are unset.
    ThalesSpotlightFragment instance = new ThalesSpotlightFragment();
    // Each line calls one provider's get() exactly once and assigns the value; a provider that
    // throws leaves the fragment partly filled and it is never returned.
    ThalesSpotlightFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ThalesSpotlightFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ThalesSpotlightFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance,
        thalesMediaListViewModelFactoryProvider.get());
    ThalesSpotlightFragment_MembersInjector.injectKrisworldPlaylistManagerInterface(
        instance, krisworldPlaylistManagerInterfaceProvider.get());
    ThalesSpotlightFragment_MembersInjector.injectThalesFormatDataInterface(
        instance, thalesFormatDataInterfaceProvider.get());
    ThalesSpotlightFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesSpotlightFragment_MembersInjector.injectThalesSchedulerProviderInterface(
        instance, thalesSchedulerProviderInterfaceProvider.get());
    // Only the seven injected fields are set; the view fields assigned by
    // ThalesSpotlightFragment_ViewBinding remain unset at this point.
    return instance;
  }

  /**
   * Static wrapper around the constructor; it keeps the providers and resolves none of them.
   */
  public static ThalesSpotlightFragment_Factory create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesSpotlightFragment_Factory(
        presenterProvider,
        adapterProvider,
        thalesMediaListViewModelFactoryProvider,
        krisworldPlaylistManagerInterfaceProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Returns a fragment with no dependencies assigned, so a caller using it must inject the
   * members, for example through ThalesSpotlightFragment_MembersInjector.injectMembers, before
   * use.
   */
  public static ThalesSpotlightFragment newThalesSpotlightFragment() {
    return new ThalesSpotlightFragment();
  }
}
