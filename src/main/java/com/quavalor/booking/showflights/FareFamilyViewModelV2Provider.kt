/*
 * Builds the fare family card view models for a trip segment. The factory turns each fare family
 * into a view model. When a non-empty recommendation id list is given, only recommended families
 * are kept. The result is then sorted by minimum fare. If none came out of the factory selected,
 * the first card is marked selected, so a non-empty result always has a selected card.
 */
package com.quavalor.booking.showflights

import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2
import com.quavalor.flightsearchresults.TripSegment

import java.math.BigDecimal

import javax.inject.Inject

class FareFamilyViewModelV2Provider @Inject constructor(private val fareFamilyViewModelsV2Factory: FareFamilyViewModelsV2Factory, private val fareFamilyCardSorter: FareFamilyCardSorter) {

    fun getFareFamilyViewModels(fareFamilies: List<TripSegment.FareFamily>,
                                selectedFareFamilyCode: String?,
                                precision: Int,
                                previousAdultPrice: BigDecimal,
                                recommendationIds: List<Int>?): List<FareFamilyViewModelV2> {
        val fareFamilyViewModels = ArrayList<FareFamilyViewModelV2>()

        // The factory is called for every fare family, including ones the recommendation filter
        // then drops.
        fareFamilies.forEach { fareFamilyPojo ->

            val fareFamilyViewModel = fareFamilyViewModelsV2Factory.getFareFamilyViewModelV2(selectedFareFamilyCode, precision, fareFamilyPojo, previousAdultPrice, recommendationIds)

            // With recommendation ids given, only recommended fare families are kept
            recommendationIds?.takeIf { it.isNotEmpty() }?.let { recommendationIds ->
                if (isRecommendedFareFamily(fareFamilyPojo, recommendationIds)) {
                    fareFamilyViewModels.add(fareFamilyViewModel)
                }
            } ?: run {
                fareFamilyViewModels.add(fareFamilyViewModel)
            }
        }

        // Sorting comes before the fallback selection, so the fallback picks the cheapest card.
        return selectFareFamilyViewModelIfNot(fareFamilyCardSorter.sortByMinimumFare(fareFamilyViewModels))
    }

    // Only the recommendations of the first allowed flight are checked
    private fun isRecommendedFareFamily(fareFamily: TripSegment.FareFamily, recommendationIds: List<Int>): Boolean {
        // A fare family with no allowed flights is never counted as recommended.
        return fareFamily.allowedFlights.firstOrNull()?.let {
            it.recommendations.any { recommendationIds.contains(it.getRecommendationId()) }
        } ?: false
    }

    private fun selectFareFamilyViewModelIfNot(fareFamilyViewModels: List<FareFamilyViewModelV2>): List<FareFamilyViewModelV2> {
        val isAnyFareFamilySelected = fareFamilyViewModels.any { it.isSelected }
        // An empty list is returned untouched, which avoids indexing into it.
        if (!isAnyFareFamilySelected && fareFamilyViewModels.isNotEmpty()) {
            // This sets the flag on the shared view model itself rather than on a copy.
            fareFamilyViewModels[0].isSelected = true
        }
        return fareFamilyViewModels
    }

}
