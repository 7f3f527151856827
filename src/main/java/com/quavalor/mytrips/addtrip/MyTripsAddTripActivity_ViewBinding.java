/*
 * Binds the activity's views and click handlers to a root view and releases them on unbind. The
 * constructor looks up each required view by id and fails with a message naming the field or
 * method if a view is missing or has the wrong type. Clicks are wrapped in debouncing listeners
 * that call scanBoardingPass and clickAddTripButton. unbind nulls the fields and listeners, and a
 * second call throws.
 */
package com.quavalor.mytrips.addtrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsAddTripActivity_ViewBinding implements Unbinder {
  private MyTripsAddTripActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View scanTripButtonView;

  private View addTripButtonView;

  @UiThread
  public MyTripsAddTripActivity_ViewBinding(MyTripsAddTripActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripsAddTripActivity_ViewBinding(final MyTripsAddTripActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the field and the click target; the description names both so that
    // a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.scan_trip_button, "field 'scanBoardingPassLink' and method 'scanBoardingPass'");
    target.scanBoardingPassLink = Utils.castView(view, R.id.scan_trip_button, "field 'scanBoardingPassLink'", LinearLayout.class);
    scanTripButtonView = view;
    // The debouncing listener drops a repeated click delivered before the previous one has been
    // handled, which prevents double scans or double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanBoardingPass();
      }
    });
    target.bookingReferenceTextInputLayout = Utils.findRequiredViewAsType(source, R.id.add_trip_booking_reference_ticket_number, "field 'bookingReferenceTextInputLayout'", TextInputLayout.class);
    target.lastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.add_trip_last_name, "field 'lastNameTextInputLayout'", TextInputLayout.class);
    target.bookingReference = Utils.findRequiredViewAsType(source, R.id.add_trip_booking_reference_ticket_number_edittext, "field 'bookingReference'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.add_trip_last_name_edittext, "field 'lastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_trip_button, "method 'clickAddTripButton'");
    addTripButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddTripButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsAddTripActivity target = this.target;
    // A null target means unbind already ran; the second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanBoardingPassLink = null;
    target.bookingReferenceTextInputLayout = null;
    target.lastNameTextInputLayout = null;
    target.bookingReference = null;
    target.lastName = null;

    // Listeners are removed as well as fields, so the views no longer hold a reference to the
    // activity.
    scanTripButtonView.setOnClickListener(null);
    scanTripButtonView = null;
    addTripButtonView.setOnClickListener(null);
    addTripButtonView = null;
  }
}
