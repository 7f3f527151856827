/*
 * Fills the injectable fields of BaggageDetailsActivity from Dagger providers. injectMembers first
 * sets the activity state handler declared on BaseActivity, then the presenter, then the adapter.
 * Every call asks each provider for an instance, so whether objects are shared or new depends on
 * how the providers are scoped. Each static inject method writes one field and needs no injector
 * instance.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaggageDetailsActivity_MembersInjector implements MembersInjector<BaggageDetailsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<BaggageDetailsContract.Presenter> presenterProvider;

  private final Provider<BaggageDetailsAdapter> adapterProvider;

  public BaggageDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BaggageDetailsContract.Presenter> presenterProvider,
      Provider<BaggageDetailsAdapter> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BaggageDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BaggageDetailsContract.Presenter> presenterProvider,
      Provider<BaggageDetailsAdapter> adapterProvider) {
    return new BaggageDetailsActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaggageDetailsActivity instance) {
    // The superclass field is set first, through BaseActivity's own injector.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      BaggageDetailsActivity instance, BaggageDetailsContract.Presenter presenter) {
    // The field is written directly, which is why presenter and adapter in the activity must not
    // be private.
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      BaggageDetailsActivity instance, BaggageDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
