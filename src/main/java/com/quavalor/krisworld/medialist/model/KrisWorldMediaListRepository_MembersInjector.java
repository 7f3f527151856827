/*
 * Fills the six injectable fields of a KrisWorldMediaListRepository that has already been
 * constructed. Each instance holds one provider per field, and injectMembers pulls a value from
 * each provider in turn. Each of the six static inject methods performs a single direct field
 * assignment, and the factory calls these same methods when it builds a repository. The Context is
 * not handled here, because it is a constructor argument.
 */
package com.quavalor.krisworld.medialist.model;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldMediaListRepository_MembersInjector
    implements MembersInjector<KrisWorldMediaListRepository> {
  /**
   * One provider per injected field. There is no Context provider, since this class never
   * constructs a repository.
   */
  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  /**
   * Keeps the providers as given, and none is called until injectMembers runs.
   */
  public KrisWorldMediaListRepository_MembersInjector(
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldApiExecutorProvider = krisWorldApiExecutorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Returns the instance as the MembersInjector interface type, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<KrisWorldMediaListRepository> create(
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldMediaListRepository_MembersInjector(
        krisworldMediaDataManagerProvider,
        disposableManagerProvider,
        krisWorldApiExecutorProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Reads each provider once and assigns the fields in declaration order, overwriting any earlier
   * values. Calling it twice on one repository therefore replaces all six dependencies with fresh
   * provider results. A null instance throws NullPointerException after the first provider is read
   * but before any later provider is read.
   */
  @Override
  public void injectMembers(KrisWorldMediaListRepository instance) {
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldApiExecutor(instance, krisWorldApiExecutorProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so krisworldMediaDataManager must not be private; making it private
   * would break this assignment.
   */
  public static void injectKrisworldMediaDataManager(
      KrisWorldMediaListRepository instance, KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }

  /**
   * Assigns directly with no check, so a null value is stored as is.
   */
  public static void injectDisposableManager(
      KrisWorldMediaListRepository instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  /**
   * KrisWorldMediaListRepository_Factory.provideInstance also calls this method, so changing its
   * signature affects both paths that set the executor.
   */
  public static void injectKrisWorldApiExecutor(
      KrisWorldMediaListRepository instance, KrisWorldApiExecutor krisWorldApiExecutor) {
    instance.krisWorldApiExecutor = krisWorldApiExecutor;
  }

  /**
   * The parameter shares its name with the field it sets. It is a BaseSchedulerProvider value, not
   * a javax Provider.
   */
  public static void injectBaseSchedulerProvider(
      KrisWorldMediaListRepository instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Like the other helpers, it reads no state of this class, so it can be called without an
   * injector instance.
   */
  public static void injectIfeConnectionManagerInterface(
      KrisWorldMediaListRepository instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  /**
   * This field comes last in injectMembers order, so it is assigned only after the other five
   * assignments have succeeded.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMediaListRepository instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }
}
