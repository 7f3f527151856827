/*
 * Assigns the seven @Inject fields of an existing KrisWorldTvListFragment, either all at once
 * through injectMembers or one at a time through the static inject methods. An instance keeps one
 * Provider per field and resolves every one of them on each injectMembers call. The static setters
 * write directly to the fragment's package-private fields, which is only possible from this same
 * package. KrisWorldTvListFragment_Factory reuses these setters after it constructs a fragment.
 */
package com.quavalor.krisworld.medialist.view.tv;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the factory, it never creates a fragment. It only fills fields on one that is passed in.
 */
public final class KrisWorldTvListFragment_MembersInjector
    implements MembersInjector<KrisWorldTvListFragment> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  /**
   * Stores the providers unresolved until injectMembers runs.
   */
  public KrisWorldTvListFragment_MembersInjector(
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

  /**
   * Static form of the constructor with the same seven providers.
   */
  public static MembersInjector<KrisWorldTvListFragment> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new KrisWorldTvListFragment_MembersInjector(
        krisWorldThemeManagerProvider,
        mRepositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        krisworldMediaDataManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldTvListFragment instance) {
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so passing null leaves that
   * field null.
   */
  public static void injectKrisWorldThemeManager(
      KrisWorldTvListFragment instance, KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectMRepository(
      KrisWorldTvListFragment instance, KrisWorldMediaListContract.Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectPresenter(
      KrisWorldTvListFragment instance, KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldTvListFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * The fragment later hands this same DisposableManager to its adapter and disposes it in
   * destroyObj.
   */
  public static void injectDisposableManager(
      KrisWorldTvListFragment instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldTvListFragment instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisworldMediaDataManager(
      KrisWorldTvListFragment instance, KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }
}
