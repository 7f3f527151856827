/*
 * Holds one passenger row of a check-in segment list, identifying the passenger and flight and
 * carrying mutable selection and error flags that the list can toggle after creation.
 */
package com.quavalor.checkin.summary.notcheckedin.list.passenger

import com.quavalor.checkin.common.list.CheckInListViewModel
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewType

data class CheckInPassengerViewModel(
        val passengerId: String,
        val flightId: String,
        val fullName: String,
        val isComplete: Boolean,
        val index: Int,
        val segmentIndex: Int,
        val stopOver: Boolean?,
        val shouldShowEditLink: Boolean
) : CheckInListViewModel() {

    /**
     * Shorthand for rows outside a multi-segment context: segmentIndex becomes 0, stopOver false,
     * and the edit link is shown.
     */
    constructor(passengerId: String, flightId: String, fullName: String, isComplete: Boolean,
                index: Int) : this(passengerId, flightId, fullName, isComplete, index, 0, false, true)

    /**
     * Declared in the body, so it stays out of the data class equals, hashCode and copy; rows
     * differing only in this flag compare equal.
     */
    var checked: Boolean = false
    var shouldShowCheckInError: Boolean = false
    override fun getType(): Int = CheckInSegmentListViewType.PASSENGER
}
