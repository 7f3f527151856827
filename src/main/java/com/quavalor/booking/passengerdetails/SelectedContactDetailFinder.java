/*
 * Picks the contact detail whose type matches a requested type and reports whether one was found.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.krisflyer.ContactDetail;

import java.util.List;

import javax.inject.Inject;

public class SelectedContactDetailFinder {

    @Inject
    public SelectedContactDetailFinder() {
    }

    /**
     * The first match in list order wins, so later duplicates are ignored. An empty list gives
     * (false, null), and a null type throws NullPointerException.
     */
    public SelectedContactDetailResult findSelectedContactDetail(String type, List<ContactDetail> contactDetails) {
        for (ContactDetail contactDetail : contactDetails) {
            if (type.equals(contactDetail.getType())) {
                return new SelectedContactDetailResult(true, contactDetail);
            }
        }

        return new SelectedContactDetailResult(false, null);
    }
}
