/*
 * Fills the injectable fields of an InboxFragment that already exists, using three providers.
 * injectMembers resolves each provider once per call and writes the presenter, the connectivity
 * helper and the dialog factory, in that order, through the static inject methods. Those methods
 * can also be called one field at a time. Each one writes the field directly, so the fields must
 * not be private.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<InboxContract.Presenter> presenterProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public InboxFragment_MembersInjector(
      Provider<InboxContract.Presenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<InboxContract.Presenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new InboxFragment_MembersInjector(
        presenterProvider, networkConnectivityUtilProvider, alertDialogFactoryProvider);
  }

  /**
   * Calling this twice on the same fragment overwrites all three fields with newly resolved
   * values.
   */
  @Override
  public void injectMembers(InboxFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(InboxFragment instance, InboxContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkConnectivityUtil(
      InboxFragment instance, NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  public static void injectAlertDialogFactory(
      InboxFragment instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
