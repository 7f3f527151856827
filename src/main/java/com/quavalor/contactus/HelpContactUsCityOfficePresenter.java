/*
 * On each resume, hands the city office's detail categories to the factory, which builds the
 * ordered row list, and passes that list straight to the view. setView must be called before
 * onViewResumed, because onViewResumed calls the stored view directly.
 */
package com.quavalor.contactus;

import com.quavalor.msl.contactus.CityOfficeDetailCategory;

import java.util.List;

import javax.inject.Inject;

/**
 * Turns the detail categories of one city office into list rows for the view.
 */
public class HelpContactUsCityOfficePresenter implements HelpContactUsCityOfficeContract.Presenter {

    private final HelpContactUsCityOfficeListViewModelFactory viewModelFactory;

    private HelpContactUsCityOfficeContract.View view;

    @Inject public HelpContactUsCityOfficePresenter(HelpContactUsCityOfficeListViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override public void setView(HelpContactUsCityOfficeContract.View view) {
        this.view = view;
    }

    @Override public void onViewResumed(List<CityOfficeDetailCategory> cityOfficeDetailCategories) {
        view.showCityOfficeDetail(viewModelFactory.generateViewModels(cityOfficeDetailCategories));
    }
}
