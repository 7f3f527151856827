/*
 * Holds the JWT returned for a Google Wallet pass, possibly null.
 */
package com.quavalor.msl.checkin.boardingpass

data class CheckInViewBoardingPassForGoogleWalletResponse (val jwtToken: String?)
