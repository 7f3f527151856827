/*
 * Connects the holder's passengerName field to its TextView at construction and clears that field
 * on unbind. ButterKnife.bind in the holder creates this object. Unbinding twice throws.
 */
package com.quavalor.checkin.summary.checkedin.list.passengername;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInPassengerNameViewHolder_ViewBinding implements Unbinder {

    private CheckInSummaryCheckedInPassengerNameViewHolder target;

    @UiThread
    public CheckInSummaryCheckedInPassengerNameViewHolder_ViewBinding(
            CheckInSummaryCheckedInPassengerNameViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted text names the
        // field in that error.
        target.passengerName = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_passenger_name, "field 'passengerName'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target so the field can be nulled before the holder's view is cleared.
        CheckInSummaryCheckedInPassengerNameViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passengerName = null;
    }
}
