/*
 * Builds a fully wired playlist and continue-watching see-all activity for Dagger from nine
 * providers, one for each dependency the activity declares. The constructor and create() only
 * store the providers, and nothing is fetched until get() runs. get() passes every stored provider
 * to the static provideInstance. That method builds the activity with its no-argument constructor,
 * then pushes one value from each provider into it through the members injector's static setters,
 * starting with the base activity's state handler. The members injector's own injectMembers uses
 * the same setters, so both paths fill the same nine fields.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory implements Factory<KrisWorldPlaylistContinueWatchingSeeAllActivity> {
  /**
   * Each field holds a provider rather than a value, so a value is fetched only when an instance
   * is built, and every build asks the provider again. Whether two activities share a dependency
   * depends on how that provider is scoped.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers: none is called here and none is checked for null, so a null
   * provider fails later, when get() or provideInstance calls it.
   */
  public KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public KrisWorldPlaylistContinueWatchingSeeAllActivity get() {
    // Delegates to the static builder, so callers that hold the providers but no factory object
    // get the same wiring.
    return provideInstance(activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, playlistPresenterProvider, disposableManagerProvider);
  }

  public static KrisWorldPlaylistContinueWatchingSeeAllActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Created through the plain constructor, so every injected field starts empty and is filled
    // only by the calls below. If any provider throws, the half-built instance is dropped and the
    // exception leaves this method.
    KrisWorldPlaylistContinueWatchingSeeAllActivity instance = new KrisWorldPlaylistContinueWatchingSeeAllActivity();
    // The state handler is a field of the base activity, so it is set through the base class's
    // injector, and set first, before any subclass field.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Each remaining line fetches one value and assigns it directly to the matching activity field
    // through the members injector's static setter. A field added to the activity needs both a
    // provider here and a setter there.
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectMediaDataManager(instance, mediaDataManagerProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers in a new factory and does no other work. The
   * arguments are passed in the order the constructor declares them.
   */
  public static KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldPlaylistContinueWatchingSeeAllActivity_Factory(activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, playlistPresenterProvider, disposableManagerProvider);
  }

  /**
   * Returns an activity with no dependencies set, since nothing in this method injects it. A
   * caller must fill its fields separately, for example with the members injector's injectMembers.
   */
  public static KrisWorldPlaylistContinueWatchingSeeAllActivity newKrisWorldPlaylistContinueWatchingSeeAllActivity() {
    return new KrisWorldPlaylistContinueWatchingSeeAllActivity();
  }
}
