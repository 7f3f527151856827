/*
 * Assigns and releases the three view fields of the flight-info holder. The constructor finds each
 * view by id in the item view, checks its type and assigns it; unbind sets all three back to null.
 * Construction must come first, and unbind works only once.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.flightinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsFlightInfoViewHolder_ViewBinding implements Unbinder {
    private FareConditionsFlightInfoViewHolder target;

    @UiThread
    public FareConditionsFlightInfoViewHolder_ViewBinding(FareConditionsFlightInfoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the named class, and the quoted field name goes into that error message.
        target.flightInfoIcon = Utils.findRequiredViewAsType(source, R.id.fare_conditions_flight_info_icon, "field 'flightInfoIcon'", ImageView.class);
        target.flightInfoKey = Utils.findRequiredViewAsType(source, R.id.fare_conditions_flight_info_key, "field 'flightInfoKey'", TextView.class);
        target.flightInfoValue = Utils.findRequiredViewAsType(source, R.id.fare_conditions_flight_info_value, "field 'flightInfoValue'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        FareConditionsFlightInfoViewHolder target = this.target;
        // Because target is cleared before the fields, a repeated unbind fails here instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flightInfoIcon = null;
        target.flightInfoKey = null;
        target.flightInfoValue = null;
    }
}
