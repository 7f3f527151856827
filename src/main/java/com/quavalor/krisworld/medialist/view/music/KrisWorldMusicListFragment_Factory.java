/*
 * Builds music list fragments with all seven dependencies filled in, for use by Dagger. The
 * factory stores one provider per dependency, and each get() call creates a fresh fragment through
 * its no-argument constructor. It then fetches one value from every provider and hands each value
 * to a static setter on the members injector, which writes it straight into the fragment's field.
 * The static create() builds the factory from providers, and provideInstance does the same
 * construction and injection without a factory object. newKrisWorldMusicListFragment is the one
 * path that returns a fragment with no dependencies set.
 */
package com.quavalor.krisworld.medialist.view.music;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this class can be asked for the fragment wherever the fragment is a
 * dependency. It keeps providers rather than values, so every get() fetches the dependencies again
 * for that fragment instead of reusing values captured when the factory was built.
 */
public final class KrisWorldMusicListFragment_Factory implements Factory<KrisWorldMusicListFragment> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is not rejected here; it
   * fails with a NullPointerException the first time get() reaches it.
   */
  public KrisWorldMusicListFragment_Factory(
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
   * Passes the stored providers to the static provideInstance, so a fragment built through a
   * factory object and one built through the static path are wired the same way.
   */
  @Override
  public KrisWorldMusicListFragment get() {
    return provideInstance(
        krisWorldThemeManagerProvider,
        mRepositoryProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        presenterProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        krisworldMediaDataManagerProvider);
  }

  /**
   * Static so callers holding loose providers can build an injected fragment without creating a
   * factory. Each provider's get() is called exactly once per fragment.
   */
  public static KrisWorldMusicListFragment provideInstance(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    // The fragment exists before any dependency is fetched. If a provider throws partway through,
    // the partly filled instance is dropped and the exception reaches the caller.
    KrisWorldMusicListFragment instance = new KrisWorldMusicListFragment();
    // Injection order is theme manager, repository, playlist manager, presenter, disposable
    // manager, scheduler provider, then media data manager. This matches injectMembers in the
    // members injector. The setters assign fields directly from another class, so those fields
    // cannot be private in the fragment.
    KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectMRepository(
        instance, mRepositoryProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(
        instance, krisworldMediaDataManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so nothing is resolved until get() runs.
   */
  public static KrisWorldMusicListFragment_Factory create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new KrisWorldMusicListFragment_Factory(
        krisWorldThemeManagerProvider,
        mRepositoryProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        presenterProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        krisworldMediaDataManagerProvider);
  }

  /**
   * Returns a fragment whose seven injected fields are all still unset. Something such as the
   * members injector's injectMembers has to fill them before the fragment relies on them.
   */
  public static KrisWorldMusicListFragment newKrisWorldMusicListFragment() {
    return new KrisWorldMusicListFragment();
  }
}
