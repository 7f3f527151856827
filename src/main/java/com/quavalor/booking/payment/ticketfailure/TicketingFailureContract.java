/*
 * Defines the failure screen's two sides. The presenter receives the view and the failure type,
 * and it answers through the view's single method with two string resource ids.
 */
package com.quavalor.booking.payment.ticketfailure;

import android.support.annotation.StringRes;

public class TicketingFailureContract {
  public interface Presenter {
    void setView(View view);

    void onViewCreated(@TicketFailureType int failureType);
  }

  public interface View {
    void showFailureMessage(@StringRes int subTitle, @StringRes int message);
  }
}
