/*
 * Fills and clears the add-passenger holder's button field. The constructor looks the button up by
 * id in the item view, checks that it is a Button and assigns it; unbind sets the field back to
 * null. Unbind must come after construction and can succeed only once.
 */
package com.quavalor.booking.tripsummary.list.addpassenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class AddPassengerDetailsViewHolder_ViewBinding implements Unbinder {
    private AddPassengerDetailsViewHolder target;

    @UiThread
    public AddPassengerDetailsViewHolder_ViewBinding(AddPassengerDetailsViewHolder target, View source) {
        this.target = target;

        target.addPassengerDetails = Utils.findRequiredViewAsType(source, R.id.add_passenger_details, "field 'addPassengerDetails'", Button.class);
    }

    @Override
    @CallSuper public void unbind() {
        AddPassengerDetailsViewHolder target = this.target;
        // A second unbind finds target already null and throws, instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addPassengerDetails = null;
    }
}
