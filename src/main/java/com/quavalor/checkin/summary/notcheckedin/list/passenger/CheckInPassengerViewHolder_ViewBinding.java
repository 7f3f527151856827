/*
 * Connects CheckInPassengerViewHolder's annotated fields and handlers to views inside the item
 * view. The check box forwards every checked change to onPassengerCheckChanged, and the edit link
 * forwards debounced clicks to onPassengerViewEditClicked. Those two views are kept so that unbind
 * can detach their listeners. unbind also nulls the holder's fields and can succeed only once per
 * binding.
 */
package com.quavalor.checkin.summary.notcheckedin.list.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInPassengerViewHolder target;

  private View passengerNameCheckboxView;

  private View viewEditView;

  @UiThread
  public CheckInPassengerViewHolder_ViewBinding(final CheckInPassengerViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the item layout; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.checkin_passenger_name_checkbox, "field 'passengerNameCheckbox' and method 'onPassengerCheckChanged'");
    target.passengerNameCheckbox = Utils.castView(view, R.id.checkin_passenger_name_checkbox, "field 'passengerNameCheckbox'", CheckBox.class);
    passengerNameCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPassengerCheckChanged(p1);
      }
    });
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_name, "field 'passengerName'", TextView.class);
    target.passengerDetailsError = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_details_error, "field 'passengerDetailsError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_passenger_view_edit, "field 'viewEdit' and method 'onPassengerViewEditClicked'");
    target.viewEdit = Utils.castView(view, R.id.checkin_passenger_view_edit, "field 'viewEdit'", TextView.class);
    viewEditView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on edit is reported
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassengerViewEditClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInPassengerViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerNameCheckbox = null;
    target.passengerName = null;
    target.passengerDetailsError = null;
    target.viewEdit = null;

    ((CompoundButton) passengerNameCheckboxView).setOnCheckedChangeListener(null);
    passengerNameCheckboxView = null;
    // Detaching the click listener releases the anonymous listener's reference to the holder.
    viewEditView.setOnClickListener(null);
    viewEditView = null;
  }
}
