/*
 * Fills a ReviewBookingActivity's four injected fields from Dagger providers. injectMembers sets
 * the base activity's state handler first, then the presenter, dialog factory and feature flag,
 * and asks each provider once per call. The static inject methods write package-private fields
 * directly, so this class must stay in the activity's package. Every field is set before
 * injectMembers returns; onCreateView relies on this because it calls the presenter and reads the
 * flag.
 */
package com.quavalor.booking.review;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewBookingActivity_MembersInjector
    implements MembersInjector<ReviewBookingActivity> {

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ReviewBookingContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * The providers are only stored; no instance is created until injectMembers runs.
   */
  public ReviewBookingActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ReviewBookingContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  /**
   * Takes the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<ReviewBookingActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ReviewBookingContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new ReviewBookingActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, dialogFactoryProvider, bookingFeatureFlagProvider);
  }

  @Override
  public void injectMembers(ReviewBookingActivity instance) {
    // The base class's field is filled first, through that class's own injector, and the review
    // screen's own fields follow.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectBookingFeatureFlag(instance, bookingFeatureFlagProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set a single field without touching the
   * others.
   */
  public static void injectPresenter(
      ReviewBookingActivity instance, ReviewBookingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(
      ReviewBookingActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectBookingFeatureFlag(
      ReviewBookingActivity instance, BookingFeatureFlag bookingFeatureFlag) {
    instance.bookingFeatureFlag = bookingFeatureFlag;
  }
}
