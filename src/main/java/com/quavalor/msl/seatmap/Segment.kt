/*
 * Wraps nullable segment fields behind non-null getters, giving -1 for a missing id and a new
 * empty SeatDetail for a missing detail.
 */
package com.quavalor.msl.seatmap

data class Segment(private val segmentId: Int?,
              private val seatDetail: SeatDetail?){

    fun getSegmentId():Int {
        return segmentId ?: -1
    }

    fun getSeatDetail():SeatDetail {
        return seatDetail ?: SeatDetail()
    }
}
