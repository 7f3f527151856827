/*
 * Converts the get-fare response's fare details into the same FareDetailModel that the flight
 * summary mapper builds. Amounts are copied unchanged, and the currency, cost breakdowns and taxes
 * are converted by nested private extensions.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.booking.CostBreakdown
import com.quavalor.booking.Currency
import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.Tax
import com.quavalor.msl.booking.getfare.GetFareResponse
import javax.inject.Inject

class GetFareDetailModelMapper @Inject constructor() {

    fun mapFrom(fareDetails: GetFareResponse.FareDetails): FareDetailModel {
        return fareDetails.convert()
    }

    private fun GetFareResponse.FareDetails.convert() = FareDetailModel(
            totalAmount = totalAmount,
            fareAmount = fareAmount,
            taxAmount = taxAmount,
            currency = currency.convert(),
            costBreakdown = costBreakdown.map { it.convert() }
    )

    /**
     * Arguments are passed positionally in code, name, precision order to match the Currency
     * constructor.
     */
    private fun GetFareResponse.Currency.convert() = Currency(code, name, precision)

    private fun GetFareResponse.CostBreakdown.convert() = CostBreakdown(
            travellerType = travellerType,
            gbMinor = gbMinor,
            fareAmount = fareAmount,
            totalAmount = totalAmount,
            taxList = taxList.map { it.convert() }
    )

    private fun GetFareResponse.Tax.convert() = Tax(
            description = description,
            code = code,
            amount = amount
    )

}
