/*
 * Shows the booking review screen before payment. The caller passes segment ids, selected flights
 * and fare conditions in the intent, and the injected presenter fills in the fare, passenger names
 * and seat details through the view callbacks. Most user taps go to the presenter; the trip
 * summary instead reads the intent directly. Seat selection runs as a child activity whose OK
 * result returns to the presenter, and leaving by back or up asks for confirmation before
 * navigating to flight search.
 */
package com.quavalor.booking.review;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.msl.flights.summary.FareCondition;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter, dialog factory and feature flag must be injected before onCreateView, which uses
 * the presenter and the flag.
 */
public class ReviewBookingActivity extends BaseBookingActivity implements ReviewBookingContract.View {

  @Inject
  ReviewBookingContract.Presenter presenter;
  @Inject
  AlertDialogFactory dialogFactory;
  @Inject
  BookingFeatureFlag bookingFeatureFlag;

  @BindView(R.id.reviewbooking_total_fare)
  TotalFareWidget totalFareWidget;
  @BindView(R.id.reviewbooking_passenger_names)
  TextView passengerNames;
  @BindView(R.id.reviewbooking_view_seat_selection)
  TextView seatSelection;
  @BindView(R.id.reviewbooking_view_seat_selection_error_message)
  TextView seatSelectionErrorMessage;
  @BindView(R.id.reviewbooking_view_seat_selection_container)
  LinearLayout seatSelectionContainer;
  @BindView(R.id.reviewbooking_view_seat_selection_empty_view)
  View emptyView;
  @BindView(R.id.reviewbooking_view_seat_selection_add_button)
  TextView addSeatSelection;
  @BindView(R.id.reviewbooking_total_seat_price)
  TextView totalSeatPrice;
  @BindView(R.id.reviewbooking_view_seat_selection_seat_image)
  ImageView selectedSeatIndicator;

