/*
 * Chooses the failure screen's text from the failure type. The view stored by setView gets one
 * call in onViewCreated with a subtitle and message pair chosen by type. The presenter holds no
 * other state.
 */
package com.quavalor.booking.payment.ticketfailure;

import com.quavalor.R;

import javax.inject.Inject;

public class TicketingFailurePresenter implements TicketingFailureContract.Presenter {

  private TicketingFailureContract.View view;

  @Inject
  public TicketingFailurePresenter() {
  }

  @Override
  public void setView(TicketingFailureContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewCreated(@TicketFailureType int failureType) {
    // setView must run first, or view is null here. A type that matches neither constant, such as
    // 0, takes neither branch, and the text views keep whatever the layout gave them.
    if (failureType == TicketFailureType.CONFIRM_FAILURE) {
      view.showFailureMessage(R.string.payment_ticketing_failure_screen_subtitle,
          R.string.payment_ticketing_failure_screen_message_assistance_android);
    } else if (failureType == TicketFailureType.TIMEOUT) {
      view.showFailureMessage(R.string.payment_ticketing_failure_for_timeout_screen_subtitle,
          R.string.payment_ticketing_failure_for_timeout_screen_message_apologise);
    }
  }
}
