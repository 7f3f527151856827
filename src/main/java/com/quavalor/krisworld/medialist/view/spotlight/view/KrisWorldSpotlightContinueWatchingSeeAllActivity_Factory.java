/*
 * Builds a fully injected KrisWorldSpotlightContinueWatchingSeeAllActivity for Dagger. The factory
 * keeps nine providers from its constructor, and get() hands them to the static provideInstance.
 * That method creates the activity with its no-argument constructor, then writes one dependency
 * into it per provider: the base-class ActivityStateHandler first, and the activity's own fields
 * after it through the matching members injector. create is the static entry that wraps the
 * providers, while newKrisWorldSpotlightContinueWatchingSeeAllActivity makes a bare instance with
 * no dependency set.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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

/**
 * Implements Dagger's Factory; each get() call goes through provideInstance and yields a new
 * activity, and nothing here caches the result.
 */
public final class KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory implements Factory<KrisWorldSpotlightContinueWatchingSeeAllActivity> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until
   * provideInstance calls get() on it; a scoped binding may still hand back the same object each
   * time.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the nine providers and calls none of them, so building the factory never triggers
   * creation of any dependency.
   */
  public KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.spotlightPresenterProvider = spotlightPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public KrisWorldSpotlightContinueWatchingSeeAllActivity get() {
    // Passes the stored providers in constructor order; the static method takes them as arguments
    // so it can also be used without a factory instance.
    return provideInstance(activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, spotlightPresenterProvider, disposableManagerProvider);
  }

  public static KrisWorldSpotlightContinueWatchingSeeAllActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // The activity is made with its no-argument constructor, so every dependency arrives
    // afterwards as a field write and none is available inside the constructor.
    KrisWorldSpotlightContinueWatchingSeeAllActivity instance = new KrisWorldSpotlightContinueWatchingSeeAllActivity();
    // The base-class field goes in first, through the base activity's own injector, before any
    // subclass field; this and each following line call get() on their provider exactly once per
    // built activity.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectMediaDataManager(instance, mediaDataManagerProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    // If any provider's get() throws, the exception leaves this method and the partly injected
    // activity is never returned.
    KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

  public static KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldSpotlightContinueWatchingSeeAllActivity_Factory(activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, spotlightPresenterProvider, disposableManagerProvider);
  }

  /**
   * Returns an activity with no field injected; a caller using it must set the dependencies
   * itself, for example through the static inject methods of the members injector.
   */
  public static KrisWorldSpotlightContinueWatchingSeeAllActivity newKrisWorldSpotlightContinueWatchingSeeAllActivity(
      ) {
    return new KrisWorldSpotlightContinueWatchingSeeAllActivity();
  }
}
