/*
 * Returns false for the three carrier codes listed in isOal and true for any other code. A null
 * code throws NullPointerException at the string switch.
 */
package com.quavalor.booking;

import javax.inject.Inject;

public class OalHelper {

    @Inject
    public OalHelper() {

    }

    public boolean isOal(String operatingCarrierCode) {
        switch (operatingCarrierCode) {
            case "SQ":
            case "MI":
            case "TR":
                return false;
            default:
                return true;
        }
    }
}
