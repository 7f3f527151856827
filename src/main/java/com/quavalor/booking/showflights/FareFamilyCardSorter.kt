/*
 * Orders fare family card view models by ascending minimum fare.
 */
package com.quavalor.booking.showflights

import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2

import javax.inject.Inject

class FareFamilyCardSorter @Inject constructor() {

    fun sortByMinimumFare(fareFamilyViewModels: List<FareFamilyViewModelV2>): List<FareFamilyViewModelV2> {

        // sortedBy is stable, so cards with equal fares keep their input order.
        return fareFamilyViewModels.sortedBy { it.minimumFareAmount }

    }

}
