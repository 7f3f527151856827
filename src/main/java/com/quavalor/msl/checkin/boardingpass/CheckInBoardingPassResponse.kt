/*
 * Gson target for a boarding pass reply; the list stays null when the mobileBoardingPasses key is
 * absent.
 */
package com.quavalor.msl.checkin.boardingpass

import com.google.gson.annotations.SerializedName

class CheckInBoardingPassResponse (@SerializedName("mobileBoardingPasses") val boardingPasses: List<BoardingPass>? = null) {
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
