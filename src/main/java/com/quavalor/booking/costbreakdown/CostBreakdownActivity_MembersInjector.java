/*
 * Fills the activity's injected fields from three providers. It sets the base activity's state
 * handler first, then the presenter and the adapter. Each injectMembers call asks each provider
 * once, so whether the activity gets a shared or a new instance depends on how that provider is
 * set up. The static inject methods set one field each, directly.
 */
package com.quavalor.booking.costbreakdown;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.costbreakdown.list.CostBreakdownAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostBreakdownActivity_MembersInjector implements MembersInjector<CostBreakdownActivity> {
  /**
   * Provider for the field declared on the base activity; it is handed to
   * BaseActivity_MembersInjector rather than assigned here.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CostBreakdownContract.Presenter> presenterProvider;

  private final Provider<CostBreakdownAdapter> adapterProvider;

  public CostBreakdownActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CostBreakdownContract.Presenter> presenterProvider,
      Provider<CostBreakdownAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CostBreakdownActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CostBreakdownContract.Presenter> presenterProvider,
      Provider<CostBreakdownAdapter> adapterProvider) {
    return new CostBreakdownActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base class fields are injected before this class's own fields.
   */
  @Override
  public void injectMembers(CostBreakdownActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the activity's injected fields cannot
   * be private.
   */
  public static void injectPresenter(
      CostBreakdownActivity instance, CostBreakdownContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      CostBreakdownActivity instance, CostBreakdownAdapter adapter) {
    instance.adapter = adapter;
  }
}
