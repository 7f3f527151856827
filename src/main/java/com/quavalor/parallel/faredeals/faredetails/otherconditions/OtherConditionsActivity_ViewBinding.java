/*
 * Connects OtherConditionsActivity's label field to its view in the layout and clears it again on
 * unbind. Each instance can be unbound only once.
 */
package com.quavalor.parallel.faredeals.faredetails.otherconditions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class OtherConditionsActivity_ViewBinding implements Unbinder {

    private OtherConditionsActivity target;

    @UiThread
    public OtherConditionsActivity_ViewBinding(OtherConditionsActivity target) {
        // Searches from the window's decor view, so the whole inflated content hierarchy is in
        // scope.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherConditionsActivity_ViewBinding(OtherConditionsActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout lacks this id or the view is not
        // a TextView.
        target.otherConditions = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_other_conditions_label, "field 'otherConditions'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherConditionsActivity target = this.target;
        // A second unbind finds target null and throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.otherConditions = null;
    }
}
