/*
 * Carries the data for the price legend row: the price entries, an optional column span and the
 * cabin class code that the view holder reads when colouring seats.
 */
package com.quavalor.seatmap.list.legend

import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.list.SeatMapViewModel

class SeatPriceLegendViewModel(cabinClass: String,
                               private var totalColumnSpan: Int?,
                               var listPriceLegend: List<SeatMapData.SeatPriceLegend>?) : SeatMapViewModel(cabinClass) {

    fun totalColumnSpanOrNull(): Int? {
        return totalColumnSpan
    }

    fun setTotalColumnSpan(totalColumnSpan: Int?) {
        this.totalColumnSpan = totalColumnSpan
    }

    /**
     * A missing span counts as 0 here, while totalColumnSpanOrNull keeps the null.
     */
    override fun getTotalColumnSpan(): Int {
        return totalColumnSpan ?: 0
    }

    fun setCabinClassCode(cabinClassCode: String) {
        this.cabinClassCode = cabinClassCode
    }

    // view type of the price legend row
    override fun getType(): Int {
        return 103
    }
}
