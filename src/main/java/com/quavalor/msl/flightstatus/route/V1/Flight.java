/*
 * Serializable flight record. Gson's SerializedName maps the JSON key segments to segmentList,
 * while direction and numberOfStops use their field names. A missing numberOfStops reads as 0.
 */
package com.quavalor.msl.flightstatus.route.V1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Flight implements Serializable {

    private String direction;
    @SerializedName("segments")
    private List<Segment> segmentList;
    private int numberOfStops;

    public List<Segment> getSegmentList() {
        return segmentList;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }

}
