/*
 * Fills the injected fields of HelpContactUsCityOfficeActivity for Dagger. injectMembers first
 * sets the ActivityStateHandler declared by BaseActivity through BaseActivity_MembersInjector,
 * then the adapter, then the presenter. It fetches each value from its provider at that moment.
 * The static inject methods assign the activity's fields directly, so those fields must stay
 * visible to this package and not be private.
 */
package com.quavalor.contactus;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpContactUsCityOfficeActivity_MembersInjector implements MembersInjector<HelpContactUsCityOfficeActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<HelpContactUsCityOfficeListAdapter> adapterProvider;

  private final Provider<HelpContactUsCityOfficeContract.Presenter> presenterProvider;

  public HelpContactUsCityOfficeActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpContactUsCityOfficeListAdapter> adapterProvider,
      Provider<HelpContactUsCityOfficeContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; no provider is resolved until injectMembers runs.
   */
  public static MembersInjector<HelpContactUsCityOfficeActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpContactUsCityOfficeListAdapter> adapterProvider,
      Provider<HelpContactUsCityOfficeContract.Presenter> presenterProvider) {
    return new HelpContactUsCityOfficeActivity_MembersInjector(
        activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpContactUsCityOfficeActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    // Each injectMembers call asks the providers again, so injecting the same activity twice
    // replaces its adapter and presenter with whatever the providers return then.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      HelpContactUsCityOfficeActivity instance, HelpContactUsCityOfficeListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      HelpContactUsCityOfficeActivity instance,
      HelpContactUsCityOfficeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
