/*
 * Dagger MembersInjector that fills the fragment's @Inject fields from one provider per
 * dependency. injectMembers resolves each provider in turn: the base login presenter first,
 * through BaseLoginFragment_MembersInjector, then the feature flag, the adapter, the fare deals
 * presenter and the dialog factory. The static inject methods assign the fields directly, which is
 * why those fields are package-private rather than private. FareDealsFragment.onAttach triggers
 * this through AndroidSupportInjection before calling super.onAttach.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.parallel.faredeals.list.FareDealsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareDealsFragment_MembersInjector implements MembersInjector<FareDealsFragment> {
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<FareDealsListAdapter> adapterProvider;

  private final Provider<FareDealsContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public FareDealsFragment_MembersInjector(Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider, Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<FareDealsListAdapter> adapterProvider, Provider<FareDealsContract.Presenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<FareDealsFragment> create(Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider, Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<FareDealsListAdapter> adapterProvider, Provider<FareDealsContract.Presenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new FareDealsFragment_MembersInjector(baseLoginPresenterProvider, appFeatureFlagProvider, adapterProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(FareDealsFragment instance) {
    // The base class field is set before any of this class's own fields.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Each get() may return a new instance unless the binding is scoped; the presenter set here is
    // the one the fragment later calls setView on.
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * These setters can also be called directly to give a fragment its dependencies without a
   * provider.
   */
  public static void injectAppFeatureFlag(FareDealsFragment instance, AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }

  public static void injectAdapter(FareDealsFragment instance, FareDealsListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FareDealsFragment instance, FareDealsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FareDealsFragment instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
