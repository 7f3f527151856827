/*
 * Connects a DepartureReturnDateWidget to its inflated views. The constructor requires both date
 * TextViews and both containers to be present, and gives each container its own debouncing click
 * listener that calls the matching widget method. unbind clears the two date fields and removes
 * both listeners, and it throws if called a second time.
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

public class DepartureReturnDateWidget_ViewBinding implements Unbinder {
    private DepartureReturnDateWidget target;

    private View view7f0c0038;
    private View view7f0c003a;

    @UiThread
    public DepartureReturnDateWidget_ViewBinding(DepartureReturnDateWidget target) {
        // The widget is its own source view because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public DepartureReturnDateWidget_ViewBinding(final DepartureReturnDateWidget target, View source) {
        this.target = target;

        View view;
        target.departureDate = Utils.findRequiredViewAsType(source, R.id.departurereturndate_departure_date, "field 'departureDate'", TextView.class);
        target.returnDate = Utils.findRequiredViewAsType(source, R.id.departurereturndate_return_date, "field 'returnDate'", TextView.class);
        // The container views are kept in fields only so that unbind can remove their listeners
        // later. They are not assigned to the widget.
        view = Utils.findRequiredView(source, R.id.departurereturndate_departure_container, "method 'onDepartureDateClicked'");
        view7f0c0038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepartureDateClicked();
            }
        });
        // The return container gets a separate listener, so each tap calls exactly one of the two
        // callback methods.
        view = Utils.findRequiredView(source, R.id.departurereturndate_return_container, "method 'onReturnDateClicked'");
        view7f0c003a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnDateClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartureReturnDateWidget target = this.target;
        // Clearing target before the views are released is what makes any later unbind call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.departureDate = null;
        target.returnDate = null;

        view7f0c0038.setOnClickListener(null);
        view7f0c0038 = null;
        view7f0c003a.setOnClickListener(null);
        view7f0c003a = null;
    }
}
