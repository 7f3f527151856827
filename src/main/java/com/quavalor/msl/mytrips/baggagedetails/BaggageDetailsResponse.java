/*
 * Response holding the bag statuses; the list stays null when the body has none.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import java.util.List;

public class BaggageDetailsResponse {
    private List<BagStatus> bagStatus;

    public List<BagStatus> getBagStatus() {
        return bagStatus;
    }
}
