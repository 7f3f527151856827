/*
 * Dagger members injector for CheckInSummaryActivity that fills its injected fields from four
 * providers. injectMembers sets the base class's ActivityStateHandler through
 * BaseActivity_MembersInjector first, then the presenter, the fragment injector and the alert
 * dialog factory. Every provider is asked for a value on each injection. The static inject methods
 * assign one field each and can be called on their own.
 */
package com.quavalor.checkin.summary;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckInSummaryActivity_MembersInjector
    implements MembersInjector<CheckInSummaryActivity> {
  /**
   * This provider feeds a field that is set through BaseActivity_MembersInjector, not through one
   * of this class's own inject methods.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CheckInSummaryContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInSummaryActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInSummaryContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  /**
   * Each create call builds a new injector around the given providers.
   */
  public static MembersInjector<CheckInSummaryActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInSummaryContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInSummaryActivity_MembersInjector(
        activityStateHandlerProvider,
        presenterProvider,
        fragmentInjectorProvider,
        alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInSummaryActivity instance) {
    // Delegates to the base activity's injector for the inherited field before assigning this
    // class's own fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  public static void injectPresenter(
      CheckInSummaryActivity instance, CheckInSummaryContract.Presenter presenter) {
    // Plain field assignment works because the field is not private and this class shares the
    // activity's package.
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(
      CheckInSummaryActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAlertDialogFactory(
      CheckInSummaryActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
