/*
 * Defines the two sides of the baggage screen. The presenter receives its view through setView;
 * onViewResumed turns trip data into row models and returns them through View.showBaggageInfo, so
 * setView must be called first.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;

import java.util.List;

public interface BaggageDetailsContract {
    interface View {
        void showBaggageInfo(List<BaggageDetailsItemViewModel> viewModels);
    }

    interface Presenter {
        void setView(View view);

        void onViewResumed(List<Passengers> passengerList, List<BagStatus> baggageStatusList, String airlineCode,
                           String flightNumber, String origin, String destination,
                           String dateLabel, String bagTagNumberLabel);
    }
}
