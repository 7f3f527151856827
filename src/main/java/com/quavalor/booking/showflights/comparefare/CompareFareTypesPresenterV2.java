/*
 * Turns the fare-conditions response into cards once, then decides which fare family is selected
 * and which card's conditions are shown. onViewCreated finds the current trip in the booking
 * session and picks the initial family. It then builds the family view models and pushes them, a
 * scroll position and the matching conditions to the view. onFareFamilyClicked later reuses the
 * same view models, flipping their selected flags. The cards and the view-model list are state
 * shared between these calls, so setFareConditions and onViewCreated must both run before a click
 * is handled.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.showflights.CurrentTripFinder;
import com.quavalor.booking.showflights.FareFamilyViewModelV2Provider;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsCard;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModelTransformerV2;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CompareFareTypesPresenterV2 implements CompareFareTypesContractV2.Presenter {

    private final FareConditionsViewModelTransformerV2 transformer;
    private final FareConditionViewHelperV2 helper;
    private final CurrentTripFinder currentTripFinder;

    /**
     * Set by setFareConditions and read on every selection; null until then.
     */
    private List<FareConditionsCard> cards;
    private List<FareFamilyViewModelV2> fareFamilyViewModels;

    private CompareFareTypesContractV2.View view;

    private final FareFamilyViewModelV2Provider fareFamilyViewModelV2Provider;

    private final BookingSessionProvider searchSessionProvider;

    @Inject
    public CompareFareTypesPresenterV2(FareConditionsViewModelTransformerV2 transformer, FareConditionViewHelperV2 helper, CurrentTripFinder currentTripFinder, FareFamilyViewModelV2Provider fareFamilyViewModelV2Provider, BookingSessionProvider searchSessionProvider) {
        this.transformer = transformer;
        this.helper = helper;
        this.currentTripFinder = currentTripFinder;
        this.fareFamilyViewModelV2Provider = fareFamilyViewModelV2Provider;
        this.searchSessionProvider = searchSessionProvider;
    }

    @Override
    public void setView(CompareFareTypesContractV2.View view) {
        this.view = view;
    }

    @Override
    public void setFareConditions(FareConditionsResponse fareConditions) {
        cards = transformer.transform(fareConditions);
    }

    @Override
    public void onViewCreated(String fareFamilyCode, int tripIndex, ArrayList<Integer> recommendationIds, BigDecimal previousAdultPrice) {
        TripSegment currentTrip = currentTripFinder.findTripByIndex(searchSessionProvider.getTripSegment(), tripIndex);

        List<TripSegment.FareFamily> fareFamilyList = currentTrip.getFareFamilies();

        // Fallback when the code is null, empty or matches no family; an empty family list makes
        // this get throw IndexOutOfBoundsException.
        TripSegment.FareFamily initiallySelectedFareFamily = fareFamilyList.get(0);

        // First match wins: with families A, B and C and code "B", B is chosen; with code "X", A
        // stays selected.
        if (fareFamilyCode != null && !fareFamilyCode.isEmpty()) {
            for (TripSegment.FareFamily fareFamily : fareFamilyList) {
                if (fareFamily.getFareFamilyCode().equals(fareFamilyCode)) {
                    initiallySelectedFareFamily = fareFamily;
                    break;
                }
            }
        }

        fareFamilyViewModels = fareFamilyViewModelV2Provider.getFareFamilyViewModels(fareFamilyList, initiallySelectedFareFamily.getFareFamilyCode(), currentTrip.getCurrency().getPrecision(), previousAdultPrice, recommendationIds);

        view.showFareFamilies(fareFamilyViewModels);

        view.scrollToAdapterPosition(getSelectedFFItemPosition());

        // The card is matched by code, so a family with no card shows an empty condition list
        // rather than failing.
        showFareConditions(helper.getFareConditionCardByFareFamilyCode(initiallySelectedFareFamily.getFareFamilyCode(), cards));
    }

    @Override
    public void onFareFamilyClicked(String fareFamilyCode) {
        for (FareFamilyViewModelV2 fareFamilyViewModel : fareFamilyViewModels) {
            // Every model's flag is recomputed, so exactly those whose code equals the tapped one
            // end up selected and the old selection is cleared.
            fareFamilyViewModel.setSelected(fareFamilyViewModel.getFareFamilyCode().equals(fareFamilyCode));
        }

        view.showFareFamilies(fareFamilyViewModels);

        showFareConditions(helper.getFareConditionCardByFareFamilyCode(fareFamilyCode, cards));
    }

    private void showFareConditions(FareConditionsCard fareConditionsCard) {
        // A null card becomes an empty list, so the view never receives null.
        view.showFareConditions(fareConditionsCard != null ? fareConditionsCard.getFareConditions() : Collections.<FareConditionsViewModel>emptyList());
    }

    /**
     * Returns the index of the first selected model, or 0 when none is selected; for example,
     * flags false, true, false give 1.
     */
    private int getSelectedFFItemPosition() {
        for (int i = 0; i < fareFamilyViewModels.size(); i++) {
            if (fareFamilyViewModels.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }
}
