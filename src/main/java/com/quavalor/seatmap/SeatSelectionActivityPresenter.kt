/*
 * Passes seat map updates to an injected SeatMapDataProvider, which must be injected before any
 * call, or the lateinit access throws.
 */
package com.quavalor.seatmap

import javax.inject.Inject

class SeatSelectionActivityPresenter @Inject constructor() : SeatSelectionActivityContract.Presenter {

    @Inject lateinit var seatMapDataProvider: SeatMapDataProvider

    override fun processSeatMapData(updatedSeatMapData: SeatMapData) {
        // Clearing first drops any session data left from an earlier update.
        clearData()
        seatMapDataProvider.setSeatSelectionSessionProvider()
        seatMapDataProvider.saveSeatMapData(updatedSeatMapData)
    }

    override fun clearData() {
        seatMapDataProvider.clearSession()
    }

}
