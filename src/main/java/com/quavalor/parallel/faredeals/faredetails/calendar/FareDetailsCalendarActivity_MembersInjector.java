/*
 * Fills the injectable fields of a FareDetailsCalendarActivity. injectMembers first sets the base
 * activity's state handler through BaseActivity_MembersInjector, then sets the presenter, pulling
 * a value from each provider on every call. injectPresenter writes the package-private presenter
 * field directly, which works because this class shares the activity's package.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareDetailsCalendarActivity_MembersInjector
    implements MembersInjector<FareDetailsCalendarActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareDetailsCalendarContract.Presenter> presenterProvider;

  public FareDetailsCalendarActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsCalendarContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FareDetailsCalendarActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsCalendarContract.Presenter> presenterProvider) {
    return new FareDetailsCalendarActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FareDetailsCalendarActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FareDetailsCalendarActivity instance, FareDetailsCalendarContract.Presenter presenter) {
    // A direct field write with no null check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }
}
