/*
 * Wires the review-booking screen's widgets to a ReviewBookingActivity. The constructor looks up
 * each view by id under a root view, stores it in the activity's fields, and attaches click
 * listeners that forward taps to the activity's handler methods. The four clickable views are also
 * kept in the view-prefixed fields so that unbind can detach their listeners later. unbind may run
 * only once after construction. It clears every field the constructor set and removes the
 * listeners, so the activity no longer holds the views and the views no longer hold the activity.
 */
package com.quavalor.booking.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class ReviewBookingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ReviewBookingActivity target;

  /**
   * Kept only so unbind can remove the listener from the total fare view, which is also the
   * activity's totalFareWidget.
   */
  private View view2131296830;

  private View view2131296615;

  private View view2131296680;

  private View view2131296886;

  @UiThread
  public ReviewBookingActivity_ViewBinding(ReviewBookingActivity target) {
    // Binding against the window's decor view searches the whole activity layout for the ids, so
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewBookingActivity_ViewBinding(final ReviewBookingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the field
    // and method in that failure's message.
    view = Utils.findRequiredView(source, R.id.reviewbooking_total_fare, "field 'totalFareWidget' and method 'onTotalFareClicked'");
    // The same view serves as a field and as a click target, so it is cast to TotalFareWidget here
    // and also given a listener below.
    target.totalFareWidget = Utils.castView(view, R.id.reviewbooking_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    view2131296830 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs the
    // activity's handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalFareClicked();
      }
    });
    target.passengerNames = Utils.findRequiredViewAsType(source, R.id.reviewbooking_passenger_names, "field 'passengerNames'", TextView.class);
    target.totalSeatPrice = Utils.findRequiredViewAsType(source, R.id.reviewbooking_total_seat_price, "field 'totalSeatPrice'", TextView.class);
    target.selectedSeatIndicator = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection_seat_image, "field 'selectedSeatIndicator'", ImageView.class);
    target.seatSelectionContainer = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection_container, "field 'seatSelectionContainer'", LinearLayout.class);
    target.addSeatSelection = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection_add_button, "field 'addSeatSelection'", TextView.class);
    // This layout has no field on the activity; it is looked up only to receive the seat-selection
    // click.
    view = Utils.findRequiredView(source, R.id.reviewbooking_view_seat_selection_layout, "method 'onSeatSelectionClicked'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeatSelectionClicked();
      }
    });
    target.seatSelectionErrorMessage = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection_error_message, "field 'seatSelectionErrorMessage'", TextView.class);
    target.seatSelection = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection, "field 'seatSelection'", TextView.class);
    // emptyView is kept as a plain View, so no cast or type check is applied to it.
    target.emptyView = Utils.findRequiredView(source, R.id.reviewbooking_view_seat_selection_empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.reviewbooking_gotopayment, "method 'onGotoPaymentClicked'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoPaymentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reviewbooking_view_trip_summary, "method 'onViewTripSummaryClicked'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTripSummaryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewBookingActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the activity's fields are cleared, so the guard above rejects any later call
    // even if this one is interrupted.
    this.target = null;

    target.totalFareWidget = null;
    target.passengerNames = null;
    target.totalSeatPrice = null;
    target.selectedSeatIndicator = null;
    target.seatSelectionContainer = null;
    target.addSeatSelection = null;
    target.seatSelectionErrorMessage = null;
    target.seatSelection = null;
    target.emptyView = null;

    // Removing the listeners drops the anonymous classes, which reference target, from the views
    // that still exist.
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
  }
}
