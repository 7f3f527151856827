/*
 * Fills the dependency fields of a ThalesPlaylistFragment that already exists, instead of creating
 * one. injectMembers pulls one value from each of seven providers and passes it to a matching
 * static setter, and each setter assigns one field directly. ThalesPlaylistFragment_Factory calls
 * the same setters, so a new fragment field needs a setter here, a call in injectMembers and a
 * call in the factory's provideInstance. Because the setters write the fields directly, those
 * fields must be visible from this package.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesPlaylistFragment_MembersInjector implements
    MembersInjector<ThalesPlaylistFragment> {
  /**
   * Providers are stored unchanged and queried again on every injectMembers call, not once at
   * construction.
   */
  private final Provider<ThalesPlaylistPresenter> playlistPresenterProvider;

  private final Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  public ThalesPlaylistFragment_MembersInjector(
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

  /**
   * Returns the instance typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ThalesPlaylistFragment> create(
      Provider<ThalesPlaylistPresenter> playlistPresenterProvider,
      Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    return new ThalesPlaylistFragment_MembersInjector(playlistPresenterProvider,
        playlistRepositoryProvider, adapterProvider, thalesMediaListViewModelFactoryProvider,
        krisworldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider,
        mDisposableProvider);
  }

  @Override
  public void injectMembers(ThalesPlaylistFragment instance) {
    // The order matches ThalesPlaylistFragment_Factory.provideInstance, so both paths request
    // dependencies in the same sequence.
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectKrisworldPlaylistManagerInterface(instance, krisworldPlaylistManagerInterfaceProvider.get());
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
  }

  /**
   * Takes the concrete ThalesPlaylistPresenter class, unlike the see-all activity's injector,
   * which takes the contract's playlistPresenter interface. So only that class or a subclass can
   * be supplied here.
   */
  public static void injectPlaylistPresenter(ThalesPlaylistFragment instance,
      ThalesPlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  public static void injectPlaylistRepository(ThalesPlaylistFragment instance,
      ThalesMediaListContract.playlistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  public static void injectAdapter(ThalesPlaylistFragment instance,
      ThalesMediaListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectThalesMediaListViewModelFactory(ThalesPlaylistFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectKrisworldPlaylistManagerInterface(ThalesPlaylistFragment instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
    instance.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
  }

  public static void injectThalesFormatDataInterface(ThalesPlaylistFragment instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  /**
   * Like every setter in this class, it stores the value without checks, so a null from a provider
   * reaches the fragment unchanged.
   */
  public static void injectMDisposable(ThalesPlaylistFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }
}
