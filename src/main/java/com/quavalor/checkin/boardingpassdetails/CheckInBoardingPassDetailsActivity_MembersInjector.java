/*
 * Injects the activity's dependencies from two providers. `injectMembers` first passes the
 * `ActivityStateHandler` to `BaseActivity_MembersInjector`, then writes the `DateFormatter`
 * straight into the activity's package-visible field. Each injection calls `get()` on both
 * providers, so whether instances are shared across activities depends on the providers.
 */
package com.quavalor.checkin.boardingpassdetails;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInBoardingPassDetailsActivity_MembersInjector implements MembersInjector<CheckInBoardingPassDetailsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public CheckInBoardingPassDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<CheckInBoardingPassDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new CheckInBoardingPassDetailsActivity_MembersInjector(
        activityStateHandlerProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(CheckInBoardingPassDetailsActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Assigns the field directly, which only works because `dateFormatter` is not private and this
    // class shares its package.
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectDateFormatter(
      CheckInBoardingPassDetailsActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
