/*
 * Fills the seven dependency fields of a music list fragment that already exists, instead of
 * constructing one. An instance holds one provider per dependency. Each injectMembers call fetches
 * a value from every provider in a fixed order and passes it to the matching static setter, which
 * assigns the fragment's field. The static setters are public, and the factory in the same package
 * calls them directly after creating a fragment with new. Both paths therefore share the same
 * assignments, so adding or renaming an injected field means changing the setters here and both
 * call sites.
 */
package com.quavalor.krisworld.medialist.view.music;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so Dagger can inject an object it did not create itself.
 * The class never constructs the fragment; it only writes fields on the instance it is given.
 */
public final class KrisWorldMusicListFragment_MembersInjector implements MembersInjector<KrisWorldMusicListFragment> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * In this class, the field named baseSchedulerProvider holds a Provider of
   * BaseSchedulerProvider. In the static setter below, the parameter with the same name is the
   * BaseSchedulerProvider value itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when
   * injectMembers runs.
   */
  public KrisWorldMusicListFragment_MembersInjector(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.presenterProvider = presenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<KrisWorldMusicListFragment> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new KrisWorldMusicListFragment_MembersInjector(krisWorldThemeManagerProvider, mRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisworldMediaDataManagerProvider);
  }

  /**
   * Every call fetches all seven values again and overwrites the fields, so injecting the same
   * fragment twice replaces the earlier dependencies. With a null instance, the theme manager
   * provider is still called first, because arguments are evaluated before the setter runs, and
   * the assignment then throws a NullPointerException.
   */
  @Override
  public void injectMembers(KrisWorldMusicListFragment instance) {
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null returned by a provider is stored as-is.
   */
  public static void injectKrisWorldThemeManager(KrisWorldMusicListFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * Assigns the field named mRepository, which is why this setter is named injectMRepository.
   */
  public static void injectMRepository(KrisWorldMusicListFragment instance,
      KrisWorldMediaListContract.Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMusicListFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * The presenter comes from its own provider and is not derived from the repository set just
   * before it; each field receives exactly what its provider returned.
   */
  public static void injectPresenter(KrisWorldMusicListFragment instance,
      KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDisposableManager(KrisWorldMusicListFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldMusicListFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Last in the injection order, so when this runs the other six fields have already been set on
   * the same instance.
   */
  public static void injectKrisworldMediaDataManager(KrisWorldMusicListFragment instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }
}
