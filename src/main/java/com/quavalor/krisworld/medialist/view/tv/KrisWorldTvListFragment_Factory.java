/*
 * Builds a KrisWorldTvListFragment with all seven of its @Inject fields set, taking each
 * dependency from its own Provider. get delegates to provideInstance, which first constructs the
 * fragment with its empty constructor. It then assigns each field through the static setters of
 * KrisWorldTvListFragment_MembersInjector in a fixed order. create is a static wrapper around the
 * constructor, and newKrisWorldTvListFragment returns a bare instance with none of those fields
 * set.
 */
package com.quavalor.krisworld.medialist.view.tv;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every get call asks each provider again. Whether it
 * returns a new or a shared object depends on that provider.
 */
public final class KrisWorldTvListFragment_Factory implements Factory<KrisWorldTvListFragment> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get or provideInstance runs.
   */
  public KrisWorldTvListFragment_Factory(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
  }

  @Override
  public KrisWorldTvListFragment get() {
    return provideInstance(
        krisWorldThemeManagerProvider,
        mRepositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        krisworldMediaDataManagerProvider);
  }

  public static KrisWorldTvListFragment provideInstance(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    // The fragment is constructed before any field is assigned, so no dependency is available
    // inside its constructor.
    KrisWorldTvListFragment instance = new KrisWorldTvListFragment();
    // Assignments follow the field declaration order, and each provider is called exactly once per
    // provideInstance call.
    KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor that takes the same seven providers.
   */
  public static KrisWorldTvListFragment_Factory create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new KrisWorldTvListFragment_Factory(
        krisWorldThemeManagerProvider,
        mRepositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        krisworldMediaDataManagerProvider);
  }

  /**
   * Skips injection entirely. The caller must set the fields before onViewCreated reads
   * krisWorldThemeManager.
   */
  public static KrisWorldTvListFragment newKrisWorldTvListFragment() {
    return new KrisWorldTvListFragment();
  }
}
