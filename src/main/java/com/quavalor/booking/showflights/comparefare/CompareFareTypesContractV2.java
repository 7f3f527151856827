/*
 * Declares the two sides of the fare comparison screen: the View renders lists and scrolls, and
 * the Presenter receives the view, the raw fare conditions and user events. The presenter in this
 * package needs setView, then setFareConditions, then onViewCreated, before any
 * onFareFamilyClicked.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CompareFareTypesContractV2 {

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface View {
        void showFareConditions(List<FareConditionsViewModel> fareConditions);

        void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies);

        void scrollToAdapterPosition(int position);
    }

    public interface Presenter {
        void setView(CompareFareTypesContractV2.View view);

        void setFareConditions(FareConditionsResponse fareConditions);

        void onViewCreated(String fareFamilyCode, int tripIndex, ArrayList<Integer> recommendationIds, BigDecimal previousAdultPrice);

        void onFareFamilyClicked(String fareFamilyCode);
    }
}
