/*
 * Fills a ThalesMediaListSeeAllActivity's dependency fields from Dagger providers. An instance is
 * built from eleven providers, either through the constructor or through the static create
 * factory, and keeps them unchanged. On each injectMembers call it takes one value from each
 * provider and passes it to a static setter that assigns the matching activity field. The
 * activity-state handler is set first, through the base activity's injector, and then the ten
 * fields handled by this class are set in a fixed order. Because the setters assign fields
 * directly, those fields must be visible from this package.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the see-all activity. It holds one provider per injected
 * field and never caches the values those providers return.
 */
public final class ThalesMediaListSeeAllActivity_MembersInjector implements MembersInjector<ThalesMediaListSeeAllActivity> {
  /**
   * Feeds the activity-state handler. Its value is set through BaseActivity_MembersInjector rather
   * than through a setter in this class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListContract.Repository> repositoryProvider;

  private final Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  /**
   * Named after the activity's mDisposable field. It supplies the CompositeDisposableManager that
   * the activity holds.
   */
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ThalesMediaListSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListContract.Repository> repositoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.thalesMediaListAdapterProvider = thalesMediaListAdapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider = thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns the injector typed
   * as the MembersInjector interface, so callers only depend on injectMembers.
   */
  public static MembersInjector<ThalesMediaListSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListContract.Repository> repositoryProvider,
      Provider<ThalesMediaListAdapter> thalesMediaListAdapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMediaListSeeAllActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, repositoryProvider, thalesMediaListAdapterProvider, thalesMediaListViewModelFactoryProvider, thalesWifiUtilityProviderInterfaceProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider, thalesCallbackHandlerInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Calls get() on every provider each time it runs. Whether the activity receives a new object or
   * a shared one depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(ThalesMediaListSeeAllActivity instance) {
    // The base-class field is set first, so it is already in place when the fields below are
    // assigned.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The remaining assignments follow the order of the constructor parameters. Each one pairs a
    // provider with the setter for the field of the same type.
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectThalesMediaListAdapter(instance, thalesMediaListAdapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesWifiUtilityProviderInterface(instance, thalesWifiUtilityProviderInterfaceProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    injectThalesCallbackHandlerInterface(instance, thalesCallbackHandlerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Plain field assignment. A null presenter is stored as null, and calling the method again
   * overwrites any earlier value.
   */
  public static void injectPresenter(ThalesMediaListSeeAllActivity instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites the activity's repository field with no checks. The same rule holds for each of the
   * static setters that follow.
   */
  public static void injectRepository(ThalesMediaListSeeAllActivity instance,
      ThalesMediaListContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectThalesMediaListAdapter(ThalesMediaListSeeAllActivity instance,
      ThalesMediaListAdapter thalesMediaListAdapter) {
    instance.thalesMediaListAdapter = thalesMediaListAdapter;
  }

  public static void injectThalesMediaListViewModelFactory(
      ThalesMediaListSeeAllActivity instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectThalesWifiUtilityProviderInterface(
      ThalesMediaListSeeAllActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  /**
   * Can be called on its own to replace only this manager on an existing activity, without running
   * the full injectMembers sequence.
   */
  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaListSeeAllActivity instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListSeeAllActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }

  public static void injectThalesCallbackHandlerInterface(
      ThalesMediaListSeeAllActivity instance,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
    instance.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
  }

  /**
   * The method name follows the field name mDisposable, so it keeps the odd leading "M".
   */
  public static void injectMDisposable(ThalesMediaListSeeAllActivity instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  /**
   * This is the last assignment in injectMembers. Once it returns, all eleven fields of the
   * activity, including the base class field, have been set.
   */
  public static void injectThalesSchedulerProviderInterface(
      ThalesMediaListSeeAllActivity instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
