/*
 * Renders one row per flight segment into an inner container, each showing the flight number,
 * either a carrier icon or carrier text, and the plane type after a separator dot. Both list
 * setters clear the container first, so each call replaces the rows rather than appending. They
 * differ in input type, in which name fills the carrier text, and in that setPlaneInfo tags every
 * row with its flight number. setup must finish before any setter, since it supplies the inflater,
 * the OalHelper and the bound container.
 */
package com.quavalor.booking;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearch.v1.searchresults.list.SegmentViewModel;

import java.util.List;

import javax.inject.Inject;

public class FlightNumbersWidget extends LinearLayout {
    @BindView(R.id.flightnumber_container)
    LinearLayout container;

    @Inject
    OalHelper oalHelper;
    /**
     * Kept from setup and reused to inflate every segment row.
     */
    LayoutInflater layoutInflater;

    public FlightNumbersWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public FlightNumbersWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * getContext() returns the context passed to super, so the Activity cast applies to it; a
     * non-Activity context, or an application that is not an SqApplication, throws
     * ClassCastException.
     */
    private void setup(Context context) {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        layoutInflater = LayoutInflater.from(context);
        // inflate with this as root attaches the layout and returns this widget itself, so the
        // local named container is the widget, and ButterKnife then finds the real
        // flightnumber_container inside it.
        View container = layoutInflater.inflate(R.layout.view_flight_number, this);
        ButterKnife.bind(this, container);
    }

    @Deprecated
    public void setSegments(List<SegmentViewModel> segmentViewModels) {
        container.removeAllViews();

        for (SegmentViewModel pvm : segmentViewModels) {
            View view = layoutInflater.inflate(R.layout.view_flight_plane_carrier_row, null);

            TextView flightNumberText = (TextView) view.findViewById(R.id.flightnumber_flight_number);
            TextView separatorDotText = (TextView) view.findViewById(R.id.flightnumber_text_separator_dot);
            TextView planeTypeText = (TextView) view.findViewById(R.id.flightnumber_plane_type);
            TextView carrierText = (TextView) view.findViewById(R.id.flightnumber_carrier);
            ImageView carrierIcon = (ImageView) view.findViewById(R.id.flightnumber_icon);

            flightNumberText.setText(pvm.getFlightNumber());
            planeTypeText.setText(pvm.getPlaneType());

            // -1 means no icon: any other value is used as a drawable resource and replaces the
            // text, while -1 shows the operating airline name as text instead.
            if (pvm.getCarrierIcon() != -1) {
                carrierIcon.setImageResource(pvm.getCarrierIcon());
                carrierIcon.setVisibility(View.VISIBLE);
                carrierText.setVisibility(View.GONE);
            } else {
                carrierIcon.setVisibility(View.GONE);
                carrierText.setVisibility(View.VISIBLE);
                carrierText.setText(pvm.getOperatingAirlineName());
            }

            // The dot and the plane type are always shown or hidden as a pair, hidden when isOal
            // is true for the segment's operating airline code.
            if (oalHelper.isOal(pvm.getOperatingAirlineCode())) {
                separatorDotText.setVisibility(View.GONE);
                planeTypeText.setVisibility(View.GONE);
            } else {
                separatorDotText.setVisibility(View.VISIBLE);
                planeTypeText.setVisibility(View.VISIBLE);
            }

            container.addView(view);
        }

        // Set on every call, so it overrides any orientation the layout XML gives this widget.
        setOrientation(VERTICAL);
    }

    public void setPlaneInfo(List<FlightViewModelV2.SegmentInfo> segmentInfoList) {
        container.removeAllViews();

        for (FlightViewModelV2.SegmentInfo pvm : segmentInfoList) {
            View view = layoutInflater.inflate(R.layout.view_flight_plane_carrier_row, null);
            // Tagging each row with its flight number makes it findable through findViewWithTag;
            // setSegments sets no tag.
            view.setTag(pvm.getFlightNumber());

            TextView flightNumberText = (TextView) view.findViewById(R.id.flightnumber_flight_number);
            TextView separatorDotText = (TextView) view.findViewById(R.id.flightnumber_text_separator_dot);
            TextView planeTypeText = (TextView) view.findViewById(R.id.flightnumber_plane_type);
            TextView carrierText = (TextView) view.findViewById(R.id.flightnumber_carrier);
            ImageView carrierIcon = (ImageView) view.findViewById(R.id.flightnumber_icon);

            flightNumberText.setText(pvm.getFlightNumber());
            planeTypeText.setText(pvm.getPlaneType());

            // Same -1 rule as setSegments, but the fallback text comes from getCarrier() rather
            // than from the operating airline name.
            if (pvm.getCarrierIcon() != -1) {
                carrierIcon.setImageResource(pvm.getCarrierIcon());
                carrierIcon.setVisibility(View.VISIBLE);
                carrierText.setVisibility(View.GONE);
            } else {
                carrierIcon.setVisibility(View.GONE);
                carrierText.setVisibility(View.VISIBLE);
                carrierText.setText(pvm.getCarrier());
            }

            if (oalHelper.isOal(pvm.getOperatingAirlineCode())) {
                separatorDotText.setVisibility(View.GONE);
                planeTypeText.setVisibility(View.GONE);
            } else {
                separatorDotText.setVisibility(View.VISIBLE);
                planeTypeText.setVisibility(View.VISIBLE);
            }

            container.addView(view);
        }

        setOrientation(VERTICAL);
    }
}
