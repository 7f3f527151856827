/*
 * Contract between the full fare conditions screen and its presenter. The view receives item view
 * models for display. The presenter needs its view set and is then told about view creation with
 * the flight model.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view;

import com.quavalor.booking.FlightModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionItemViewModel;

import java.util.List;

public class FareConditionsContract {

    public interface View {
        void setViewModels(List<FullFareConditionItemViewModel> viewModels);
    }

    public interface Presenter {
        void setView(View view);
        void onViewCreated(FlightModel flightModel);
    }
}
