/*
 * Fills the four injected fields of FlightSelectionFragmentV2 from providers. An instance is built
 * with one provider per field, either by create or by the constructor. injectMembers then calls
 * get on each provider once and assigns each result through the matching static setter. The
 * setters write the fragment's package-visible fields directly, which only works from the
 * fragment's own package.
 */
package com.quavalor.booking.flightselection.fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.showflights.farefamily.FareFamilyListAdapterV2;
import com.quavalor.booking.showflights.flightcard.FlightCardListAdapterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSelectionFragmentV2_MembersInjector implements MembersInjector<FlightSelectionFragmentV2> {
  private final Provider<FlightSelectionFragmentContractV2.Presenter> presenterProvider;

  private final Provider<FareFamilyListAdapterV2> fareFamilyListAdapterProvider;

  private final Provider<FlightCardListAdapterV2> flightCardListAdapterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public FlightSelectionFragmentV2_MembersInjector(
      Provider<FlightSelectionFragmentContractV2.Presenter> presenterProvider,
      Provider<FareFamilyListAdapterV2> fareFamilyListAdapterProvider,
      Provider<FlightCardListAdapterV2> flightCardListAdapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.fareFamilyListAdapterProvider = fareFamilyListAdapterProvider;
    this.flightCardListAdapterProvider = flightCardListAdapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<FlightSelectionFragmentV2> create(
      Provider<FlightSelectionFragmentContractV2.Presenter> presenterProvider,
      Provider<FareFamilyListAdapterV2> fareFamilyListAdapterProvider,
      Provider<FlightCardListAdapterV2> flightCardListAdapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new FlightSelectionFragmentV2_MembersInjector(presenterProvider, fareFamilyListAdapterProvider, flightCardListAdapterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(FlightSelectionFragmentV2 instance) {
    // Fields are filled in the order presenter, fare family adapter, flight card adapter, dialog
    // factory; whether get returns a shared or fresh object depends on how each provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
    injectFareFamilyListAdapter(instance, fareFamilyListAdapterProvider.get());
    injectFlightCardListAdapter(instance, flightCardListAdapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so it can also be used on its own to set just the
   * presenter.
   */
  public static void injectPresenter(FlightSelectionFragmentV2 instance,
      FlightSelectionFragmentContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFareFamilyListAdapter(FlightSelectionFragmentV2 instance,
      FareFamilyListAdapterV2 fareFamilyListAdapter) {
    instance.fareFamilyListAdapter = fareFamilyListAdapter;
  }

  public static void injectFlightCardListAdapter(FlightSelectionFragmentV2 instance,
      FlightCardListAdapterV2 flightCardListAdapter) {
    instance.flightCardListAdapter = flightCardListAdapter;
  }

  public static void injectDialogFactory(FlightSelectionFragmentV2 instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
