/*
 * Builds KrisWorldSeeAllMediaActivity instances for Dagger. It holds one Provider per injected
 * dependency, including the ActivityStateHandler used by the base activity. get() creates a new
 * activity with the empty constructor and then sets each @Inject field through the generated
 * members injectors, base-class field first. Each get() asks every provider again, so whether
 * dependencies are shared between instances depends on how those providers are scoped. The
 * @BindView fields and the theme handler are not touched here, because the activity sets those
 * itself at runtime.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldSeeAllMediaActivity_Factory implements Factory<KrisWorldSeeAllMediaActivity> {
  /**
   * Feeds the base activity's field, set through BaseActivity_MembersInjector rather than the
   * activity's own injector.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public KrisWorldSeeAllMediaActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Passes the stored providers to provideInstance in the same order its parameters are declared.
   */
  @Override
  public KrisWorldSeeAllMediaActivity get() {
    return provideInstance(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider);
  }

  /**
   * Static so other generated code can build an instance from providers without holding a factory.
   */
  public static KrisWorldSeeAllMediaActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    // The constructor does nothing, so every injected value comes from the injector calls that
    // follow.
    KrisWorldSeeAllMediaActivity instance = new KrisWorldSeeAllMediaActivity();
    // The base-class field is set first, then the activity's own fields. The calls write separate
    // fields, so none relies on another.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldSeeAllMediaActivity_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static KrisWorldSeeAllMediaActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldSeeAllMediaActivity_Factory(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider);
  }

  /**
   * Returns an activity with no fields injected. A caller must inject them before onCreate reads
   * presenter, repository or the other dependencies.
   */
  public static KrisWorldSeeAllMediaActivity newKrisWorldSeeAllMediaActivity() {
    return new KrisWorldSeeAllMediaActivity();
  }
}
