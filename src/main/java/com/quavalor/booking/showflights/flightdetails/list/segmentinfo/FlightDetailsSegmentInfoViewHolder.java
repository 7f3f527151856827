/*
 * Row holder for a segment-info card. bindView copies the flying time, carrier, flight number,
 * cabin class, selling class code and plane type of a FlightDetailsSegmentViewModel into text
 * views. It then shows or hides the logo. ButterKnife.bind assigns the views in the constructor.
 */
package com.quavalor.booking.showflights.flightdetails.list.segmentinfo;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FlightDetailsSegmentInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightdetails_segment_info_flying_time)
    TextView flightTime;

    @BindView(R.id.flightdetails_segment_info_carrier)
    TextView carrier;

    @BindView(R.id.flightdetails_segment_info_flight_number)
    TextView flightNumber;

    @BindView(R.id.flightdetails_segment_info_cabin_class)
    TextView cabinClass;

    @BindView(R.id.flightdetails_segment_info_selling_class_code)
    TextView sellingClassCode;

    @BindView(R.id.flightdetails_segment_info_plane_type)
    TextView planeType;

    @BindView(R.id.flightdetails_segment_info_flight_logo)
    AppCompatImageView logo;

    public FlightDetailsSegmentInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightDetailsSegmentViewModel flightDetailsSegmentViewModel) {
        // The flying time is not shown raw. It is passed as the format argument to the
        // flight_details_flying_time string resource, and the formatted result is shown.
        flightTime.setText(itemView.getContext().getString(R.string.flight_details_flying_time, flightDetailsSegmentViewModel.getFlyingTime()));
        carrier.setText(flightDetailsSegmentViewModel.getCarrier());
        flightNumber.setText(flightDetailsSegmentViewModel.getFlightNumber());
        // getCabinClass returns a string resource id, so this call uses the setText(int) overload,
        // which loads that resource's text. An id that is not a string resource makes this throw.
        cabinClass.setText(flightDetailsSegmentViewModel.getCabinClass());
        sellingClassCode.setText(flightDetailsSegmentViewModel.getSellingClassCode());
        planeType.setText(flightDetailsSegmentViewModel.getPlaneType());

        // -1 means there is no logo to show
        int logoResource = flightDetailsSegmentViewModel.getLogo();
        if (logoResource != -1) {
            // Visibility is set in both branches because a recycled holder may still be GONE from
            // an earlier segment that had no logo.
            logo.setVisibility(View.VISIBLE);
            logo.setImageResource(logoResource);
        } else {
            logo.setVisibility(View.GONE);
        }
    }
}
