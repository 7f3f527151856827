/*
 * Sets the three dependency fields of a MediaListPresenter that already exists. injectMembers sets
 * all three at once from providers captured at construction. The static inject methods set one
 * field each, and MediaListPresenter_Factory calls them directly. Because the setters assign the
 * presenter's fields directly from another class, those fields need at least package access.
 */
package com.quavalor.krisworld.medialist.presenter;

import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaListPresenter_MembersInjector implements MembersInjector<MediaListPresenter> {
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  public MediaListPresenter_MembersInjector(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
  }

  /**
   * Gives the injector back only through the MembersInjector interface. It takes the providers in
   * the same order as the constructor.
   */
  public static MembersInjector<MediaListPresenter> create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new MediaListPresenter_MembersInjector(
        baseSchedulerProvider, ifeConnectionManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  @Override
  public void injectMembers(MediaListPresenter instance) {
    // Each provider is read once per call, in the same order the factory uses. Injecting the same
    // presenter twice overwrites all three fields with fresh provider results.
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the presenter without this
   * dependency.
   */
  public static void injectBaseSchedulerProvider(MediaListPresenter instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectIfeConnectionManagerInterface(MediaListPresenter instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  public static void injectKrisworldMediaDataManager(MediaListPresenter instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }
}
