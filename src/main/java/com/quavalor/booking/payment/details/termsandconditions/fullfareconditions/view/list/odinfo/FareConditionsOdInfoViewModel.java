/*
 * Immutable list item carrying one origin-destination text for the full fare conditions list.
 * getType tags it as OD_INFO, and FareConditionsOdInfoViewHolder.bindView reads the text back
 * through getOriginDestinationInfo.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionItemViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionItemViewType;

public class FareConditionsOdInfoViewModel extends FullFareConditionItemViewModel {

    private final String originDestinationInfo;

    public FareConditionsOdInfoViewModel(final String originDestinationInfo) {
        // Stored as given; a null is not rejected here and reaches setText unchanged.
        this.originDestinationInfo = originDestinationInfo;
    }

    public String getOriginDestinationInfo() {
        return originDestinationInfo;
    }

    @Override
    public int getType() {
        return FullFareConditionItemViewType.OD_INFO;
    }

}
