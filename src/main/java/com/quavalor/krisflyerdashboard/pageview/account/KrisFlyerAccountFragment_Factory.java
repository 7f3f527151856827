/*
 * Builds a KrisFlyerAccountFragment for Dagger and fills in its adapter and presenter. get()
 * forwards the stored providers to the static provideInstance, which constructs the fragment with
 * its no-argument constructor and then hands each dependency to the static setters in
 * KrisFlyerAccountFragment_MembersInjector.
 */
package com.quavalor.krisflyerdashboard.pageview.account;

import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerDashboardDialsPageAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KrisFlyerAccountFragment_Factory implements Factory<KrisFlyerAccountFragment> {
  private final Provider<KrisFlyerDashboardDialsPageAdapter> adapterProvider;

  private final Provider<KrisFlyerAccountContract.Presenter> presenterProvider;

  public KrisFlyerAccountFragment_Factory(
      Provider<KrisFlyerDashboardDialsPageAdapter> adapterProvider,
      Provider<KrisFlyerAccountContract.Presenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public KrisFlyerAccountFragment get() {
    // Both providers are asked again on every call, so whether fragments share an adapter or
    // presenter depends on how those providers are scoped.
    return provideInstance(adapterProvider, presenterProvider);
  }

  public static KrisFlyerAccountFragment provideInstance(
      Provider<KrisFlyerDashboardDialsPageAdapter> adapterProvider,
      Provider<KrisFlyerAccountContract.Presenter> presenterProvider) {
    // Fields are assigned only after construction, so the fragment's constructor never sees
    // adapter or presenter set.
    KrisFlyerAccountFragment instance = new KrisFlyerAccountFragment();
    KrisFlyerAccountFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    KrisFlyerAccountFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static KrisFlyerAccountFragment_Factory create(
      Provider<KrisFlyerDashboardDialsPageAdapter> adapterProvider,
      Provider<KrisFlyerAccountContract.Presenter> presenterProvider) {
    return new KrisFlyerAccountFragment_Factory(adapterProvider, presenterProvider);
  }

  /**
   * Returns a bare fragment with neither dependency assigned; the caller must inject its members
   * before use.
   */
  public static KrisFlyerAccountFragment newKrisFlyerAccountFragment() {
    return new KrisFlyerAccountFragment();
  }
}
