/*
 * Fills a caller-supplied seat price legend view model from a flight's cabin class and a
 * passenger's price legends, and can also build an empty one. The legends are reordered by zone
 * for the cabin class, then stored on the view model together with the grid column span and the
 * cabin class code.
 */
package com.quavalor.seatmap.support

import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.SeatSelectionSession
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel

import javax.inject.Inject

class SeatPriceLegendViewModelFactory @Inject constructor() {

    /**
     * Mutates and returns the same instance that was passed in, so callers holding that reference
     * see the update.
     */
    fun getSeatPriceLegendViewModel(flight: SeatMapData.Flight, passenger: SeatSelectionSession.Passenger, gridColumn: Int, legendViewModel: SeatPriceLegendViewModel): SeatPriceLegendViewModel? {
        val cabinClass = flight.cabinClass
        legendViewModel.listPriceLegend = reorderLegend(passenger.seatPriceLegends, cabinClass)
        legendViewModel.setTotalColumnSpan(gridColumn)
        legendViewModel.cabinClassCode = cabinClass

        return legendViewModel
    }

    fun createEmptySeatPriceLegendViewModel(): SeatPriceLegendViewModel {
        return SeatPriceLegendViewModel("Y", 0, null)
    }

    // For each position, takes the first legend whose zone belongs there for the given cabin class.
    private fun reorderLegend(seatPriceLegends: List<SeatMapData.SeatPriceLegend>?, cabinClass: String?): List<SeatMapData.SeatPriceLegend> {
        val tempLegend = ArrayList<SeatMapData.SeatPriceLegend>()
        // Class "S" fills positions 0..1 (zones P, then S); other classes fill 0..2, so "Y" gives
        // P, F, S while "C" skips P and gives F, S. A position with no matching zone adds nothing,
        // and null legends give an empty list.
        val loopCount = if ("S" == cabinClass) 1 else 2

        for (j in 0..loopCount) {
            if (seatPriceLegends == null) {
                continue
            }
            for (legend in seatPriceLegends) {
                if (("Y" == cabinClass && legend.zone == "P" && j == 0)
                        || "S" != cabinClass && legend.zone == "F" && j == 1
                        || legend.zone == "S" && j == 2) {
                    tempLegend.add(legend)
                    break
                }
                if ("S" == cabinClass && (legend.zone == "P" && j == 0 || legend.zone == "S" && j == 1)) {
                    tempLegend.add(legend)
                    break
                }
            }
        }

        return tempLegend
    }

}
