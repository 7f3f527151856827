/*
 * Builds a fully wired media-list presenter through Dagger's Factory contract. The factory holds
 * six providers and pulls one value from each on every get() call. It creates the presenter with
 * its no-argument constructor, then writes each dependency into the presenter through the static
 * setters of ThalesMediaListPresenter_MembersInjector. create() wraps a set of providers in a
 * factory. newThalesMediaListPresenter() returns a bare presenter with none of those six fields
 * assigned.
 */
package com.quavalor.krisworld.thales.medialist.presenter;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListPresenter_Factory implements Factory<ThalesMediaListPresenter> {
  /**
   * The six fields hold providers, not the dependencies themselves, so each get() asks every
   * provider again. Whether that yields a shared or a new dependency depends on how each provider
   * was built, not on this class.
   */
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Only stores the provider references and calls none of them. A null provider is accepted here
   * and would fail later, when get() dereferences it.
   */
  public ThalesMediaListPresenter_Factory(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Has no caching: every call builds and returns a separate presenter instance.
   */
  @Override
  public ThalesMediaListPresenter get() {
    return provideInstance(
        mDisposableProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesCallbackHandlerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Static, so code that holds the six providers can build a presenter without creating a factory
   * object. get() is a thin call into this method.
   */
  public static ThalesMediaListPresenter provideInstance(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // The no-argument constructor runs before any dependency is set. Any code in the presenter's
    // constructor therefore sees all six injected fields still unassigned.
    ThalesMediaListPresenter instance = new ThalesMediaListPresenter();
    // Calls each provider's get() exactly once per presenter, in the order listed here. If one of
    // them throws, the exception propagates and the partly filled instance is never returned.
    ThalesMediaListPresenter_MembersInjector.injectMDisposable(
        instance, mDisposableProvider.get());
    ThalesMediaListPresenter_MembersInjector.injectThalesMediaPlayerRemoteCommandInterface(
        instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    ThalesMediaListPresenter_MembersInjector.injectThalesPreferenceDataManagerInterface(
        instance, thalesPreferenceDataManagerInterfaceProvider.get());
    ThalesMediaListPresenter_MembersInjector.injectThalesMediaListViewModelFactory(
        instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesMediaListPresenter_MembersInjector.injectThalesCallbackHandlerInterface(
        instance, thalesCallbackHandlerInterfaceProvider.get());
    ThalesMediaListPresenter_MembersInjector.injectThalesSchedulerProviderInterface(
        instance, thalesSchedulerProviderInterfaceProvider.get());
    // By this point all six dependency fields have been written, whatever values the providers
    // returned, null included.
    return instance;
  }

  /**
   * Only wraps the given providers. Nothing is fetched until get() is called on the returned
   * factory.
   */
  public static ThalesMediaListPresenter_Factory create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMediaListPresenter_Factory(
        mDisposableProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesCallbackHandlerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Skips injection entirely. Before the presenter is used, the caller must fill its six fields,
   * for example with ThalesMediaListPresenter_MembersInjector.injectMembers.
   */
  public static ThalesMediaListPresenter newThalesMediaListPresenter() {
    return new ThalesMediaListPresenter();
  }
}
