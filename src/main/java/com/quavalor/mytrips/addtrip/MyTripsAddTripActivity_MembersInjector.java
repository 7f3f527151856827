/*
 * Fills the activity's injected fields from four providers. The base activity's state handler is
 * set first, then the presenter, dialog factory and feature flag. Each injectMembers call pulls a
 * value from every provider, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.quavalor.mytrips.addtrip;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsAddTripActivity_MembersInjector implements MembersInjector<MyTripsAddTripActivity> {
  /**
   * Feeds BaseActivity's field, which is set through that class's own injector.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<MyTripsAddTripContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  public MyTripsAddTripActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<MyTripsAddTripContract.Presenter> presenterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<AppFeatureFlag> appFeatureFlagProvider) {  
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  /**
   * Static entry point that only wraps the four providers; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<MyTripsAddTripActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<MyTripsAddTripContract.Presenter> presenterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<AppFeatureFlag> appFeatureFlagProvider) {  
      return new MyTripsAddTripActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, alertDialogFactoryProvider, appFeatureFlagProvider);
  }

  @Override
  public void injectMembers(MyTripsAddTripActivity instance) {  
    // Superclass fields are set before subclass fields, so nothing in the activity sees a
    // half-filled base class.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
  }

  /**
   * These static setters assign the activity's fields directly, so the fields must stay at least
   * package-visible.
   */
  public static void injectPresenter(MyTripsAddTripActivity instance, MyTripsAddTripContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(MyTripsAddTripActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectAppFeatureFlag(MyTripsAddTripActivity instance, AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }
}
