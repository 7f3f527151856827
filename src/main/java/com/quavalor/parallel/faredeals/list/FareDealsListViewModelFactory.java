/*
 * Builds the row lists that the fare deals adapter shows. generateViewModels turns a response into
 * fare deal rows through the transformer, appends the best fare guarantee row when its feature
 * flag is on, and then always appends the terms row last. filterByDestination keeps only the fare
 * deal rows whose city name equals the given code and appends the same trailing rows again, so the
 * static rows stay at the end after each rebuild.
 */
package com.quavalor.parallel.faredeals.list;

import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.parallel.faredeals.list.staticitems.BestFareGuaranteeViewModel;
import com.quavalor.parallel.faredeals.list.staticitems.FareDealsTermsAndConditionsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsListViewModelFactory {


    private final FareDealsTransformer fareDealsTransformer;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final MoreMenuFeatureFlag moreMenuFeatureFlag;

    @Inject
    public FareDealsListViewModelFactory(FareDealsTransformer fareDealsTransformer, CabinClassCodeConverter cabinClassCodeConverter,
                                         MoreMenuFeatureFlag moreMenuFeatureFlag) {
        this.fareDealsTransformer = fareDealsTransformer;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.moreMenuFeatureFlag = moreMenuFeatureFlag;
    }

    public List<FareDealsListViewModel> generateViewModels(FareDealsResponse fareDealsResponse) {
        // Rows are appended to this list below, so the transformer must return a mutable list.
        List<FareDealsListViewModel> fareDeals = fareDealsTransformer.transform(fareDealsResponse, cabinClassCodeConverter);

        if (moreMenuFeatureFlag.enableBestFareGuarantee()) {
            fareDeals.add(new BestFareGuaranteeViewModel());
        }
        fareDeals.add(new FareDealsTermsAndConditionsViewModel());

        return fareDeals;
    }

    public List<FareDealsListViewModel> filterByDestination(String destinationCode, List<FareDealsListViewModel> fareDealListViewModels) {
        List<FareDealsListViewModel> filteredByDestination = getFilteredFareDealsList(destinationCode, fareDealListViewModels);

        // With no match the result stays empty, with no trailing rows, so the adapter shows
        // nothing at all.
        if (filteredByDestination.size() > 0) {
            if (moreMenuFeatureFlag.enableBestFareGuarantee()) {
                filteredByDestination.add(new BestFareGuaranteeViewModel());
            }
            filteredByDestination.add(new FareDealsTermsAndConditionsViewModel());
        }

        return filteredByDestination;
    }

    public List<FareDealsListViewModel> getFilteredFareDealsList(String destinationCode, List<FareDealsListViewModel> fareDealListViewModels) {
        List<FareDealsListViewModel> filteredByDestination = new ArrayList<>();
        // Rows of types 2 and 3 are skipped, so old trailing rows are not copied: [Sydney, Perth,
        // guarantee, terms] filtered by "Sydney" gives [Sydney], and filterByDestination then
        // appends fresh trailing rows.
        for (FareDealsListViewModel listViewModel : fareDealListViewModels) {
            // Type 1 is a fare deal item
            if (listViewModel.getType() == 1) {
                FareDealsItemViewModel itemViewModel = (FareDealsItemViewModel) listViewModel;

                // Exact, case-sensitive comparison of the row's city name with the given code.
                if (itemViewModel.getCityName().equals(destinationCode)) {
                    filteredByDestination.add(listViewModel);
                }
            }
        }
        return filteredByDestination;
    }
}
