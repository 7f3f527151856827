/*
 * Converts a fare summary from the flights summary API types into the booking module's
 * FareDetailModel, copying amounts field by field and going down through the currency, each cost
 * breakdown and each tax with private extension converters.
 */
package com.quavalor.booking.flightsearch

import com.quavalor.booking.Currency
import com.quavalor.booking.FareDetailModel
import com.quavalor.msl.flights.summary.CostBreakdown
import com.quavalor.msl.flights.summary.FareDetails
import com.quavalor.msl.flights.summary.Tax
import javax.inject.Inject

class FareDetailModelMapper @Inject constructor() {

    fun mapFrom(fareDetails: FareDetails): FareDetailModel {
        return fareDetails.convert()
    }

    private fun FareDetails.convert() = FareDetailModel(
            totalAmount = totalAmount,
            fareAmount = fareAmount,
            taxAmount = taxAmount,
            currency = currency.convert(),
            costBreakdown = costBreakdown.map { it.convert() }
    )

    /**
     * Currency is built positionally, so the getter order must match the constructor's code, name,
     * precision order.
     */
    private fun com.quavalor.msl.flights.summary.Currency.convert() = Currency(getCode(), getName(), getPrecision())

    /**
     * map keeps the source list's breakdown order, and each tax list keeps its order too.
     */
    private fun CostBreakdown.convert() = com.quavalor.booking.CostBreakdown(
            travellerType = travellerType,
            gbMinor = gbMinor,
            fareAmount = fareAmount,
            totalAmount = totalAmount,
            taxList = taxList.map { it.convert() }
    )

    private fun Tax.convert() = com.quavalor.booking.Tax(
            description = description,
            code = code,
            amount = amount
    )

}
