/*
 * Declares booking-flow switches; FeatureFlagModule binds it to BookingFeatureFlagImpl, which
 * answers each one from the shared FeatureFlag configuration.
 */
package com.quavalor.featureflag.booking;

public interface BookingFeatureFlag {

    boolean showPaymentWarning();

    boolean enablePaymentLocalization();

    boolean enableReviewBooking();

    boolean enableSeatSelection();

    boolean enableGbMinor();

    boolean enableIeMinor();

    boolean enableShowNotAvailableFlight();

    boolean enableGooglePay();

    boolean enablePayNowButton();

    boolean enableMP2Services();
}
