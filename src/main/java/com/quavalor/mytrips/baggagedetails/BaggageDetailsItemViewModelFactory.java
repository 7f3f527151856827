/*
 * Turns passengers, their bag tags and bag statuses into the ordered row list that the adapter
 * displays. Each passenger with at least one tag produces a name row, one info row per bag with
 * dividers between bags, and a spacer. A header holding the bag count and route is then put first,
 * and a footer last. BaggageStatusHelper looks up each bag's status and formats its date.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsBagInfoViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsDividerViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsFooterViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsHeaderViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsPassengerNameViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsSpacerViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsItemViewModelFactory {
    private final BaggageStatusHelper baggageStatusHelper;

    @Inject
    public BaggageDetailsItemViewModelFactory(final BaggageStatusHelper baggageStatusHelper) {
        this.baggageStatusHelper = baggageStatusHelper;
    }

    public List<BaggageDetailsItemViewModel> generateViewModels(final List<Passengers> passengerList, final List<BagStatus> baggageStatusList,
                                                                final String airlineCode, final String flightNumber, final String origin, final String destination,
                                                                final String dateLabel, final String bagTagNumberLabel) {
        List<BaggageDetailsItemViewModel> viewModels = new ArrayList<>();

        // Counts only the bags of passengers who have tags. A null or empty passenger list gives a
        // header of "0", and the result is just the header and the footer.
        int totalBagCount = 0;
        if (passengerList != null && !passengerList.isEmpty()) {
            for (Passengers passenger : passengerList) {
                List<String> passengerBagTags = passenger.getBagTags();
                // A passenger with null or empty tags is skipped entirely, with no name row and no
                // spacer.
                if (passengerBagTags != null && !passengerBagTags.isEmpty()) {
                    // Add passenger name
                    viewModels.add(new BaggageDetailsPassengerNameViewModel(passenger.getName()));

                    for (int i = 0; i < passengerBagTags.size(); i++) {
                        totalBagCount++;
                        String bagTagNumber = passengerBagTags.get(i);
                        // A status must be found for every tag, because bagStatus is used below
                        // with no null check.
                        BagStatus bagStatus = baggageStatusHelper.findByBagTagNumber(bagTagNumber, baggageStatusList);

                        // Add bag information
                        viewModels.add(new BaggageDetailsBagInfoViewModel(
                                String.format(bagTagNumberLabel, bagStatus.getBagTagNumber()),
                                bagStatus.getStatus(),
                                baggageStatusHelper.getFullDateTimeString(bagStatus.getDateTime(), dateLabel)));

                        // Add divider if the bag is not the last bag of this passenger
                        if (i != passengerBagTags.size() - 1) {
                            viewModels.add(new BaggageDetailsDividerViewModel());
                        }
                    }

                    // Add spacer last to separate passengers
                    viewModels.add(new BaggageDetailsSpacerViewModel());
                }
            }
        }

        // Add Header at the beginning of the view models
        viewModels.add(0, new BaggageDetailsHeaderViewModel(Integer.toString(totalBagCount), origin + " - " + destination + " , " + airlineCode + " " + flightNumber));

        // Add Footer at the last of the view models
        viewModels.add(new BaggageDetailsFooterViewModel());

        return viewModels;
    }
}
