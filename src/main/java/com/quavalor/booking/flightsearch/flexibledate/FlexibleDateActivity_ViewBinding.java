/*
 * Connects the activity's view fields and search-button click to views in its layout, and undoes
 * that connection. The constructor looks up each required id, and unbind clears every reference it
 * set and removes the click listener.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlexibleDateActivity_ViewBinding implements Unbinder {
  private FlexibleDateActivity target;

  private View searchButton;

  @UiThread
  public FlexibleDateActivity_ViewBinding(FlexibleDateActivity target) {
    // Uses the window's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlexibleDateActivity_ViewBinding(FlexibleDateActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view is of another class; the quoted text names the
    // field in that failure message.
    target.flexibleDates = Utils.findRequiredViewAsType(source, R.id.flexibledate_list_return_dates, "field 'flexibleDates'", RecyclerView.class);
    target.flexibleDepartureDates = Utils.findRequiredViewAsType(source, R.id.flexibledate_list_departure_dates, "field 'flexibleDepartureDates'", RecyclerView.class);
    target.odInformation = Utils.findRequiredViewAsType(source, R.id.flexibledate_odinfo, "field 'odInformation'", TextView.class);
    target.emptyBlock = Utils.findRequiredView(source, R.id.empty_block, "field 'emptyBlock'");
    View view;
    // The quoted text names the method in the failure message if the button id is missing.
    view = Utils.findRequiredView(source, R.id.flexibledate_search_button, "method 'onSearchClicked'");
    searchButton = view;
    // The debouncing listener forwards a tap to onSearchClicked and drops repeated taps that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexibleDateActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexibleDates = null;
    target.flexibleDepartureDates = null;
    target.odInformation = null;
    target.emptyBlock = null;

    // Removing the listener ensures the button no longer holds a reference back to the cleared
    // target.
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
