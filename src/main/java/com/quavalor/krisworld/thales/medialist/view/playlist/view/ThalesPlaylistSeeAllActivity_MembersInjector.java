/*
 * Fills the dependency fields of an existing ThalesPlaylistSeeAllActivity from ten providers held
 * by one injector object. injectMembers first sets the activity-state handler through
 * BaseActivity_MembersInjector, the base class's injector. It then sets the nine fields declared
 * for this activity through the static setters below, each of which assigns one field directly.
 * Unlike the fragment, the activity receives its presenter as the contract's playlistPresenter
 * interface. It also gets a Wi-Fi utility provider, a remote media-player command interface and a
 * callback handler. The activity is never constructed here; only its fields are filled.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesPlaylistSeeAllActivity_MembersInjector implements
    MembersInjector<ThalesPlaylistSeeAllActivity> {
  /**
   * Used only for the inherited field. This class has no setter for it, because
   * BaseActivity_MembersInjector does that assignment.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesWifiUtilityProviderInterface>
      thalesWifiUtilityProviderInterfaceProvider;

  /**
   * The fragment's injector fills a field of the same type. Whether the activity and the fragment
   * share one CompositeDisposableManager depends on how this provider is scoped.
   */
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  /**
   * Typed as the contract interface, so any implementation bound to
   * ThalesMediaListContract.playlistPresenter can be supplied.
   */
  private final Provider<ThalesMediaListContract.playlistPresenter> playlistPresenterProvider;

  private final Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  /**
   * All ten providers are stored as given, with no null checks. A null provider shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ThalesPlaylistSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListContract.playlistPresenter> playlistPresenterProvider,
      Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider = thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ThalesPlaylistSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesMediaListContract.playlistPresenter> playlistPresenterProvider,
      Provider<ThalesMediaListContract.playlistRepository> playlistRepositoryProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    return new ThalesPlaylistSeeAllActivity_MembersInjector(activityStateHandlerProvider,
        thalesWifiUtilityProviderInterfaceProvider, mDisposableProvider, adapterProvider,
        thalesMediaListViewModelFactoryProvider, playlistPresenterProvider,
        playlistRepositoryProvider, thalesMediaPlayerRemoteCommandInterfaceProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesCallbackHandlerInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesPlaylistSeeAllActivity instance) {
    // The base-class field is set before the subclass fields. Each provider is asked for one value
    // per call, in the order listed.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectThalesWifiUtilityProviderInterface(instance, thalesWifiUtilityProviderInterfaceProvider.get());
    // If any provider throws, the fields after it keep their previous values and the exception
    // escapes, so the activity can be left partly injected.
    injectMDisposable(instance, mDisposableProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    // This is the same manager type the fragment receives as krisworldPlaylistManagerInterface;
    // only the field name differs.
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesCallbackHandlerInterface(instance, thalesCallbackHandlerInterfaceProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks. The activity's fields must therefore be
   * visible from this package, and code that already holds the values can call these setters
   * directly without an injector.
   */
  public static void injectThalesWifiUtilityProviderInterface(
      ThalesPlaylistSeeAllActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  public static void injectMDisposable(ThalesPlaylistSeeAllActivity instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectAdapter(ThalesPlaylistSeeAllActivity instance,
      ThalesMediaListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectThalesMediaListViewModelFactory(
      ThalesPlaylistSeeAllActivity instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  /**
   * Accepts the interface rather than the concrete ThalesPlaylistPresenter that the fragment
   * injector requires.
   */
  public static void injectPlaylistPresenter(ThalesPlaylistSeeAllActivity instance,
      ThalesMediaListContract.playlistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  public static void injectPlaylistRepository(ThalesPlaylistSeeAllActivity instance,
      ThalesMediaListContract.playlistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesPlaylistSeeAllActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }

  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesPlaylistSeeAllActivity instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  /**
   * The last field set by injectMembers. Calling this again later replaces the handler the
   * activity holds.
   */
  public static void injectThalesCallbackHandlerInterface(
      ThalesPlaylistSeeAllActivity instance,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
    instance.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
  }
}
