/*
 * Injects the adapter and presenter into an existing KrisFlyerAccountFragment by assigning its
 * fields directly, which needs those fields visible within this package. injectMembers pulls one
 * value from each stored provider, while the static inject methods let the fragment factory reuse
 * the same assignments.
 */
package com.quavalor.krisflyerdashboard.pageview.account;

import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerDashboardDialsPageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KrisFlyerAccountFragment_MembersInjector implements MembersInjector<KrisFlyerAccountFragment> {
  private final Provider<KrisFlyerDashboardDialsPageAdapter> adapterProvider;

  private final Provider<KrisFlyerAccountContract.Presenter> presenterProvider;

  public KrisFlyerAccountFragment_MembersInjector(
      Provider<KrisFlyerDashboardDialsPageAdapter> adapterProvider,
      Provider<KrisFlyerAccountContract.Presenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KrisFlyerAccountFragment> create(
      Provider<KrisFlyerDashboardDialsPageAdapter> adapterProvider,
      Provider<KrisFlyerAccountContract.Presenter> presenterProvider) {
    return new KrisFlyerAccountFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KrisFlyerAccountFragment instance) {
    // The adapter is set before the presenter, and each provider is queried once per call.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(KrisFlyerAccountFragment instance,
      KrisFlyerDashboardDialsPageAdapter adapter) {
    // The value is stored as given, with no null check, so passing null clears the field.
    instance.adapter = adapter;
  }

  public static void injectPresenter(KrisFlyerAccountFragment instance,
      KrisFlyerAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
