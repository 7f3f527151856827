/*
 * Builds ThalesPlaylistFragment objects for Dagger with all of their dependency fields filled. A
 * factory holds seven providers, and get() passes them to provideInstance. provideInstance makes a
 * fragment with the no-argument constructor, then assigns each field through the static setters of
 * ThalesPlaylistFragment_MembersInjector, so both classes fill the same fields the same way. Each
 * call asks every provider again, so whether two fragments share a dependency depends on how those
 * providers are scoped. newThalesPlaylistFragment is the one path that skips injection.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesPlaylistFragment_Factory implements Factory<ThalesPlaylistFragment> {
  /**
   * The seven providers are set once in the constructor and only read after that. None is checked
   * for null, so a null provider fails with a NullPointerException at the first get().
   */
  private final Provider<ThalesPlaylistPresenter> playlistPresenterProvider;

  private final Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  public ThalesPlaylistFragment_Factory(
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.krisworldPlaylistManagerInterfaceProvider = krisworldPlaylistManagerInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
  }

  @Override
  public ThalesPlaylistFragment get() {
    return provideInstance(
        playlistPresenterProvider,
        playlistRepositoryProvider,
        adapterProvider,
        thalesMediaListViewModelFactoryProvider,
        krisworldPlaylistManagerInterfaceProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider);
  }

  public static ThalesPlaylistFragment provideInstance(
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    // The fragment is created before any dependency is fetched. If a provider throws partway
    // through, the exception escapes and the half-filled fragment is dropped rather than returned.
    ThalesPlaylistFragment instance = new ThalesPlaylistFragment();
    // Fields are filled in a fixed order: presenter, repository, adapter, view-model factory,
    // playlist manager, format data, then disposable manager. Providers are queried in that same
    // order, which matters only if they have side effects or depend on each other.
    ThalesPlaylistFragment_MembersInjector.injectPlaylistPresenter(
        instance, playlistPresenterProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectPlaylistRepository(
        instance, playlistRepositoryProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectThalesMediaListViewModelFactory(
        instance, thalesMediaListViewModelFactoryProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectKrisworldPlaylistManagerInterface(
        instance, krisworldPlaylistManagerInterfaceProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectThalesFormatDataInterface(
        instance, thalesFormatDataInterfaceProvider.get());
    ThalesPlaylistFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and fetches nothing, so no dependency is created until get() runs.
   */
  public static ThalesPlaylistFragment_Factory create(
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    return new ThalesPlaylistFragment_Factory(playlistPresenterProvider,
        playlistRepositoryProvider, adapterProvider, thalesMediaListViewModelFactoryProvider,
        krisworldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider,
        mDisposableProvider);
  }

  /**
   * Returns a fragment with none of the seven fields set. Unless it is injected afterwards, for
   * example through the members injector's injectMembers, those fields stay null.
   */
  public static ThalesPlaylistFragment newThalesPlaylistFragment() {
    return new ThalesPlaylistFragment();
  }
}
