/*
 * Fills the four injected fields of CheckInSummaryCheckedInFragment from providers stored at
 * construction. injectMembers asks each provider for a value once per call, in the order feature
 * flag, adapter, presenter, alert dialog factory. Each value goes to a static setter that writes
 * the fragment field directly. The static setters can also be called alone to set one field
 * without any provider. create and the constructor only store the providers, so no dependency is
 * obtained until injectMembers runs.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListAdapter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSummaryCheckedInFragment_MembersInjector
    implements MembersInjector<CheckInSummaryCheckedInFragment> {
  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  private final Provider<CheckInSummaryCheckedInListAdapter> adapterProvider;

  private final Provider<CheckInSummaryCheckedInContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  /**
   * Keeps the providers without calling them; a provider that fails only does so later, inside
   * injectMembers.
   */
  public CheckInSummaryCheckedInFragment_MembersInjector(
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<CheckInSummaryCheckedInListAdapter> adapterProvider,
      Provider<CheckInSummaryCheckedInContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<CheckInSummaryCheckedInFragment> create(
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<CheckInSummaryCheckedInListAdapter> adapterProvider,
      Provider<CheckInSummaryCheckedInContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInSummaryCheckedInFragment_MembersInjector(checkInFeatureFlagProvider, adapterProvider, presenterProvider, alertDialogFactoryProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether two fragments share an adapter or
   * presenter depends on how each provider is bound.
   */
  @Override
  public void injectMembers(CheckInSummaryCheckedInFragment instance) {
    injectCheckInFeatureFlag(instance, checkInFeatureFlagProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Assigns the field with no null check, which needs the fragment field to be visible to this
   * class, so it cannot be private.
   */
  public static void injectCheckInFeatureFlag(
      CheckInSummaryCheckedInFragment instance, CheckInFeatureFlag checkInFeatureFlag) {
    instance.checkInFeatureFlag = checkInFeatureFlag;
  }

  public static void injectAdapter(
      CheckInSummaryCheckedInFragment instance, CheckInSummaryCheckedInListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      CheckInSummaryCheckedInFragment instance, CheckInSummaryCheckedInContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(
      CheckInSummaryCheckedInFragment instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
