/*
 * Holds the in-memory state of one check-in session: the booking reference, the last name, the
 * southAfricaTc flag, the OD message pages and the flight segments. Because the class is a
 * @Singleton, every consumer injected from the same component shares one instance. Values saved by
 * one screen can be read by later ones until clear() resets them. The getters return null, or
 * false for the flag, until something is saved.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.odmessages.OdMessagesPage;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CheckInSessionProvider {

    private String bookingReference;
    private String lastName;
    private boolean southAfricaTc;
    private List<OdMessagesPage> pages;
    private List<FlightSegment> segments;

    @Inject
    public CheckInSessionProvider() {
    }

    public void saveBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void saveLastName(String lastName) {
        this.lastName = lastName;
    }

    public void saveSouthAfricaTc(boolean southAfricaTc) {
        this.southAfricaTc = southAfricaTc;
    }

    /**
     * Only the reference to the list is stored. Later changes the caller makes to that same list
     * will show through getSegments().
     */
    public void saveSegments(List<FlightSegment> segment) {
        this.segments = segment;
    }

    public void saveOdMessagesPage(List<OdMessagesPage> pages) {
        this.pages = pages;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean getSouthAfricaTc() {
        return southAfricaTc;
    }

    public List<FlightSegment> getSegments() {
        return segments;
    }

    public List<OdMessagesPage> getPages() {
        return pages;
    }

    /**
     * Returns every field to the state of a new instance. The references and lists become null and
     * southAfricaTc becomes false, so stale booking data cannot leak into the next session.
     */
    public void clear() {
        bookingReference = null;
        lastName = null;
        segments = null;
        pages = null;
        southAfricaTc = false;
    }
}
