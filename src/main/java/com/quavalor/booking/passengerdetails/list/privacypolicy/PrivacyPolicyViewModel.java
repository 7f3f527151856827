/*
 * List item for the passenger details summary list that carries no data beyond its type,
 * VIEW_PRIVACY_POLICY, which selects the privacy policy row.
 */
package com.quavalor.booking.passengerdetails.list.privacypolicy;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class PrivacyPolicyViewModel implements PassengerDetailsSummaryViewModel {
    @Override
    public int getType() {
        return PassengerDetailsSummaryListViewType.VIEW_PRIVACY_POLICY;
    }
}
