/*
 * Builds the fare listing rows for one deal group: each deal becomes a FareListingItemViewModel
 * that combines group-level data (currency, cabin class) with per-deal fields formatted here. A
 * footer row is always appended last, even when the group has no deals.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.faredeals.FareDeals;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.AdvancePurchaseDateFormatter;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One fare row per deal of the selected group, in the group's order, then the footer.
 */
public class FareListingViewModelFactory {
    private final FareDealsDateFormatter dateFormatter;
    private final AdvancePurchaseDateFormatter advancePurchaseDateFormatter;

    @Inject
    public FareListingViewModelFactory(FareDealsDateFormatter dateFormatter, AdvancePurchaseDateFormatter advancePurchaseDateFormatter) {
        this.dateFormatter = dateFormatter;
        this.advancePurchaseDateFormatter = advancePurchaseDateFormatter;
    }

    public List<FareListingViewModel> generateViewModels(FareDealsItemViewModel fareDealGroup, String originCityName) {
        List<FareListingViewModel> viewModels = new ArrayList<>();
        // A group without a deal list yields a list that holds only the footer.
        if (fareDealGroup.getFareDeals() != null) {
            for (FareDeals fareDeal : fareDealGroup.getFareDeals()) {
                // The advance purchase count is turned into text and read back by its leading
                // digits, so 0 or a value without digits shows as empty text; missing outbound
                // periods are formatted as an empty list.
                viewModels.add(new FareListingItemViewModel(originCityName,
                        fareDeal.getMinimumPax(),
                        fareDealGroup.getCurrencyCode(),
                        fareDeal.getFare(),
                        advancePurchaseDateFormatter.getAdvancedPurchaseDate(String.valueOf(fareDeal.getAdvancePurchaseInDays())),
                        dateFormatter.getDateMonYearFormat(fareDeal.getBookByDate()),
                        dateFormatter.format(fareDeal.getOutboundPeriods() != null ? fareDeal.getOutboundPeriods() : new ArrayList<>()),
                        fareDeal.isAppExclusive(),
                        fareDeal.isPriority(),
                        fareDealGroup.getCabinClass(),
                        fareDeal.getFareDealId()));
            }
        }
        // Type 1 is the footer
        viewModels.add(() -> 1);
        return viewModels;
    }
}
