/*
 * Defines how the cost breakdown screen and its presenter talk to each other. The presenter first
 * gets the view, then the inputs, and answers with a finished list of view models. The passenger
 * list, surcharge and seat data may be null.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.Nullable;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

public interface CostBreakdownContract {

    interface View {
        void showCostBreakdown(List<CostBreakdownViewModel> viewModels);
    }

    interface Presenter {
        void setView(View view);

        /**
         * setView must come first; CostBreakdownPresenter calls the view from inside this method.
         */
        void onViewCreated(FareDetailModel fareDetailModel, PassengerCountModel passengerCountModel, @Nullable List<TravellingPassenger> travellingPassengers, @Nullable BigDecimal surcharge, @Nullable SeatSelectedData seatSelectedData);
    }
}
