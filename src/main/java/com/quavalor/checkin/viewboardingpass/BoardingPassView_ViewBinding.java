/*
 * Looks up each child view a BoardingPassView needs, writes them into its fields, and wires two
 * click listeners that forward to methods on the target. All binding happens in the constructor.
 * unbind reverses it by clearing the target's fields and detaching both listeners; a second unbind
 * throws. The binding keeps its own references to the two clickable views, so it can still detach
 * their listeners after the target's fields are nulled.
 */
package com.quavalor.checkin.viewboardingpass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class BoardingPassView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; null here marks the binding as already
   * cleared.
   */
  private BoardingPassView target;

  /**
   * Kept apart from target.saveToGoogleWallet because unbind nulls that field before it removes
   * this view's listener.
   */
  private View saveToGoogleWalletView;
  /**
   * The target has no field for this view, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View view2;

  @UiThread
  public BoardingPassView_ViewBinding(BoardingPassView target) {
    // Uses the target itself as the search root, which requires BoardingPassView to be a View; ids
    // are searched among its own descendants.
    this(target, target);
  }

  @UiThread
  public BoardingPassView_ViewBinding(BoardingPassView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting the given description if the id is absent from
    // source or the view is of another type, so a layout change surfaces here rather than as a
    // later null field.
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.checkin_view_boarding_pass_qr_code, "field 'qrCode'", ImageView.class);
    target.frequentFlyerNumber = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_frequent_flyer_info, "field 'frequentFlyerNumber'", TextView.class);
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_passenger_name, "field 'passengerName'", TextView.class);
    target.overviewDate = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_overview_date, "field 'overviewDate'", TextView.class);
    target.overviewFlightNumber = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_overview_flight_number, "field 'overviewFlightNumber'", TextView.class);
    target.overviewCabinClass = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_overview_cabin_class, "field 'overviewCabinClass'", TextView.class);
    target.boardingTime = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_time, "field 'boardingTime'", TextView.class);
    target.boardingDate = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_date, "field 'boardingDate'", TextView.class);
    target.boardingGroup = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_group, "field 'boardingGroup'", TextView.class);
    target.boardingGate = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_gate, "field 'boardingGate'", TextView.class);
    target.boardingSeat = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_seat, "field 'boardingSeat'", TextView.class);
    target.originAirportCode = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_airport_code, "field 'originAirportCode'", TextView.class);
    target.originCityName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_city_name, "field 'originCityName'", TextView.class);
    target.originAirportName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_airport_name, "field 'originAirportName'", TextView.class);
    target.originAirportTerminal = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_airport_terminal, "field 'originAirportTerminal'", TextView.class);
    target.destinationAirportCode = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_airport_code, "field 'destinationAirportCode'", TextView.class);
    target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_city_name, "field 'destinationCityName'", TextView.class);
    target.destinationAirportName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_airport_name, "field 'destinationAirportName'", TextView.class);
    target.destinationAirportTerminal = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_airport_terminal, "field 'destinationAirportTerminal'", TextView.class);
    target.tsaPrecheckLogo = Utils.findRequiredViewAsType(source, R.id.checkin_view_boarding_pass_tsa_precheck, "field 'tsaPrecheckLogo'", ImageView.class);
    // Fetched as a plain View first because it serves both a field and a click method; the
    // description names both uses so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.view_boarding_pass_save_to_google_wallet, "field 'saveToGoogleWallet' and method 'onSaveToGoogleWalletClicked'");
    // Fails if the view found under this id is not a Button.
    target.saveToGoogleWallet = Utils.castView(view, R.id.view_boarding_pass_save_to_google_wallet, "field 'saveToGoogleWallet'", Button.class);
    saveToGoogleWalletView = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // triggers onSaveToGoogleWalletClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps a path to the BoardingPassView until
        // unbind clears the listener.
        target.onSaveToGoogleWalletClicked();
      }
    });
    // Only the click method is bound here; no field receives this view.
    view2 = Utils.findRequiredView(source, R.id.view_boarding_pass_more_details, "method 'onMoreDetailsClicked'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreDetailsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is reset, so the fields below can still be cleared; a
    // repeat call finds null and throws.
    BoardingPassView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;
    target.frequentFlyerNumber = null;
    target.passengerName = null;
    target.overviewDate = null;
    target.overviewFlightNumber = null;
    target.overviewCabinClass = null;
    target.boardingTime = null;
    target.boardingDate = null;
    target.boardingGroup = null;
    target.boardingGate = null;
    target.boardingSeat = null;
    target.originAirportCode = null;
    target.originCityName = null;
    target.originAirportName = null;
    target.originAirportTerminal = null;
    target.destinationAirportCode = null;
    target.destinationCityName = null;
    target.destinationAirportName = null;
    target.destinationAirportTerminal = null;
    target.tsaPrecheckLogo = null;
    target.saveToGoogleWallet = null;

    // Removing the listeners drops the captured target from the clickable views, so they no longer
    // reference the BoardingPassView after unbind.
    saveToGoogleWalletView.setOnClickListener(null);
    saveToGoogleWalletView = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
