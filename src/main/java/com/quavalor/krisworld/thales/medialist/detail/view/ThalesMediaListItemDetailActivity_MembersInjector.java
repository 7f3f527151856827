/*
 * Fills the dependency fields of a ThalesMediaListItemDetailActivity through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores ten Provider
 * objects. injectMembers then takes one value from each Provider and hands it to a static inject
 * method that writes the matching field on the activity. The first of these values, the activity
 * state handler, is written through BaseActivity_MembersInjector. Each static inject method can
 * also be called on its own to set one field without touching the others.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailActivity_MembersInjector implements MembersInjector<ThalesMediaListItemDetailActivity> {
  /**
   * Each Provider is held without calling get until injectMembers runs. Whether an injection
   * receives a new object or a shared one therefore depends on how that Provider's binding is
   * scoped, not on this class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesMediaListItemDetailContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListItemDetailContract.Repository> repositoryProvider;

  private final Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  /**
   * Only stores the Provider references and calls get on none of them, so building the injector
   * creates no dependency yet.
   */
  public ThalesMediaListItemDetailActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<ThalesMediaListItemDetailContract.Presenter> presenterProvider, Provider<ThalesMediaListItemDetailContract.Repository> repositoryProvider, Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider, Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider, Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider, Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider = thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
  }

  /**
   * Static factory that takes the same ten Providers in the same order as the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ThalesMediaListItemDetailActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<ThalesMediaListItemDetailContract.Presenter> presenterProvider, Provider<ThalesMediaListItemDetailContract.Repository> repositoryProvider, Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider, Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider, Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider, Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider) {
    return new ThalesMediaListItemDetailActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, repositoryProvider, thalesWifiUtilityProviderInterfaceProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider, thalesCallbackHandlerInterfaceProvider);
  }

  /**
   * Calls get exactly once per Provider on each invocation. Injecting the same activity twice
   * replaces every field with the values from the second round of get calls. If a get call throws,
   * the fields written before it stay set and the ones after it are left as they were.
   */
  @Override
  public void injectMembers(ThalesMediaListItemDetailActivity instance) {
    // The state handler field belongs to the base activity, so its write goes through
    // BaseActivity_MembersInjector rather than a method of this class. It is done before the
    // detail screen's own fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectThalesWifiUtilityProviderInterface(instance, thalesWifiUtilityProviderInterfaceProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    injectThalesCallbackHandlerInterface(instance, thalesCallbackHandlerInterfaceProvider.get());
  }

  /**
   * Plain field write with no null check: a null presenter is stored as given. The field must be
   * reachable from this package, so it cannot be private on the activity.
   */
  public static void injectPresenter(ThalesMediaListItemDetailActivity instance,
      ThalesMediaListItemDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter: the repository value is written directly into the activity
   * field.
   */
  public static void injectRepository(ThalesMediaListItemDetailActivity instance,
      ThalesMediaListItemDetailContract.Repository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the Wi-Fi utility value into the activity's field of the same name.
   */
  public static void injectThalesWifiUtilityProviderInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  /**
   * Writes the playlist and continue-watching manager into the activity.
   */
  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaListItemDetailActivity instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  /**
   * Writes the media player remote command value into the activity.
   */
  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }

  /**
   * Writes the format-data value into the activity.
   */
  public static void injectThalesFormatDataInterface(ThalesMediaListItemDetailActivity instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  /**
   * Assigns mDisposable, the CompositeDisposableManager instance the activity holds, under the
   * field's own name.
   */
  public static void injectMDisposable(ThalesMediaListItemDetailActivity instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  /**
   * Writes the scheduler provider into the activity.
   */
  public static void injectThalesSchedulerProviderInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }

  /**
   * Last field set by injectMembers, written after all the others.
   */
  public static void injectThalesCallbackHandlerInterface(
      ThalesMediaListItemDetailActivity instance,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
    instance.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
  }
}
