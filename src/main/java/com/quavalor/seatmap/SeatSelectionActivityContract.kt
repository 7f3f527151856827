/*
 * Defines the presenter calls for loading new seat map data and for clearing it.
 */
package com.quavalor.seatmap

class SeatSelectionActivityContract {
    interface Presenter {
        fun processSeatMapData(updatedSeatMapData: SeatMapData)
        fun clearData()
    }
}
