/*
 * Shows a list of airport codes in one row: the first code is a plain text view, and each later
 * code is inflated together with a divider and given equal weight. setup inflates the layout into
 * the widget and binds the container field. setAirportViews then clears and refills that container
 * on each call, so setup must have run before any data is set.
 */
package com.quavalor.flightstatus.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R;

import java.util.List;

public class AirportCodeWidget extends LinearLayout {

    @BindView(R.id.flight_status_by_route_airport_code_container)
    LinearLayout container;

    public AirportCodeWidget(Context context) {
        super(context);

        setup();
    }

    public AirportCodeWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public AirportCodeWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup();
    }

    public AirportCodeWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setup();
    }

    private void setup() {
        // Passing this as root attaches the layout's views as children of this widget; binding
        // must follow, since it looks the container up among those children.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_airport_code, this);
        ButterKnife.bind(this);
    }

    public void setAirportViews(List<String> airportCodes) {
        // Clearing first means each call replaces the row instead of appending to it.
        container.removeAllViews();
        // The list must hold at least one code, since get(0) throws on an empty list.
        container.addView(getAirportCodeLayout(airportCodes.get(0)));
        // With n codes only the n-1 divider views carry weight 1, so for three codes the sum is 2
        // and each weighted view takes half of the spare room.
        container.setWeightSum(airportCodes.size() - 1);

        for (int i = 1; i < airportCodes.size(); i++) {
            container.addView(getAirportCodeWithDividerLayout(airportCodes.get(i)));
        }
    }

    private TextView getAirportCodeLayout(String airportCode) {
        // Inflating with a null root drops the layout's own root parameters; the container gives
        // this view default ones when it is added.
        TextView airportCodeView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_airport_code, null);
        airportCodeView.setText(airportCode);

        return airportCodeView;
    }

    private View getAirportCodeWithDividerLayout(String airportCode) {
        View airportCodeAndDividerView = LayoutInflater.from(getContext()).inflate(R.layout.view_airport_code_with_divider, null);
        // These zero-width, weight-1 parameters replace the ones lost by inflating with no root,
        // so the weighted views share space evenly.
        airportCodeAndDividerView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        TextView textView = airportCodeAndDividerView.findViewById(R.id.airport_code);
        textView.setText(airportCode);

        return airportCodeAndDividerView;
    }
}
