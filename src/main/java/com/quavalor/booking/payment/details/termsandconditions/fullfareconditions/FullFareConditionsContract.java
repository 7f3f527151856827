/*
 * Pairs the screen's view and presenter. The presenter takes the view and the raw conditions, then
 * answers by giving the view page view models to display.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionPageViewModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.List;

public class FullFareConditionsContract {
    public interface View {
        void showFullFareConditions(List<FullFareConditionPageViewModel> viewModels);
    }

    public interface Presenter {
        void setView(View view);

        void onViewCreated(List<FullFareCondition> fullFareConditions);
    }
}
