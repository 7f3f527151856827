/*
 * Connects an OdPickerAirportViewHolder's three TextView fields to views in its row, and clears
 * them again. The constructor looks up each view by id and expected type. unbind nulls the fields
 * and may succeed only once per binding instance.
 */
package com.quavalor.odpicker.list.airport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.odpicker.R;

public class OdPickerAirportViewHolder_ViewBinding implements Unbinder {
  private OdPickerAirportViewHolder target;

  @UiThread
  public OdPickerAirportViewHolder_ViewBinding(OdPickerAirportViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // field name goes into that error message.
    target.city = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_maintext, "field 'city'", TextView.class);
    target.airportName = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_subtext, "field 'airportName'", TextView.class);
    target.airportCode = Utils.findRequiredViewAsType(source, R.id.odpicker_list_item_code, "field 'airportCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerAirportViewHolder target = this.target;
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.airportName = null;
    target.airportCode = null;
  }
}
