package com.quavalor.msl.mytrips.details;

import java.util.List;

/**
 * Details of one booking from trips/details (v5).
 */
public class MyTripDetailsResponse {
    private String bookingReference;
    private boolean ccvError;
    private ManageBooking manageBooking;
    private List<Segment> segments;

    public String getBookingReference() {
        return bookingReference;
    }

    public boolean isCcvError() {
        return ccvError;
    }

    public ManageBooking getManageBooking() {
        return manageBooking;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    /**
     * The web page that manages the booking: its URL, the form parameters to post and the cookie
     * kind it needs.
     */
    public static class ManageBooking {
        private String webUrl;
        private String params;
        private String cookieType;

        public String getWebUrl() {
            return webUrl;
        }

        public String getParams() {
            return params;
        }

        public String getCookieType() {
            return cookieType;
        }
    }
}
