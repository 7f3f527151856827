/*
 * Fills the fragment's three injected fields from Dagger providers. injectMembers asks each
 * provider for one instance and assigns it, in the order adapter, presenter, dialog factory. The
 * static inject methods do the single assignments and can be called on their own, and create is a
 * factory equivalent to the constructor.
 */
package com.quavalor.checkin.summary.notcheckedin;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSummaryNotCheckedInFragment_MembersInjector implements MembersInjector<CheckInSummaryNotCheckedInFragment> {
  private final Provider<CheckInSegmentListAdapter> adapterProvider;

  private final Provider<CheckInSummaryNotCheckedInContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInSummaryNotCheckedInFragment_MembersInjector(
      Provider<CheckInSegmentListAdapter> adapterProvider,
      Provider<CheckInSummaryNotCheckedInContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<CheckInSummaryNotCheckedInFragment> create(
      Provider<CheckInSegmentListAdapter> adapterProvider,
      Provider<CheckInSummaryNotCheckedInContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInSummaryNotCheckedInFragment_MembersInjector(
        adapterProvider, presenterProvider, alertDialogFactoryProvider);
  }

  /**
   * Calls get() on every provider once per injection, so whether the fragment shares an instance
   * with other objects depends on each provider's binding.
   */
  @Override
  public void injectMembers(
      CheckInSummaryNotCheckedInFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the fragment's
   * package.
   */
  public static void injectAdapter(
      CheckInSummaryNotCheckedInFragment instance, CheckInSegmentListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      CheckInSummaryNotCheckedInFragment instance,
      CheckInSummaryNotCheckedInContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(
      CheckInSummaryNotCheckedInFragment instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
