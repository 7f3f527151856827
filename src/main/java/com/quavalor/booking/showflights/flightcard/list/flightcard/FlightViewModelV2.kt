/*
 * Holds one flight card's display data as an immutable Parcelable tree. The top-level flight
 * refers to nested date, stop, segment, price and seat types, and each segment lists its legs,
 * each leg with two airports. Every nested type is itself marked @Parcelize, so the whole tree can
 * be written into a Parcel and restored.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard

import android.os.Parcelable
import android.support.annotation.DrawableRes
import com.quavalor.flights.support.FareFamilyCode
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * Fields are positional in the constructor, so adding one changes every call site. At this level
 * only fareFamily, remainingSeatInfo and creditCardSurcharge may be null.
 */
@Parcelize
data class FlightViewModelV2(
    val flightId: Int,
    val fareFamily: FareFamily?,
    val stopInfo: StopInfo,
    val duration: Int,
    val departureDateTime: DateTime,
    val arrivalDateTime: DateTime,
    val segmentInfos: List<SegmentInfo>,
    val priceInfo: PriceInfo,
    val isRecommended: Boolean,
    val sellingClass: String,

    val remainingSeatInfo: RemainingSeatInfo?,

    val creditCardSurcharge: BigDecimal?,
    val isMixedCabinClass: Boolean,
    val recommendationId: Int,
    val isNotAvailableFlight: Boolean
) : Parcelable {
    @Parcelize
    data class FareFamily(
        @get:FareFamilyCode val fareFamilyCode: String,
        val fareFamilyName: String,
        val cabinClassCode: String
    ) : Parcelable

    @Parcelize
    data class DateTime(
        val timeOfDay: String,
        val date: String,
        val dayOfWeek: String,
        val isoDate: String
    ) : Parcelable

    @Parcelize
    data class StopInfo(
        val stopType: String,
        val stops: List<String>
    ) : Parcelable

    /**
     * carrierIcon is the one var in the tree, so it can be reassigned after construction. It holds
     * a drawable resource id, not image data.
     */
    @Parcelize
    data class SegmentInfo(
        val flightNumber: String,
        val planeType: String,
        val marketingAirlineCode: String,
        val operatingAirlineCode: String,
        val carrier: String,
        val cabinClassCode: String,
        val sellingClassCode: String?,
        val segmentDuration: Int,
        @get:DrawableRes var carrierIcon: Int,
        val legInfos: List<LegInfo>
    ) : Parcelable

    @Parcelize
    data class LegInfo(
        val origin: FlightLegAirport,
        val destination: FlightLegAirport,
        val layoverDuration: Int
    ) : Parcelable

    /**
     * dateTime here is a single string, unlike the structured DateTime used for the whole flight.
     */
    @Parcelize
    data class FlightLegAirport(
        val airportCode: String,
        val terminal: String?,
        val name: String,
        val cityName: String,
        val countryCode: String,
        val dateTime: String
    ) : Parcelable

    @Parcelize
    data class PriceInfo(
        val prefix: String,
        val currency: String,
        val price: BigDecimal,
        val precision: Int
    ) : Parcelable

    /**
     * The class keeps the count apart from its display flag, so a count is stored even when
     * showRemainingSeat is false.
     */
    @Parcelize
    data class RemainingSeatInfo(
        val showRemainingSeat: Boolean,
        val remainingSeat: Int
    ): Parcelable
}
