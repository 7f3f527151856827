/*
 * Shows the checked-in part of the check-in summary as a list, or an empty state when there are no
 * passengers, and forwards lifecycle and tap events to its presenter. Dependencies are injected in
 * onAttach. onCreateView then registers the fragment as the presenter's view and wires the
 * adapter, whose cancel and edit-seat taps come back here. The presenter calls back into the View
 * methods to switch containers, open the native or web seat map, show the spinner and show errors.
 */
package com.quavalor.checkin.summary.checkedin;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.checkin.cancel.CheckInCancelActivity;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListAdapter;
import com.quavalor.checkin.summary.checkedin.list.cancel.CheckInSummaryCheckedInCancelViewHolder;
import com.quavalor.checkin.summary.checkedin.list.seat.CheckInSummaryCheckedInSeatViewHolder;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectionActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryCheckedInFragment extends BaseFragment implements
    CheckInSummaryCheckedInContract.View,
    CheckInSummaryCheckedInCancelViewHolder.OnCheckInCancelClickedCallback,
    CheckInSummaryCheckedInSeatViewHolder.OnCheckInEditSeatClickedCallback {
  @BindView(R.id.checkin_summary_checked_in_list)
  RecyclerView completeList;
  @BindView(R.id.checkin_summary_checked_in_passengers)
  View passengersContainer;
  @BindView(R.id.checkin_summary_checked_in_no_passengers)
  View noPassengersContainer;

  @Inject
  CheckInSummaryCheckedInContract.Presenter presenter;
  @Inject
  CheckInSummaryCheckedInListAdapter adapter;
  @Inject
  CheckInFeatureFlag checkInFeatureFlag;
  @Inject
  AlertDialogFactory alertDialogFactory;


  public static CheckInSummaryCheckedInFragment newInstance() {
    return new CheckInSummaryCheckedInFragment();
  }

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the injected fields are set before any later
    // callback uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The list views are used right after this call, so they must already be bound when
    // super.onCreateView returns.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Registered here, before onResume triggers the presenter, so the presenter has a view by the
    // time onViewResumed runs.
    presenter.setView(this);

    completeList.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The feature flag is read once per view creation; a change to it reaches the edit-seat link
    // only when the view is created again.
    adapter.setEditLinkFeatureFlagEnabled(checkInFeatureFlag.enableCheckInSeatSelection());
    adapter.setCheckInCancelClickedCallback(this);
    adapter.setCheckInEditSeatClickedCallback(this);

    // Set after the callbacks and the flag, so the adapter is fully configured before the list
    // binds any rows.
    completeList.setAdapter(adapter);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter resumes after the fragment's own onResume work, and on pause it runs after
    // super.onPause.
    presenter.onViewResumed();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.onViewPaused();
  }

  @Override
  public void showSegments(List<CheckInListViewModel> itemsList) {
    // Only one of the two containers is visible at a time; showNoPassengers flips them the other
    // way.
    passengersContainer.setVisibility(View.VISIBLE);
    noPassengersContainer.setVisibility(View.GONE);

    adapter.setViewModels(itemsList);
  }

  @Override
  public void showNoPassengers() {
    noPassengersContainer.setVisibility(View.VISIBLE);
    passengersContainer.setVisibility(View.GONE);
  }

  @Override protected int getToolbarTitle() {
    return 0;
  }

  @Override protected boolean enableBackButton() {
    return true;
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_check_in_summary_checked_in;
  }

  @Override public void goToSeatMap(SeatMapData seatMapData) {
    // Opens the native seat selection with the summary screen's request code, so its result can be
    // told apart from other seat-map launches.
    SeatSelectionActivity.startInstance(getActivity(), seatMapData, 0, SeatSelectionActivity.RequestCodes.CHECKIN_SUMMARY_REQUEST_CODE_SEAT_MAP);
  }

  @Override public void goToSeatMap(String title, String subtitle, String url) {
    // Used when seat selection is shown as a web page rather than the native seat map.
    WebViewActivity.startInstance(getContext(), title, subtitle, null, url, false);
  }

  @Override public void showLoadingSpinner() {
    showSqLoadingDialog();
  }

  @Override public void hideLoadingSpinner() {
    hideSqLoadingDialog();
  }

  @Override public void showGenericError() {
    alertDialogFactory.getGenericErrorDialog(getContext()).show();
  }

  @Override public void showMslError(String errorTitle, String errorMessage) {
    // Shows the title and message exactly as the presenter passes them, in a single-button dialog.
    alertDialogFactory.getOkDialog(getContext(), errorTitle, errorMessage).show();
  }

  @Override public void onCheckInCancelClicked() {
    CheckInCancelActivity.startInstance(getContext());
  }

  /**
   * Passes the tapped segment and its index straight to the presenter.
   */
  @Override public void onCheckInEditSeatClicked(FlightSegment flightSegment, int segmentIndex) {
    presenter.onCheckInEditSeatClicked(flightSegment, segmentIndex);
  }

  @OnClick(R.id.checkin_summary_checked_in_back_to_trip_details)
  public void onBackToTripDetailsClicked() {
    // Navigates up to this activity's declared parent within the same task, rather than only
    // closing this screen.
    NavUtils.navigateUpFromSameTask(getActivity());
  }
}
