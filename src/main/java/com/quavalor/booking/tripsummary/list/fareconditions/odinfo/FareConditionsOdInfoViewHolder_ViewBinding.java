/*
 * Sets and clears the two text view fields of the odInfo holder. The constructor finds each view
 * by id in the item view, checks that it is a TextView and assigns it. unbind clears its own
 * target reference and then sets both fields to null.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.odinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder_ViewBinding implements Unbinder {
    private FareConditionsOdInfoViewHolder target;

    @UiThread
    public FareConditionsOdInfoViewHolder_ViewBinding(FareConditionsOdInfoViewHolder target, View source) {
        this.target = target;

        target.odInfoTitle = Utils.findRequiredViewAsType(source, R.id.fare_conditions_od_information, "field 'odInfoTitle'", TextView.class);
        target.odInfoFareFamily = Utils.findRequiredViewAsType(source, R.id.fare_conditions_fare_family, "field 'odInfoFareFamily'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        FareConditionsOdInfoViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.odInfoTitle = null;
        target.odInfoFareFamily = null;
    }
}