  /**
   * The segment list is copied because the intent only stores string lists as ArrayList. The
   * flight and fare lists are already ArrayLists of parcelables and go in as passed.
   */
  public static void startInstance(Context context,
                                   List<String> segmentIdList,
                                   ArrayList<FlightViewModelV2> selectedFlights,
                                   ArrayList<FareCondition> fareConditions) {
    Intent intent = new Intent(context, ReviewBookingActivity.class);
    intent.putStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST, new ArrayList<>(segmentIdList));
    intent.putParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS_V2, selectedFlights);
    intent.putParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS, fareConditions);
    context.startActivity(intent);
  }

  @Override
  public void injectDependency() {
    ((SqApplication) getApplication()).getAppComponent().scopeManager()
      .getFlightSearchComponent().inject(this);
  }

  @Override
  public void onCreateView(@Nullable Bundle savedInstanceState) {
    // The view is attached before onViewCreated so the presenter can call display methods right
    // away. showSeatSelection runs after that, so a disabled flag hides the container whatever the
    // presenter showed in it.
    presenter.setView(this);
    presenter.onViewCreated();
    showSeatSelection();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow goes through the same confirmation as the back key instead of
    // finishing directly.
    switch (item.getItemId()) {
      case android.R.id.home:
        showLeaveConfirmation();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    showLeaveConfirmation();
  }

  /**
   * The listener passed here navigates up to flight search; this method itself neither finishes
   * nor navigates.
   */
  private void showLeaveConfirmation() {
    dialogFactory.getLeaveConfirmation(this,
      R.string.review_booking_back_button_popup_title,
      R.string.review_booking_back_button_popup_message,
      (dialog, which) -> FoundationActivity.navigateUpTo(this, R.id.action_search))
      .show();
  }

  @Override
  protected void onPause() {
    // Guards against a pause that arrives before the presenter has been injected.
    if (presenter != null) {
      presenter.onViewPaused();
    }

    super.onPause();
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.review_booking_page_title;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_review_booking;
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  public void showTotalFare(PassengerCountModel passengerCountModel, FareViewModel totalFare) {
    // Sets the counts, then the fare, and shows the chevron; taps on the widget reach
    // onTotalFareClicked.
    totalFareWidget.setPassengerCounts(passengerCountModel);
    totalFareWidget.setFare(totalFare);
    totalFareWidget.showChevron();
  }

  /**
   * Replaces only the fare, leaving the counts and chevron set by showTotalFare.
   */
  @Override
  public void updateFare(FareViewModel totalFare) {
    totalFareWidget.setFare(totalFare);
  }

  @Override
  public void showPassengerNames(String passengerNames) {
    this.passengerNames.setText(passengerNames);
  }

  @Override
  public void proceedToCostBreakdown(FareDetailModel fareDetailModel,
                                     PassengerCountModel passengerCountModel,
                                     List<TravellingPassenger> passengerList,
                                     SeatSelectedData selectedSeatInfo) {
    CostBreakdownActivity.startInstance(this, fareDetailModel, passengerCountModel,
        passengerList, selectedSeatInfo);
  }

  @Override
  public void showLoadingSpinner() {
    showSqLoadingDialog();
  }

  @Override
  public void hideLoadingSpinner() {
    hideSqLoadingDialog();
  }

  @Override
  public void proceedToSeatSelection(SeatMapData seatMapData) {
    // The request code must match the check in onActivityResult, or the chosen seat is never
    // applied.
    SeatSelectionActivity.startInstance(this, seatMapData, 0,
        SeatSelectionActivity.RequestCodes.REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP);
  }

  @Override
  public void showError() {
    dialogFactory.getOkDialog(this,
      R.string.generic_error_popup_title,
      R.string.generic_error_popup_message).show();
  }

  @Override
  public void showSeatUnavailableError() {
    dialogFactory.getOkDialog(this,
        R.string.review_booking_oal_popup_title,
        R.string.review_booking_oal_popup_message).show();
  }

  @Override
  public void showSeatMapErrorPopUp() {
    dialogFactory.getOkDialog(this,
        R.string.review_booking_error_popup_title,
        R.string.review_booking_error_popup_message).show();
  }

  @Override
  public void showSessionTimeoutErrorPopUp(String message) {
    // The popup's listener sends the user back to flight search instead of leaving them on this
    // screen.
    dialogFactory.getSessionTimeoutErrorPopup(this, message,
        (dialog, which) -> FoundationActivity.navigateUpTo(this, R.id.action_search)).show();
  }

  /**
   * The placeholder appears only when no seat price is showing. Before any seat is chosen, both
   * the error and emptyView are visible; after updateSeatInformation has shown totalSeatPrice, the
   * error appears alone and emptyView is gone.
   */
  @Override
  public void showSeatMapErrorMessage() {
    seatSelectionErrorMessage.setVisibility(View.VISIBLE);
    emptyView.setVisibility(totalSeatPrice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  /**
   * emptyView is hidden here too, so with no seat chosen the section shows neither the placeholder
   * nor the error.
   */
  @Override
  public void hideSeatMapErrorMessage() {
    seatSelectionErrorMessage.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void showSupportCardError() {
    dialogFactory.getOkDialog(this,
        R.string.review_booking_payment_card_error_page_title,
        R.string.review_booking_payment_card_error_message).show();
  }

  /**
   * Switches the seat section from its add state to its selected state: the price is shown, the
   * button reads edit, the seat icon and label change, and the placeholder is hidden. No method in
   * this class switches these back.
   */
  @Override
  public void updateSeatInformation(String seatInfo) {
    totalSeatPrice.setText(seatInfo);
    totalSeatPrice.setVisibility(View.VISIBLE);
    addSeatSelection.setText(R.string.review_booking_edit);
    selectedSeatIndicator.setImageResource(R.drawable.ic_seatselection);
    seatSelection.setText(R.string.review_booking_seats_selected_label);
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void proceedToSelectPayment() {
    // The payment screen gets the same segment ids this screen was started with.
    SelectPaymentActivity.startInstance(this, getSegmentIdList());
  }

  @OnClick(R.id.reviewbooking_gotopayment)
  public void onGotoPaymentClicked() {
    presenter.onSelectPaymentClicked();
  }

  @OnClick(R.id.reviewbooking_total_fare)
  public void onTotalFareClicked() {
    presenter.onTotalFareClicked();
  }

  /**
   * Bypasses the presenter and reads the flights and fare conditions straight from the starting
   * intent.
   */
  @OnClick(R.id.reviewbooking_view_trip_summary)
  public void onViewTripSummaryClicked() {
    ReviewTripSummaryActivityV2.startInstance(this, getFlightsV2(), getFareConditions());
  }

  @OnClick(R.id.reviewbooking_view_seat_selection_layout)
  public void onSeatSelectionClicked() {
    presenter.onSeatSelectionClicked();
  }

  /**
   * Only hides the container. When the flag is on, the container keeps the visibility set by the
   * layout.
   */
  private void showSeatSelection() {
    if (!bookingFeatureFlag.enableSeatSelection()) {
      seatSelectionContainer.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for the seat map request updates the seat, so a cancelled seat selection
    // changes nothing.
    if (resultCode == RESULT_OK
        && requestCode == SeatSelectionActivity.RequestCodes.REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP) {
      // An OK result must carry an intent holding this key, because data is read without a check.
      presenter.updateSelectedSeatInformation(
          (SeatSelectedData) data.getParcelableExtra("SEAT_SELECTED_DATA"));
    }
  }

  /**
   * Returns null if the starting intent lacked the extra.
   */
  private List<String> getSegmentIdList() {
    return getIntent().getStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST);
  }

  private ArrayList<FlightViewModelV2> getFlightsV2() {
    return getIntent().getParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS_V2);
  }

  private ArrayList<FareCondition> getFareConditions() {
    return getIntent().getParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS);
  }

  /**
   * The keys are package-private, so only classes in this package can refer to these extras by
   * constant.
   */
  static class IntentExtras {
    static final String SEGMENT_ID_LIST = "segmentIdList";
    static final String SELECTED_FLIGHTS_V2 = "selectedFlightsV2";
    static final String FARE_CONDITIONS = "fareConditions";
  }
}
