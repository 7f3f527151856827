/*
 * Creates SeatConnectorPresenter objects by calling the no-argument constructor and then assigning
 * the two @Inject fields through the static setters of SeatConnectorPresenter_MembersInjector. The
 * factory keeps only providers and resolves them on each get.
 */
package com.quavalor.krisworld.ife.panasonic.presenter;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatConnectorPresenter_Factory implements Factory<SeatConnectorPresenter> {
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  public SeatConnectorPresenter_Factory(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  @Override
  public SeatConnectorPresenter get() {
    // Each call builds a new presenter and asks both providers for a value again.
    return provideInstance(baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  public static SeatConnectorPresenter provideInstance(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    // The constructor sets only the CompositeDisposable, so both injected fields stay null until
    // the two calls below.
    SeatConnectorPresenter instance = new SeatConnectorPresenter();
    SeatConnectorPresenter_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    SeatConnectorPresenter_MembersInjector.injectIfeConnectionManagerInterface(
        instance, ifeConnectionManagerInterfaceProvider.get());
    return instance;
  }

  public static SeatConnectorPresenter_Factory create(
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new SeatConnectorPresenter_Factory(
        baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Returns a presenter with no fields injected; a caller must set both before takeView.
   */
  public static SeatConnectorPresenter newSeatConnectorPresenter() {
    return new SeatConnectorPresenter();
  }
}
