/*
 * Fills the injectable fields of FareListingActivity from three providers: the activity state
 * handler that BaseActivity declares, then the adapter, then the presenter. Each injectMembers
 * call takes a new value from each provider, so whether instances are shared depends on how those
 * providers are scoped. The static injectAdapter and injectPresenter methods write the activity's
 * fields directly from another class, which requires those fields to stay non-private.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareListingActivity_MembersInjector implements MembersInjector<FareListingActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareListingAdapter> adapterProvider;

  private final Provider<FareListingContract.Presenter> presenterProvider;

  public FareListingActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareListingAdapter> adapterProvider,
      Provider<FareListingContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor; it gives callers a static way to build the injector.
   */
  public static MembersInjector<FareListingActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareListingAdapter> adapterProvider,
      Provider<FareListingContract.Presenter> presenterProvider) {
    return new FareListingActivity_MembersInjector(
        activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FareListingActivity instance) {
    // The base-class field is filled first, then this class's two fields; the activity reads none
    // of them until injection returns in onCreate.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(FareListingActivity instance, FareListingAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FareListingActivity instance,
      FareListingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
