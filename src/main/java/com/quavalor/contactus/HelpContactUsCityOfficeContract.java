/*
 * Pairs a view that shows a list of city office rows with a presenter that, once given the view,
 * builds those rows from detail categories on each resume.
 */
package com.quavalor.contactus;

import com.quavalor.msl.contactus.CityOfficeDetailCategory;

import java.util.List;

public interface HelpContactUsCityOfficeContract {

    interface View {
        void showCityOfficeDetail(List<HelpContactUsCityOfficeViewModel> viewModels);
    }

    interface Presenter {
        void setView(View view);

        void onViewResumed(List<CityOfficeDetailCategory> cityOfficeDetailCategories);
    }
}
