/*
 * Binds the fragment's three widget fields to views in the inflated layout and wires the search
 * button to onSearchClicked; unbind undoes both. findRequiredView and findRequiredViewAsType throw
 * when an id is missing or its view has the wrong type, so the layout must contain all three ids
 * with matching widget classes.
 */
package com.quavalor.parallel.flightschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.parallel.R;

public class FlightScheduleFragment_ViewBinding implements Unbinder {
    private FlightScheduleFragment target;

    /**
     * Kept so that unbind can remove the click listener after the target's fields are cleared.
     */
    private View searchButtonView;

    @UiThread
    public FlightScheduleFragment_ViewBinding(FlightScheduleFragment target, View source) {
        this.target = target;

        target.odSelectorWidget = Utils.findRequiredViewAsType(source, R.id.flightschedule_odselector_widget, "field 'odSelectorWidget'", OdSelectorWidget.class);
        target.dateWidget = Utils.findRequiredViewAsType(source, R.id.flightschedule_departure_return_date_widget, "field 'dateWidget'", DepartureReturnDateWidget.class);
        View view;
        view = Utils.findRequiredView(source, R.id.flightschedule_search_button, "field 'searchButton' and method 'onSearchClicked'");
        target.searchButton = Utils.castView(view, R.id.flightschedule_search_button, "field 'searchButton'", AppCompatButton.class);
        searchButtonView = view;
        // The debouncing listener drops clicks that arrive too close together, so a quick double
        // tap calls onSearchClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightScheduleFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.odSelectorWidget = null;
        target.dateWidget = null;
        target.searchButton = null;

        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
