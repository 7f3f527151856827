/*
 * Holds the data for one fare conditions page. The data is an origin-destination label and the
 * ordered row models that the list adapter renders for that page. Both values are fixed at
 * construction and returned as given.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import java.util.List;

public class FullFareConditionPageViewModel {

    private final String odAirportInfo;
    private final List<FullFareConditionItemViewModel> itemViewModels;

    public FullFareConditionPageViewModel(String odAirportInfo, List<FullFareConditionItemViewModel> itemViewModels) {
        this.odAirportInfo = odAirportInfo;
        this.itemViewModels = itemViewModels;
    }

    public String getOdAirportInfo() {
        return odAirportInfo;
    }

    public List<FullFareConditionItemViewModel> getItemViewModels() {
        return itemViewModels;
    }
}
