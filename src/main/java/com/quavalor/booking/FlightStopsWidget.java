/*
 * Draws a flight route as a row of airport codes by swapping in one of four layouts chosen by leg
 * count and filling its labels. Both public setters first call populateView, which replaces the
 * only child with the chosen layout. They then write the origin, the destination and up to three
 * intermediate stops into TextViews looked up by id in that new layout. The stop writes are
 * guarded so they run only when a layout other than view_flights_count_1 was inflated.
 */
package com.quavalor.booking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.flightsearch.v1.searchresults.list.LegViewModel;

import java.util.List;

public class FlightStopsWidget extends FrameLayout {

    public FlightStopsWidget(@NonNull Context context) {
        super(context);
    }

    public FlightStopsWidget(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlightStopsWidget(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Deprecated
    public void setLegs(List<LegViewModel> legs){
        // Takes one entry per leg. The origin is the first leg's departure, the destination is the
        // last leg's arrival, and each stop is the departure of the following leg. For 3 legs,
        // view_flights_count_3 is used and the stops come from legs 1 and 2. An empty list
        // inflates view_flights_count_1 and then throws IndexOutOfBoundsException at legs.get(0).
        // More than 4 legs throws UnsupportedOperationException before any text is set.
        int legsSize = legs.size();
        populateView(legsSize);
        setOrigin(legs.get(0).getDepartureAirportCode());
        setDestination(legs.get(legsSize - 1).getArrivalAirportCode());
        if (legsSize > 1) {
            setFirstStop(legs.get(1).getDepartureAirportCode());
        }
        if (legsSize > 2) {
            setSecondStop(legs.get(2).getDepartureAirportCode());
        }
        if (legsSize > 3) {
            setThirdStop(legs.get(3).getDepartureAirportCode());
        }
    }

    public void setStops(List<String> airports) {
        // Takes airport codes including both ends, so the leg count is size minus one. For [A, B,
        // C], populateView gets 2, the origin is A, the destination is C and B becomes the first
        // stop. A single code gives 0 legs, view_flights_count_1, and that code as both origin and
        // destination. An empty list passes -1 and throws UnsupportedOperationException.
        int airportsSize = airports.size();
        populateView(airportsSize - 1);
        setOrigin(airports.get(0));
        setDestination(airports.get(airportsSize - 1));
        if (airportsSize > 2) {
            setFirstStop(airports.get(1));
        }
        if (airportsSize > 3) {
            setSecondStop(airports.get(2));
        }
        if (airportsSize > 4) {
            setThirdStop(airports.get(3));
        }
    }

    private void populateView(int numberOfLegs) {
        int layoutId = getLayoutResIdByStop(numberOfLegs);
        View legLayout = LayoutInflater.from(getContext())
                .inflate(layoutId, null);
        // Removing the old children first keeps only one layout attached, so the findViewById
        // calls that follow can match only labels in the layout just added.
        removeAllViews();
        addView(legLayout);
    }

    private int getLayoutResIdByStop(int countStop) {
        int layoutResId;
        // 0 and 1 share the same layout. Any value outside 0 to 4 throws before anything is
        // inflated or removed, so the current layout stays in place.
        switch (countStop) {
            case 0:
            case 1:
                layoutResId = R.layout.view_flights_count_1;
                break;
            case 2:
                layoutResId = R.layout.view_flights_count_2;
                break;
            case 3:
                layoutResId = R.layout.view_flights_count_3;
                break;
            case 4:
                layoutResId = R.layout.view_flights_count_4;
                break;
            default:
                throw new UnsupportedOperationException("There must be only 1-4 legs");
        }
        return layoutResId;
    }

    private void setOrigin(String stop) {
        // Each setter casts the lookup result to TextView and calls it directly, so the id must
        // exist in the inflated layout. The size guards in the public setters decide which of
        // these ids are looked up for a given layout.
        TextView cityCount = (TextView) findViewById(R.id.stops_count_start);
        cityCount.setText(stop);
    }

    private void setDestination(String stop) {
        TextView cityCount = (TextView) findViewById(R.id.stops_count_end);
        cityCount.setText(stop);
    }

    private void setFirstStop(String stop) {
        TextView cityCount = (TextView) findViewById(R.id.stops_count_stop1);
        cityCount.setText(stop);
    }

    private void setSecondStop(String stop) {
        TextView cityCount = (TextView) findViewById(R.id.stops_count_stop2);
        cityCount.setText(stop);
    }

    private void setThirdStop(String stop) {
        TextView cityCount = (TextView) findViewById(R.id.stops_count_stop3);
        cityCount.setText(stop);
    }
}
