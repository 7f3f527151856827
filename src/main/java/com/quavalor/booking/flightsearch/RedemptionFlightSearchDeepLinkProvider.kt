/*
 * Builds what a redemption flight search needs in a web view: the booking URL from the configured
 * deep-link host, a query string from the search parameters and the saved loyalty profile, and a
 * fixed cookie value. The methods share no state and may be called in any order.
 */
package com.quavalor.booking.flightsearch

import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage
import com.quavalor.network.configurations.MslApiConfiguration
import javax.inject.Inject

class RedemptionFlightSearchDeepLinkProvider @Inject constructor(private val mslApiConfiguration: MslApiConfiguration,
                                                                 private val krisFlyerProfileInMemoryStorage: KrisFlyerProfileInMemoryStorage) {

    fun getUrl(): String {
        return mslApiConfiguration.apiHostForDeeplink + BOOK_FLIGHT_ENDPOINT
    }

    fun createParam(flightSearchParams: FlightSearchParams): String {
        val returnDate = flightSearchParams.returnDate

        // The return fields are added only when there is a return date, and an empty string leaves
        // them out otherwise. The leading ampersand here keeps the joins with the fields on either
        // side correct.
        val mobileReturnMonth = returnDate?.let {
            // Month and day are zero-padded to two digits, so month 3 and day 5 give 03 and 05.
            // %2F is an encoded slash between the month and the year.
            val month = String.format("%02d", returnDate.month.value)
            "&mobileReturnMonth=" + month + "%2F" + returnDate.year + "&mobileReturnDay=" + String.format("%02d", returnDate.dayOfMonth)
        } ?: ""

        val mobileOnwardMonth = String.format("%02d", flightSearchParams.departureDate.month.value)

        val profile = krisFlyerProfileInMemoryStorage.getProfile()

        // With no stored profile the KF number parameter is still sent, with an empty value.
        val encryptedKfAccountNumber = profile?.let {
             profile.encryptedKfNumber
        } ?: ""

        return "mobileSearchType=redemption&" +
                "mobileOrigin=${flightSearchParams.originAirportCode}&" +
                "mobileDestination=${flightSearchParams.destinationAirportCode}&" +
                "mobileOnwardMonth=${mobileOnwardMonth}%2F${flightSearchParams.departureDate.year}&" +
                "mobileOnwardDay=${String.format("%02d", flightSearchParams.departureDate.dayOfMonth)}&" +
                "mobileTripType=${flightSearchParams.tripType}" +
                mobileReturnMonth +
                "&mobileCabinClass=${flightSearchParams.cabinClass}&" +
                "mobileNumOfAdults=${flightSearchParams.passengerCount.adultCount}&" +
                "mobileNumOfChildren=${flightSearchParams.passengerCount.childCount}&" +
                "mobileNumOfInfant=${flightSearchParams.passengerCount.infantCount}&" +
                "mobileFlexiTravelDates=${if (flightSearchParams.showFlexibleDates) "true" else ""}&" +
                "mobileKFNumber=$encryptedKfAccountNumber"
    }

    fun getCookieType(): String {
        return SQ_APP_TYPE
    }

    companion object {
        private const val BOOK_FLIGHT_ENDPOINT = "mobileBooking.form"
        private const val SQ_APP_TYPE = "SQAPPTYPE=mobile"
    }
}
