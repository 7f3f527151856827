/*
 * Assigns the recent-airport holder's three text view fields by looking up ids in a source view,
 * and sets them back to null on unbind. The holder reference is kept until unbind, and a second
 * unbind throws.
 */
package com.quavalor.airport.ui.picker.list.recentairports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.airport.ui.R;

public class RecentAirportPickerAirportViewHolder_ViewBinding implements Unbinder {
    private RecentAirportPickerAirportViewHolder target;

    @UiThread
    public RecentAirportPickerAirportViewHolder_ViewBinding(RecentAirportPickerAirportViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not a TextView, and
        // the quoted field name goes into the error message.
        target.city = Utils.findRequiredViewAsType(source, R.id.airportpicker_recentairport_list_item_city, "field 'city'", TextView.class);
        target.airportName = Utils.findRequiredViewAsType(source, R.id.airportpicker_recentairport_list_item_airport, "field 'airportName'", TextView.class);
        target.airportCode = Utils.findRequiredViewAsType(source, R.id.airportpicker_recentairport_list_item_code, "field 'airportCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentAirportPickerAirportViewHolder target = this.target;
        // Each binding can be unbound only once, because target becomes null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the holder with no view references, so calling bindView after
        // this would fail.
        target.city = null;
        target.airportName = null;
        target.airportCode = null;
    }
}
