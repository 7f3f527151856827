/*
 * Flattens city office categories into the ordered row list the adapter shows. Each category
 * becomes a header, its title, one item per sub-category and a footer. A single bottom-margin row
 * ends the list. For example, categories with 2 and 1 sub-categories give 5 + 4 + 1 = 10 rows.
 */
package com.quavalor.contactus;

import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.msl.contactus.CityOfficeDetailSubCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpContactUsCityOfficeListViewModelFactory {

    @Inject public HelpContactUsCityOfficeListViewModelFactory() {
    }

    public List<HelpContactUsCityOfficeViewModel> generateViewModels(List<CityOfficeDetailCategory> cityOfficeDetailCategorys) {
        // A null or empty input gives an empty list with no bottom-margin row, so nothing is
        // drawn.
        if (cityOfficeDetailCategorys == null || cityOfficeDetailCategorys.isEmpty()) {
            return new ArrayList<>();
        }

        List<HelpContactUsCityOfficeViewModel> viewModels = new ArrayList<>();
        for (CityOfficeDetailCategory cityOfficeDetailCategory : cityOfficeDetailCategorys) {
            viewModels.add(new HelpContactUsCityOfficeHeaderViewModel());
            viewModels.add(new HelpContactUsCityOfficeCategoryTitleViewModel(cityOfficeDetailCategory.getCategoryName()));
            for (CityOfficeDetailSubCategory cityOfficeDetailSubCategory : cityOfficeDetailCategory.getSubCategoryList()) {
                viewModels.add(new HelpContactUsCityOfficeItemViewModel(cityOfficeDetailSubCategory.getSubcategoryName(), cityOfficeDetailSubCategory.getSubcategoryValue()));
            }
            viewModels.add(new HelpContactUsCityOfficeFooterViewModel());
        }
        viewModels.add(new HelpContactUsCityOfficeBottomMarginViewModel());
        return viewModels;
    }

}
