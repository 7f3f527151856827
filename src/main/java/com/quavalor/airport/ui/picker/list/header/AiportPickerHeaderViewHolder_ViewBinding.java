/*
 * Wires up and clears the header holder's single text view. The constructor looks the view up by
 * id in the source view. unbind sets the field to null and drops the holder, so a second unbind
 * throws.
 */
package com.quavalor.airport.ui.picker.list.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.airport.ui.R;

public class AiportPickerHeaderViewHolder_ViewBinding implements Unbinder {
    private AiportPickerHeaderViewHolder target;

    @UiThread
    public AiportPickerHeaderViewHolder_ViewBinding(AiportPickerHeaderViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not a TextView, and names the
        // header field in the message.
        target.header = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_header, "field 'header'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AiportPickerHeaderViewHolder target = this.target;
        // A repeated unbind fails here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
