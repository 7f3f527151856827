/*
 * Compound row view that shows one flight's departure and arrival time, date and weekday, total
 * duration, stop count and type, per-segment flight numbers, and a mixed-cabin notice. Each
 * constructor runs setup, which injects the DurationFormatter, inflates the layout into this
 * LinearLayout and binds the child views. Callers then push data through the setters, each of
 * which writes straight to the bound views and keeps no state of its own.
 */
package com.quavalor.booking;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.common.DurationFormatter;

import java.util.List;

import javax.inject.Inject;

public class FlightInfoWidget extends LinearLayout {
    /**
     * Filled by the application component in setup, so it is already set before any setter can
     * run.
     */
    @Inject
    DurationFormatter durationFormatter;

    @BindView(R.id.flightinfo_stops)
    FlightStopsWidget flightStopsWidget;
    @BindView(R.id.flightinfo_flight_numbers)
    FlightNumbersWidget flightNumbersWidget;
    @BindView(R.id.flightinfo_stops_duration)
    TextView duration;
    @BindView(R.id.flightinfo_stop_type)
    TextView stopType;
    @BindView(R.id.flightinfo_departure_time)
    TextView departureTime;
    @BindView(R.id.flightinfo_arrival_time)
    TextView arrivalTime;
    @BindView(R.id.flightinfo_departure_date)
    TextView departureDate;
    @BindView(R.id.flightinfo_arrival_date)
    TextView arrivalDate;
    @BindView(R.id.flightinfo_departure_day)
    TextView departureDay;
    @BindView(R.id.flightinfo_arrival_day)
    TextView arrivalDay;
    @BindView(R.id.flightinfo_mixed_cabin_classes)
    TextView mixedCabinClasses;

    public FlightInfoWidget(Context context) {
        super(context);
        setup();
    }

    public FlightInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FlightInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Order matters: injection comes first, then inflation attaches the widget_flight_info
     * children to this view, and only then can ButterKnife find them, since its required-view
     * lookups throw when an id is absent. The context must be an Activity whose application is an
     * SqApplication, or the casts throw ClassCastException, so this view cannot be built from a
     * non-Activity context.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_flight_info, this);
        ButterKnife.bind(this);
    }

    public void setDurationSeconds(int durationSeconds) {
        duration.setText(durationFormatter.getDuration(durationSeconds));
    }

    public void setDepartureDateTime(FlightViewModelV2.DateTime departure) {
        departureTime.setText(departure.getTimeOfDay());
        departureDate.setText(departure.getDate());
        departureDay.setText(departure.getDayOfWeek());
    }

    public void setArrivalDateTime(FlightViewModelV2.DateTime arrival) {
        arrivalTime.setText(arrival.getTimeOfDay());
        arrivalDate.setText(arrival.getDate());
        arrivalDay.setText(arrival.getDayOfWeek());
    }

    public void setStops(FlightViewModelV2.StopInfo stopInfo) {
        flightStopsWidget.setStops(stopInfo.getStops());
        stopType.setText(stopInfo.getStopType());
    }

    public void setPlaneInfos(List<FlightViewModelV2.SegmentInfo> segmentInfos) {
        flightNumbersWidget.setPlaneInfo(segmentInfos);
    }

    /**
     * Uses GONE rather than INVISIBLE, so when false the notice also gives up its layout space.
     */
    public void showMixedCabinClass(boolean show) {
        mixedCabinClasses.setVisibility(show ? VISIBLE : GONE);
    }
}
