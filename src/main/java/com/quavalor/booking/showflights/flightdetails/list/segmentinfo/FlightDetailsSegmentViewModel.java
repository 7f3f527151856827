/*
 * Model for one segment-info card. It holds display strings for flying time, carrier, flight
 * number, selling class code and plane type. It also holds two Android resource ids, a string id
 * for the cabin class and a drawable id for the logo. All of these are fixed at construction.
 * FlightDetailsSegmentInfoViewHolder.bindView reads every getter.
 */
package com.quavalor.booking.showflights.flightdetails.list.segmentinfo;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewTypeV2;

public class FlightDetailsSegmentViewModel extends FlightDetailsListViewModelV2 {
    private final String flyingTime;
    private final String carrier;
    private final String flightNumber;
    private final int cabinClass;
    private final String sellingClassCode;
    private final String planeType;
    private final int logo;

    public FlightDetailsSegmentViewModel(String flyingTime, String carrier, String flightNumber, @StringRes int cabinClass, String sellingClassCode, String planeType, @DrawableRes int logo) {
        this.flyingTime = flyingTime;
        this.carrier = carrier;
        this.flightNumber = flightNumber;
        this.cabinClass = cabinClass;
        this.sellingClassCode = sellingClassCode;
        this.planeType = planeType;
        this.logo = logo;
    }

    /**
     * Returns SEGMENT_INFO, which tells this row apart from leg rows that report LEG_CARD.
     */
    @Override
    public int getType() {
        return FlightDetailsListViewTypeV2.SEGMENT_INFO;
    }

    public String getFlyingTime() {
        return flyingTime;
    }

    @StringRes
    public int getCabinClass() {
        return cabinClass;
    }

    public String getSellingClassCode() {
        return sellingClassCode;
    }

    public String getPlaneType() {
        return planeType;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getCarrier() {
        return carrier;
    }

    public int getLogo() {
        return logo;
    }
}
