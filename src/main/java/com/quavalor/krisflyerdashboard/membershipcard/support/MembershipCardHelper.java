/*
 * Formats e-card data for display by joining the first and last names and by prefixing a number
 * with "KF ".
 */
package com.quavalor.krisflyerdashboard.membershipcard.support;

import com.quavalor.krisflyer.ecard.KrisFlyerECard;

import javax.inject.Inject;

public class MembershipCardHelper {

    @Inject
    public MembershipCardHelper() {
    }


    public String getFullName(KrisFlyerECard krisFlyerECard) {
        String firstName = krisFlyerECard.getFirstName();
        String lastName = krisFlyerECard.getLastName();
        // Null or empty names become empty strings and trim removes the spare space. For example,
        // a missing last name gives only the first name, and two missing names give an empty
        // string.
        return (nullToEmpty(firstName) + " " + nullToEmpty(lastName)).trim();
    }

    public String getKfNumber(String kfNumber) {
        return "KF " + kfNumber;
    }

    private String nullToEmpty(String value) {
        return value == null || value.isEmpty() ? "" : value;
    }
}
