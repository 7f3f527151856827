package com.quavalor.parallel.faredeals.list;

import com.quavalor.faredeals.FareDealGroup;
import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns each deal group of a response into one grid item, in the order the response gives them.
 * The returned list is mutable, so the factory can append its static rows.
 */
public class FareDealsTransformer {

    @Inject
    public FareDealsTransformer() {
    }

    public List<FareDealsListViewModel> transform(FareDealsResponse fareDealsResponse, CabinClassCodeConverter cabinClassCodeConverter) {
        List<FareDealsListViewModel> viewModels = new ArrayList<>();
        for (FareDealGroup group : fareDealsResponse.getFareDealGroups()) {
            viewModels.add(new FareDealsItemViewModel(group.getCityName(),
                    cabinClassCodeConverter.getClassStringRes(group.getCabinClassCode()),
                    group.isAppExclusive(),
                    group.isPriority(),
                    group.getCurrencyCode(),
                    group.getImageUrl(),
                    group.getFareDeals(),
                    group.getFromFare()));
        }
        return viewModels;
    }
}
