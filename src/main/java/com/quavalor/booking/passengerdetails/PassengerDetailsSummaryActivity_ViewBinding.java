/*
 * Connects the activity's passenger list and total fare banner to the views in its layout, and
 * routes banner clicks to onTotalFareBannerClicked. The constructor looks both views up under the
 * given root. unbind later clears the two fields and the click listener, after which a second
 * unbind throws.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class PassengerDetailsSummaryActivity_ViewBinding implements Unbinder {
  private PassengerDetailsSummaryActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the banner.
   */
  private View view2131363467;

  @UiThread
  public PassengerDetailsSummaryActivity_ViewBinding(PassengerDetailsSummaryActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerDetailsSummaryActivity_ViewBinding(
      final PassengerDetailsSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.passengerList =
        Utils.findRequiredViewAsType(
            source, R.id.passengerdetailssummary_list, "field 'passengerList'", RecyclerView.class);
    view =
        Utils.findRequiredView(
            source,
            R.id.passengerdetailssummary_total_fare,
            "field 'totalFareWidget' and method 'onTotalFareBannerClicked'");
    target.totalFareWidget =
        Utils.castView(view, R.id.passengerdetailssummary_total_fare, "field 'totalFareWidget'",
            TotalFareWidget.class);
    view2131363467 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches the presenter once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onTotalFareBannerClicked();
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerDetailsSummaryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind fail with the exception above.
    this.target = null;

    target.passengerList = null;
    target.totalFareWidget = null;

    view2131363467.setOnClickListener(null);
    view2131363467 = null;
  }
}
