package com.quavalor.seatmap

import com.quavalor.seatmap.list.SeatMapViewModel
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel

/**
 * seatMapViewModels may be null when no map is held; numberOfColumns stays 0 unless given.
 */
data class SeatSelectionSession(val passengers: Map<Int, Passenger>,
                                var seatMapViewModels: List<SeatMapViewModel>?,
                                var numberOfColumns: Int = 0) {

    /**
     * Occupied and selected seats are kept apart so a new choice never overwrites the current
     * seat; either may be null.
     */
    data class Passenger(var passengerId: Int,
                         var checkInFlightId: String,
                         var firstName: String?,
                         var lastName: String,
                         var title: String,
                         val seatPriceLegends: MutableList<SeatMapData.SeatPriceLegend>?, // seat price legends for this passenger
                         var seatPriceLegendViewModel: SeatPriceLegendViewModel?, // view model for rendering the seat price legend
                         var seatOccupied: SeatNormalViewModel?, // seat occupied by the checked passenger
                         var seatSelected: SeatNormalViewModel?) // seat selected by the passenger during seat selection
}
