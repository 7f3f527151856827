/*
 * Connects the screen to FullFareConditionsViewModelFactory. onViewCreated turns the raw
 * conditions into page view models and pushes them to the view at once, within the same call.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionPageViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionsViewModelFactory;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.List;

import javax.inject.Inject;

public class FullFareConditionsPresenter implements FullFareConditionsContract.Presenter {
    /**
     * This stays null until setView is called. Calling onViewCreated first throws
     * NullPointerException at the callback to the view.
     */
    private FullFareConditionsContract.View view;
    private final FullFareConditionsViewModelFactory viewModelFactory;

    @Inject
    public FullFareConditionsPresenter(FullFareConditionsViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void setView(FullFareConditionsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(List<FullFareCondition> fullFareConditions) {
        List<FullFareConditionPageViewModel> viewModels = viewModelFactory.generate(fullFareConditions);
        view.showFullFareConditions(viewModels);
    }
}
