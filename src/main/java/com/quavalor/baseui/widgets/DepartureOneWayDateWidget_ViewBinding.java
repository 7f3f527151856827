/*
 * Connects a DepartureOneWayDateWidget to its inflated views. The constructor finds the date
 * TextView and the container, fails if either is missing or has the wrong type, and sends
 * container clicks to onDateClicked through a debouncing listener. unbind removes that listener
 * and clears the references, and it can only be called once per binding.
 */
package com.quavalor.baseui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class DepartureOneWayDateWidget_ViewBinding implements Unbinder {
    private DepartureOneWayDateWidget target;

    private View view7f0c0037;

    @UiThread
    public DepartureOneWayDateWidget_ViewBinding(DepartureOneWayDateWidget target) {
        // The widget inflates its layout into itself, so it is both the target and the view tree
        // searched.
        this(target, target);
    }

    @UiThread
    public DepartureOneWayDateWidget_ViewBinding(final DepartureOneWayDateWidget target, View source) {
        this.target = target;

        View view;
        target.departureDate = Utils.findRequiredViewAsType(source, R.id.departure_date, "field 'departureDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.departure_date_container, "method 'onDateClicked'");
        view7f0c0037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartureOneWayDateWidget target = this.target;
        // A second unbind fails here, because this.target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.departureDate = null;

        view7f0c0037.setOnClickListener(null);
        view7f0c0037 = null;
    }
}
