/*
 * Assigns the three text view fields of an airport row holder by looking up ids in a source view,
 * and sets them back to null on unbind. The holder reference is kept until unbind, which lets a
 * second unbind be detected.
 */
package com.quavalor.airport.ui.picker.list.airport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.airport.ui.R;

public class AirportPickerAirportViewHolder_ViewBinding implements Unbinder {
    private AirportPickerAirportViewHolder target;

    @UiThread
    public AirportPickerAirportViewHolder_ViewBinding(AirportPickerAirportViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not a TextView. The quoted field
        // name is used in the error message.
        target.city = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_city, "field 'city'", TextView.class);
        target.airportName = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_airport, "field 'airportName'", TextView.class);
        target.airportCode = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_code, "field 'airportCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirportPickerAirportViewHolder target = this.target;
        // Each binding can be unbound only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding no longer refers to the holder
        // even though it still clears it.
        this.target = null;

        target.city = null;
        target.airportName = null;
        target.airportCode = null;
    }
}
