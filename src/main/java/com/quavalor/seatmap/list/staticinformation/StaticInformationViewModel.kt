package com.quavalor.seatmap.list.staticinformation

import com.quavalor.seatmap.list.SeatMapViewModel

/**
 * The notes below a deck's seats (seat equipment and the like), as wide as the deck.
 */
class StaticInformationViewModel(val staticInformationList: List<StaticInformationModel>,
                                 totalColumnSpan: Int) : SeatMapViewModel(1, totalColumnSpan) {

    // view type of the static information block
    override fun getType(): Int {
        return 104
    }
}
