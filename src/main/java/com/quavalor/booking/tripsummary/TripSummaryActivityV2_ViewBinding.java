/*
 * Binds the activity's two view fields to views in its layout and routes taps on the total-fare
 * banner to onTotalFareClicked, using ButterKnife's helpers. The constructor looks up both views,
 * failing if an id is missing or has the wrong type, and keeps the banner view so unbind can
 * detach its listener. unbind clears the fields and the listener once; a second call throws.
 */
package com.quavalor.booking.tripsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class TripSummaryActivityV2_ViewBinding implements Unbinder {
  private TripSummaryActivityV2 target;

  private View view2131364181;

  @UiThread
  public TripSummaryActivityV2_ViewBinding(TripSummaryActivityV2 target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripSummaryActivityV2_ViewBinding(final TripSummaryActivityV2 target, View source) {
    this.target = target;

    View view;
    target.tripSummaryList = Utils.findRequiredViewAsType(source, R.id.tripsummary_list, "field 'tripSummaryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.trip_summary_total_fare, "field 'totalFareWidget' and method 'onTotalFareClicked'");
    target.totalFareWidget = Utils.castView(view, R.id.trip_summary_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    view2131364181 = view;
    // The debouncing listener ignores a tap that arrives while the previous tap is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalFareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripSummaryActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripSummaryList = null;
    target.totalFareWidget = null;

    view2131364181.setOnClickListener(null);
    view2131364181 = null;
  }
}
