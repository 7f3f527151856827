/*
 * Shows a swipeable pager of boarding passes taken from the launching Intent and lets the user
 * refresh them, open details for the current pass, or save one to Google Wallet. Callers use
 * startInstance, which packs the passes, booking reference, segment index, window flag and
 * passengers as extras. onCreate shows the Intent's passes at once and hands the other values to
 * the presenter. Each resume and each swipe-to-refresh asks the presenter to reload, and it
 * reports back through the Contract.View methods. shownBoardingPasses tracks the list last given
 * to the adapter, so a pager position can be mapped back to a pass.
 */
package com.quavalor.checkin.viewboardingpass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.widgets.SqViewPager;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInViewBoardingPassActivity extends BaseActivity implements BoardingPassView.OnMoreDetailsClickedCallback, BoardingPassView.OnSaveToGoogleWalletClickedCallback, CheckInViewBoardingPassContract.View {

  /**
   * Extra keys used both when startInstance builds the Intent and when the private getters read it
   * back.
   */
  static class IntentExtras {
    static final String BOARDING_PASSES = "boardingPasses";
    static final String BOOKING_REF = "bookingRef";
    static final String SEGMENT_INDEX = "segmentIndex";
    static final String CHECK_IN_WINDOW_CLOSED = "checkInWindowClosed";
    static final String CHECK_IN_PASSENGERS = "checkInPassengers";
  }

  @Inject BoardingPassViewAdapter adapter;
  @Inject CheckInViewBoardingPassPresenter presenter;
  @Inject DateFormatter dateFormatter;
  @Inject NetworkConnectivityUtil networkConnectivityUtil;
  @Inject AlertDialogFactory alertDialogFactory;

  @BindView(R.id.boarding_pass_view_pager) SqViewPager viewPager;
  @BindView(R.id.view_boarding_pass_last_updated) TextView lastUpdated;
  @BindView(R.id.boarding_pass_view_pager_indicator) View pageIndicator;
  @BindView(R.id.view_boarding_pass_swipe_to_refresh) SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Must always match the adapter's current list, since onMoreDetailsClicked indexes it with the
   * pager's position.
   */
  private List<BoardingPass> shownBoardingPasses;

  /**
   * The lists are typed as ArrayList because putParcelableArrayListExtra accepts only an ArrayList
   * of Parcelable items, so BoardingPass and Passenger must be Parcelable.
   */
  public static void startInstance(Context context, ArrayList<BoardingPass> boardingPasses,
      String bookingRef, int segmentIndex, boolean isCheckInWindowClosed, ArrayList<Passenger> passengers) {
    Intent intent = new Intent(context, CheckInViewBoardingPassActivity.class);
    intent.putParcelableArrayListExtra(IntentExtras.BOARDING_PASSES, boardingPasses);
    intent.putExtra(IntentExtras.BOOKING_REF, bookingRef);
    intent.putExtra(IntentExtras.SEGMENT_INDEX, segmentIndex);
    intent.putExtra(IntentExtras.CHECK_IN_WINDOW_CLOSED, isCheckInWindowClosed);
    intent.putParcelableArrayListExtra(IntentExtras.CHECK_IN_PASSENGERS, passengers);
    context.startActivity(intent);
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_check_in_view_boarding_pass;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.view_boarding_pass_page_title;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the adapter and presenter calls below, which would otherwise find
    // null fields.
    AndroidInjection.inject(this);

    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

    adapter.setMoreDetailsClickedCallback(this);
    adapter.setSaveToGoogleWalletClickedCallback(this);

    // Shows the Intent's passes before any reload; showBoardingPass reads element 0, so an empty
    // or absent list fails here.
    showBoardingPass(getBoardingPasses());
    presenter.setBookingRef(getBookingRef());
    presenter.setSegmentIndex(getSegmentIndex());
    presenter.setPassengers(getPassengers());
    presenter.setView(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.sia_blue);
    swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
    // Pulling to refresh calls onResume directly and so reuses its reload path. The gesture's
    // spinner stays on until hideLoadingSpinner runs.
    swipeRefreshLayout.setOnRefreshListener(this::onResume);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Connectivity is sampled at each call and passed as a flag, so the presenter receives the
    // state current at this resume or refresh.
    presenter.reloadBoardingPass(networkConnectivityUtil.isNetworkAvailable(this));
  }

  @Override
  public void showGenericError() {
    alertDialogFactory.getGenericErrorDialog(this).show();
  }

  @Override
  public void showMslError(String errorTitle, String errorDetail) {
    alertDialogFactory.getOkDialog(this, errorTitle, errorDetail).show();
  }

  @Override
  public void showLoadingSpinner() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hideLoadingSpinner() {
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showBoardingPassError() {
    alertDialogFactory.getOkDialog(this, R.string.trip_details_boarding_pass_error_popup_title,
        R.string.trip_details_boarding_pass_error_popup)
        .show();
  }

  @Override
  public void showBoardingPassOperationAirlinesError() {
    // After the dialog, the pager falls back to the passes from the Intent. It repeats
    // showBoardingPass's steps with that list and registers this view with the presenter again.
    alertDialogFactory.getOkDialog(this, R.string.trip_details_boarding_pass_error_oal_popup_title, R.string.trip_details_boarding_pass_error_oal_popup)
        .show();
    adapter.setSaveToGoogleWalletClickedCallback(this);
    adapter.setBoardingPasses(getBoardingPasses());
    shownBoardingPasses = getBoardingPasses();
    setLastUpdated(getBoardingPasses().get(0).getGeneratedDateTime());
    showOrHidePageIndicator(getBoardingPasses().size());
    viewPager.setAdapter(adapter);
    presenter.setView(this);
  }

  @Override
  public void onMoreDetailsClicked() {
    // The pager position indexes the list most recently given to the adapter.
    CheckInBoardingPassDetailsActivity.startInstance(this, shownBoardingPasses.get(viewPager.getCurrentItem()));
  }

  @Override
  public void showBoardingPass(List<BoardingPass> boardingPasses) {
    adapter.setBoardingPasses(boardingPasses);
    shownBoardingPasses = boardingPasses;
    setLastUpdated(boardingPasses.get(0).getGeneratedDateTime());
    showOrHidePageIndicator(boardingPasses.size());
    viewPager.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onSaveToGoogleWalletClicked(BoardingPass boardingPass) {
    // The presenter answers through saveToGoogleWallet or one of the error methods.
    presenter.getGoogleWalletResponse(boardingPass);
  }

  @Override
  public void showError() {
    alertDialogFactory.getOkDialog(this, R.string.trip_details_boarding_pass_error_popup_title,
        R.string.trip_details_boarding_pass_error_popup)
        .show();
  }

  @Override
  public void saveToGoogleWallet(CheckInViewBoardingPassForGoogleWalletResponse response) {
    // The save link is formed by appending the response's JWT token to a fixed wallet save path.
    // ACTION_VIEW then hands it to whichever installed app handles that link.
    String url = "https://pay.google.com/gp/v/save/" + response.getJwtToken();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    startActivity(intent);
  }

  private void setLastUpdated(String generatedDateTime) {
    // Parses the input as a UTC time in the first pattern and renders it in device time using the
    // second. A string that does not match the first pattern depends on how DateFormatter handles
    // it.
    String date = dateFormatter.formatUtcDateTimeToDeviceDateTime(generatedDateTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm, d MMM yyyy");
    lastUpdated.setText(getString(R.string.view_boarding_pass_last_updated, date));
  }

  private void showOrHidePageIndicator(int noOfBoardingPasses) {
    // One pass hides the indicator and two or more show it; GONE also frees the indicator's layout
    // space.
    pageIndicator.setVisibility(noOfBoardingPasses >= 2 ? View.VISIBLE : View.GONE);
  }

  private ArrayList<BoardingPass> getBoardingPasses() {
    // Reads the extra again on each call and returns null if it was never set.
    return getIntent().getParcelableArrayListExtra(IntentExtras.BOARDING_PASSES);
  }

  private String getBookingRef() {
    return getIntent().getStringExtra(IntentExtras.BOOKING_REF);
  }

  private int getSegmentIndex() {
    // Falls back to 0 when the extra is missing.
    return getIntent().getIntExtra(IntentExtras.SEGMENT_INDEX, 0);
  }

  private boolean getIsCheckInWindowClosed() {
    return getIntent().getBooleanExtra(IntentExtras.CHECK_IN_WINDOW_CLOSED, false);
  }

  private ArrayList<Passenger> getPassengers() {
    return getIntent().getParcelableArrayListExtra(IntentExtras.CHECK_IN_PASSENGERS);
  }
}
