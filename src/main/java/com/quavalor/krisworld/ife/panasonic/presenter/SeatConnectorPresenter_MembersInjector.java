/*
 * Assigns the presenter's two package-visible @Inject fields on an instance that already exists.
 * injectMembers pulls a value from each provider, and the static setters do the same assignment
 * for callers that already hold values, as SeatConnectorPresenter_Factory does.
 */
package com.quavalor.krisworld.ife.panasonic.presenter;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatConnectorPresenter_MembersInjector
    implements MembersInjector<SeatConnectorPresenter> {
  /**
   * Providers are held unresolved; a value is fetched only when injectMembers runs.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  public SeatConnectorPresenter_MembersInjector(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  public static MembersInjector<SeatConnectorPresenter> create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new SeatConnectorPresenter_MembersInjector(
        baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Scheduler first, then connection manager; each call overwrites any value previously set by
   * setScheduler or takeIfeInterface.
   */
  @Override
  public void injectMembers(SeatConnectorPresenter instance) {
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
  }

  public static void injectBaseSchedulerProvider(
      SeatConnectorPresenter instance, BaseSchedulerProvider baseSchedulerProvider) {
    // Plain field assignment, so it works only because this class shares the presenter's package
    // and the field is not private.
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectIfeConnectionManagerInterface(
      SeatConnectorPresenter instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }
}
