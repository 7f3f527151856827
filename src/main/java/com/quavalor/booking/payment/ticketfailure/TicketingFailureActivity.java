/*
 * Shows the ticketing failure screen. A caller starts it with an optional failure type in the
 * intent, onCreateView hands that type to the injected presenter, and the presenter calls back
 * showFailureMessage with a subtitle and a message string resource. The screen's only exit is the
 * button that navigates up to flight search. The presenter field must be injected before
 * onCreateView runs, because that method uses it at once.
 */
package com.quavalor.booking.payment.ticketfailure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.foundation.FoundationActivity;

import javax.inject.Inject;

public class TicketingFailureActivity extends BaseBookingActivity implements TicketingFailureContract.View {

  @Inject
  TicketingFailureContract.Presenter presenter;

  @BindView(R.id.ticketingfailure_error_subtitle)
  TextView failureErrorSubtitle;

  @BindView(R.id.ticketingfailure_error_message)
  TextView failureErrorMessage;

  /**
   * Adds no extra, so getFailureType falls back to CONFIRM_FAILURE and the screen shows the
   * confirmation-failure text.
   */
  public static void startInstance(Context context) {
    Intent intent = new Intent(context, TicketingFailureActivity.class);
    context.startActivity(intent);
  }

  public static void startInstance(Context context, @TicketFailureType int failureType) {
    Intent intent = new Intent(context, TicketingFailureActivity.class);
    intent.putExtra(IntentExtras.FAILURE_TYPE, failureType);
    context.startActivity(intent);
  }

  /**
   * Takes the presenter from the flight search component held by the scope manager, the same
   * component ReviewBookingActivity uses.
   */
  @Override
  public void injectDependency() {
    ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
  }

  @Override
  public void onCreateView(@Nullable Bundle savedInstanceState) {
    // The view is attached first because onViewCreated calls showFailureMessage on it straight
    // away.
    presenter.setView(this);
    presenter.onViewCreated(getFailureType());
  }

  @Override
  public void showFailureMessage(@StringRes int subtitle, @StringRes int message) {
    failureErrorSubtitle.setText(subtitle);
    failureErrorMessage.setText(message);
  }

  @OnClick(R.id.ticketingfailure_go_to_flight_search)
  public void onGoToFlightSearchButtonClicked() {
    proceedToFlightSearch();
  }

  // Back navigation is blocked on this screen
  @Override
  public void onBackPressed() {

  }

  private void proceedToFlightSearch() {
    FoundationActivity.navigateUpTo(this, R.id.action_search);
  }

  /**
   * Reads the extra written by the two-argument startInstance. When the extra is absent, as after
   * the one-argument overload, it returns CONFIRM_FAILURE (2), not TIMEOUT (1).
   */
  @TicketFailureType
  public int getFailureType() {
    return getIntent().getIntExtra(IntentExtras.FAILURE_TYPE, TicketFailureType.CONFIRM_FAILURE);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_ticketing_failure;
  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }

  /**
   * The same key is used for writing in startInstance and for reading in getFailureType. If it
   * changes on only one side, every screen falls back to CONFIRM_FAILURE.
   */
  public static class IntentExtras {
    public static final String FAILURE_TYPE = "failureType";
  }
}
