/*
 * Fills the injected fields of CompareFareTypesActivityV2 from four providers. injectMembers first
 * sets the activity state handler through the base activity's injector, then the fare family
 * adapter, the fare conditions adapter and the presenter, by assigning the package-visible fields
 * directly. Each call asks every provider for a value again, so whether the activity receives a
 * shared or a fresh object is decided by the providers.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsListAdapter;
import com.quavalor.booking.showflights.farefamily.FareFamilyListAdapterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompareFareTypesActivityV2_MembersInjector implements MembersInjector<CompareFareTypesActivityV2> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareFamilyListAdapterV2> fareFamilyListAdapterProvider;

  private final Provider<FareConditionsListAdapter> fareConditionsListAdapterProvider;

  private final Provider<CompareFareTypesContractV2.Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CompareFareTypesActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareFamilyListAdapterV2> fareFamilyListAdapterProvider,
      Provider<FareConditionsListAdapter> fareConditionsListAdapterProvider,
      Provider<CompareFareTypesContractV2.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fareFamilyListAdapterProvider = fareFamilyListAdapterProvider;
    this.fareConditionsListAdapterProvider = fareConditionsListAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor, returning a new injector on each call.
   */
  public static MembersInjector<CompareFareTypesActivityV2> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareFamilyListAdapterV2> fareFamilyListAdapterProvider,
      Provider<FareConditionsListAdapter> fareConditionsListAdapterProvider,
      Provider<CompareFareTypesContractV2.Presenter> presenterProvider) {
    return new CompareFareTypesActivityV2_MembersInjector(activityStateHandlerProvider, fareFamilyListAdapterProvider, fareConditionsListAdapterProvider, presenterProvider);
  }

  /**
   * Assignments run in the order shown, so if a provider throws, the fields after it remain unset.
   */
  @Override
  public void injectMembers(CompareFareTypesActivityV2 instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFareFamilyListAdapter(instance, fareFamilyListAdapterProvider.get());
    injectFareConditionsListAdapter(instance, fareConditionsListAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters do the same assignment without an injector instance; they write straight
   * to the fields, so those fields must stay non-private.
   */
  public static void injectFareFamilyListAdapter(CompareFareTypesActivityV2 instance,
      FareFamilyListAdapterV2 fareFamilyListAdapter) {
    instance.fareFamilyListAdapter = fareFamilyListAdapter;
  }

  public static void injectFareConditionsListAdapter(CompareFareTypesActivityV2 instance,
      FareConditionsListAdapter fareConditionsListAdapter) {
    instance.fareConditionsListAdapter = fareConditionsListAdapter;
  }

  public static void injectPresenter(CompareFareTypesActivityV2 instance,
      CompareFareTypesContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }
}
