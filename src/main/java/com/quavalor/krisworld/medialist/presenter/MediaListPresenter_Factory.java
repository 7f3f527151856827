/*
 * Builds MediaListPresenter objects for Dagger. It calls the no-argument constructor and then
 * fills three fields through the static setters of MediaListPresenter_MembersInjector. The three
 * providers are kept from construction and read again on every get(), so each presenter receives
 * whatever those providers return at that moment. newMediaListPresenter skips the field step
 * entirely.
 */
package com.quavalor.krisworld.medialist.presenter;

import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaListPresenter_Factory implements Factory<MediaListPresenter> {
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  public MediaListPresenter_Factory(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
  }

  @Override
  public MediaListPresenter get() {
    // Each call builds a separate presenter; the factory caches nothing.
    return provideInstance(
        baseSchedulerProvider, ifeConnectionManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  /**
   * Static, so a component can build a presenter without holding a factory object. Fields are set
   * in a fixed order: scheduler, IFE connection manager, then media data manager. If a provider
   * throws, the partly filled instance is never returned.
   */
  public static MediaListPresenter provideInstance(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    MediaListPresenter instance = new MediaListPresenter();
    MediaListPresenter_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    MediaListPresenter_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    MediaListPresenter_MembersInjector.injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    return instance;
  }

  public static MediaListPresenter_Factory create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new MediaListPresenter_Factory(
        baseSchedulerProvider, ifeConnectionManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields are still null, so the caller must set them
   * before the presenter uses them.
   */
  public static MediaListPresenter newMediaListPresenter() {
    return new MediaListPresenter();
  }
}
