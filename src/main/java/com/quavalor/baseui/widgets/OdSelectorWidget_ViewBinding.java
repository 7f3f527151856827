/*
 * Connects an OdSelectorWidget to its inflated views. The constructor first looks up the four text
 * fields as TextViews, then looks up all four containers, stores each one in the widget's view
 * fields and attaches a debouncing click listener to each. The filled and empty containers of a
 * side call the same widget method. Any missing view or wrong view type makes the lookup fail.
 * unbind clears all eight widget fields, removes the four listeners and can only be called once.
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

public class OdSelectorWidget_ViewBinding implements Unbinder {
    private OdSelectorWidget target;

    private View view7f0c0073;
    private View view7f0c0074;
    private View view7f0c006f;
    private View view7f0c0070;

    @UiThread
    public OdSelectorWidget_ViewBinding(OdSelectorWidget target) {
        // The widget inflates its layout into itself, so it serves as both target and source.
        this(target, target);
    }

    @UiThread
    public OdSelectorWidget_ViewBinding(final OdSelectorWidget target, View source) {
        this.target = target;

        View view;
        // Each lookup checks that the view exists and is a TextView, and reports the field name if
        // it is not.
        target.originAirportCode = Utils.findRequiredViewAsType(source, R.id.odselector_origin_airport_code, "field 'originAirportCode'", TextView.class);
        target.originCityName = Utils.findRequiredViewAsType(source, R.id.odselector_origin_city_name, "field 'originCityName'", TextView.class);
        target.destinationAirportCode = Utils.findRequiredViewAsType(source, R.id.odselector_destination_airport_code, "field 'destinationAirportCode'", TextView.class);
        target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.odselector_destination_city_name, "field 'destinationCityName'", TextView.class);
        // Each container is written to the widget field and also kept locally, because unbind
        // needs the view itself to remove its listener after the widget field is cleared.
        view = Utils.findRequiredView(source, R.id.odselector_origin_container, "field 'originContainer' and method 'onOriginContainerClicked'");
        target.originContainer = view;
        view7f0c0073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOriginContainerClicked();
            }
        });
        // The empty origin placeholder calls the same method as the filled one, so the origin
        // callback fires in either state.
        view = Utils.findRequiredView(source, R.id.odselector_origin_empty_container, "field 'emptyOriginContainer' and method 'onOriginContainerClicked'");
        target.emptyOriginContainer = view;
        view7f0c0074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOriginContainerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.odselector_destination_container, "field 'destinationContainer' and method 'onDestinationContainerClicked'");
        target.destinationContainer = view;
        view7f0c006f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDestinationContainerClicked();
            }
        });
        // The empty destination placeholder shares onDestinationContainerClicked with the filled
        // container.
        view = Utils.findRequiredView(source, R.id.odselector_destination_empty_container, "field 'emptyDestinationContainer' and method 'onDestinationContainerClicked'");
        target.emptyDestinationContainer = view;
        view7f0c0070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDestinationContainerClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OdSelectorWidget target = this.target;
        // The first unbind sets target to null, which is what makes a repeated call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight view references that were set on the widget are cleared, the four containers
        // included.
        target.originAirportCode = null;
        target.originCityName = null;
        target.destinationAirportCode = null;
        target.destinationCityName = null;
        target.originContainer = null;
        target.emptyOriginContainer = null;
        target.destinationContainer = null;
        target.emptyDestinationContainer = null;

        // The listeners are removed through the locally kept views, because their widget fields
        // have already been set to null above.
        view7f0c0073.setOnClickListener(null);
        view7f0c0073 = null;
        view7f0c0074.setOnClickListener(null);
        view7f0c0074 = null;
        view7f0c006f.setOnClickListener(null);
        view7f0c006f = null;
        view7f0c0070.setOnClickListener(null);
        view7f0c0070 = null;
    }
}
