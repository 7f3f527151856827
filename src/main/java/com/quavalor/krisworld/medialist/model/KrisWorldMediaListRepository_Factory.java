/*
 * Builds a fully wired KrisWorldMediaListRepository on request. A Context goes to the repository's
 * constructor, and then six more dependencies are written into its fields, in a fixed order,
 * through the static methods of KrisWorldMediaListRepository_MembersInjector. get() hands the
 * seven stored providers to the static provideInstance, and create() builds the factory itself
 * from those providers.
 */
package com.quavalor.krisworld.medialist.model;

import android.content.Context;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldMediaListRepository_Factory
    implements Factory<KrisWorldMediaListRepository> {
  /**
   * Each field holds one of the seven providers. They are read on every get(), so this class
   * caches no dependency values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider fails only later, when
   * get() calls it.
   */
  public KrisWorldMediaListRepository_Factory(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldApiExecutorProvider = krisWorldApiExecutorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Every call builds a new repository. Whether its dependencies are shared across calls depends
   * only on what the providers return.
   */
  @Override
  public KrisWorldMediaListRepository get() {
    return provideInstance(
        contextProvider,
        krisworldMediaDataManagerProvider,
        disposableManagerProvider,
        krisWorldApiExecutorProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Calls each of the seven providers exactly once, in parameter order: the first provider's value
   * becomes the constructor argument and the remaining six fill fields. Because the method is
   * static, it works without a factory instance.
   */
  public static KrisWorldMediaListRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    // Context is the only constructor argument. The other dependencies stay unset until the
    // injection calls below run, so the repository's constructor cannot use them.
    KrisWorldMediaListRepository instance =
        new KrisWorldMediaListRepository(contextProvider.get());
    // Field writes go through the members injector's static helpers, each a plain field
    // assignment, so no injector object is created.
    KrisWorldMediaListRepository_MembersInjector.injectKrisworldMediaDataManager(
        instance, krisworldMediaDataManagerProvider.get());
    KrisWorldMediaListRepository_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldMediaListRepository_MembersInjector.injectKrisWorldApiExecutor(
        instance, krisWorldApiExecutorProvider.get());
    KrisWorldMediaListRepository_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    KrisWorldMediaListRepository_MembersInjector.injectIfeConnectionManagerInterface(
        instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldMediaListRepository_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    // At this point all six fields are set. An exception thrown by any provider escapes before a
    // repository is returned.
    return instance;
  }

  /**
   * Wraps the providers without calling them, so nothing is fetched until get() runs.
   */
  public static KrisWorldMediaListRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldMediaListRepository_Factory(
        contextProvider,
        krisworldMediaDataManagerProvider,
        disposableManagerProvider,
        krisWorldApiExecutorProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Builds a repository from the Context alone and skips field injection, so the six fields keep
   * whatever values the repository's own construction gives them.
   */
  public static KrisWorldMediaListRepository newKrisWorldMediaListRepository(Context context) {
    return new KrisWorldMediaListRepository(context);
  }
}
