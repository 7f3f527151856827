/*
 * ButterKnife binding for FlightDetailsSegmentInfoViewHolder, with the same pattern as the leg
 * binding. The constructor assigns the holder's seven @BindView fields from source, and unbind
 * nulls them, once.
 */
package com.quavalor.booking.showflights.flightdetails.list.segmentinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsSegmentInfoViewHolder_ViewBinding implements Unbinder {
    private FlightDetailsSegmentInfoViewHolder target;

    @UiThread
    public FlightDetailsSegmentInfoViewHolder_ViewBinding(FlightDetailsSegmentInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or if the view is not of the given
        // class. The quoted text names the field in that message.
        target.flightTime = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_flying_time, "field 'flightTime'", TextView.class);
        target.carrier = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_carrier, "field 'carrier'", TextView.class);
        target.flightNumber = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_flight_number, "field 'flightNumber'", TextView.class);
        target.cabinClass = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_cabin_class, "field 'cabinClass'", TextView.class);
        target.sellingClassCode = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_selling_class_code, "field 'sellingClassCode'", TextView.class);
        target.planeType = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_plane_type, "field 'planeType'", TextView.class);
        // The logo is the only view here that is not a TextView. The layout's view at this id must
        // be an AppCompatImageView or a subclass of it.
        target.logo = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_flight_logo, "field 'logo'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FlightDetailsSegmentInfoViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind throws IllegalStateException
        // rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flightTime = null;
        target.carrier = null;
        target.flightNumber = null;
        target.cabinClass = null;
        target.sellingClassCode = null;
        target.planeType = null;
        target.logo = null;
    }
}
