/*
 * Wires the passenger widget field and the next button of FareDetailsPassengerSelectionActivity to
 * the layout, sends button clicks to onClickNext, and undoes both on unbind.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;
import com.quavalor.parallel.R;

public class FareDetailsPassengerSelectionActivity_ViewBinding implements Unbinder {

    private FareDetailsPassengerSelectionActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the next button.
     */
    private View view2131492966;

    @UiThread
    public FareDetailsPassengerSelectionActivity_ViewBinding(FareDetailsPassengerSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FareDetailsPassengerSelectionActivity_ViewBinding(FareDetailsPassengerSelectionActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the layout lacks this id or the view is not
        // a PassengerCountWidget.
        target.passengerCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_selector, "field 'passengerCount'", PassengerCountWidget.class);
        view = Utils.findRequiredView(source, R.id.fare_deals_fare_details_choose_pax_next_button, "method 'onClickNext'");
        view2131492966 = view;
        // A debouncing listener filters rapid repeated taps, so they do not each start
        // onClickNext.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FareDetailsPassengerSelectionActivity target = this.target;
        // Unbinding twice throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.passengerCount = null;

        // Removing the listener drops the anonymous listener's hold on the activity through
        // target.
        view2131492966.setOnClickListener(null);
        view2131492966 = null;
    }
}
