/*
 * Models check-in summary outcomes: both responses on success, a titled failure message, or a
 * generic failure with no details.
 */
package com.quavalor.mytrips.details

import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.odmessages.OdMessagesResponse

sealed class CheckInSummaryResult {
    data class Success(val checkInSegmentResponse: CheckInSegmentResponse, val odMessagesResponse: OdMessagesResponse) : CheckInSummaryResult()
    data class CheckInFailure(val title: String, val errorMessage: String) : CheckInSummaryResult()
    /**
     * A plain class, not a data class, so instances compare by identity.
     */
    class GenericFailure : CheckInSummaryResult()
}
